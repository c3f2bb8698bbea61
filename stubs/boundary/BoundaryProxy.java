// Stand-in for androidx.webkit.internal.BoundaryInterfaceReflectionUtil.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxy {
    /** castToSuppLibClass(Class, InvocationHandler): a proxy of the interface over the handler, or null. */
    public static <T> T cast(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(BoundaryProxy.class.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
