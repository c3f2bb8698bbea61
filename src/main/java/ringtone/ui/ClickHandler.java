/*
 * One click listener serves several screens. The kind value picks the branch, the owner is the
 * object that built the listener, and data carries the row holder, input field, intent or root
 * view that the branch needs. Row branches read the clicked item, build an intent for LastPage,
 * and either show an interstitial first or start the intent directly, then call
 * InterstitialManager.countCheck. Form branches check the typed text and set an error or show a
 * toast when it is rejected.
 */
package ringtone.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import app.adapter.Record;
import app.dispatch.TaskRunner;
import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.NewFragmentsHome;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import host.HostCallbacks;
import ringtone.common.ResultListHost;
import ringtone.common.SavedTone;
import ads.SavedAdHost;
import ringtone.ui2.HomeFragment;
import ringtone.ui2.SuggestionAdapter;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector: 0 opens LastPage from a word row and 1 from a saved row. 2 runs a search, 3
     * checks a typed name and hands it to a background TaskRunner, and 4 forwards an intent to
     * home section 4. Any other value checks the name typed on the home screen.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    /**
     * Owner and data must match the types the chosen kind casts them to, or onClick throws
     * ClassCastException.
     */
    public ClickHandler(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object owner = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                OptionAdapter adapter = (OptionAdapter) owner;
                ArrayList items = (ArrayList) adapter.items;
                // The index is read from the holder when the click happens, not captured at bind
                // time.
                String word = (String) items.get(((q0.Y_2) data).c());
                FindRingtone activity = (FindRingtone) (ResultListHost) adapter.host;
                activity.getClass();
                // The adapter's string value goes out as "name" and its selected int as
                // "language", next to the clicked word.
                Intent intent = new Intent(activity, LastPage.class)
                        .putExtra("finaltext", word)
                        .putExtra("name", (String) adapter.values)
                        .putExtra("language", adapter.selected);
                // The same tag string goes to both the check and the ad call.
                if (InterstitialManager.canShowAd(activity, "FndItm")) {
                    InterstitialManager.showAdThenOpen(activity, intent, "FndItm");
                } else {
                    activity.startActivity(intent);
                }
                InterstitialManager.countCheck();
                return;
            }
            case 1: {
                ContentAdapter adapter = (ContentAdapter) owner;
                adapter.getClass();
                Intent intent = new Intent(adapter.context, LastPage.class);
                q0.Y_2 holder = (q0.Y_2) data;
                ArrayList items = adapter.items;
                // Name and path come from the same clicked SavedTone; "fromsaved" is set to true
                // only on this branch.
                intent.putExtra("finaltext", ((SavedTone) items.get(holder.c())).name)
                        .putExtra("fromsaved", true)
                        .putExtra("path", ((SavedTone) items.get(holder.c())).path);
                SavedRingtones activity = (SavedRingtones) (SavedAdHost) adapter.host;
                activity.getClass();
                if (InterstitialManager.canShowAd(activity, "SvItm")) {
                    InterstitialManager.showAdThenOpen(activity, intent, "SvItm");
                } else {
                    activity.startActivity(intent);
                }
                InterstitialManager.countCheck();
                return;
            }
            case 2:
                FindRingtone activity = (FindRingtone) owner;
                activity.getClass();
                EditText input = (EditText) data;
                // Any non-empty text is accepted here, even spaces only. The search starts with 0
                // and "english" whatever language the adapter holds.
                if (!input.getText().toString().isEmpty()) {
                    activity.searchText = input.getText().toString();
                    activity.search(0, "english");
                    InterstitialManager.countCheck();
                    return;
                } else {
                    // Empty input leaves searchText unchanged and skips countCheck.
                    input.setError(activity.getString(2131951721));
                    return;
                }
            case 3: {
                ContentAdapter adapter = (ContentAdapter) owner;
                adapter.getClass();
                String name = ((InputRowHolder) data).nameInput.getText().toString();
                // There are three outcomes: an empty name shows one toast, a name equal to the
                // text of the item at index 1 shows another, and anything else is handed to a new
                // thread. countCheck runs in all three cases.
                if (name.isEmpty()) {
                    Context context1 = adapter.context;
                    Toast.makeText(context1, context1.getString(2131951761), Toast.LENGTH_SHORT).show();
                } else if (name.equals(((Record) adapter.items.get(1)).text)) {
                    Context context = adapter.context;
                    Toast.makeText(context, context.getString(2131951653), Toast.LENGTH_SHORT).show();
                } else {
                    new Thread(new TaskRunner(adapter, 16, name)).start();
                }
                InterstitialManager.countCheck();
                return;
            }
            case 4:
                SuggestionAdapter adapter = (SuggestionAdapter) owner;
                ((NewFragmentsHome) adapter.host).openSection(4, (Intent) data);
                return;
            default:
                HomeFragment fragment = (HomeFragment) owner;
                fragment.getClass();
                View root = (View) data;
                String text = ((EditText) root.findViewById(2131362029)).getText().toString();
                // Rejects empty text and text made only of spaces. For example, "  " contains a
                // space and strips to "", so it fails, while "ab c" passes.
                if (!text.isEmpty() && (!text.contains(" ") || !text.replace(" ", "").isEmpty())) {
                    HostCallbacks host = fragment.host;
                    // The raw text is sent under "name" with its spaces kept.
                    Intent intent = new Intent().putExtra("name", text);
                    ((NewFragmentsHome) host).openSection(3, intent);
                    return;
                } else {
                    ((EditText) root.findViewById(2131362029)).setError(fragment.getString(2131951721));
                    return;
                }
        }
    }
}
