// Stands in for the ironSource WebController (obfuscated v_2); its static lambdas are plain.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(v_2 controller, String value) {
    }

    // Stands in for a WebController inner class (obfuscated r_2).
    public static class r_2 {
        public static void a(r_2 target, String value) {
        }
    }
}
