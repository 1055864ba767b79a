/*
 * Loads one tip's HTML page from the assets into a full-screen WebView, picked by the category and
 * tip numbers in the starting intent.
 */
package com.dallera.beautytipshindi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);

        // the tip's own page: assets/<selectedId>/<selectedPart>.html
        Intent intent = getIntent();
        // A missing selectedPart falls back to 0, and a missing selectedId puts the text "null"
        // into the path.
        webView.loadUrl("file:///android_asset/" + intent.getSerializableExtra("selectedId") + "/"
                + intent.getIntExtra("selectedPart", 0) + ".html");
    }
}
