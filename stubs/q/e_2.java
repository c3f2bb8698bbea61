// Stand-in for androidx.collection.ArrayMap (obfuscated q.e_2).
package q;

public class e_2 extends k_2 {
    public e_2(int capacity) {
        super(capacity);
    }
}
