// Stand-in for Glide's RequestBuilder; t = into(ImageView), loading synchronously.
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public final class RequestBuilder {
    private final Object model;

    RequestBuilder(Object model) {
        this.model = model;
    }

    /**
     * Loads synchronously and ignores other model types, whereas Glide loads asynchronously.
     */
    public ImageView t(ImageView view) {
        if (model instanceof Integer) {
            view.setImageDrawable(view.getResources().getDrawable((Integer) model, view.getContext().getTheme()));
        } else if (model instanceof Uri) {
            view.setImageURI((Uri) model);
        } else if (model instanceof File) {
            view.setImageURI(Uri.fromFile((File) model));
        }
        return view;
    }
}
