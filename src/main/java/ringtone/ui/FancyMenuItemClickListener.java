/*
 * Handles the popup menu for one fancy text. Every item click first calls
 * InterstitialManager.countCheck, then copies, shares directly or shares through the general path
 * in FancyTextOption, depending on the item id.
 */
package ringtone.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;

public final class FancyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FancyTextOption option;
    public final String text;

    public FancyMenuItemClickListener(FancyTextOption option, String text) {
        this.option = option;
        this.text = text;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        InterstitialManager.countCheck();
        if (menuItem.getItemId() == 2131361974) {
            // The copied toast shows only when copyText reports success.
            if (FancyTextOption.copyText(this.option, this.text)) {
                Toast.makeText(this.option.getApplicationContext(),
                        this.option.getString(2131951705), Toast.LENGTH_SHORT).show();
            }
        } else if (menuItem.getItemId() == 2131362485) {
            FancyTextOption.shareDirect(this.option, this.text);
        } else if (menuItem.getItemId() == 2131362342) {
            FancyTextOption.shareText(this.option, this.text);
        }
        // Returning false reports the click as not consumed, for every item.
        return false;
    }
}
