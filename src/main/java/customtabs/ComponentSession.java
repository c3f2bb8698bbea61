/*
 * A concrete ServiceSession that only passes its client and component to the base constructor.
 */
package customtabs;

import android.content.ComponentName;

public final class ComponentSession extends ServiceSession
{
    public ComponentSession(final a.d_2 client, final ComponentName componentName) {
        super(client, componentName);
    }
}
