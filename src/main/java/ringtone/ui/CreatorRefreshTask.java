/*
 * A Runnable whose kind picks the action. Kind 0 calls c() and then b(0, item count) on the host
 * adapter's a, shows a short selectOption toast, and passes an intent with action "creator" and
 * int extra "creator" set to 1 to h0.a_2.a(context).b. Every other kind only calls getClass() on
 * host.
 */
package ringtone.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import my.name.ringtone.maker.callernameringtonemaker.R;

// Refreshes the adapter, shows a hint and broadcasts a "creator" update (kind 0)
public final class CreatorRefreshTask implements Runnable {
    public final int kind;
    public final ContentAdapter host;

    public CreatorRefreshTask(ContentAdapter host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentAdapter adapter = this.host;
                adapter.a.c();
                int size = adapter.items.size();
                adapter.a.b(0, size);
                Context context = adapter.context;
                Toast.makeText(context, context.getString(R.string.selectOption), Toast.LENGTH_SHORT).show();
                h0.a_2.a(context).b(new Intent("creator").putExtra("creator", 1));
                return;

            default:
                this.host.getClass();
                return;
        }
    }
}
