package com.pririmex.sro.bdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.pririmex.sro.bdd.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starts MainActivity on a tab as a user reaches it, and reads what it shows.
 */
public class AppTest {

    public static ActivityController<MainActivity> start(int tab) {
        // setup drives the activity through create, start, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioGroup) controller.get().findViewById(R.id.rg_tab)).getChildAt(tab).performClick();
        // Fragment transactions commit asynchronously, so the main looper is run before views are
        // read.
        idle();
        return controller;
    }

    /** A view of the tab's fragment: the tabs share ids such as grid_view and ll_home_1. */
    public static View find(MainActivity activity, int tab, int id) {
        // Fragments come back in the order they were added, which is the tab order.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(id);
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 × 25 ms, about 5 s, running posted tasks each time. It returns without
        // failing, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }
}
