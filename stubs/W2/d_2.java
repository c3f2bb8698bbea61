// Stand-in for an unidentified library class (obfuscated W2.d_2) whose statics sit in Glide's Preconditions.
package W2;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
