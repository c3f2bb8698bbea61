// Stand-in for androidx.core.graphics.TypefaceCompat; plain (no downloadable fonts here).
package typeface;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceHelper {
    public static final Impl impl = new Impl(); // sTypefaceCompatImpl

    public static class Impl {
        public Typeface createFromFonts(Context context, Object[] fonts, int style) { // createFromFontInfo
            return null;
        }
    }
}
