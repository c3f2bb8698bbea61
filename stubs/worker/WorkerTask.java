// Stand-in for an unidentified library executor trampoline.
package worker;

public final class WorkerTask {
    public Object executor;
}
