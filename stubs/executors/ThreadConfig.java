// Stands in for Firebase's CustomThreadFactory; plain.
package executors;

import android.os.StrictMode;

public class ThreadConfig {
    public StrictMode.ThreadPolicy policy;
    public int priority;
}
