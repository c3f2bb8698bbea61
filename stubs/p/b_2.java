// Stand-in for androidx.cardview.widget.RoundRectDrawableWithShadow (statics, obfuscated p.b_2).
package p;

public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    /** calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners) */
    public static double a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Returns a double, where the library's calculateVerticalPadding returns a float.
        return maxShadowSize * 1.5f + (addPaddingForCorners ? (1 - COS_45) * cornerRadius : 0);
    }

    /** calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners) */
    public static double b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return maxShadowSize + (addPaddingForCorners ? (1 - COS_45) * cornerRadius : 0);
    }
}
