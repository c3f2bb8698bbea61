// Stands in for the Facebook AdView; nothing in the app shows one.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // access$001 = the synthetic bridge to super.onConfigurationChanged; plain.
    public static void access$001(AdView view, Configuration configuration) {
    }
}
