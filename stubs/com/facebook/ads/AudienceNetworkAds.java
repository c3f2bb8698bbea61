// Stands in for Facebook AudienceNetworkAds: initialisation completes at once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized");
    }
}
