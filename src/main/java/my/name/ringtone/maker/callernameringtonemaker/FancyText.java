/*
 * Turns the text typed in enter_name into styled variants and hands them to a MultiModeAdapter on
 * the recyclerView. Each edit calls show, which swaps in a new adapter of 15 rows: one per STYLES
 * entry, mapped letter by letter through restyle, then a struck-through and an underlined copy
 * from combine. Blank input falls back to the app's name, so the list is never empty.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AppState;

import java.util.ArrayList;

import base.BaseActivity;
import ringtone.ui.MultiModeAdapter;

/**
 * Lists a typed name (or the app's name) in decorative Unicode letter styles; a row opens
 * FancyTextOption.
 */
public class FancyText extends BaseActivity {
    /** Bases of the styles built from a run of letters: capital A, small a, digit 0 (0: digits kept). */
    private static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D468, 0x1D482, 0}, // bold italic
            {0x1D4D0, 0x1D4EA, 0}, // bold script
            {0x1D56C, 0x1D586, 0}, // bold fraktur
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, // sans-serif
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, 0}, // sans-serif italic
            {0x1D63C, 0x1D656, 0}, // sans-serif bold italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0xFF21, 0xFF41, 0xFF10}, // full width
            {0x24B6, 0x24D0, 0}, // circled
            {0x1F130, 0x1F130, 0}, // squared (capitals only)
            {0x1F170, 0x1F170, 0}, // negative squared (capitals only)
    };

    /**
     * Set in onCreate before the first show call; show replaces its adapter each time.
     */
    private RecyclerView list;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(AppState.withLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_text);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.manage_audio));
        }
        list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(1));
        EditText name = findViewById(R.id.enter_name);
        // Only afterTextChanged does work, so every insertion or deletion rebuilds the whole list.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
        // Fills the list once with the app's name so it has rows before any typing.
        show("");
    }

    /** Shows text (the app's name when blank) in every style. */
    private void show(String text) {
        // Whitespace-only input counts as blank, so three spaces also show the app's name.
        if (text.trim().isEmpty()) {
            text = getString(R.string.app_name);
        }
        ArrayList<String> styled = new ArrayList<>();
        for (int[] style : STYLES) {
            styled.add(restyle(text, style));
        }
        styled.add(combine(text, '\u0336')); // struck through
        styled.add(combine(text, '\u0332')); // underlined
        list.setAdapter(new MultiModeAdapter(styled, 1, this));
    }

    /**
     * Each ASCII letter or digit becomes the code point at its offset from the style's base; with
     * bold, 'A' maps to 0x1D400, 'b' to 0x1D41A + 1 and '1' to 0x1D7CE + 1. Other characters, and
     * digits of styles whose digit base is 0, pass through unchanged.
     */
    private static String restyle(String text, int[] style) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (ch >= 'A' && ch <= 'Z') {
                // appendCodePoint writes two chars for bases above 0xFFFF, so the result can be
                // longer than text.
                out.appendCodePoint(style[0] + ch - 'A');
            } else if (ch >= 'a' && ch <= 'z') {
                out.appendCodePoint(style[1] + ch - 'a');
            } else if (ch >= '0' && ch <= '9' && style[2] != 0) {
                out.appendCodePoint(style[2] + ch - '0');
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }

    /**
     * Puts mark after every non-space char, where it combines with the char before it; "ab c"
     * becomes a, mark, b, mark, space, c, mark.
     */
    private static String combine(String text, char mark) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) {
            out.append(ch);
            if (ch != ' ') {
                out.append(mark);
            }
        }
        return out.toString();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
