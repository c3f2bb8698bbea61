/*
 * Receives a ready banner as a plain View, whichever provider built it.
 */
package ads;

import android.view.View;

public interface BannerReadyListener {

    void onBannerReady(View banner);

}
