// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26; plain.
package compat;

/**
 * Forwards no extra data, unlike AndroidX.
 */
public class ProviderApi26 extends ProviderBase {
    public ProviderApi26(app.adapter.TaggedAdapter compat) {
        super(compat);
    }
}
