/*
 * Shows a bundled HTML page full screen: onCreate inflates the layout, looks up its WebView, turns
 * on JavaScript and pinch zoom, then loads the page from the app's assets.
 */
package com.briterel.RulesActivity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.briterel.poemsforchildren.R;

public class Dmca extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dmca);
        // The lookup only finds the view after setContentView has inflated the layout; called
        // earlier, it returns null.
        this.webView = this.findViewById(R.id.dmcaWebID);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch-to-zoom stays active while the on-screen zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);
        this.webView.loadUrl("file:///android_asset/dmca.html");
    }
}
