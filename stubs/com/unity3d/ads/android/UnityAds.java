// Stand-in for Unity Ads (ad service, not served here): one placeholder video, fetched by init;
// showing it uses it up and reports a player who watched it to the end and closed it.
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {

    private static IUnityAdsListener sListener;
    private static boolean sCanShow;

    private UnityAds() {
    }

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        Log.i("UnityAds", "init " + gameId);
        sListener = listener;
        // The video is ready as init returns, whereas Unity Ads fetches it over the network first.
        sCanShow = true;
        sListener.onFetchCompleted();
    }

    // the video shows over the app without needing its activity
    public static void changeActivity(Activity activity) {
    }

    public static void setListener(IUnityAdsListener listener) {
        sListener = listener;
    }

    public static boolean canShow() {
        return sCanShow;
    }

    /** Every zone is set up here. */
    public static boolean setZone(String zoneId) {
        return true;
    }

    public static void show() {
        if (!sCanShow) {
            return;
        }
        sCanShow = false;
        sListener.onShow();
        sListener.onVideoStarted();
        // no reward item is set up for the zone
        sListener.onVideoCompleted(null, false);
        sListener.onHide();
    }
}
