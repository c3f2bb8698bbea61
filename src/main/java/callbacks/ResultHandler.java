package callbacks;

import config.ConfigSink;
import consent.ConsentComponent;
import consent.ConsentLoader;
import consent.FormHandle;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import ringtone.ui.MessageCallback;

/**
 * Success of the consent-information update (kind 5): shows the consent form when one is
 * required, with callback as its dismiss listener; without a form the callback runs at once.
 */
public final class ResultHandler implements ConfigSink {
    public final NewHomepage homepage;
    public final int kind;
    public final ConsentCallback callback;

    public ResultHandler(NewHomepage homepage, int kind, ConsentCallback callback) {
        this.homepage = homepage;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reset() {
        ConsentLoader loader = (ConsentLoader) ConsentComponent.from(homepage).loaderProvider.get();
        FormHandle form = loader.formReference.get();
        if (form != null && !homepage.isFinishing()) {
            // MessageCallback kinds other than 0 forward the dismissal to the ConsentCallback.
            form.show(homepage, new MessageCallback(1, callback));
        } else {
            callback.onResult(null);
        }
    }
}
