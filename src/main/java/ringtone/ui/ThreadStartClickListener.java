package ringtone.ui;

import android.util.Log;
import android.view.View;

import app.adapter.Record;

public final class ThreadStartClickListener implements View.OnClickListener {
    public final q0.Y_2 viewHolder;
    public final Record itemCallback;
    public final ContentAdapter adsHost;

    public ThreadStartClickListener(ContentAdapter adsHost, Record itemCallback, q0.Y_2 viewHolder) {
        this.adsHost = adsHost;
        this.itemCallback = itemCallback;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {

        ContentAdapter adsGo = this.adsHost;
        Log.i("testl", "clicked");
        (new Thread(new callbacks.PhraseListTask(adsGo, itemCallback, viewHolder,14))).start();
        InterstitialManager.countCheck();
    }
}
