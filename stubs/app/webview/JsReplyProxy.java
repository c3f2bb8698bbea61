// Stand-in for androidx.webkit.internal.JsReplyProxyImpl.
package app.webview;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class JsReplyProxy {
    public final IsomorphicObjectBoundaryInterface boundary;

    public JsReplyProxy(IsomorphicObjectBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
