/*
 * Drives a progress bar while the privacy_policy page's WebView loads: the bar appears when a page
 * starts, and is hidden with the WebView made visible when the page finishes or an error is
 * reported.
 */
package ringtone.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import my.name.ringtone.maker.callernameringtonemaker.privacy_policy;

public final class PrivacyPolicyWebClient extends WebViewClient {
    public final ProgressBar progressBar;
    public final privacy_policy page;

    public PrivacyPolicyWebClient(privacy_policy page, ProgressBar progressBar) {
        this.page = page;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
        page.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Only shows the bar; the WebView's visibility is left as it is.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        progressBar.setVisibility(View.GONE);
        page.webView.setVisibility(View.VISIBLE);
    }
}
