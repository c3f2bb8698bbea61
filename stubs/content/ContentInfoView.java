// Stand-in for androidx.core.view.ContentInfoCompat.Compat.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Lets implementers expose the content info, clip, flags and source.
 */
public interface ContentInfoView {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getFlags2();

    int getSource2();
}
