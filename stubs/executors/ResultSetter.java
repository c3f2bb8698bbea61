// Stands in for Firebase's DelegatingScheduledFuture completer; plain.
package executors;

import futures.LoadCallback;

public class ResultSetter extends LoadCallback {
}
