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

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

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
        assertEquals(View.GONE, sudoku.mAdMobMRect.getVisibility());
        assertSame(sudoku, Sudoku.getActivityInstance());
        assertSame(sudoku, Cocos2dxHelper.sCocos2dxActivity);

        controller.pause().stop().restart().start().resume().visible();
        assertEquals(1, Collections.frequency(log("chartboost----------------"), "DID DISPLAY INTERSTITIAL: Leaderboard"));
    }
}
