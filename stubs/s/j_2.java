// Stand-in for androidx.concurrent CallbackToFutureAdapter.SafeFuture (obfuscated s.j_2; b = delegate).
package s;

import java.util.concurrent.CompletableFuture;

public final class j_2 {
    public final Delegate b = new Delegate();

    /** The AbstractResolvableFuture delegate: i = set, j = setException. */
    public static final class Delegate extends CompletableFuture<Object> {
        public boolean i(Object value) {
            return complete(value);
        }

        public boolean j(Throwable throwable) {
            return completeExceptionally(throwable);
        }
    }
}
