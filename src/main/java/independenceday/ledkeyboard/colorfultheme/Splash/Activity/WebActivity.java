/*
 * Shows the privacy policy page in a full-screen WebView, loading AppConstants.privacyPolicyUrl.
 * loadSplashData in the second start screen may have replaced that URL with a link from the cached
 * feed. Web links load inside the view, other schemes are passed to other apps, and load errors
 * appear as toasts.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.AppConstants;

public class WebActivity extends AppCompatActivity {

    public WebView webView;

    /**
     * Closes the screen instead of stepping back through the WebView's history.
     */
    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A duration of 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(WebActivity.this, description, 0).show();
            }

            // Non-web links are handed to other apps.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Returning false lets the WebView load http and https pages itself.
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A scheme that no app handles is left unopened.
                try {
                    WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true tells the WebView the URL was handled here, so it does not try to
                // load it.
                return true;
            }
        });
        this.webView.loadUrl(AppConstants.privacyPolicyUrl);
    }
}
