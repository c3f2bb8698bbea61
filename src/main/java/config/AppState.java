package config;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Locale;

/**
 * App-wide state: the chosen language and a few process flags.
 */
public final class AppState {
    /** Language code of the screens, "en" or "hi". */
    public static String language;
    /** The home screen refreshes its ad slot on its next resume. */
    public static boolean refreshHomeAd;
    /** The ad SDKs were initialized. */
    public static boolean adsInitialized;
    /** The user already answered the rating prompt. */
    public static boolean rated;

    /** Returns base wrapped in a configuration with the chosen locale ("en" when none was chosen). */
    public static Context withLocale(Context base) {
        Locale locale = new Locale(language == null ? "en" : language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /** Records an analytics event (analytics only log here). */
    public static void logEvent(Context context, String event) {
        Log.i("Analytics", event);
    }
}
