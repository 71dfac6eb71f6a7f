/*
 * Checks the launched Sudoku activity against the ad, analytics and engine stubs, chiefly through
 * the Log messages read back by tag through ShadowLog. Each test gets a fresh activity from the
 * Before method. Sudoku.rewardedVideoCount is static, so the video tests zero it before pressing.
 */
package com.ralsavio.sudoku;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewConfiguration;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SudokuTest {

    /**
     * These four strings are the messages that the FlurryAgent tag receives for each interstitial
     * source and for the fallback when no video is ready.
     */
    private static final String ADMOB = "-----------showAdMobInterstitial";
    private static final String APPLOVIN = "-----------showAppLovinInterstitial";
    private static final String CHARTBOOST = "-----------showChartboostInterstitial";
    private static final String FALLBACK = "InterstitialAdmob -------------";

    private ActivityController<Sudoku> controller;
    private Sudoku sudoku;

    @Before
    public void launch() throws ClassNotFoundException {
        controller = SudokuLauncher.launch();
        sudoku = controller.get();
    }

    /**
     * Returns only the text of the messages under the tag, in logging order.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Returns the first Cocos2dxGLSurfaceView in preorder, or null when the screen has none.
     */
    private View glView() {
        for (View view : SudokuLauncher.views(sudoku.findViewById(android.R.id.content))) {
            if (view instanceof Cocos2dxGLSurfaceView) {
                return view;
            }
        }
        return null;
    }

    // Start

    @Test
    public void startShowsTheGameAndTheBanner_andTheLaunchInterstitialOnce() {
        List<View> views = SudokuLauncher.views(sudoku.findViewById(android.R.id.content));
        assertTrue(glView().isShown());
        assertTrue(views.contains(sudoku.mAdMobBanner) && sudoku.mAdMobBanner.isShown());
        assertTrue(views.contains(sudoku.mAdMobMRect));
        // The rectangle is in the tree but stays hidden until showAdMobMRect(true).
        assertEquals(View.GONE, sudoku.mAdMobMRect.getVisibility());
        assertSame(sudoku, Sudoku.getActivityInstance());
        assertSame(sudoku, Cocos2dxHelper.sCocos2dxActivity);

        // A second pass through start and resume; the launch interstitial must still have been
        // displayed only once.
        controller.pause().stop().restart().start().resume().visible();
        assertEquals(1, Collections.frequency(log("chartboost----------------"), "DID DISPLAY INTERSTITIAL: Leaderboard"));
    }

    // Interstitial ads

    private List<String> showInterstitials(int count) {
        // Clearing first keeps the messages of launch and earlier calls out of the returned list.
        ShadowLog.clear();
        for (int i = 0; i < count; i++) {
            sudoku.showInterstitial();
        }
        return log("FlurryAgent");
    }

    @Test
    public void interstitialTurnsAmongAdMobAppLovinAndChartboost() {
        // Holding an interstitial at Leaderboard lets turn 4 show Chartboost's instead of falling
        // through: AdMob on turns 1 and 3, AppLovin on 2, Chartboost on 4.
        Chartboost.cacheInterstitial("Leaderboard");
        assertEquals(asList(ADMOB, APPLOVIN, ADMOB, CHARTBOOST), showInterstitials(4));
    }

    @Test
    public void interstitialFallsThroughWhenTheTurnsAdIsNotReady() {
        // the launch used Chartboost's interstitial: turn 4 takes the default branch, which caches
        // another; AppLovin's, used on turn 2, gives turn 6 to Chartboost
        assertEquals(asList(ADMOB, APPLOVIN, ADMOB, "-----2------showAdMobInterstitial", ADMOB, CHARTBOOST),
                showInterstitials(6));
    }

    // Rewarded video

    @Test
    public void rewardButtonShowsAVideoAndTheGameGetsTheVideoRewardOnce() {
        // Zero makes the first press go to Unity's video, as the next assertion expects.
        Sudoku.rewardedVideoCount = 0;
        ShadowLog.clear();
        sudoku.showRewardedVideo(false);
        assertEquals(asList("-----------showUnityAdsRewardedVideo"), log("FlurryAgent"));
        // The game hears of the reward exactly once, by this single native call.
        assertEquals(asList("nativeOnAdRewardDismissed 2"), log("cocos2dcpp"));
    }

    @Test
    public void withNoVideoReadyAPressShowsAnInterstitialWithNoReward_andARevive_nothing() {
        Sudoku.rewardedVideoCount = 0;
        // an AppLovin video that never loaded; the next three presses use Unity's, Vungle's and Chartboost's
        ReflectionHelpers.setField(sudoku, "incentivizedInterstitial", AppLovinIncentivizedInterstitial.create(sudoku));
        for (int i = 0; i < 3; i++) {
            sudoku.showRewardedVideo(false);
        }
        // Clearing here leaves only the messages of the two presses after the three videos are
        // used up.
        ShadowLog.clear();
        sudoku.showRewardedVideo(true);
        // With no video left, a revive press logs the fallback and shows nothing else.
        assertEquals(asList(FALLBACK), log("FlurryAgent"));
        sudoku.showRewardedVideo(false);
        // The plain press adds the fallback and an AdMob interstitial, while the empty cocos2dcpp
        // log shows that no reward reached the game.
        assertEquals(asList(FALLBACK, FALLBACK, ADMOB), log("FlurryAgent"));
        assertEquals(asList(), log("cocos2dcpp"));
    }

    // Banner and rectangle

    @Test
    public void bannerHasAHeightMovesAndHides_andTheRectangleShows() {
        // The AdView stub sets its minimum height to 50 dp times the density, so the banner is
        // measured with a height.
        assertTrue(sudoku.getAdMobBannerHeight() > 0);
        sudoku.setAdMobBannerPosition(true);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) sudoku.mAdMobBanner.getLayoutParams()).gravity);
        sudoku.setAdMobBannerPosition(false);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) sudoku.mAdMobBanner.getLayoutParams()).gravity);
        sudoku.showAdMobBanner(false);
        assertEquals(View.GONE, sudoku.mAdMobBanner.getVisibility());
        sudoku.showAdMobBanner(true);
        assertEquals(View.VISIBLE, sudoku.mAdMobBanner.getVisibility());
        sudoku.showAdMobMRect(true);
        assertEquals(View.VISIBLE, sudoku.mAdMobMRect.getVisibility());
        sudoku.showAdMobMRect(false);
        assertEquals(View.GONE, sudoku.mAdMobMRect.getVisibility());
    }

    // Rate the app

    @Test
    public void rateAppOpensTheStorePage() {
        sudoku.rateApp();
        assertEquals(Uri.parse("market://details?id=com.ralsavio.sudoku"), shadowOf(sudoku).getNextStartedActivity().getData());
    }

    @Test
    public void rateAppWithNoStoreShowsAToast() {
        // With checks on, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, which drives rateApp into its toast branch.
        shadowOf(sudoku.getApplication()).checkActivities(true);
        sudoku.rateApp();
        assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
    }

    // Analytics

    @Test
    public void analyticsEventsReachFlurryInsideTheSession() {
        // The log is not cleared, so the list below also holds the session start from launch and
        // the session end from stop.
        sudoku.logEvent_ClickedRate(3);
        sudoku.logEvent_ClickedClose(2);
        sudoku.logEvent_ClickedAddCoins();
        controller.pause().stop();
        assertEquals(asList("onStartSession YOUR_FLURRY_API_KEY", "ClickedRate_Rate---------count 3",
                "ClickedRate_Close---------count 2", "ClickedRate_AddCoins--------------", "onEndSession"),
                log("FlurryAgent"));
    }

    // Menu key

    @Test
    public void permanentMenuKeyIsAnsweredBothWays() {
        // Robolectric's shadow decides what ViewConfiguration reports, so both answers can be
        // checked on one device.
        ShadowViewConfiguration.setHasPermanentMenuKey(true);
        assertTrue(Sudoku.hasPermentKey());
        ShadowViewConfiguration.setHasPermanentMenuKey(false);
        assertFalse(Sudoku.hasPermentKey());
    }

    // Back key

    @Test
    public void keysGoToTheGLView_andBackLeavesTheGame() {
        View glView = glView();
        // A View sets its pressed state on an ENTER key down only when it is clickable.
        glView.setClickable(true);
        // True means the key was handled; the pressed GL view shows that the activity passed it
        // on.
        assertTrue(sudoku.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(glView.isPressed());
        sudoku.onBackPressed();
        assertTrue(sudoku.isFinishing());
    }
}
