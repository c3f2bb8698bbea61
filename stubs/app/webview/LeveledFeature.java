// Stand-in for an androidx.webkit.internal.ApiFeature subclass with a minimum API level.
package app.webview;

import java.util.Arrays;

public abstract class LeveledFeature {
    private final String internalName;

    public LeveledFeature(String publicName, String internalName, int minApi) {
        this.internalName = internalName;
    }

    /** isSupportedByWebView(): the WebView provider lists the feature. */
    public boolean isAvailable() {
        return Arrays.asList(WebViewProviderHolder.provider.listFeatures()).contains(internalName);
    }
}
