/*
 * Opens a full-screen WebView and loads the address passed in the "url" extra. With no extra, the
 * page stays blank.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the temples page given in the "url" extra. */
public class TempleViewActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
