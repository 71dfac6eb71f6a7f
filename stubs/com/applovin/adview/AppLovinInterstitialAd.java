// Stand-in for AppLovin's AppLovinInterstitialAd (ad service, not served here): one placeholder ad,
// preloaded when the SDK starts and used up by a show.
package com.applovin.adview;

import android.content.Context;

public final class AppLovinInterstitialAd {

    /** Set by AppLovinSdk.initializeSdk, which preloads the interstitial. */
    public static boolean sAdReady;

    private AppLovinInterstitialAd() {
    }

    public static boolean isAdReadyToDisplay(Context context) {
        return sAdReady;
    }

    public static void show(Context context) {
        sAdReady = false;
    }
}
