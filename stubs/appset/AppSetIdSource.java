// Stand-in for the App Set ID client (getAppSetIdInfo()); there is no Play services here, so the task fails.
package appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppSetIdSource {
    public Task getAppSetIdInfo() {
        return Tasks.forException(new Exception("App set ID is not available"));
    }
}
