// Stand-in for AppLovin's AppLovinIncentivizedInterstitial (ad service, not served here): one
// placeholder video, ready after a preload; showing it uses it up and reports a player who
// watched it to the end and closed it.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public final class AppLovinIncentivizedInterstitial {

    private final AppLovinAd mAd = new AppLovinAd() {
    };
    private boolean mReady;

    private AppLovinIncentivizedInterstitial() {
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    // the identifier goes with AppLovin's server-side reward callbacks: no server calls back here
    public void setUserIdentifier(String userIdentifier) {
    }

    public void preload(AppLovinAdLoadListener loadListener) {
        // The ad is ready, and the listener told, before preload returns. AppLovin loads over the
        // network and reports later.
        mReady = true;
        loadListener.adReceived(mAd);
    }

    public boolean isAdReadyToDisplay() {
        return mReady;
    }

    public void show(Activity activity, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        if (!mReady) {
            return;
        }
        mReady = false;
        displayListener.adDisplayed(mAd);
        playbackListener.videoPlaybackBegan(mAd);
        playbackListener.videoPlaybackEnded(mAd, 100, true);
        // no reward currency or amount is set up for this placeholder
        rewardListener.userRewardVerified(mAd, new HashMap<String, String>());
        displayListener.adHidden(mAd);
    }
}
