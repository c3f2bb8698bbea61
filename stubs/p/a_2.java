// Stand-in for androidx.cardview.widget.RoundRectDrawable (obfuscated p.a_2); plain, draws nothing.
package p;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public float a; // mRadius
    public float e; // mPadding
    public boolean f; // mInsetForPadding
    public boolean g; // mInsetForRadius

    /**
     * Leaves the bounds and padding untouched, unlike androidx's RoundRectDrawable.updateBounds,
     * which insets the drawing rectangle by the padding.
     */
    public void b(Rect bounds) { // updateBounds(Rect)
    }

    /**
     * Draws nothing and keeps no paint, unlike androidx's RoundRectDrawable, which fills a rounded
     * rectangle.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
