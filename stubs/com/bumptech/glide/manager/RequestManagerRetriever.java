// Stand-in for Glide's RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    /**
     * Makes a new manager on every call, whereas Glide reuses a manager per scope.
     */
    public RequestManager get(Context context) {
        return new RequestManager();
    }
}
