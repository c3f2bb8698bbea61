// Stands in for an unidentified library Runnable; plain.
package config;

import app.version.info.MultiTypeHolder;

public class ContextRunnable implements Runnable {
    public ContextRunnable(MultiTypeHolder holder, ConfigEntry entry) {
    }

    @Override
    public void run() {
    }
}
