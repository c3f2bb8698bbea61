// Stand-in for JsReplyProxyImpl's peer-creating lambda: builds the JsReplyProxy for a boundary object.
package app.webview;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public PeerFactory(int kind, IsomorphicObjectBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new JsReplyProxy(boundary);
    }
}
