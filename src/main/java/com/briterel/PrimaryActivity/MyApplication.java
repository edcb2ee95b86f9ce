/*
 * Runs when the app process starts, before any activity is created: it starts the mobile ads SDK
 * and then creates an AppOpenManager bound to this application.
 */
package com.briterel.PrimaryActivity;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The new instance is not stored in a field here.
        new AppOpenManager(this);

    }

}
