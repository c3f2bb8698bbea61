// Stand-in for androidx.webkit.WebViewCompat.
package webmessage;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class WebViewVersion {
    /** getLoadedWebViewPackageInfo(): WebViewFactory.getLoadedPackageInfo() by reflection. */
    public static PackageInfo loadedPackage()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
