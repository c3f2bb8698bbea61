// Stand-in for com.google.android.material.textfield.TextInputLayout (its edit text field).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An added EditText never sets d, unlike Material.
 */
public class TextInputLayout extends LinearLayout {
    /** editText */
    public EditText d;

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
