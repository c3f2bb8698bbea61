// Stand-in for Glide's MediaStore loaders (merged).
package loader;

import android.content.Context;

/**
 * Only keeps its context and kind, and loads nothing.
 */
public final class ContextLoader implements Loader {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
