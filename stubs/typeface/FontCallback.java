// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback (the files name it fonts.FontCallback; a top-level
// package named fonts would hide Robolectric's own fonts/ folder on the class path).
package typeface;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
