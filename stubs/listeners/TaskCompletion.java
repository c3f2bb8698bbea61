// Stands in for a Remote Config realtime Continuation lambda; plain.
package listeners;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import v3.i_2;

public class TaskCompletion implements Continuation {
    public TaskCompletion(i_2 client, int kind, Task task) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
