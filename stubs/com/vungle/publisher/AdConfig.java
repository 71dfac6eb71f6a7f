// Stand-in for Vungle's AdConfig (ad service, not served here): how one ad is to play.
package com.vungle.publisher;

public class AdConfig {

    // every placeholder ad plays to its end, incentivized or not
    public void setIncentivized(boolean incentivized) {
    }
}
