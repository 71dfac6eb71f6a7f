// Stand-in for AppLovin's AppLovinSdk (ad service, not served here): starting the SDK preloads its interstitial.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;

public final class AppLovinSdk {

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initializeSdk " + context.getPackageName());
        AppLovinInterstitialAd.sAdReady = true;
    }
}
