// Stand-in for androidx.profileinstaller.DeviceProfileWriter (obfuscated o0.a).
package o0;

public class a_2 {
    /** mDiagnostics */
    public d_2 b;
}
