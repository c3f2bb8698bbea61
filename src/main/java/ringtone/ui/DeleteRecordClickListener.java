/*
 * On click, logs, starts a new thread running callbacks.PhraseListTask with the adapter, record,
 * view holder and mode 14, then calls InterstitialManager.countCheck without waiting for that
 * thread.
 */
package ringtone.ui;

import android.util.Log;
import android.view.View;

import app.adapter.Record;

public final class DeleteRecordClickListener implements View.OnClickListener {
    public final q0.Y_2 viewHolder;
    public final Record record;
    public final ContentAdapter adapter;

    public DeleteRecordClickListener(ContentAdapter adapter, Record record, q0.Y_2 viewHolder) {
        this.adapter = adapter;
        this.record = record;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {

        Log.i("testl", "clicked");
        (new Thread(new callbacks.PhraseListTask(adapter, record, viewHolder,14))).start();
        InterstitialManager.countCheck();
    }
}
