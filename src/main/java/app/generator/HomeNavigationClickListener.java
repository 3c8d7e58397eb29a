/*
 * Turns a home-screen button click into a HomeNavigationRunnable passed to showInterstitial, so
 * navigation happens only through that call. Runnable code 0, the settings step, is never built
 * here.
 */
package app.generator;

import adconfig.AdUnitIds;

import app.ads.AdPlacements;

import android.view.View;

import com.example.theapp.activities.ActivityHome;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home buttons: listener 0 maps to runnable 1, 1 to 2, and any other value to 3. Each is handed to
 * AdPlacements.showInterstitial with the matching ad unit id.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {
    /**
     * Unlike the scan screens, 0 is not back; every value leads to a navigation step, and any
     * value above 1 or below 0 opens the barcode screen.
     */
    public final int action;
    public final ActivityHome activity;

    public HomeNavigationClickListener(ActivityHome activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new HomeNavigationRunnable(activity, 1);
                // The runnable is handed over, not run; nothing in this method runs it, so the
                // WhatScan screen opens only when showInterstitial calls it.
                AdPlacements.showInterstitial(AdUnitIds.WHAT_SCAN, task);
            }
            break;
            case 1: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new HomeNavigationRunnable(activity, 2);
                AdPlacements.showInterstitial(AdUnitIds.CODE_SCAN, task);
            }
            break;
            default: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new HomeNavigationRunnable(activity, 3);
                AdPlacements.showInterstitial(AdUnitIds.CODE_SCAN_BAR, task);
            }
            break;
        }
    }
}
