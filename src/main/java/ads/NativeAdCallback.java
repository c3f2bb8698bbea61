/*
 * Tells the caller of a native ad loader whether its load succeeded or failed.
 */
package ads;

public interface NativeAdCallback {

    public void onLoaded();

    public void onFailed();
}
