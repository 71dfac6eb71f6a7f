// Stand-in for Vungle's EventListener (ad service, not served here): what Vungle reports.
package com.vungle.publisher;

public interface EventListener {

    @Deprecated
    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onAdPlayableChanged(boolean isAdPlayable);
}
