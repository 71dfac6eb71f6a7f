// Stand-in for AppLovin's AppLovinAdDisplayListener (ad service, not served here): told when an ad shows and hides.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
