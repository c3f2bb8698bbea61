/*
 * Drives a list in one of two modes fixed by the constructor used. Mode 0 shows words from an
 * ArrayList, and mode 1 shows a settings list from a titles array and an icon array. The methods
 * a, c, d and e all switch on mode, so items and values hold different types per mode and are cast
 * back where they are read. In mode 1, c gives each position a type number, e inflates the
 * matching holder, and d binds it and attaches SettingsClickListener or CountrySpinnerListener. In
 * mode 0 each row gets a ClickHandler of kind 0.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import ringtone.common.ResultListHost;
import ads.SettingsAdHost;
import config.AppState;

public final class OptionAdapter extends q0.z_2 {
    public final int mode;
    public final Context context;
    /**
     * Holds an ArrayList of words in mode 0 and a String array of titles in mode 1.
     */
    public final Object items;
    /**
     * Holds the third constructor argument string in mode 0 and the icon resource ids in mode 1.
     */
    public final Serializable values;
    /**
     * Initial spinner choice: 0 means English and 1 means Hindi, matching the ints setLanguage
     * stores.
     */
    public final int selected;
    /**
     * This is the context itself, cast at construction. The context must implement ResultListHost
     * in mode 0 or SettingsAdHost in mode 1, or the constructor throws ClassCastException.
     */
    public final Object host;

    public OptionAdapter(Context context, ArrayList items, String wordLimit, int language) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;
        this.values = wordLimit;
        this.selected = language;
        this.host = (ResultListHost) context;
    }

    /**
     * Only "US" and "IN" change anything. "US" sets "en" and stores 0 under "language" in the
     * "agree" preferences, while "IN" sets "hi" and stores 1. Other codes leave both untouched.
     */
    public static void setLanguage(OptionAdapter adapter, String language) {
        Context context = adapter.context;
        if (language.equals("US")) {
            AppState.language = "en";
            context.getSharedPreferences("agree", 0).edit().putInt("language", 0).apply();
        } else if (language.equals("IN")) {
            AppState.language = "hi";
            context.getSharedPreferences("agree", 0).edit().putInt("language", 1).apply();
        }
    }

    @Override
    public final int a() {
        // The row count is the list size or the array length for the current mode.
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public int c(int position) {
        switch (this.mode) {
            case 1: {
                // Positions 0 and 1 give 1 (button rows), position 2 gives 3 (the spinner row),
                // and every later position gives 2 (icon rows). Methods e and d branch on the same
                // numbers.
                if (position == 0 || position == 1) {
                    return 1;
                } else if (position == 2) {
                    return 3;
                } else {
                    return 2;
                }
            }
            default:
                return super.c(position);
        }
    }

    @Override
    public final void d(q0.Y_2 holder, int position) {
        switch (this.mode) {
            case 0: {
                TextHolder textHolder = (TextHolder) holder;
                int index = holder.c();
                // The word shown comes from the holder's index, which ClickHandler reads again on
                // click.
                CharSequence words = (CharSequence) ((ArrayList) this.items).get(index);
                textHolder.label.setText(words);
                ClickHandler clickListener = new ClickHandler(this, 0, holder);
                textHolder.a.setOnClickListener(clickListener);
                return;
            }
            default:
                int viewType = c(position);
                String[] titles = (String[]) this.items;
                Context context = this.context;
                if (viewType == 1) {
                    ButtonHolder buttonHolder = (ButtonHolder) holder;
                    String title = titles[holder.c()];
                    buttonHolder.title.setText(title);
                    int index = holder.c();
                    TextView label = buttonHolder.label;
                    // Only indexes 0 and 1 get a label string, and c gives type 1 only to those
                    // two positions.
                    if (index == 0) {
                        label.setText(context.getString(2131951701));
                    } else if (holder.c() == 1) {
                        label.setText(context.getString(2131951805));
                    }
                    SettingsClickListener buttonClickListener = new SettingsClickListener(this, holder, 0);
                    Button button = buttonHolder.button;
                    button.setOnClickListener(buttonClickListener);
                    return;
                } else if (viewType == 3) {
                    SpinnerHolder spinnerHolder = (SpinnerHolder) holder;
                    String[] languageNames = new String[]{"English", "Hindi"};
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, languageNames);
                    Spinner spinner = spinnerHolder.spinner;
                    spinner.setAdapter(arrayAdapter);
                    // Passing false turns off the animated jump to the stored language.
                    spinner.setSelection(this.selected, false);
                    CountrySpinnerListener spinnerListener = new CountrySpinnerListener(0, this);
                    spinner.setOnItemSelectedListener(spinnerListener);
                    String title = titles[holder.c()];
                    spinnerHolder.title.setText(title);
                    // Icons are read by the same index as titles, so the icon array must be at
                    // least as long as the titles array.
                    int[] icons = (int[]) this.values;
                    int index = icons[holder.c()];
                    spinnerHolder.icon.setImageResource(index);
                    return;
                } else if (viewType == 2) {
                    ImageTextHolder imageTextHolder = (ImageTextHolder) holder;
                    String title = titles[holder.c()];
                    imageTextHolder.title.setText(title);
                    int[] icons = (int[]) this.values;
                    int index = icons[holder.c()];
                    imageTextHolder.icon.setImageResource(index);
                    SettingsClickListener itemClickListener = new SettingsClickListener(this, holder, 1);
                    imageTextHolder.a.setOnClickListener(itemClickListener);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final q0.Y_2 e(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return new TextHolder(LayoutInflater.from(this.context).inflate(2131558488, parent, false));
            default:
                LayoutInflater inflater = LayoutInflater.from(this.context);
                if (viewType == 1) {
                    return new ButtonHolder(inflater.inflate(2131558566, parent, false));
                } else if (viewType == 3) {
                    return new SpinnerHolder(inflater.inflate(2131558571, parent, false));
                } else {
                    return new ImageTextHolder(inflater.inflate(2131558572, parent, false));
                }
        }
    }

    public OptionAdapter(Context context, String[] titles, int[] icons, int language) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = titles;
        this.values = icons;
        this.selected = language;
        this.host = (SettingsAdHost) context;
    }
}
