// Stand-in for com.google.android.gms.stats.WakeLock (k2.a_2): a = lock, b() = isHeld, c = count, d()/e() = release steps, j = tag.
package k2;

public class a_2 {
    public final Object a = new Object();
    public int c;
    public Object j;

    public boolean b() {
        return c > 0;
    }

    public void d() {
        if (c > 0) c--;
    }

    public void e() {
        c = 0;
    }
}
