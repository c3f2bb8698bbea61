// Stands in for the UMP component graph: one per process, holding the consent information and the form loader.
package consent;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final ConsentExecutor executor = new ConsentExecutor();
    public final ConsentProvider infoProvider = new ConsentProvider(new ConfigHolder(this));
    public final ConsentProvider loaderProvider = new ConsentProvider(new ConsentLoader(executor));

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
