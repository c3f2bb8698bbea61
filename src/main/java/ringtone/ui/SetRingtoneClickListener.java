/*
 * Sets a contact's ringtone from an ItemAdapter row. It reads the id and label at the row's
 * position and calls setringtonecon.setRingtone with the adapter's directory. From API 23,
 * position 0 first needs permission to write system settings; without it, a dialog asks for that
 * permission and nothing is set on this click.
 */
package ringtone.ui;

import android.app.AlertDialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

public final class SetRingtoneClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;

    public SetRingtoneClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ItemAdapter adapter = this.adapter;
        // The id comes from the labels list and the label from the items list at the same
        // position, so the two lists must stay aligned.
        long id = ((models.ContactItem) adapter.labels.get(this.position)).id;
        String label = ((models.ContactItem) adapter.items.get(this.position)).label;
        setringtonecon act = (setringtonecon) adapter.host;
        if (Build.VERSION.SDK_INT >= 23) {
            // Only position 0 needs the write-settings check; other positions are set directly.
            if (this.position == 0) {
                if (!Settings.System.canWrite(act)) {
                    new AlertDialog.Builder(act)
                            .setTitle(act.getString(2131951902)).setMessage(
                                    act.getString(
                                            2131951807)).setPositiveButton("Allow", new DialogClickListener(4, act)).setNegativeButton("Cancel", new DismissClickListener(5)).create().show();
                    // Returns without setting the ringtone on this click.
                    return;
                }
            }
            act.setRingtone(adapter.directory, id, this.position, label);
        } else {
            act.setRingtone(adapter.directory, id, this.position, label);
        }
    }
}
