// Stands in for the UMP form preload task; never run, as no form exists.
package work;

import consent.ConsentLoader;

public final class ConsentRunnable implements Runnable {
    public ConsentRunnable(int kind, ConsentLoader loader) {
    }

    @Override
    public void run() {
    }
}
