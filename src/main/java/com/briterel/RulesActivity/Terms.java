/*
 * Displays the bundled terms HTML page: onCreate sets the layout, fetches the WebView from it,
 * enables JavaScript and zoom, then loads the local asset file.
 */
package com.briterel.RulesActivity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.briterel.poemsforchildren.R;

public class Terms extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.terms);
        this.webView = this.findViewById(R.id.termsWebID);
        // The settings object belongs to this WebView, and changes take effect for the page loaded
        // below.
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Built-in zoom keeps pinch gestures, and hiding the display controls removes the overlay
        // buttons.
        webSettings.setDisplayZoomControls(false);
        this.webView.loadUrl("file:///android_asset/terms.html");
    }
}
