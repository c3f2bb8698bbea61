// Stand-in for a Material time picker internal (RadialViewGroup, probably; obfuscated e).
package com.google.android.material.timepicker;

public class e_2 {
    /** updateLayoutParams (probably): nothing is laid out here. */
    public void m() {
    }
}
