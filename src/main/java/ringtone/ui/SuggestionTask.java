/*
 * Fills five suggestion TextViews on LastPage in two passes that share this class. Mode 0 runs on
 * a background thread, reads prefix and name texts for the intent's language from AppDatabase,
 * builds one candidate per name, and posts a mode 1 task with the list to the UI thread. Mode 1
 * shows five distinct random candidates and wires each view to a TextClickListener that speaks it.
 */
package ringtone.ui;

import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import app.adapter.TaggedAdapter;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

/**
 * Loads suggested text for the Last Page
 */

public final class SuggestionTask implements Runnable {
    public final int mode;
    public final LastPage page;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    /**
     * Holds the base name (a String or null) in mode 0 and the candidate ArrayList in mode 1.
     */
    public final Serializable payload;

    public SuggestionTask(LastPage page, String baseName, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView){
        mode = 0;
        this.page = page;
        payload = baseName;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
    public SuggestionTask(LastPage page, TextView firstView, TextView secondView, TextView thirdView, ArrayList<String> suggestions, TextView fourthView, TextView fifthView){
        mode = 1;
        this.page = page;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        payload = suggestions;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
    @Override
    public void run() {
        switch (mode){
            case 0: {
                try {
                    // The half-second pause delays the database read; an interrupt only logs and
                    // the task continues.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ArrayList<String> list = new ArrayList<>();
                // A language of 0, or no language extra, reads the english rows; any other value
                // reads hindi, from both the lan and the lan_prefix keys.
                String lan = "english";
                if (page.getIntent().getIntExtra("language", 0) != 0)
                    lan = "hindi";
                String[] rools = ((AppDatabase) TaggedAdapter.getInstance(page.getApplicationContext()).value)
                        .textDao().getTexts(lan + "_prefix");
                String[] names = ((AppDatabase) TaggedAdapter.getInstance(page.getApplicationContext()).value)
                        .textDao().getTexts(lan);
                for (int i = 0; i < names.length; i++) {
                    StringBuilder text = new StringBuilder();
                    // Each candidate is an optional prefix, a space, the base name, a space and
                    // names[i]. The prefix at index i is added only when rools has that index and
                    // names[i] contains None but not Hey. For example, base caller with names[i]
                    // Hello gives " caller Hello".
                    if (rools.length > i && !names[i].contains("Hey") && names[i].contains("None")) {
                        text.append(rools[i]);
                    }
                    text.append(" ");
                    if (payload == null) {
                        text.append("");
                    } else {
                        text.append((String) payload);
                    }
                    text.append(" ").append(names[i]);
                    list.add(text.toString());
                }
                // The last candidate is always dropped, so n names yield n minus 1 candidates; an
                // empty list stays empty.
                if (list.size()>0)
                    list.remove((list.size() - 1));
                // The same five views are passed to the UI-thread task, since setText must happen
                // on that thread.
                page.runOnUiThread(new SuggestionTask(page,firstView,secondView,thirdView,list,fourthView,fifthView));
                break;
            }
            default: {
                if (firstView != null) {
                    if (secondView != null) {
                        if (thirdView != null) {
                            // Views are filled only when the first three are non-null. Each
                            // entry shown is removed, so the five picks differ. nextInt needs a
                            // positive size, so at least five entries are required.
                            ArrayList<String> goodOnes = (ArrayList) payload;
                            Random rand = new Random();
                            // nextInt(size) returns 0 to size minus 1, and removing each pick
                            // shrinks the list by one, so seven candidates give sizes 7, 6, 5, 4
                            // and 3 across the five draws.
                            int r = rand.nextInt(goodOnes.size());
                            firstView.setText(goodOnes.get(r));
                            goodOnes.remove(r);
                            rand = new Random();
                            r = rand.nextInt(goodOnes.size());
                            secondView.setText(goodOnes.get(r));
                            goodOnes.remove(r);
                            rand = new Random();
                            r = rand.nextInt(goodOnes.size());
                            thirdView.setText(goodOnes.get(r));
                            goodOnes.remove(r);
                            rand = new Random();
                            r = rand.nextInt(goodOnes.size());
                            fourthView.setText(goodOnes.get(r));
                            goodOnes.remove(r);
                            rand = new Random();
                            r = rand.nextInt(goodOnes.size());
                            // The fifth pick is not removed, and the list is not used afterward.
                            fifthView.setText(goodOnes.get(r));
                            // Modes 0 to 4 only tag each view; every listener speaks its own
                            // view's text.
                            firstView.setOnClickListener(new TextClickListener(page, firstView,0));
                            secondView.setOnClickListener(new TextClickListener(page, secondView,1));
                            thirdView.setOnClickListener(new TextClickListener(page, thirdView,2));
                            fourthView.setOnClickListener(new TextClickListener(page,fourthView,3));
                            fifthView.setOnClickListener(new TextClickListener(page,fifthView,4));
                        }
                    }
                }
                break;
            }
        }
    }

}
