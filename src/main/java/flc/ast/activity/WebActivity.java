/*
 * Displays a web page in a WebView created in code, used as the whole content view. open starts
 * the activity with the URL in the "web_url" extra, and onCreate reads that extra and loads it.
 * Links tapped inside the page load in the same WebView. Back steps through the WebView history
 * before leaving the activity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {
    /**
     * Created in onCreate. onBackPressed reads it, so it relies on onCreate having run.
     */
    public WebView webView;

    /**
     * Opens the page at url.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            //交给默认的返回处理
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings ws = webView.getSettings();
        // JavaScript is enabled for every page loaded in this WebView, including pages reached
        // through links.
        ws.setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("web_url");
        webView.loadUrl(url);
        setContentView(webView);
    }
}
