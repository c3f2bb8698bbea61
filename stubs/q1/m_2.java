// Stand-in for Glide's Util (obfuscated q1.m_2).
package q1;

public final class m_2 {
    /** HEX_CHAR_ARRAY. */
    public static final char[] a = "0123456789abcdef".toCharArray();

    /** hashCode(Object, int accumulator). */
    public static int h(int accumulator, Object object) {
        return 31 * accumulator + (object == null ? 0 : object.hashCode());
    }
}
