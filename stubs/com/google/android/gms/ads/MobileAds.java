// Stand-in for Google Mobile Ads, not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Nothing to set up: it is complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously, unlike the real SDK, which initializes in the background.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
