// Stands in for FirebaseInstallations (obfuscated d_2); plain.
package l3;

import com.google.android.gms.tasks.Task;

public class d_2 {
    // e() = getId()
    public Task e() {
        return null;
    }

    // d() = getToken(false)
    public Task d() {
        return null;
    }
}
