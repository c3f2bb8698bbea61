// Stand-in for androidx.webkit.internal.ApiFeature.T (a feature known by name only).
package app.webview;

import java.util.Arrays;

public abstract class NamedFeature {
    private final String internalName;

    public NamedFeature(String publicName, String internalName) {
        this.internalName = internalName;
    }

    /** isSupportedByFramework() */
    public boolean isSupported() {
        return false;
    }

    /** isSupportedByWebView(): the WebView provider lists the feature. */
    public boolean isAvailable() {
        return Arrays.asList(WebViewProviderHolder.provider.listFeatures()).contains(internalName);
    }
}
