// Stand-in for appcompat's PopupMenu, class-merged under com.google.android.gms.internal.ads.Me (field e = mMenuItemClickListener).
package com.google.android.gms.internal.ads;

public class Me {
    public Object e;
}
