// Stand-in for Chartboost's SDK (ad service, not served here): each location holds one placeholder
// interstitial or rewarded video, cached on request; showing it uses it up and reports to the
// delegate a player who watched it and closed it. More apps are only reported cached: nothing shows
// them. No ad stays on screen.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {

    private static final Set<String> sInterstitials = new HashSet<>();
    private static final Set<String> sRewardedVideos = new HashSet<>();
    private static ChartboostDelegate sDelegate;

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.i("Chartboost", "startWithAppId " + appId);
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        sDelegate = delegate;
    }

    /**
     * The cache is reported before this returns, and a delegate must be set first. Chartboost
     * loads over the network and reports later.
     */
    public static void cacheInterstitial(String location) {
        sInterstitials.add(location);
        sDelegate.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return sInterstitials.contains(location);
    }

    /** A location that holds no interstitial loads one first, and shows it once the call has returned. */
    public static void showInterstitial(final String location) {
        if (hasInterstitial(location)) {
            displayInterstitial(location);
            return;
        }
        cacheInterstitial(location);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                displayInterstitial(location);
            }
        });
    }

    /**
     * The delegate's shouldDisplayInterstitial is never asked here, though Chartboost asks it
     * before showing.
     */
    private static void displayInterstitial(String location) {
        sInterstitials.remove(location);
        sDelegate.didDisplayInterstitial(location);
        sDelegate.didCloseInterstitial(location);
    }

    public static void cacheRewardedVideo(String location) {
        sRewardedVideos.add(location);
        sDelegate.didCacheRewardedVideo(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return sRewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        if (sRewardedVideos.remove(location)) {
            sDelegate.didDisplayRewardedVideo(location);
            // no reward is set up for the location: it counts as 0
            sDelegate.didCompleteRewardedVideo(location, 0);
            sDelegate.didCloseRewardedVideo(location);
        }
    }

    public static void cacheMoreApps(String location) {
        sDelegate.didCacheMoreApps(location);
    }

    public static boolean onBackPressed() {
        return false;
    }

    // no ad is on screen: the activity's lifecycle has nothing to start, pause or free
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
