/*
 * Builds three random ringtone-line suggestions in two passes. The name constructor sets action 1,
 * which runs on a worker thread. After a 500 ms pause it reads prefix and line texts for the
 * language from AppDatabase, joins each line with the name, drops the last entry, and posts a new
 * action-0 task to the UI thread. Action 0 puts three different entries, picked at random, into
 * the three TextViews and makes each one restart setup on tap. textList holds either the name or
 * the list, depending on the constructor.
 */
package ringtone.ui2;

import android.widget.TextView;

import app.adapter.TaggedAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

public final class SuggestionTask implements Runnable {
    public final int action;
    public final CreateRingtoneFragment fragment;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final Serializable textList;

    public SuggestionTask(CreateRingtoneFragment fragment, TextView firstView, TextView secondView, TextView thirdView, ArrayList titles) {
        this.action = 0;
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.textList = titles;
    }

    public SuggestionTask(CreateRingtoneFragment fragment, String name, TextView firstView, TextView secondView, TextView thirdView) {
        this.action = 1;
        this.fragment = fragment;
        this.textList = name;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                TextView suggestion1 = this.firstView;
                // If any of the three views is null, nothing is shown or bound.
                if(suggestion1 != null) {
                    TextView suggestion2 = this.secondView;
                    if(suggestion2 != null) {
                        TextView suggestion3 = this.thirdView;
                        if(suggestion3 != null) {
                            Random rand = new Random();
                            ArrayList<String> titles = (ArrayList<String>) this.textList;
                            // Each pick is removed before the next one, so the three texts come
                            // from different entries. At least three titles are needed, because
                            // nextInt throws on a bound of zero.
                            int index1 = rand.nextInt(titles.size());
                            suggestion1.setText(titles.get(index1));
                            titles.remove(index1);
                            int index2 = new Random().nextInt(titles.size());
                            suggestion2.setText(titles.get(index2));
                            titles.remove(index2);
                            int index3 = new Random().nextInt(titles.size());
                            suggestion3.setText(titles.get(index3));
                            suggestion1.setOnClickListener(new SuggestionClickListener(fragment, suggestion1, 0));
                            suggestion2.setOnClickListener(new SuggestionClickListener(fragment, suggestion2, 1));
                            suggestion3.setOnClickListener(new SuggestionClickListener(fragment, suggestion3, 2));
                            return;
                        }
                    }
                }
                return;
            default:
                CreateRingtoneFragment createRingtoneFragment = this.fragment;
                createRingtoneFragment.getClass();
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                ArrayList<String> titles = new ArrayList<>();
                String language = "english";
                // Any nonzero "language" argument selects the hindi texts; zero or a missing key
                // selects english.
                if(createRingtoneFragment.mArguments.getInt("language", 0) != 0) {
                    language = "hindi";
                }
            
                 // Prefixes come from the language key plus "_prefix" and lines from the plain
                 // key, for example "english_prefix" and "english".
                 String[] prefixes = ((AppDatabase) TaggedAdapter.getInstance(createRingtoneFragment.activity).value).textDao().getTexts(language.concat("_prefix"));
                 String[] intermediates = ((AppDatabase) TaggedAdapter.getInstance(createRingtoneFragment.activity).value).textDao().getTexts(language);
                for(int i = 0; i < intermediates.length; ++i) {
                    StringBuilder title = new StringBuilder();
                    // A prefix is added only when one exists at the same index and the line
                    // contains "None" but not "Hey". Otherwise the title starts with the space.
                    // For example, name "Dad" and line "calling" with no prefix give " Dad
                    // calling".
                    if(prefixes.length > i && !intermediates[i].contains("Hey") && intermediates[i].contains("None")) {
                        title.append(prefixes[i]);
                    }
                    title.append(" ");
                    String name = (String) this.textList;
                    // A null name becomes empty, which leaves two spaces before the line text.
                    if(name == null) {
                        name = "";
                    }
                    titles.add(title.append(name).append(" ").append(intermediates[i]).toString());
                }
                // The last built title is dropped before the list is handed on.
                if(titles.size() > 0) titles.remove(titles.size() - 1);
                // The views may only be touched on the UI thread, so the second pass is handed
                // over through runOnUiThread.
                createRingtoneFragment.activity.runOnUiThread(new SuggestionTask(createRingtoneFragment, this.firstView, this.secondView, this.thirdView, titles));
        }
    }
}
