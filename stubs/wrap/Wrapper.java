// Stand-in for androidx.core.view.ContentInfoCompat.Compat#getWrapped.
package wrap;

public interface Wrapper {
    Object getWrapped();
}
