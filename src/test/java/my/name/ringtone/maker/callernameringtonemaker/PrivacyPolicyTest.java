/*
 * Drives the privacy policy activity under Robolectric and checks how it is wired to its WebView.
 * The first test reads the address the WebView shadow last loaded. It then calls the installed
 * WebViewClient's start and finish callbacks by hand, which moves the progress bar and the page
 * between GONE and VISIBLE, and finally runs the activity down to destroy. The second test feeds
 * the client a main-frame host-lookup error and expects the same end state as a finished load:
 * progress hidden and page shown.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.webkit.WebView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The privacy policy screen loads the policy address and shows the page once loading ends. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsPolicyAndShowsPageWhenLoaded() {
        // setup() runs create, start and resume, so the load has already been issued before the
        // first assertion reads it back.
        ActivityController<privacy_policy> controller = Robolectric.buildActivity(privacy_policy.class).setup();
        privacy_policy activity = controller.get();
        WebView webView = activity.findViewById(R.id.webView);
        View progress = activity.findViewById(R.id.progress_bar);
        ShadowWebView shadow = shadowOf(webView);

        assertEquals("https://privacy.example/privacy.html", shadow.getLastLoadedUrl());
        assertEquals("Privacy Policy", activity.getTitle().toString());
        // The page starts hidden, and only the client callbacks below reveal it.
        assertEquals(View.GONE, webView.getVisibility());

        // Robolectric fetches no pages, so the client's lifecycle callbacks are invoked directly
        // and in device order: start, then finish.
        shadow.getWebViewClient().onPageStarted(webView, shadow.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // This is the full teardown order a device would run; the check after it reads the
        // activity's webView field once destroy is done.
        controller.pause().stop().destroy();
        assertEquals(null, activity.webView);
    }

    @Test
    public void loadErrorAlsoShowsPage() {
        privacy_policy activity = Robolectric.buildActivity(privacy_policy.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Anonymous implementations supply only what onReceivedError can read, with the request
        // marked as main frame and the error as a failed host lookup.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://privacy.example/privacy.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "host not found"; }
        };
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, error);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
