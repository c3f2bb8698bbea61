/*
 * Runnable whose mode decides its work. Mode 0 waits, reads phrase prefixes and keywords for a
 * language key from the app database, builds one line per keyword around the entered name, and
 * posts a mode 1 task to the UI thread. Mode 1 swaps in the list layout, shows those lines through
 * OptionAdapter and then calls onListReady. Mode 2 passes its position and data to owner.b.b.
 */
package ringtone.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import app.adapter.TaggedAdapter;
import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

public final class PhraseLinesTask implements Runnable {
    /**
     * A FindRingtone in modes 0 and 1, an o0.a_2 in mode 2.
     */
    public final Object target;
    public final int position;
    public final int mode;
    /**
     * The language key string in mode 0, the built list of lines in mode 1.
     */
    public final Serializable data;

    public PhraseLinesTask(FindRingtone target, Serializable data, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    public PhraseLinesTask(o0.a_2 target, int position, Serializable data) {
        this.mode = 2;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FindRingtone ringtone = (FindRingtone) target;
                try {
                    // Blocks the running thread for 500 ms before the database reads.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ArrayList arrayList = new ArrayList();
                storage.TextDao dao = ((AppDatabase) TaggedAdapter.getInstance(ringtone.getApplicationContext()).value).textDao();
                // Prefixes come from the key with "_prefix" appended and keywords from the key
                // itself; for "english" these are "english_prefix" and "english".
                String[] names = dao.getTexts(((String) data).concat("_prefix"));
                String[] keywords = ((AppDatabase) TaggedAdapter.getInstance(ringtone.getApplicationContext()).value).textDao().getTexts((String) data);
                for (int i = 0; i < keywords.length; ++i) {
                    StringBuilder builder = new StringBuilder();
                    // Keywords past the end of the prefix array, or containing "Hey", get no
                    // prefix.
                    if (names.length > i) {
                        if (!keywords[i].contains("Hey")) builder.append(names[i]);
                    }

                    // Example: prefix "Hello", name "Sam" and keyword "pick up" give "Hello Sam
                    // pick up"; without a prefix the line starts with a space.
                    String line = builder.append(" ").append(ringtone.enteredName).append(" ").append(keywords[i]).toString();
                    arrayList.add(line);
                }
                if (arrayList.size() > 0) {
                    // The last built line is dropped, so n keywords yield n - 1 lines, and an
                    // empty result stays empty.
                    arrayList.remove(arrayList.size() - 1);
                }
                // Building runs on the calling thread, and only the view work of mode 1 is posted
                // to the UI thread, with the same position passed along.
                ringtone.runOnUiThread(new PhraseLinesTask(ringtone, arrayList, position, 1));

                break;
            case 1:
                ringtone = (FindRingtone) target;
                ringtone.setContentView(2131558433);
                RecyclerView recyclerView = (RecyclerView) ringtone.findViewById(2131362290);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                recyclerView.setAdapter(new OptionAdapter(ringtone, (ArrayList) data, ringtone.enteredName, position));
                ringtone.onListReady();

                break;
            default:
                o0.a_2 owner = (o0.a_2) target;
                owner.b.b(position, data);
        }
    }
}
