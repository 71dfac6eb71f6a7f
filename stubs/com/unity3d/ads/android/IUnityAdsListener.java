// Stand-in for Unity Ads' IUnityAdsListener (ad service, not served here): what Unity Ads reports.
package com.unity3d.ads.android;

public interface IUnityAdsListener {

    void onFetchCompleted();

    void onFetchFailed();

    void onShow();

    void onVideoStarted();

    void onVideoCompleted(String itemKey, boolean skipped);

    void onHide();
}
