/*
 * Maps the two language items of TextList's popup to selectLanguage with "english" or "hindi",
 * casting owner back to TextList on each click.
 */
package listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.TextList;

/**
 * TextList's language popup: R.id.eng shows the English texts, R.id.hin the Hindi ones.
 */
public final class MenuCallback implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;

    public MenuCallback(TextList owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TextList textList = (TextList) owner;
        if (item.getItemId() == R.id.eng) {
            textList.selectLanguage("english");
            return true;
        }
        if (item.getItemId() == R.id.hin) {
            textList.selectLanguage("hindi");
            return true;
        }
        // Returning false tells the popup that this item was not handled here.
        return false;
    }
}
