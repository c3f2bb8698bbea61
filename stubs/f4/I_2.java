// Stand-in for kotlinx.coroutines Incomplete (obfuscated f4.I_2).
package f4;

public interface I_2 {
}
