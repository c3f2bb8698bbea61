/*
 * Speaks the text of the TextView it was built with on LastPage, then updates the ad click
 * counter. All five modes and the default do the same thing, so mode only tells apart the five
 * suggestion views that SuggestionTask binds.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public final class TextClickListener implements View.OnClickListener {
    public final int mode;
    public final LastPage page;
    public final TextView view;

    public TextClickListener(LastPage page, TextView view, int mode) {
        this.mode = mode;
        this.page = page;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            default: case 0:
            {
                // The text is read at click time from the stored view, not from the clicked view
                // parameter, so later setText changes are what gets spoken.
                page.speakText(this.view.getText().toString());
                InterstitialManager.countCheck();
                break;
            }
            case 1:
            {
                page.speakText(this.view.getText().toString());
                InterstitialManager.countCheck();
                break;
            }
            case 2:
            {
                page.speakText(this.view.getText().toString());
                InterstitialManager.countCheck();
                break;
            }
            case 3:
            {
                page.speakText(this.view.getText().toString());
                InterstitialManager.countCheck();
                break;
            }
            case 4:
            {
                page.speakText(this.view.getText().toString());
                InterstitialManager.countCheck();
                break;
            }
        }
    }
}
