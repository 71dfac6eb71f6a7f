// Stand-in for Vungle's VunglePub (ad service, not served here): one placeholder ad, ready after
// init; playing it uses it up and reports a player who watched it to the end and closed it.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {

    private static final VunglePub sInstance = new VunglePub();

    private final List<EventListener> mEventListeners = new ArrayList<>();
    private boolean mAdPlayable;

    public static VunglePub getInstance() {
        return sInstance;
    }

    public void init(Context context, String appId) {
        Log.i("VunglePub", "init " + appId);
        // The ad is playable at once and onAdPlayableChanged is never sent, unlike Vungle.
        mAdPlayable = true;
    }

    public void setEventListeners(EventListener... eventListeners) {
        mEventListeners.clear();
        mEventListeners.addAll(Arrays.asList(eventListeners));
    }

    public void removeEventListeners(EventListener... eventListeners) {
        mEventListeners.removeAll(Arrays.asList(eventListeners));
    }

    public boolean isAdPlayable() {
        return mAdPlayable;
    }

    public void playAd(AdConfig adConfig) {
        if (!mAdPlayable) {
            return;
        }
        mAdPlayable = false;
        for (EventListener eventListener : mEventListeners) {
            eventListener.onAdStart();
            eventListener.onAdEnd(true, false);
        }
    }
}
