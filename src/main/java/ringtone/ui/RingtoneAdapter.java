/*
 * Binds a fixed list of seven rows for composing spoken ringtone text: rows 0, 2, 3 and 4 are
 * titled spinners, row 1 a text input, row 5 a preview and row 6 a pair of clickable texts. The
 * view type is the row position, so e creates a distinct holder kind per row and d casts the
 * holder to match. Row 5 joins prefix, typed text and suffix, and passes the result to the hosting
 * NewCreateRingtone each time it binds.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import host.RingtoneHost;

import java.util.ArrayList;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

/**
 * 构造文本
 */
public final class RingtoneAdapter extends q0.z_2 {
    /**
     * The constructor casts the context to RingtoneHost, so any other context throws
     * ClassCastException; row 5 further casts it to NewCreateRingtone.
     */
    public final RingtoneHost host;
    public final String[] labels;
    public final Context context;
    /**
     * Indexed by row, so entries 3 and 4 must be String arrays for their spinners.
     */
    public final ArrayList options;
    public String[] prefixes;
    public String[] suffixes;

    public RingtoneAdapter(
            Context context,
            ArrayList options,
            String[] labels,
            String[] prefixes,
            String[] suffixes) {

        this.context = context;
        this.options = options;
        this.labels = labels;
        this.prefixes = prefixes;
        this.suffixes = suffixes;
        this.host = (RingtoneHost) context;
    }

    /**
     * Start empty or zero; row 1 refreshes speechText from its input at bind time, and row 5 reads
     * all five whenever it binds.
     */
    public String speechText = "";
    public String prefix = "";
    public String suffix = "";
    public int voiceIndex = 0;
    public int languageIndex = 0;

    @Override
    public final int a() {
        return 7;
    }

    @Override
    public final int c(int position) {
        return position;
    }

    @Override
    public final void d(q0.Y_2 holder, int position) {
        if (position == 1) {
            EditTextHolder editTextHolder = (EditTextHolder)holder;
            int adapterPosition = holder.c();
            String label = labels[adapterPosition];
            editTextHolder.title.setText(label);
            // Takes the input's text as it stands at bind time.
            speechText = editTextHolder.input.getText().toString();

            EditText editText = editTextHolder.input;
            // One watcher per holder: a holder bound again keeps the watcher it has.
            if (editTextHolder.watcher == null) {
                editText.addTextChangedListener(editTextHolder.watcher = new TextChangeWatcher(this, editTextHolder));
            }

        } else if (position == 5) {
            PreviewTextHolder previewHolder = (PreviewTextHolder)holder;
            // With prefix "Hello", text "World" and suffix "calling" this gives "Hello World
            // calling"; with all three empty it is two spaces.
            String edit = prefix + " " + speechText + " " + suffix;
            int selectedLanguage = languageIndex;
            int selectedVoice = voiceIndex;
            String spokenText = speechText;

            // 调用外部方法
            ((NewCreateRingtone) host).handleSpeechAction(selectedLanguage, selectedVoice, 2, edit, spokenText);
            previewHolder.title.setText(edit);

        } else if (position == 6) {
            TextPairViewHolder pairHolder = (TextPairViewHolder)holder;
            // Each bind sets fresh listeners, built with 0 for the title and 1 for the subtitle.
            ConfirmClickListener firstListener = new ConfirmClickListener(this, 0);
            pairHolder.title.setOnClickListener(firstListener);
            ConfirmClickListener secondListener = new ConfirmClickListener(this, 1);
            pairHolder.subtitle.setOnClickListener(secondListener);

        } else {
            TitledSpinnerHolder spinnerHolder = (TitledSpinnerHolder)holder;
            String label = labels[position];
            spinnerHolder.title.setText(label);
            int adapterPosition = holder.c();
            Context context1 = context;
            Spinner spinner = spinnerHolder.spinner;

            // Row 2 lists suffixes and row 0 prefixes; rows 3 and 4 take their list
            // from options.
            if (adapterPosition == 2) {
                ArrayAdapter adapter = new ArrayAdapter(context1, 2131558570, suffixes);
                spinner.setAdapter(adapter);
            } else if (holder.c() == 0) {
                ArrayAdapter adapter = new ArrayAdapter(context1, 2131558570, prefixes);
                spinner.setAdapter(adapter);
            } else {
                ArrayAdapter adapter = new ArrayAdapter(context1, 2131558570, (String[])options.get(holder.c()));
                spinner.setAdapter(adapter);
            }
            // Each bind replaces the previous selection listener with a new one that gets the
            // adapter and both holder references.
            spinner.setOnItemSelectedListener(
                    new SpinnerSelectListener(this, holder, spinnerHolder)
            );
        }
    }

    @Override
    public final q0.Y_2 e(ViewGroup parent, int viewType) {
        Context context1 = this.context;
        if (viewType == 1) {
            // attachToRoot is false, so the parent only supplies layout parameters and the caller
            // adds the view; any type other than 1, 5 or 6 gets a spinner row.
            return new EditTextHolder(LayoutInflater.from(context1).inflate(2131558569, parent,false));
        } else {
            if (viewType == 5) {
                return new PreviewTextHolder(LayoutInflater.from(context1).inflate(2131558568, parent,false));
            } else {
                return viewType == 6
                        ? new TextPairViewHolder(LayoutInflater.from(context1).inflate(2131558486, parent, false))
                        : new TitledSpinnerHolder(LayoutInflater.from(context1).inflate(2131558565, parent, false));
            }
        }
    }

}
