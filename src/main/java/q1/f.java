/*
 * Static argument checks: a throws IllegalArgumentException with the message when condition is
 * false, and b and c throw NullPointerException on null, b with a fixed message. It also holds two
 * W2.d_2 instances built with 2 and 3.
 */
package q1;

public abstract class f {

    public static final W2.d_2 a;

    public static final W2.d_2 b;

    static {
        a = new W2.d_2(2);
        b = new W2.d_2(3);
    }

    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(Object object) {
        c(object, "Argument must not be null");
    }

    public static void c(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
