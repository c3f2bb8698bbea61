// Stand-in for the measurement service: context (zzs) and its scheduler, which runs posted work at once.
package measurement;

public class MeasurementService {
    public MeasurementContext context;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler scheduler() {
        return scheduler;
    }

    public static class Scheduler {
        public void post(Runnable task) {
            task.run();
        }
    }
}
