/*
 * Runs one of four list jobs picked by kind, casting a, b and c to the types that job needs, so a
 * wrong combination throws ClassCastException. Kinds 12 and 13 build views directly. Kind 14 works
 * on the database and posts its UI follow-up through a main-looper Handler. Any other kind reads
 * texts from the database, then switches to runOnUiThread to bind them.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.LoadingDialogHolder;
import app.adapter.Record;
import app.adapter.TaggedAdapter;
import app.dispatch.TaskRunner;
import listeners.MenuCallback;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.TextList;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;
import ringtone.ui.ContentAdapter;
import ringtone.ui.PreferenceStore;
import ringtone.ui.TextSpinnerListener;
import ringtone.ui2.FindRingtoneFragment;
import ringtone.ui2.SuggestionAdapter;
import storage.TextDao;

/**
 * Four-argument task; kind picks the job and the types of a, b and c:
 * 12 fills MoreActivity's sentence spinner (UI thread), 13 shows TextList's rows (UI thread),
 * 14 deletes an own text (worker thread), 15 fills the fragment's suggestion list (worker thread).
 */
public final class PhraseListTask implements Runnable {
    /**
     * The meaning of a, b and c depends on kind; the casts in run give each type.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public PhraseListTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                MoreActivity activity = (MoreActivity) a;
                String[] texts = (String[]) c;
                Spinner spinner = (Spinner) b;
                // The listener gets the same texts array as the adapter, so a selected position
                // indexes the same sentence.
                spinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinview, texts));
                spinner.setOnItemSelectedListener(new TextSpinnerListener(activity, texts));
                return;
            }
            case 13: {
                TextList textList = (TextList) a;
                // A finishing activity gets no content view, no list and no banner.
                if (textList.isFinishing()) {
                    return;
                }
                textList.setContentView(R.layout.activity_text_list);
                RecyclerView recyclerView = textList.findViewById(R.id.main);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                recyclerView.setAdapter(new ContentAdapter(textList, (ArrayList) b, (String) c));
                View language = textList.findViewById(R.id.language);
                // The popup is built anew on each click, anchored to the tapped view, and its
                // choices go to MenuCallback.
                language.setOnClickListener(v -> {
                    PopupMenu menu = new PopupMenu(textList, v);
                    menu.getMenuInflater().inflate(R.menu.lang_menu, menu.getMenu());
                    menu.setOnMenuItemClickListener(new MenuCallback(textList));
                    menu.show();
                });
                textList.bannerAd.loadBanner(textList, new PreferenceStore((Object) textList));
                return;
            }
            case 14: {
                ContentAdapter adapter = (ContentAdapter) a;
                ((AppDatabase) TaggedAdapter.getInstance(adapter.context).value).textDao().delete((Record) b);
                new Handler(Looper.getMainLooper()).post(new TaskRunner(adapter, 17, c));
                return;
            }
            // Every kind other than 12, 13 and 14 lands here.
            default: {
                FindRingtoneFragment fragment = (FindRingtoneFragment) a;
                View view = (View) b;
                String name = fragment.mArguments.getString("name");
                TextDao dao = ((AppDatabase) TaggedAdapter.getInstance(fragment.activity).value).textDao();
                String[] prefixes = dao.getTexts("english_prefix");
                String[] texts = dao.getTexts("english");
                ArrayList<String> lines = new ArrayList<>();
                // Example: prefix "Please", name N and text "call back" give "Please N call back".
                // A text containing "Hey", or one with no matching prefix, gives " N ..." with a
                // leading space.
                for (int i = 0; i < texts.length; i++) {
                    // Same lines as FindRingtone builds: "<prefix> <name> <text>", no prefix before "Hey".
                    String prefix = i < prefixes.length && !texts[i].contains("Hey") ? prefixes[i] : "";
                    lines.add(prefix + " " + name + " " + texts[i]);
                }
                if (!lines.isEmpty()) {
                    // The last text is the "Add your own text" entry.
                    lines.remove(lines.size() - 1);
                }
                // Views are touched only inside runOnUiThread; the shared loading dialog, if any,
                // is cancelled and its static field cleared so it is not cancelled twice.
                fragment.activity.runOnUiThread(() -> {
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView.setAdapter(new SuggestionAdapter(fragment.activity, lines, name));
                    if (LoadingDialogHolder.loadingDialog != null) {
                        LoadingDialogHolder.loadingDialog.cancel();
                        LoadingDialogHolder.loadingDialog = null;
                    }
                });
            }
        }
    }
}
