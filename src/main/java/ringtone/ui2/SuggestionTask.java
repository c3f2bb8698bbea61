package ringtone.ui2;

import android.widget.TextView;

import app.adapter.TaggedAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

/**
 * A runnable with two phases. Action 1 builds suggestion titles off the UI thread, and action 0
 * shows three of them on the UI thread.
 */
public final class SuggestionTask implements Runnable {
    public final int action;
    public final CreateRingtoneFragment fragment;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * Holds the title list for action 0 and the caller's name for action 1.
     */
    public final Serializable textList;

    public SuggestionTask(CreateRingtoneFragment fragment, TextView textView, TextView textView2, TextView textView3, ArrayList titlelist) {
        this.action = 0;
        this.fragment = fragment;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textList = titlelist;
    }

    public SuggestionTask(CreateRingtoneFragment fragment, String name, TextView textView, TextView textView2, TextView textView3) {
        this.action = 1;
        this.fragment = fragment;
        this.textList = name;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                CreateRingtoneFragment createRingtoneFragmentnew = this.fragment;
                createRingtoneFragmentnew.getClass();
                TextView suggetion1 = this.textView;
                // Nothing is shown or wired unless all three views exist.
                if(suggetion1 != null) {
                    TextView suggetion2 = this.textView2;
                    if(suggetion2 != null) {
                        TextView suggetion3 = this.textView3;
                        if(suggetion3 != null) {
                            Random rand = new Random();
                            ArrayList<String> titlelist = (ArrayList<String>) this.textList;
                            // nextInt throws on an empty list, so at least three titles are
                            // needed. Removing each pick keeps the three shown titles distinct.
                            int index1 = rand.nextInt(titlelist.size());
                            suggetion1.setText(titlelist.get(index1));
                            // This removes items from the list passed in, so that list is shorter
                            // after the run.
                            titlelist.remove(index1);
                            int index2 = new Random().nextInt(titlelist.size());
                            suggetion2.setText(titlelist.get(index2));
                            titlelist.remove(index2);
                            int index3 = new Random().nextInt(titlelist.size());
                            suggetion3.setText(titlelist.get(index3));
                            suggetion1.setOnClickListener(new SuggestionClickListener(createRingtoneFragmentnew, suggetion1, 0));
                            suggetion2.setOnClickListener(new SuggestionClickListener(createRingtoneFragmentnew, suggetion2, 1));
                            suggetion3.setOnClickListener(new SuggestionClickListener(createRingtoneFragmentnew, suggetion3, 2));
                            return;
                        }
                    }
                }
                return;
            default:
                CreateRingtoneFragment createRingtoneFragment = this.fragment;
                createRingtoneFragment.getClass();
                try {
                    // Runs on a background thread. The half-second pause only delays the query,
                    // and an interrupt is just logged.
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                ArrayList<String > stitlelist = new ArrayList<>();
                String language = "english";
                // Any non-zero language argument selects the Hindi set. A missing value defaults
                // to English.
                if(createRingtoneFragment.mArguments.getInt("language", 0) != 0) {
                    language = "hindi";
                }
            
                 // Prefixes and intermediates are paired by index, and there may be fewer prefixes
                 // than intermediates.
                 String[] prefixes = ((AppDatabase) TaggedAdapter.getInstance(createRingtoneFragment.activity).value).textDao().getTexts(language.concat("_prefix"));
                 String[] intermediates = ((AppDatabase) TaggedAdapter.getInstance(createRingtoneFragment.activity).value).textDao().getTexts(language);
                for(int i = 0; i < intermediates.length; ++i) {
                    StringBuilder title = new StringBuilder();
                    // A prefix is used only when the intermediate contains "None" and not "Hey".
                    // With prefixes ["A"] and intermediates ["None x", "y"], the name "n" gives "A
                    // n None x" and " n y".
                    if(prefixes.length > i && !intermediates[i].contains("Hey") && intermediates[i].contains("None")) {
                        title.append(prefixes[i]);
                    }
                    title.append(" ");
                    String name = (String) this.textList;
                    // A null name becomes empty, which leaves a double space inside the title.
                    if(name == null) {
                        name = "";
                    }
                    stitlelist.add(title.append(name).append(" ").append(intermediates[i]).toString());
                }
                // The last built title is always dropped when the list is not empty.
                if(stitlelist.size() > 0) stitlelist.remove(stitlelist.size() - 1);
                // Passes the titles back to the UI thread as action 0, with the same three views.
                createRingtoneFragment.activity.runOnUiThread(new SuggestionTask(createRingtoneFragment, this.textView, this.textView2, this.textView3, stitlelist));
        }
    }
}
