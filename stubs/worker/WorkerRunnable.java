// Stand-in for an unidentified library lambda (kind, target); reached only from a dead branch.
package worker;

public final class WorkerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WorkerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
