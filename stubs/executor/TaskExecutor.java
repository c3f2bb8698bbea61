// Stand-in for an unidentified Executor-like library interface.
package executor;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
