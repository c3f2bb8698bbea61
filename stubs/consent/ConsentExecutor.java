// Stands in for the UMP background executor; runs each task at once (results are posted to the main looper).
package consent;

import java.util.concurrent.Executor;

public final class ConsentExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
