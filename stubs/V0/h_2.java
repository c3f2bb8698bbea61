// Stand-in for Glide's Options (obfuscated V0.h_2).
package V0;

public final class h_2 {
}
