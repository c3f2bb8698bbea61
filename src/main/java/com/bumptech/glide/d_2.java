package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * App-wide state (not Glide): the chosen language and a few process flags.
 */
public final class d_2 {
    /** Language code of the screens, "en" or "hi". */
    public static String c_2;
    /** The home screen refreshes its ad slot on its next resume. */
    public static boolean f_2;
    /** The ad SDKs were initialized. */
    public static boolean d_4;
    /** The user already answered the rating prompt. */
    public static boolean e;

    /** Returns base wrapped in a configuration with the chosen locale ("en" when none was chosen). */
    public static Context F(Context base) {
        Locale locale = new Locale(c_2 == null ? "en" : c_2);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /** Records an analytics event (analytics only log here). */
    public static void p(Context context, String event) {
        Log.i("Analytics", event);
    }

    /** Emoji metadata from a font buffer (library path that nothing in this app reaches); the buffer itself. */
    public static Object y(ByteBuffer buffer) {
        return buffer;
    }
}
