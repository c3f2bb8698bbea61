// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated q).
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import emoji.EmojiMetadata;

public class q_2 {
    /** mContext */
    public Context a;
    /** mLock */
    public final Object d = new Object();
    /** mCallback */
    public Callback h;

    /** retrieveFontInfo(): no font provider is reachable here, so the request reports "font not found" (1). */
    public FontInfo d() {
        return new FontInfo(1, null);
    }

    /** cleanUp() */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }

    /** Stand-in for EmojiCompat.MetadataRepoLoaderCallback. */
    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable throwable);
    }

    /** Stand-in for androidx.core.provider.FontsContractCompat.FontInfo. */
    public static final class FontInfo {
        public final int resultCode;
        public final Uri uri;

        public FontInfo(int resultCode, Uri uri) {
            this.resultCode = resultCode;
            this.uri = uri;
        }
    }
}
