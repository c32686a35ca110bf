/*
 * Loads the "url" extra in a WebView with JavaScript on; the title is always 星座测算, whatever page
 * is loaded.
 */
package com.pririmex.sro.bdd.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;

/**
 * Shows the page passed under "url"; links open in the same WebView.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initTitle("星座测算");
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a tapped link would be handed to another app instead of this
        // view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
