/*
 * Turns a click on the barcode home screen into either a back press or a navigation step that goes
 * to the interstitial call instead of running at once. The listener's codes and the runnable's
 * codes differ, so changing either numbering means updating both classes together.
 */
package app.generator;

import adconfig.AdUnitIds;

import app.ads.AdPlacements;

import android.view.View;

import com.example.theapp.activities.ActivityCodeScanBar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button handler for ActivityCodeScanBar. Listener 1 runs runnable 2 (scan), 2 runs 1 (generator)
 * and the rest run 3 (history), each through AdPlacements.showInterstitial with its own ad unit id.
 */
public final class CodeScanBarClickListener implements View.OnClickListener {
    /**
     * 0 is the only value that skips the ad call; any value above 2 or below 0 leads to history.
     */
    public final int action;
    public final ActivityCodeScanBar activity;

    public CodeScanBarClickListener(ActivityCodeScanBar activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back goes straight to the activity, with no interstitial in between.
                activity.onBackPressed();
            }
            break;
            case 1: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new CodeScanBarActionRunnable(activity, 2);
                // Only the runnable is passed; nothing in this method runs it, so the scanner
                // opens only when showInterstitial calls it.
                AdPlacements.showInterstitial(AdUnitIds.BAR_SCAN, task);
            }
            break;
            case 2: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new CodeScanBarActionRunnable(activity, 1);
                AdPlacements.showInterstitial(AdUnitIds.BAR_CODE_GENERATOR, task);
            }
            break;
            default: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new CodeScanBarActionRunnable(activity, 3);
                AdPlacements.showInterstitial(AdUnitIds.HISTORY, task);
            }
            break;
        }
    }
}
