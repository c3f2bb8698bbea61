// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (one member reached by a library-internal branch).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** refreshKeylineState (probably): no keylines are kept here. */
    public void o0() {
    }
}
