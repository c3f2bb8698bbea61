/*
 * Runs in two steps. Kind 0 reads the prefix and suffix lists for the chosen language from the
 * database into the RingtoneAdapter and rebuilds option slot 4. It then posts kind 1 to the main
 * looper for the follow-up update. Kind 0 does the database queries, and kind 1 runs on the main
 * thread.
 */
package ringtone.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adapter.TaggedAdapter;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

public final class LoadDataTask implements Runnable {

    public final int kind;
    public final RingtoneAdapter owner;

    public LoadDataTask(RingtoneAdapter owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                RingtoneAdapter options = this.owner;
                String tableName;
                // languageIndex 0 uses the "english" table, anything else "hindi". The prefixes
                // come from "<table>_prefix".
                tableName = options.languageIndex == 0 ? "english" : "hindi";
                Context context = options.context;
                // Both lists are replaced whole, each read from the same database instance.
                options.suffixes = ((AppDatabase) TaggedAdapter.getInstance(context).value).textDao().getTexts(tableName);
                options.prefixes = ((AppDatabase) TaggedAdapter.getInstance(context).value).textDao().getTexts(tableName.concat("_prefix"));

                // Slot 4 is replaced in place, keeping the list length: languageIndex 1 offers
                // only "Female", and any other index offers "Female" and "Male". The list needs at
                // least five entries.
                if (options.languageIndex == 1) {
                    options.options.remove(4);
                    options.options.add(4, new String[]{"Female"});
                } else {
                    options.options.remove(4);
                    options.options.add(4, new String[]{"Female", "Male"});
                }
                // The follow-up step goes through the main looper because views may only be
                // touched on the main thread.
                new Handler(Looper.getMainLooper()).post(new LoadDataTask(options, 1));
            }
            // The kind-1 step posted above, running on the main thread.
            default -> {
                q0.z_2 owner = this.owner;
                owner.a.b(2, 1);
                adapters.ChangeObservable observable = owner.a;
                observable.b(0, 1);
                observable.b(4, 1);
            }
        }
    }
}
