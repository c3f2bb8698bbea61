// Stands in for firebase-components LazySet; plain.
package components;

import java.util.List;

public class ResultHolder {
    public List deferred;
    public List values;
}
