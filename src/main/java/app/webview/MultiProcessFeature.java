/*
 * Reports multi-process mode as available only when the inherited level check passes, the startup
 * flag MULTI_PROCESS is supported and the provider statics say multi-process is enabled. If the
 * flag is supported but Features.multiProcessFeature is unavailable, it throws
 * UnsupportedOperationException instead of returning false.
 */
package app.webview;

import startup.StartupFeatures;

public final class MultiProcessFeature extends LeveledFeature {
    public MultiProcessFeature(String name, String internalName, int level) {
        super(name, internalName, level);
    }

    @Override
    public final boolean isAvailable() {
        if (!super.isAvailable()) {
            return false;
        }
        if (StartupFeatures.isSupported("MULTI_PROCESS")) {
            if (!Features.multiProcessFeature.isAvailable()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewProviderHolder.provider.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
