// Stand-in for AdMob's AdView (ad service, not served here): a view as large as its AdSize,
// showing no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String mAdUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        setMinimumWidth(adSize.width == AdSize.FULL_WIDTH ? metrics.widthPixels : Math.round(adSize.width * metrics.density));
        setMinimumHeight(Math.round(adSize.height * metrics.density));
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "loadAd " + mAdUnitId);
    }

    // no ad runs in the view: the lifecycle has nothing to pause, resume or free
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
