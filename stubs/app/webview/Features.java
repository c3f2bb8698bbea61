// Stand-in for androidx.webkit.internal.WebViewFeatureInternal (the two features the files read).
package app.webview;

public final class Features {
    /** MULTI_PROCESS */
    public static final LeveledFeature multiProcessFeature = new LeveledFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 28) {
    };
    /** WEB_MESSAGE_ARRAY_BUFFER */
    public static final NamedFeature payloadFeature = new NamedFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER") {
    };
}
