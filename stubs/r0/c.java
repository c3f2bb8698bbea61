// Stand-in for a Room open-helper marker interface (obfuscated r0.c); no members.
package r0;

public interface c {
}
