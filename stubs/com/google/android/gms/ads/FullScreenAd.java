// Stand-in for Google Mobile Ads, not the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

/** The interstitial and the app-open ad. */
public abstract class FullScreenAd {

    private final String label;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String label) {
        this.label = label;
    }

    /** Answers later: an empty ad unit id fails. */
    protected static <T> void load(String adUnitId, T ad, Consumer<T> loaded, Consumer<LoadAdError> failed) {
        // Requests nothing and fails only for an empty ad unit id, unlike the real SDK, which
        // fetches over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                failed.accept(new LoadAdError());
            } else {
                loaded.accept(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** A full-screen panel that a tap closes. */
    public void show(Activity activity) {
        // Draws a tap-to-close panel into the activity's own window and calls back only on
        // dismissal, unlike the real SDK.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView panel = new TextView(activity);
        panel.setText(label + " (stand-in): tap to close");
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.rgb(38, 50, 56));
        panel.setTextColor(Color.WHITE);
        panel.setOnClickListener(view -> {
            decor.removeView(panel);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        decor.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
