// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator: looks up the WebView APK's support-library glue.
package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public final class WebViewGlue {
    /** fetchGlueProviderFactoryImpl() */
    public static InvocationHandler createProviderFactory()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Loads the glue class through this class's own loader; androidx loads it from the WebView
        // provider's class loader.
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil");
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
