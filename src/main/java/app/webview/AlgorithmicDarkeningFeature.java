/*
 * Reports whether algorithmic darkening can be used. Support needs API 33. Availability starts
 * from the inherited check and, below API 29, also needs a WebView package whose version name
 * begins with a major number of at least 105. The package comes from PackageLookup on API 26 to 28
 * and from WebViewVersion reflection before that.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webmessage.WebViewVersion;

public final class AlgorithmicDarkeningFeature extends NamedFeature {
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");
    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isAvailable() {
        boolean available = super.isAvailable();
        if (available && Build.VERSION.SDK_INT < 29) {
            PackageInfo currentWebViewPackage;
            if (Build.VERSION.SDK_INT >= 26) {
                currentWebViewPackage = PackageLookup.currentWebViewPackage();
            } else {
                currentWebViewPackage = null;
                try {
                    currentWebViewPackage = WebViewVersion.loadedPackage();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                }
            }
            // A package that cannot be found, including after a reflection failure, makes the
            // feature unavailable.
            if (currentWebViewPackage == null) {
                return false;
            }
            // WebView major version must be at least 105
            Matcher matcher = this.versionPattern.matcher(currentWebViewPackage.versionName);
            // Only the leading digits count: "104.0.5112.97" gives 104 and fails, and a version
            // name that does not start with a digit also fails.
            return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return available;
    }
}
