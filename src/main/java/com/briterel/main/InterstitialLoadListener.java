/*
 * On load, stores the ad in the activity's interstitialAd field and then shows it at once on that
 * same activity; a failed load leaves the field as it was.
 */
package com.briterel.main;

import com.briterel.PrimaryActivity.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps MainActivity's loaded interstitial and shows it; a failed load shows nothing.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public MainActivity activity;

    public InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.show(activity);
    }
}
