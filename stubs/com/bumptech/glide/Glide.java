// Stand-in for Glide's com.bumptech.glide.Glide (singleton entry point).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static Glide glide;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /**
     * Ignores the context and returns one shared instance, unlike Glide, which initialises itself
     * from it.
     */
    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }
}
