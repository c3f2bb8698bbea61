// Stand-in for androidx.cardview.widget.CardViewDelegate; plain.
package cards;

import android.view.View;

public class CardHolder {
    public Object background; // getCardBackground()
    public Object cardView; // getCardView()

    /** setShadowPadding(int, int, int, int) */
    public void setPadding(int left, int top, int right, int bottom) {
        if (cardView instanceof View) ((View) cardView).setPadding(left, top, right, bottom);
    }
}
