// Stand-in for the Play in-app review service client (zzi); holds the context.
package reviewclient;

import android.content.Context;

public class ReviewClient {
    public final Context context;

    public ReviewClient(Context context) {
        this.context = context;
    }
}
