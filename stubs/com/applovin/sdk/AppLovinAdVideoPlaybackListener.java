// Stand-in for AppLovin's AppLovinAdVideoPlaybackListener (ad service, not served here): told when a video starts and ends.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {

    void videoPlaybackBegan(AppLovinAd ad);

    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
