/*
 * Runs the Cocos2d-x game activity and, from the Java side, handles its ads, store rating and
 * Flurry analytics. onCreate sets up five ad libraries, and the lifecycle callbacks pass start,
 * resume, pause, stop and destroy on to them and to the Flurry session. The public ad methods
 * rotate interstitials and rewarded videos across networks with counters taken modulo 4, falling
 * through to the next network when one has nothing ready. Most methods reach the activity through
 * the static sInstance, which is set in onResume. A reward reaches native code only when two
 * static flags, video completed and reward button clicked, are both set when showRewardDialog runs
 * on the GL thread.
 */
package com.ralsavio.sudoku;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Many members reach state through sInstance rather than this, so they only work after onResume
 * has assigned it.
 */
public class Sudoku extends Cocos2dxActivity {

    private static final String CHARTBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";
    private static final String CHARTBOOST_APPSIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
    private static final String TAG = "chartboost----------------";

    private static final String REFERRER_GOOGLE_PLAY = "market://details?id=";

    private static final String UNITYADS_ID = "YOUR_UNITY_ADS_GAME_ID";
    private static final String Vungle_ID = "YOUR_VUNGLE_APP_ID";
    /**
     * Taken once when the activity is constructed; addVungleAds must call init on it before
     * isAdPlayable or playAd are used.
     */
    final VunglePub vunglePub = VunglePub.getInstance();

