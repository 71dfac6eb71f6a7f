// Stand-in for AppLovin's AppLovinAd (ad service, not served here): an ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
