// Stand-in for AppLovin's AppLovinAdLoadListener (ad service, not served here): told whether an ad loaded.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
