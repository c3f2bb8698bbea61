// Stand-in for androidx.room.migration.Migration (obfuscated s0.a_2); plain.
package s0;

public class a_2 {
    public final int a; // startVersion
    public final int b; // endVersion

    public a_2(int startVersion, int endVersion) {
        a = startVersion;
        b = endVersion;
    }
}
