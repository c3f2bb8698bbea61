// Stand-in for Glide's ResourceEncoder (obfuscated V0.k_2).
package V0;

public interface k_2 {
}
