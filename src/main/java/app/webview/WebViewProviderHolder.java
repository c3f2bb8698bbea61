/*
 * Builds the process-wide ProviderFactory once, when the class is initialized: the WebView glue
 * factory is wrapped in a kind 2 MultiTypeAdapter, whose factory methods forward to it. If the
 * glue class cannot be found, a FallbackProviderFactory takes its place; any other reflection
 * failure stops initialization with a RuntimeException.
 */
package app.webview;

import java.lang.reflect.InvocationTargetException;

import boundary.BoundaryProxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import reflection.WebViewGlue;

public abstract class WebViewProviderHolder {

    public static final ProviderFactory provider;

    static {
        ProviderFactory factory;
        try {
            factory = new MultiTypeAdapter(2,
                    (WebViewProviderFactoryBoundaryInterface) BoundaryProxy.cast(
                            WebViewProviderFactoryBoundaryInterface.class, WebViewGlue.createProviderFactory()));
        } catch (ClassNotFoundException e) {
            factory = new FallbackProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        provider = factory;
    }
}
