// Stands in for a Dagger-built datatransport object taking a Context; plain.
package components;

import android.content.Context;

public class ContextComponent {
    public ContextComponent(Context context, ComponentConfig config) {
    }
}
