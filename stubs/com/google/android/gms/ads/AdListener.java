// Stand-in for AdMob's AdListener (ad service, not served here): what an ad reports to the app.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * This is abstract here, unlike AdMob's AdListener, whose methods have empty defaults.
     */
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(int errorCode);

    public void onAdClosed() {
    }
}
