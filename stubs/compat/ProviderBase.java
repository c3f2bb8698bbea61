// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19; plain.
package compat;

/**
 * Forwards nothing to compat, unlike AndroidX.
 */
public class ProviderBase {
    public final Object compat; // mCompat

    public ProviderBase(app.adapter.TaggedAdapter compat) {
        this.compat = compat;
    }
}
