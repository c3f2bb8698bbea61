/*
 * Feeds AllRoundAdLoader's ad events back into its policy and refresh cycle. Clicks and
 * impressions are recorded through AdPolicy with the loader's context, a failed load schedules a
 * backed-off retry, and an impression schedules a refresh at the normal delay.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LoaderAdListener extends AdListener {
  public final AllRoundAdLoader loader;

  public LoaderAdListener(AllRoundAdLoader loader) {
    super();
    this.loader = loader;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    AdPolicy.recordAdClick(loader.context);
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Log.w("AllRoundNative", "failed " + loadAdError.getMessage());
    AllRoundAdLoader.scheduleRetry(loader, true);
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
    AllRoundAdLoader l = loader;
    AdPolicy.recordAdImpression(l.context);
    AllRoundAdLoader.scheduleRetry(l, false);
  }
}
