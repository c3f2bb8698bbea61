// Stands in for Firebase Messaging's SharedPreferencesQueue; plain.
package support;

public class PrefsQueue {
    public Object queue;
    public Object preferences;
    public Object separator;
    public Object key;
}
