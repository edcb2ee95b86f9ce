// Stand-in for Google Mobile Ads, not the real SDK.
package com.google.android.gms.ads;

/**
 * Only the dismiss callback exists; the real class has more.
 */
public abstract class FullScreenContentCallback {

    /** Called when the user has closed the full-screen ad. */
    public void onAdDismissedFullScreenContent() {
    }
}
