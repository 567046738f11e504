package flc.ast.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.b.k.h;

public class WebActivity extends h {
    public WebView webView;

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and only leaves when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            //交给默认的返回处理
            f.a();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading in this view keeps followed links inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("web_url");
        webView.loadUrl(url);
        setContentView(webView);
    }
}
