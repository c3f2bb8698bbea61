// Stands in for a Firebase limited-concurrency executor decorator; plain.
package core;

public class Releasable {
    public void release() {
    }
}
