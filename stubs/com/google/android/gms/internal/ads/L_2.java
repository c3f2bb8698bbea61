// Stand-in for FirebaseRemoteConfigSettings(.Builder), class-merged under com.google.android.gms.internal.ads.L_2 (a = minimumFetchIntervalInSeconds).
package com.google.android.gms.internal.ads;

public class L_2 {
    public long a;
}
