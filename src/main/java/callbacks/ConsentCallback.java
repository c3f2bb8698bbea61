package callbacks;

import android.util.Log;

import consent.ConfigHolder;
import consent.ConsentComponent;
import events.DataReadyListener;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import result.ErrorInfo;

/**
 * Consent outcome: kind 9 (target NewHomepage) starts the ads once consent allows requests;
 * kind 11 (target a ConsentCallback) is the update-failure listener and forwards the error to it.
 */
public final class ConsentCallback implements DataReadyListener {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(ErrorInfo error) {
        if (kind == 11) {
            ((ConsentCallback) target).onResult(error);
            return;
        }
        if (error != null) {
            Log.w("NewHomepageLog", "consent: " + error.message);
        }
        NewHomepage homepage = (NewHomepage) target;
        if (((ConfigHolder) ConsentComponent.from(homepage).infoProvider.get()).canRequest()) {
            homepage.initAds();
        }
    }

    @Override
    public void onDataReady(ErrorInfo error) {
        onResult(error);
    }
}
