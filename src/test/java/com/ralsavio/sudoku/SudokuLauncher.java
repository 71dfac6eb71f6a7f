/*
 * Starts the Sudoku activity from the intent the package manager gives for the launcher, runs it
 * to a visible, resumed state, and flattens its view tree into a list. SudokuTest builds each of
 * its activities through launch and walks screens with views, while the start test here prints
 * every view's class, visibility and size.
 */
package com.ralsavio.sudoku;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts Sudoku as Android does, from its launcher intent, with Robolectric as the Android host. */
@RunWith(RobolectricTestRunner.class)
public class SudokuLauncher {

    /**
     * Class.forName returns Class<?>, so the cast to Class<Sudoku> is unchecked.
     */
    @SuppressWarnings("unchecked")
    static ActivityController<Sudoku> launch() throws ClassNotFoundException {
        // The intent names the package's launcher activity; with none, it is null and the next
        // line throws a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralsavio.sudoku");
        Class<Sudoku> activity = (Class<Sudoku>) Class.forName(intent.getComponent().getClassName());
        // visible attaches the window, so the views are laid out and get sizes.
        return Robolectric.buildActivity(activity, intent).create().start().resume().visible();
    }

    /** The views on the activity's screen, each before its children. */
    static List<View> views(View view) {
        // Recursion gives depth-first preorder: a group, then all of its first child's subtree,
        // then the next child.
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    @Test
    public void start() throws ClassNotFoundException {
        // Sends every android.util.Log line to standard output beside the printed views.
        ShadowLog.stream = System.out;
        Sudoku sudoku = launch().get();
        for (View view : views(sudoku.findViewById(android.R.id.content))) {
            System.out.println(view.getClass().getName() + " visibility=" + view.getVisibility()
                    + " size=" + view.getWidth() + "x" + view.getHeight());
        }
    }
}
