// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper; plain.
package text;

import android.widget.TextView;

/**
 * Only holds the view, unlike the library helper, which also sets up emoji processing.
 */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
