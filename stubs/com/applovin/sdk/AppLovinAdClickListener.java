// Stand-in for AppLovin's AppLovinAdClickListener (ad service, not served here): told of a click on an ad.
package com.applovin.sdk;

public interface AppLovinAdClickListener {

    void adClicked(AppLovinAd ad);
}
