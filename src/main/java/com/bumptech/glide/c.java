package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ad policy of the app (not Glide): remote-config values with the app's own defaults, and the ad
 * click and impression counters kept in the "new_pref" preferences. Click-through rates are
 * percentages: clicks * 100 / impressions.
 */
public final class c {
    /** Highest click-through rate at which any ad is requested. */
    public static int t_3 = 100;
    /** Current click-through rate of all ads, recomputed by f(). */
    public static int u = 0;
    /** Highest click-through rate at which interstitials are shown. */
    public static int q = 100;
    /** Highest click-through rate at which large native ads are requested. */
    public static int r = 100;
    /** Impressions needed before a large native ad is requested. */
    public static int s = 0;
    /** Interstitials load once the impression count is above this (-1: from the start). */
    public static int p = -1;
    /** App opens so far, and the app opens needed before interstitials load. */
    public static int o = 0;
    public static int x = 0;
    /** When o is below x: give up instead of retrying later. */
    public static boolean n = false;
    /** Interstitials on. */
    public static boolean y = true;
    /** Three user actions (instead of two) before an interstitial. */
    public static boolean z = false;
    /** No more interstitials once one was clicked. */
    public static boolean g0 = true;
    /** Interstitial placements "CatHm", "CrRtMn", "CrRtBt", "FnBt", "FndItm", "MuBt", "SvItm", "SvCrtNw", "FncNxt", "FncCopy". */
    public static boolean A = true;
    public static boolean B = true;
    public static boolean C = true;
    public static boolean D = true;
    public static boolean E = true;
    public static boolean F = true;
    public static boolean G = true;
    public static boolean H_3 = true;
    public static boolean I = true;
    public static boolean J = true;
    /** LevelPlay (true) or AdMob (false) for banners and native ads. */
    public static boolean e = false;
    /** The shared ("all-round") native ad. */
    public static boolean f_2 = false;
    /** Home: native small, native banner, banner, native large. */
    public static boolean O = true;
    public static boolean S = true;
    public static boolean W = true;
    public static boolean K = true;
    /** Result page: native small, native banner, banner, native large. */
    public static boolean P = true;
    public static boolean T = true;
    public static boolean Z = true;
    public static boolean L = true;
    /** Success page: native small, native banner, banner, native large. */
    public static boolean Q = true;
    public static boolean U = true;
    public static boolean Y = true;
    public static boolean M = true;
    /** Banners on settings and the editor, on saved ringtones, on help. */
    public static boolean X = true;
    public static boolean b0 = true;
    public static boolean e0 = true;
    /** Base delay in ms between refreshes of the shared native ad. */
    public static long g = 30000L;
    /** Interstitial clicks, all ad clicks, interstitial impressions, all ad impressions. */
    public static int m;
    public static int w;
    public static int i;
    public static int v;

    /** Loads the policy (the app's defaults stay in force) and the counters, then recomputes u. */
    public static void t(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("new_pref", 0);
        m = prefs.getInt("int_clicks", 0);
        w = prefs.getInt("all_ads_clicks", 0);
        i = prefs.getInt("int_impression", 0);
        v = prefs.getInt("all_ads_impr", 0);
        o = context.getSharedPreferences("agree", 0).getInt("app_open", 0);
        f();
    }

    /** Recomputes the click-through rate of all ads. */
    public static void f() {
        u = w * 100 / Math.max(v, 1);
    }

    /** A native ad was clicked. */
    public static void G(Context context) {
        w++;
        store(context);
    }

    /** A native ad was shown. */
    public static void H(Context context) {
        v++;
        store(context);
    }

    /** An interstitial was clicked (the caller already raised the counters). */
    public static void E(Context context) {
        store(context);
    }

    /** An interstitial was shown (the caller already raised the counters). */
    public static void s(Context context) {
        store(context);
    }

    private static void store(Context context) {
        context.getSharedPreferences("new_pref", 0).edit()
                .putInt("int_clicks", m)
                .putInt("all_ads_clicks", w)
                .putInt("int_impression", i)
                .putInt("all_ads_impr", v)
                .apply();
        f();
    }

    /** Reads an optional parcelable written with a presence flag. */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
