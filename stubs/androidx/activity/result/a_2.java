// Stand-in for androidx.activity.result.ActivityResult (obfuscated a_2): a = mResultCode, b = mData.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        a = resultCode;
        b = data;
    }
}
