// Stand-in for MenuPopupHelper's internal dismiss listener (merged, kind 0): forwards the dismissal to the helper.
package app.util;

import android.widget.PopupWindow;

public class PopupPositionListener implements PopupWindow.OnDismissListener {
    private final AnchoredPopup helper;

    public PopupPositionListener(int kind, AnchoredPopup helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.dismiss();
    }
}
