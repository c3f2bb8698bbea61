// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (obfuscated o0.d).
package o0;

import java.io.Serializable;

public interface d_2 {
    /** onDiagnosticReceived */
    void e();

    /** onResultReceived(int, Object) */
    void b(int code, Serializable data);
}
