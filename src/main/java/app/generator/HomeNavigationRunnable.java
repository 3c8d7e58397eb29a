/*
 * Runs a home-screen step chosen by the action fixed at construction: 0 opens this app's system
 * settings page, 1 the WhatScan screen, 2 the QR home screen and any other value the barcode home
 * screen. HomeNavigationClickListener builds codes 1 to 3 and hands them to the interstitial call;
 * it never builds code 0.
 */
package app.generator;

import android.content.Intent;
import android.net.Uri;

import com.example.theapp.activities.ActivityCodeScan;
import com.example.theapp.activities.ActivityCodeScanBar;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivityWhatScan;
import kotlin.jvm.internal.Intrinsics;

import constants.IntentConstants;

public final class HomeNavigationRunnable implements Runnable {
    /**
     * Read in run; values other than 0, 1 and 2, negatives included, all open ActivityCodeScanBar.
     */
    public final int action;
    public final ActivityHome activity;

    public HomeNavigationRunnable(ActivityHome activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void run() {
        switch (action) {
            case 0: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI from this app's own package name opens its details page rather
                // than the general settings list.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);

                // An ActivityNotFoundException on a device without this settings screen is printed
                // and swallowed, leaving the home screen as it was.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 1: {
                int defaultMode1 = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                int appFlag = IntentConstants.DEFAULT_FLAG;
                // AppUtils.openActivity performs the launch; each navigation branch only picks the
                // target class.
                util.AppUtils.openActivity(activity, ActivityWhatScan.class);
            }
            break;
            case 2: {
                int defaultMode2 = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                int appFlag = IntentConstants.DEFAULT_FLAG;
                util.AppUtils.openActivity(activity, ActivityCodeScan.class);
            }
            break;
            default: {
                int defaultMode3 = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                int appFlag = IntentConstants.DEFAULT_FLAG;
                util.AppUtils.openActivity(activity, ActivityCodeScanBar.class);
            }
            break;
        }
    }
}
