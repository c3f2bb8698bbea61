// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat; plain.
package compat;

public class ProviderItem {
}
