// Stand-in for an executor wrapper (datatransport SafeLoggingExecutor, probably): runs tasks on the wrapped executor.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorWrapper implements Executor {
    private final ExecutorService delegate;

    public ExecutorWrapper(int kind, ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
