/*
 * Abstract class with no body that combines v0.b_2 and c into one supertype.
 */
package r0;

public abstract class o_2 implements v0.b_2, c {
}
