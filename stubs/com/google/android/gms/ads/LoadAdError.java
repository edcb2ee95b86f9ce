// Stand-in for Google Mobile Ads, not the real SDK.
package com.google.android.gms.ads;

/** What a failed load hands to its callback. */
public class LoadAdError {
}
