/*
 * Holds a connected service client and its component, finds a package offering the Custom Tabs
 * service, and opens callback sessions. bindSession wraps a SessionCallback in a CallbackStub and
 * registers it with the client. It then returns a SessionHolder that sends later messages through
 * the same stub.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ServiceSession
{
    public final a.d_2 client;
    public final ComponentName componentName;
    
    public ServiceSession(final a.d_2 client, final ComponentName componentName) {
        this.client = client;
        this.componentName = componentName;
    }
    
    /**
     * Only the package of the default activity for a VIEW intent on an http URI is checked. It is
     * returned if that package also resolves the Custom Tabs service action; otherwise the result
     * is null.
     */
    public static String findCustomTabsPackage(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<String> packages = new ArrayList<>();
        final ResolveInfo resolveInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveInfo != null) {
            // packages is still empty here, so withDefault ends up holding just the default
            // handler's package.
            final List<String> withDefault = new ArrayList<>(packages.size() + 1);
            withDefault.add(resolveInfo.activityInfo.packageName);
            packages = withDefault;
        }
        final Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        final Iterator<String> iterator = packages.iterator();
        while (iterator.hasNext()) {
            final String str = iterator.next();
            intent.setPackage(str);
            if (packageManager.resolveService(intent, 0) != null) {
                return str;
            }
        }
        // From API 30, package visibility rules can hide other apps from these queries, so a hint
        // is logged before returning null.
        if (Build.VERSION.SDK_INT >= 30) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }
    
    public final SessionHolder bindSession(final SessionCallback callback) {
        final CallbackStub callbackStub = new CallbackStub(callback);
        try {
            // The cast requires client to be an a.b_2. A false result from h or a RemoteException
            // both give null, so callers must check the result.
            if (!((a.b_2)this.client).h(callbackStub)) {
                return null;
            }
        }
        catch (final RemoteException ex) {
            return null;
        }
        return new SessionHolder(this.client, callbackStub, this.componentName);
    }
}
