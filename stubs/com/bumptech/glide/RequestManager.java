// Stand-in for Glide's RequestManager; j = load(Object).
package com.bumptech.glide;

public final class RequestManager {
    public RequestBuilder j(Object model) {
        return new RequestBuilder(model);
    }
}
