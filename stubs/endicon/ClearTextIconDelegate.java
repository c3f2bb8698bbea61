// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate: no end icon is drawn here.
package endicon;

public class ClearTextIconDelegate {
    /** animateIcon(boolean) */
    public void animateIcon(boolean show) {
    }
}
