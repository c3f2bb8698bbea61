// Stand-in for Glide's Resource (obfuscated X0.x_2).
package X0;

public interface x_2 {
    Object get();
}
