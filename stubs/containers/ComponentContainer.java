// Stands in for firebase-components ComponentContainer (getAll = setOf).
package containers;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> getAll(Class<T> type);
}
