/*
 * Keeps at most one loaded app-open ad in appOpenAd and shows it from onActivityStarted, which
 * runs on every start of any activity in the application. That includes moving between the app's
 * own screens, not only a return from the background. fetchAd fills the field when a load answers,
 * showAdIfAvailable empties it, and the dismiss callback starts the next load, so loads and shows
 * alternate. A failed load leaves the field null, and nothing here starts another load.
 */
package com.briterel.PrimaryActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.briterel.poemsforchildren.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when the app comes to the front with one loaded and none showing. It hooks
 * itself into the application, so nobody needs to keep it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public Application application;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // The load answers later through onAdLoaded, so appOpenAd stays null until then, and an
        // activity start before that shows nothing.
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null) {
            return;
        }
        // A shown ad is used up; the next one loads once it closes.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showAdIfAvailable(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
