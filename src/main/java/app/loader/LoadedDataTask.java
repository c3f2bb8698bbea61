/*
 * Fills the editor screen's list once its data is ready. It gives R.id.main a vertical layout and
 * a RingtoneAdapter built from the labels in R.array.ringtone_rows plus the options, prefixes and
 * texts handed in.
 */
package app.loader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;
import ringtone.ui.RingtoneAdapter;

/**
 * Main-thread step of the editor load (kind 3): binds the seven-row form to R.id.main.
 */
public final class LoadedDataTask implements Runnable {
    public final NewCreateRingtone activity;
    /**
     * Passed unchanged to the RingtoneAdapter, together with prefixes and texts.
     */
    public final ArrayList options;
    public final String[] prefixes;
    public final String[] texts;
    public final int kind;

    public LoadedDataTask(NewCreateRingtone activity, ArrayList options, String[] prefixes, String[] texts, int kind) {
        this.activity = activity;
        this.options = options;
        this.prefixes = prefixes;
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The task may run after the screen started closing; then nothing is bound.
        if (activity.isFinishing()) {
            return;
        }
        RecyclerView recyclerView = activity.findViewById(R.id.main);
        // 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(new RingtoneAdapter(activity, options,
                activity.getResources().getStringArray(R.array.ringtone_rows), prefixes, texts));
    }
}