    private static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
    /**
     * Returns null until the first onResume, because sInstance is assigned only there.
     */
    public static Object getActivityInstance(){
        return sInstance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasPermentKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(sInstance).hasPermanentMenuKey();
        } else {
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void updateActivityView() {
        // IMMERSIVE_STICKY exists only from KitKat on, which is why onResume calls this method
        // only at that level or later even though it is annotated for Honeycomb.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Rotation counter for showInterstitial. It is read and written through sInstance on the UI
     * thread.
     */
    int showInterstitialCount = 0;

    private static String VIDEO_TAG="rewardVideo";
    /**
     * Set when the player asks for a rewarded video; showRewardDialog needs it together with
     * isShowVideoCompleted and then clears both, so one request grants at most one reward.
     */
    private static boolean isClickedRewardButton = false;

    /**
     * Callers may be on any thread, because the work is posted to the UI thread, where the ad SDK
     * and view calls run.
     */
    public void showInterstitial() {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The counter picks the network tried first: 1 and 3 start with AdMob, 2 with
                // AppLovin, and 0 with Chartboost. For example, the fourth call gives 4 % 4 = 0
                // and starts at Chartboost.
                sInstance.showInterstitialCount++;

                // each case falls through to the next network when its own ad is not ready
                switch (sInstance.showInterstitialCount % 4)
                {
                case 1:
                case 3:
                    if (sInstance.mInterstitialAd.isLoaded()) {
                        sInstance.mInterstitialAd.show();
                        FlurryAgent.logEvent("-----------showAdMobInterstitial");
                        break;
                    }
                    // Switching to mShowAdListener means a failure of this reload is not retried,
                    // and its close handler later restores the preload listener.
                    sInstance.mInterstitialAd.setAdListener(sInstance.mShowAdListener);
                    sInstance.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                case 2:
                    if (AppLovinInterstitialAd.isAdReadyToDisplay( sInstance )) {
                        AppLovinInterstitialAd.show( sInstance );
                        FlurryAgent.logEvent("-----------showAppLovinInterstitial");
                        Log.w("showInterstitial", "---------AppLovinInterstitial Displayed");
                        // An AppLovin interstitial counts as completed as soon as it is shown, so
                        // a pending reward button click is granted right away.
                        isShowVideoCompleted = true;
                        showRewardDialog(REWARDCOINSUM_ADMOB);
                        break;
                    }
                    Log.w("showInterstitial","---------AppLovinInterstitial not ready for display.\nPlease check SDK key or internet connection.");

                case 0:
                    if (Chartboost.hasInterstitial("Leaderboard"))
                    {
                        Chartboost.showInterstitial("Leaderboard");
                        FlurryAgent.logEvent("-----------showChartboostInterstitial");
                        Log.w("showInterstitial", "---------ChartboostInterstitial Displayed");
                        break;
                    }
                    // Requests a Chartboost ad for the next attempt, then falls into default for a
                    // second pass.
                    Chartboost.cacheInterstitial("Leaderboard");
                    Log.w("showInterstitial", "---------ChartboostInterstitial not ready for display.");

                // With a non-negative counter, default is reached only by falling through from
                // case 0. It retries AdMob, then AppLovin, then Chartboost once each, and if none
                // is ready nothing is shown.
                default:
                    if (sInstance.mInterstitialAd.isLoaded()) {
                        sInstance.mInterstitialAd.show();
                        FlurryAgent.logEvent("-----2------showAdMobInterstitial");
                        Log.w("showInterstitial", "----2-----showAdMobInterstitial ");
                    } else {
                        sInstance.mInterstitialAd.setAdListener(sInstance.mShowAdListener);
                        sInstance.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        // AdMob has only just started loading here, so AppLovin is checked next
                        // rather than waiting.
                        if (AppLovinInterstitialAd.isAdReadyToDisplay( sInstance )) {
                            AppLovinInterstitialAd.show( sInstance );
                            FlurryAgent.logEvent("------2-----showAppLovinInterstitial");
                            Log.w("showInterstitial", "----2-----AppLovinInterstitial Displayed");
                            isShowVideoCompleted = true;
                            showRewardDialog(REWARDCOINSUM_ADMOB);
                        } else {
                            Log.w("showInterstitial", "-----2----AppLovinInterstitial not ready for display.\nPlease check SDK key or internet connection.");
                            if (Chartboost.hasInterstitial("Leaderboard"))
                            {
                                Chartboost.showInterstitial("Leaderboard");
                                Log.w("showInterstitial", "----2-----ChartboostInterstitial Displayed");
                                FlurryAgent.logEvent("-----2------showChartboostInterstitial");
                            }
                            else{
                                Chartboost.cacheInterstitial("Leaderboard");
                                Log.w("showInterstitial", "-----2----ChartboostInterstitial not ready for display.");
                            }
                        }
                    }
                    break;
                }
            }
        });
    }
    /**
     * Set by an ad network callback when the viewer has earned a reward. It is cleared only by
     * showRewardDialog after a grant.
     */
    private static boolean isShowVideoCompleted = false;
    static int rewardedVideoCount = 0;
    /**
     * Reward types passed to native code: 1 after an interstitial, 2 after a rewarded video.
     */
    private static final int REWARDCOINSUM_ADMOB = 1;
    private static final int REWARDCOINSUM_VIDEO = 2;
    /**
     * Ignored while a video is marked as showing. bRevive only matters when no network has a video
     * ready: if it is false, an interstitial is shown instead and a Chartboost video is requested
     * for next time.
     */
    public void showRewardedVideo(final boolean bRevive){
        if(!sInstance.isShowingVideo) {
            isClickedRewardButton = true;
            sInstance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Picks the first network: 1 Unity Ads, 2 AppLovin, 3 Vungle, 0 Chartboost.
                    // For example, a count of 3 tries Vungle, then Chartboost, then the whole list
                    // again in default.
                    rewardedVideoCount++;
                    // each case falls through to the next network when its own video is not ready
                    switch (rewardedVideoCount % 4){

                    case 1:
                        // setZone runs only when canShow is true, because && short-circuits; the
                        // zone has to be selected before show.
                        if (UnityAds.canShow() && UnityAds.setZone("rewardedVideo")) {
                            Log.w(VIDEO_TAG, "-----------showUnityAdsRewardedVideo");
                            FlurryAgent.logEvent("-----------showUnityAdsRewardedVideo");
                            UnityAds.show();
                            break;
                        }
                    case 2:
                        if (sInstance.incentivizedInterstitial.isAdReadyToDisplay())
                        {
                            // The four listeners passed here bring AppLovin's reward, playback,
                            // hide and click events back into this class.
                            sInstance.incentivizedInterstitial.show( sInstance, sInstance.adRewardListener, sInstance.adVideoPlaybackListener, sInstance.adDisplayListener, sInstance.adClickListener );
                            Log.w(VIDEO_TAG, "-----------showAppLovinRewardedVideo");
                            FlurryAgent.logEvent("-----------showAppLovinRewardedVideo");
                            break;
                        }
                    case 3:
                        if (sInstance.vunglePub.isAdPlayable())
                        {
                            // Marks the Vungle play as incentivized so that onAdEnd reports
                            // whether the view earned a reward.
                            AdConfig overrideConfig = new AdConfig();
                            overrideConfig.setIncentivized( true );
                            sInstance.vunglePub.playAd( overrideConfig );
                            Log.w(VIDEO_TAG, "-----------showVungleRewardedVideo");
                            FlurryAgent.logEvent("-----------showVungleRewardedVideo");
                            break;
                        }
                    case 0:
                        if (Chartboost.hasRewardedVideo("Main Menu"))
                        {
                            Log.w(VIDEO_TAG, "-----------showChartboostRewardedVideo");
                            FlurryAgent.logEvent("-----------showChartboostRewardedVideo");
                            Chartboost.showRewardedVideo("Main Menu");
                            break;
                        }
                    // Second pass through all four networks in the same order. Only these paths
                    // set isShowingVideo, so a video started in the first pass does not block
                    // later requests.
                    default:
                        if (UnityAds.canShow() && UnityAds.setZone("rewardedVideo")) {
                            sInstance.isShowingVideo = true;
                            Log.w(VIDEO_TAG, "----------2-showUnityAdsRewardedVideo");
                            FlurryAgent.logEvent("UnityAdmob -------------");
                            UnityAds.show();
                            break;
                        }
                        else if (sInstance.incentivizedInterstitial.isAdReadyToDisplay())
                        {
                            sInstance.incentivizedInterstitial.show( sInstance, sInstance.adRewardListener, sInstance.adVideoPlaybackListener, sInstance.adDisplayListener, sInstance.adClickListener );
                            Log.w(VIDEO_TAG, "----------2-showAppLovinRewardedVideo");
                            FlurryAgent.logEvent("----------2-showAppLovinRewardedVideo");
                            break;
                        }

                        if (sInstance.vunglePub.isAdPlayable())
                        {
                            sInstance.isShowingVideo =true;
                            Log.w(VIDEO_TAG, "----------2-showVungleRewardedVideo");
                            FlurryAgent.logEvent("VungleAdmob -------------");

                            AdConfig overrideConfig = new AdConfig();
                            overrideConfig.setIncentivized( true );
                            sInstance.vunglePub.playAd( overrideConfig );
                            break;
                        }

                        if (Chartboost.hasRewardedVideo("Main Menu"))
                        {
                            sInstance.isShowingVideo =true;
                            Log.w(VIDEO_TAG, "----------2-showChartboostRewardedVideo");
                            FlurryAgent.logEvent("ChartboostAdmob -------------");
                            Chartboost.showRewardedVideo("Main Menu");
                            break;
                        }
                        // Reached when no network has a video. The flags stay as they are, so the
                        // interstitial's close handler can still grant a reward if
                        // isShowVideoCompleted becomes set.
                        FlurryAgent.logEvent("InterstitialAdmob -------------");
                        if( !bRevive )
                        {
                            showInterstitial();
                            Chartboost.cacheRewardedVideo("Main Menu");
                        }
                    }
                }
            });
        }
    }

    /**
     * Implemented in the cocos2dcpp library loaded in the static block; it tells the game a reward
     * of the given type was earned.
     */
    public static native void nativeOnAdRewardDismissed(int rewardType);
    /**
     * Posted to the GL thread so the native callback runs on the thread that drives the game. The
     * flags are read when the runnable runs, not when it is posted.
     */
    public void showRewardDialog(final int rewardType){
        sInstance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.i("gametest", "----------------->>showRewardDialog__111___" + isShowVideoCompleted + "," + isClickedRewardButton);
                // Both conditions are required. A video completing without a reward button
                // request, or a request whose ad never completed, grants nothing.
                if (isShowVideoCompleted && isClickedRewardButton) {
                    Log.i("gametest", "----------------->>showRewardDialog__222");
                    nativeOnAdRewardDismissed(rewardType);
                    isShowVideoCompleted = false;
                    isClickedRewardButton = false;
                }
            }
        });
    }

    static {
        // Must load before any native method, such as nativeOnAdRewardDismissed, is called on this
        // class.
        System.loadLibrary("cocos2dcpp");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the hardware volume keys control the music stream that the game plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // All ad SDKs are set up here, but sInstance is assigned later in onResume, so nothing
        // that reads sInstance can run from these calls.
        addChartboostAds();
        addAdMob();
        addUnityAds();
        addVungleAds();
        addAppLovin();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB 565 surface with no alpha channel, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    /**
     * Returning true from every should callback lets Chartboost request and display at every
     * location. Most callbacks only log.
     */
    private ChartboostDelegate delegate = new ChartboostDelegate()
    {
        @Override
        public boolean shouldRequestInterstitial(String location) {
            Log.i(TAG, "SHOULD REQUEST INTERSTITIAL '" + (location != null ? location : "null"));
            return true;
        }

        @Override
        public boolean shouldDisplayInterstitial(String location) {
            Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + (location != null ? location : "null"));
            return true;
        }

        @Override
        public void didCacheInterstitial(String location) {
            Log.i(TAG, "DID CACHE INTERSTITIAL '" + (location != null ? location : "null"));
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            Log.i(TAG, "DID FAIL TO LOAD INTERSTITIAL '" + (location != null ? location : "null") + " Error: " + error.name());
        }

        @Override
        public void didDismissInterstitial(String location) {
            Log.i(TAG, "DID DISMISS INTERSTITIAL: " + (location != null ? location : "null"));
        }

        @Override
        public void didCloseInterstitial(String location) {
            Log.i(TAG, "DID CLOSE INTERSTITIAL: " + (location != null ? location : "null"));
            // A closed Chartboost interstitial counts as completed, so a pending reward button
            // request is granted with the interstitial reward type.
            isShowVideoCompleted = true;
            showRewardDialog(REWARDCOINSUM_ADMOB);
        }

        @Override
        public void didClickInterstitial(String location) {
            Log.i(TAG, "DID CLICK INTERSTITIAL: " + (location != null ? location : "null"));
        }

        @Override
        public void didDisplayInterstitial(String location) {
            Log.i(TAG, "DID DISPLAY INTERSTITIAL: " + (location != null ? location : "null"));
        }

        @Override
        public boolean shouldRequestMoreApps(String location) {
            Log.i(TAG, "SHOULD REQUEST MORE APPS: " + (location != null ? location : "null"));
            return true;
        }

        @Override
        public boolean shouldDisplayMoreApps(String location) {
            Log.i(TAG, "SHOULD DISPLAY MORE APPS: " + (location != null ? location : "null"));
            return true;
        }

        @Override
        public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
            Log.i(TAG, "DID FAIL TO LOAD MOREAPPS " + (location != null ? location : "null") + " Error: " + error.name());
        }

        @Override
        public void didCacheMoreApps(String location) {
        }

        @Override
        public void didDismissMoreApps(String location) {
            Log.i(TAG, "DID DISMISS MORE APPS " + (location != null ? location : "null"));
        }

        @Override
        public void didCloseMoreApps(String location) {
            Log.i(TAG, "DID CLOSE MORE APPS: " + (location != null ? location : "null"));
            Log.i(TAG, "Preloading More apps Ad---didCloseMoreApps()");
            // Requests the next More Apps ad as soon as one closes, so one is cached for the next
            // display.
            Chartboost.cacheMoreApps("Game Screen");
        }

        @Override
        public void didClickMoreApps(String location) {
            Log.i(TAG, "DID CLICK MORE APPS: " + (location != null ? location : "null"));
        }

        @Override
        public void didDisplayMoreApps(String location) {
            Log.i(TAG, "DID DISPLAY MORE APPS: " + (location != null ? location : "null"));
        }

        @Override
        public void didFailToRecordClick(String uri, CBError.CBClickError error) {
            Log.i(TAG, "DID FAILED TO RECORD CLICK " + (uri != null ? uri : "null") + ", error: " + error.name());
        }

        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            Log.i(TAG, String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", (location != null ? location : "null")));
            return true;
        }

        @Override
        public void didCacheRewardedVideo(String location) {
            Log.i(TAG, String.format("DID CACHE REWARDED VIDEO: '%s'", (location != null ? location : "null")));
        }

        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
            Log.i(TAG, String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", (location != null ? location : "null"), error.name()));
        }

        @Override
        public void didDismissRewardedVideo(String location) {
            Log.i(TAG, String.format("DID DISMISS REWARDED VIDEO '%s'", (location != null ? location : "null")));
        }

        @Override
        public void didCloseRewardedVideo(String location) {
            Log.i(TAG, String.format("DID CLOSE REWARDED VIDEO '%s'", (location != null ? location : "null")));
            // Grants only if didCompleteRewardedVideo set the completed flag first; closing early
            // grants nothing.
            showRewardDialog(REWARDCOINSUM_VIDEO);
        }

        @Override
        public void didClickRewardedVideo(String location) {
            Log.i(TAG, String.format("DID CLICK REWARDED VIDEO '%s'", (location != null ? location : "null")));
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            Log.i(TAG, String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", (location != null ? location : "null"), reward));
            // Clears the showing guard here rather than on close, so the next rewarded request is
            // accepted once playback completes.
            sInstance.isShowingVideo = false;
            isShowVideoCompleted = true;
        }

        @Override
        public void didDisplayRewardedVideo(String location) {
            Log.i(TAG, String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", location));
        }

        @Override
        public void willDisplayVideo(String location) {
            Log.i(TAG, String.format("WILL DISPLAY VIDEO '%s", location));
        }
    };

    /**
     * Any Exception or Error from Chartboost start-up is swallowed, so the game keeps running
     * without it.
     */
    private void addChartboostAds(){
        try
        {
            Chartboost.startWithAppId(this,CHARTBOOST_APPID,CHARTBOOST_APPSIGNATURE);
            Chartboost.setDelegate(delegate);
            Chartboost.onCreate(this);
            // onStart reads this flag to show one interstitial on the first start.
            isNeedShowChartboostInterstitial=true;
        }
        catch (Exception | Error e)
        {
        }
    }

    private static final String ADMOB_ID="YOUR_ADMOB_BANNER_ID";
    private static final String ADMOB_INTER_ID="YOUR_ADMOB_INTERSTITIAL_ID";
    protected AdView mAdMobBanner;
    protected AdView mAdMobMRect;
    protected Chartboost mChartboost;
    protected InterstitialAd mInterstitialAd;
    /**
     * The banner and the medium rectangle share ADMOB_ID. Any exception stops set-up part way,
     * which can leave these fields null; the lifecycle methods check for null before using them.
     */
    private void addAdMob() {
        try{
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bottom centre by default; setAdMobBannerPosition can move the banner to the top
            // later.
            adParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            mAdMobBanner = new AdView(this);
            mAdMobBanner.setAdSize(AdSize.SMART_BANNER);
            mAdMobBanner.setAdUnitId(ADMOB_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdMobBanner.loadAd(adRequest);
            addContentView(mAdMobBanner, adParams);

            adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            mAdMobMRect = new AdView(this);
            mAdMobMRect.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdMobMRect.setAdUnitId(ADMOB_ID);
            // Loaded but hidden until showAdMobMRect(true).
            mAdMobMRect.setVisibility(View.GONE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdMobMRect.loadAd(adRequest1);
            addContentView(mAdMobMRect, adParams);

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(ADMOB_INTER_ID);
            // Starts preloading an interstitial with the retrying listener so one is ready by the
            // first showInterstitial call.
            mInterstitialAd.setAdListener(mPreloadAdListener);
            AdRequest adRequestInterstitial = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestInterstitial);
        }catch (Exception e){

        }
    }

    private void addUnityAds(){
        // Binds Unity Ads to this activity; onResume binds it again, along with the listener, each
        // time the activity returns.
        UnityAds.init(this, UNITYADS_ID, unityAdsListener);
        UnityAds.changeActivity(this);
    }

    private void addVungleAds(){
        vunglePub.init( this, Vungle_ID);
        // Listeners are removed again in onDestroy.
        vunglePub.setEventListeners(vungleDefaultListener);
    }

    /**
     * Static handle to the most recently resumed activity, shared by the static and instance
     * methods and by the ad callbacks.
     */
    private static Sudoku sInstance;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;

    private void addAppLovin() {
        Log.w( "addAppLovin. ", "---------entry");
        AppLovinSdk.initializeSdk( this );
        Context context = getApplicationContext();
        // Created with the application context. The ad is shown later with sInstance as the
        // activity.
        incentivizedInterstitial = AppLovinIncentivizedInterstitial.create( context );
        incentivizedInterstitial.setUserIdentifier("USER_IDENTIFIER");
        // adLoadListener only logs the result, and adHidden preloads again after each display.
        incentivizedInterstitial.preload( adLoadListener );
    }
    public int getAdMobBannerHeight(){
        // A View reports a height of 0 until it has been laid out, so early calls return 0.
        return sInstance.mAdMobBanner.getHeight();
    }

    public void setAdMobBannerPosition(final boolean top) {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reuses the layout params set in addAdMob and changes only the vertical gravity,
                // keeping the banner centred horizontally.
                FrameLayout.LayoutParams adParams = (FrameLayout.LayoutParams) sInstance.mAdMobBanner.getLayoutParams();
                adParams.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
                sInstance.mAdMobBanner.setLayoutParams(adParams);
            }
        });
    }

    public void showAdMobBanner(final boolean bShow) {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE rather than INVISIBLE, so a hidden banner takes up no layout space.
                sInstance.mAdMobBanner.setVisibility(bShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void showAdMobMRect(final boolean bShow) {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sInstance.mAdMobMRect.setVisibility(bShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void rateApp() {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Builds a market: URI for this app's own package, which the store app opens on
                // its details page.
                String referrer = REFERRER_GOOGLE_PLAY + sInstance.getPackageName();
                i.setData(Uri.parse(referrer));
                try {
                    sInstance.startActivity(i);
                }catch (Exception e){
                    Toast m = Toast.makeText(sInstance, "Market Not Work", Toast.LENGTH_LONG);
                    m.show();
                }
            }
        });
    }
    /**
     * Counts consecutive preload failures and is reset on success.
     */
    protected int mPreLoadAdMobIntCount = 0;
    protected AdListener mPreloadAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.i("showAdmob", "--------------onAdLoaded__0");
            mPreLoadAdMobIntCount = 0;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        	// Retries while the count before incrementing is below 2. For example, failures at
        	// counts 0 and 1 reload, and the failure at count 2 stops, giving three attempts in
        	// all until the next success resets the counter.
        	if(mPreLoadAdMobIntCount++ < 2) {
	            mInterstitialAd.loadAd(new AdRequest.Builder().build());
	        }
        }

        @Override
        public void onAdClosed() {
            Log.i("showAdmob", "--------------onAdClosed__0");
            super.onAdClosed();
            // Grants the pending reward only if isShowVideoCompleted is already set by another
            // path, because this listener does not set it.
            showRewardDialog(REWARDCOINSUM_ADMOB);
            // Puts the retrying listener back before reloading, so the next interstitial is
            // preloaded with retries.
            mInterstitialAd.setAdListener(mPreloadAdListener);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    };

    /**
     * Used only for reloads started by showInterstitial when no ad was loaded.
     */
    protected AdListener mShowAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.i("showAdmob", "--------------onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {

        }

        @Override
        public void onAdClosed() {
            Log.i("showAdmob", "--------------onAdClosed");
            super.onAdClosed();
            showRewardDialog(REWARDCOINSUM_ADMOB);
            mInterstitialAd.setAdListener(mPreloadAdListener);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    };

    private IUnityAdsListener unityAdsListener = new IUnityAdsListener() {

        @Override
        public void onFetchCompleted() {
            Log.w("Unityads---------", "onFetchCompleted");
        }

        @Override
        public void onFetchFailed() {
            Log.w("Unityads---------", "onFetchFailed");
        }

        @Override
        public void onShow() {
            Log.w("Unityads---------", "onShow");
        }

        @Override
        public void onVideoStarted() {
            Log.w("Unityads---------", "onVideoStarted");
        }

        @Override
        public void onVideoCompleted(String itemKey, boolean skipped) {
            Log.w("Unityads---------", "onVideoCompleted_" + itemKey + "_" +skipped);
            // Sets the flag whatever skipped is, so any completed Unity video counts.
            isShowVideoCompleted = true;
        }

        @Override
        public void onHide() {
            // The hide event follows completion, so the flag set in onVideoCompleted is seen when
            // showRewardDialog runs.
            sInstance.isShowingVideo = false;
            showRewardDialog(REWARDCOINSUM_VIDEO);
            Log.w("Unityads---------", "onHide");
        }
    };

    private final EventListener vungleDefaultListener = new EventListener(){

        @Override
        @Deprecated
        public void onVideoView( boolean isCompletedView, int watchedMillis, int videoDurationMillis )
        {
            Log.w("vungleDefaultListener----------", "onVideoView");
        }

        @Override
        public void onAdStart() {
            Log.w("vungleDefaultListener----------", "onAdStart");
        }

        @Override
        public void onAdUnavailable(String reason) {
            Log.w("vungleDefaultListener----------", "onAdUnavailable:" + reason);
        }


        @Override
        public void onAdEnd( boolean wasSuccessfulView, boolean wasCallToActionClicked )
        {

            Log.w("vungleDefaultListener----------", "wasSuccessfulView:" + wasSuccessfulView + "  wasCallToActionClicked:" + wasCallToActionClicked);

            // Cleared on every end, so a failed or skipped view does not block the next rewarded
            // request.
            sInstance.isShowingVideo = false;

            if (wasSuccessfulView)
            {
                // the user watched enough of the ad to be eligible for a reward
                isShowVideoCompleted = true;
                showRewardDialog(REWARDCOINSUM_VIDEO);
                
            }
        }

        @Override
        public void onAdPlayableChanged(final boolean isAdPlayable) {
            Log.d("vungleDefaultListener---------", "isAdPlayable:" + isAdPlayable);
            // The callback may arrive off the UI thread, so the log is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.w("vungleDefaultListener----------", "onAdPlayableChanged");
                }
            });
        }
    };

    /**
     * Starts true, so the first onStart shows a Chartboost interstitial once.
     */
    boolean isNeedShowChartboostInterstitial = true;
    /**
     * Guard read by showRewardedVideo; set in its default branch and cleared by the Unity, Vungle
     * and Chartboost completion callbacks.
     */
    private boolean isShowingVideo=false;
    protected void onStart() {
        super.onStart();
        try
        {
            Chartboost.onStart(this);
            Log.i(TAG, "Preloading More apps Ad---onStart()");
            Chartboost.cacheMoreApps("Game Screen");
            Chartboost.cacheRewardedVideo("Main Menu");
            // Shows the interstitial only on the first start; later starts skip it because the
            // flag is cleared.
            if (isNeedShowChartboostInterstitial){
                Log.i(TAG, "Loading Interstitial---onStart()");
                Chartboost.showInterstitial("Leaderboard");
                isNeedShowChartboostInterstitial = false;
            }
            // Paired with onEndSession in onStop, so each visible period is one Flurry session.
            FlurryAgent.onStartSession(getApplicationContext(), FLURRY_ID);
        }
        catch (Exception | Error e){
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Chartboost.onResume(this);

        // Assigned on every resume, so sInstance always points at the activity that is currently
        // in front.
        sInstance=this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            updateActivityView();
        }
        // Cocos2d-x helpers use this reference; onPause sets it to null while the activity is not
        // in front.
        Cocos2dxHelper.sCocos2dxActivity = this;
        if(mAdMobBanner != null) mAdMobBanner.resume();
        if(mAdMobMRect != null) mAdMobMRect.resume();
        runOnGLThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        // Rebinds Unity Ads to this activity and listener after each resume.
        UnityAds.changeActivity(this);
        UnityAds.setListener(unityAdsListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try
        {
            // Runs for every key, not just Back. When Chartboost reports it handled the event, the
            // key is consumed; otherwise it goes to the GL view.
            return Chartboost.onBackPressed() ? true:mGLSurfaceView.onKeyDown(keyCode, event);
        }
        catch (Exception|Error err)
        {
            // Any failure consumes the key instead of letting the exception reach the framework.
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so Cocos2d-x helpers do not reach an activity that is in the background.
        Cocos2dxHelper.sCocos2dxActivity = null;
        if( mAdMobBanner != null ) mAdMobBanner.pause();
        if( mAdMobMRect != null ) mAdMobMRect.pause();
        Chartboost.onPause(this);
        runOnGLThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        try
        {
            Chartboost.onStop(this);
            FlurryAgent.onEndSession(getApplicationContext());
        }
        catch (Exception | Error e)
        {
        }
    }

    @Override
    protected void onDestroy() {

        if( mAdMobBanner != null ) mAdMobBanner.destroy();
        if( mAdMobMRect != null ) mAdMobMRect.destroy();

        // Removed before super.onDestroy so Vungle no longer calls back into this activity.
        vunglePub.removeEventListeners(vungleDefaultListener);
        super.onDestroy();

        try
        {
            Chartboost.onDestroy(this);
        }
        catch ( Exception | Error e)
        {
        }
    }

    @Override
    public void onBackPressed() {
        try{
            // Chartboost gets the first chance to consume Back; only if it does not is the default
            // behaviour, finishing the activity, used.
            if (!Chartboost.onBackPressed()){
                super.onBackPressed();
            }

        }  catch (Exception |Error e){
        }
    }

    public void logEvent_ClickedRate(int count){
        // The count is part of the event name, so each count is logged as its own event, for
        // example "ClickedRate_Rate---------count 3".
        FlurryAgent.logEvent("ClickedRate_Rate"+"---------count "+count);
    }

    public void logEvent_ClickedClose(int count){
        FlurryAgent.logEvent("ClickedRate_Close"+"---------count "+count);
    }

    public void logEvent_ClickedAddCoins(){
        FlurryAgent.logEvent("ClickedRate_AddCoins"+"--------------");
    }

    AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd ad)
        {
            Log.w( "AppLovin", "----------Rewarded video loaded. ");
        }

        @Override
        public void failedToReceiveAd(int errorCode)
        {
            Log.w( "AppLovin", "----------Rewarded video failed to load with error code " + errorCode);
        }
    };

    AppLovinAdRewardListener adRewardListener = new AppLovinAdRewardListener() {
        @Override
        public void userRewardVerified( AppLovinAd appLovinAd, Map map ) {
            // The currency and amount come from the reward validation map and are only logged.
            String currencyName = (String) map.get("currency");
            String amountGivenString = (String) map.get("amount");
            Log.w( "AppLovin", "----------Rewarded " + amountGivenString + " " + currencyName);
            // Verification marks the video as completed; the reward is granted when adHidden calls
            // showRewardDialog.
            isShowVideoCompleted = true;
        }

        @Override
        public void userOverQuota( AppLovinAd appLovinAd, Map map ) {
            Log.w( "AppLovin", "----------Reward validation request exceeded quota with response: " + map);
        }

        @Override
        public void userRewardRejected( AppLovinAd appLovinAd, Map map ) {
            Log.w( "AppLovin", "----------Reward validation request was rejected with response: " + map);
        }

        @Override
        public void validationRequestFailed( AppLovinAd appLovinAd, int responseCode ) {
            Log.w( "AppLovin", "----------Reward validation request failed with error code: " +  responseCode);
        }

        @Override
        public void userDeclinedToViewAd( AppLovinAd appLovinAd ) {
            Log.w( "AppLovin", "----------User declined to view ad");
        }
    };

    AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
        @Override
        public void videoPlaybackBegan( AppLovinAd appLovinAd ) {
            Log.w( "AppLovin", "----------Video Started");
        }

        @Override
        public void videoPlaybackEnded( AppLovinAd appLovinAd, double percentViewed, boolean isFullyWatched ) {
            Log.w( "AppLovin", "----------Video Ended");
        }
    };

    AppLovinAdDisplayListener adDisplayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed( AppLovinAd ad ) {
            Log.w( "AppLovin", "----------Ad Displayed");
        }

        @Override
        public void adHidden( AppLovinAd ad )
        {
            Log.w( "AppLovin", "----------Ad Dismissed");
            // Grants the reward if verification already set the flag, then preloads the next
            // incentivized ad so one is ready for the next request.
            showRewardDialog(REWARDCOINSUM_VIDEO);
            incentivizedInterstitial.preload(adLoadListener);
        }
    };

    AppLovinAdClickListener adClickListener = new AppLovinAdClickListener() {
        @Override
        public void adClicked(AppLovinAd ad) {
            Log.w( "AppLovin", "----------Ad Click");
        }
    };
}
