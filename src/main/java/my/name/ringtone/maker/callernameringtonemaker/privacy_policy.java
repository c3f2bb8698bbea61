/*
 * Shows a web page in a WebView and hands the view's progress bar to PrivacyPolicyWebClient. When
 * an action bar exists, it adds an up button and the title Privacy Policy. onDestroy empties the
 * ad_layout_root container, then clears and destroys the WebView.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import base.BaseActivity;

import ringtone.ui.PrivacyPolicyWebClient;

public class privacy_policy extends BaseActivity {


    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);




        ProgressBar progressBar= findViewById(R.id.progress_bar);

        webView = findViewById(R.id.webView);
        // The WebView starts hidden, and nothing in this class makes it visible again.
        webView.setVisibility(View.GONE);

        webView.loadUrl("https://privacy.example/privacy.html");


        webView.setWebViewClient(new PrivacyPolicyWebClient(this,progressBar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Privacy Policy");
        }
    }




    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // findViewById returns null if the layout lacks ad_layout_root, and removeAllViews
            // would then throw. Setting webView to null at the end makes a repeated call skip this
            // block.
            ViewGroup layout = findViewById(R.id.ad_layout_root);
            layout.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
            webView = null;
        }
    }
}
