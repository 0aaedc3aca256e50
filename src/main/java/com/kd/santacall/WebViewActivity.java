/*
 * Shows a single page in a WebView with JavaScript enabled, taking the address from the launching
 * Intent's url extra.
 */
package com.kd.santacall;

import android.os.Bundle;
import android.webkit.WebView;

import base.CallScreen;

public class WebViewActivity extends CallScreen {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        webView = findViewById(R.id.webView);

        String url = getIntent().getStringExtra("url");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
}
