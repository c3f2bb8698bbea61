// Stands in for Firebase Messaging's WithinAppServiceConnection.BindRequest; plain.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceBindRequest {
    public Intent intent;
    public TaskCompletionSource taskSource;
}
