package pages;

import android.view.KeyEvent;
import android.view.View;

import ringtone.ui2.CreateRingtoneFragment;

/**
 * "Try again" on the fragment's error dialog (kind 0): closes the dialog and makes the ringtone
 * again.
 */
public final class ConnectionStatusClickListener implements View.OnClickListener {
    public final CreateRingtoneFragment fragment;
    public final int kind;

    public ConnectionStatusClickListener(CreateRingtoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The dialog is not handed over: a back press sent to the button's window cancels it.
        View window = view.getRootView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        if (fragment.mView != null) {
            fragment.startSetup(fragment.mView, "");
        }
    }
}
