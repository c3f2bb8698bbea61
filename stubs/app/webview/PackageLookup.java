// Stand-in for androidx.webkit.internal.ApiHelperForO.
package app.webview;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class PackageLookup {
    /** WebView.getCurrentWebViewPackage() */
    public static PackageInfo currentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
