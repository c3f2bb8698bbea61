// Stand-in for androidx.webkit.WebViewFeature.
package startup;

import java.util.Arrays;

import app.webview.WebViewProviderHolder;

public final class StartupFeatures {
    /** isFeatureSupported(String): the WebView provider lists the feature. */
    public static boolean isSupported(String feature) {
        return Arrays.asList(WebViewProviderHolder.provider.listFeatures()).contains(feature);
    }
}
