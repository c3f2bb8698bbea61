// Stands in for a Remote Config realtime Continuation lambda; plain.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import v3.i_2;

public class TaskContinuation implements Continuation {
    public TaskContinuation(i_2 client, Task idTask, Task tokenTask, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
