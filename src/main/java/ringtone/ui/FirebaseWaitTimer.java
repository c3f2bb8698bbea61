package ringtone.ui;

import android.os.CountDownTimer;
import android.util.Log;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;

public final class FirebaseWaitTimer extends CountDownTimer {
    public final NewHomepage activity;

    public FirebaseWaitTimer(NewHomepage newHomepage) {
        // Waits at most 7000 ms with a tick every 500 ms, about 14 ticks before onFinish.
        super(7000L, 500L);
        this.activity = newHomepage;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Log.w("NewHomepageLog", "waiting finished for firebase");
        NewHomepage.loadHomeAds(this.activity);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        Log.w("NewHomepageLog", "waiting for firebase to complete");
        NewHomepage newHomepage = this.activity;
        // A finishing activity stops the wait without loading ads.
        if (newHomepage.isFinishing()) {
            cancel();
            return;
        }
        // Remote config fetched and the ads SDK ready end the wait early. cancel() prevents
        // onFinish, so loadHomeAds runs only once on this path.
        if (newHomepage.remoteConfigDone && newHomepage.mobileAdsReady) {
            Log.w("NewHomepageLog", "firebase completed. waitng cancelled");
            cancel();
            NewHomepage.loadHomeAds(newHomepage);
        }
    }
}
