/*
 * Opens FancyTextOption's options menu anchored at one text view, for the text that view shows at
 * the moment of the click. Every mode takes the same action, so the mode value does not change the
 * result.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;

public final class TextOptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView textView;
    public final FancyTextOption option;

    public TextOptionsClickListener(FancyTextOption option, TextView textView, int mode) {
        this.mode = mode;
        this.option = option;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        FancyTextOption option;
        switch (mode) {
            case 0:
                option = this.option;
                // The text is read at click time, so the menu acts on whatever the view shows
                // then, not on the text it held at construction.
                option.showOptionsMenu(textView, textView.getText().toString());
                break;
            case 1:
                option = this.option;
                option.showOptionsMenu(textView, textView.getText().toString());
                break;
            case 2:
                option = this.option;
                option.showOptionsMenu(textView, textView.getText().toString());
                break;
            case 3:
                option = this.option;
                option.showOptionsMenu(textView, textView.getText().toString());
                break;
            default:
                option = this.option;
                option.showOptionsMenu(textView, textView.getText().toString());
                break;
        }
    }
}
