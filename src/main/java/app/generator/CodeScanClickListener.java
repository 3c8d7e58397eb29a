/*
 * Turns a click on the QR home screen into a back press or into a CodeScanActionRunnable handed to
 * showInterstitial with an ad unit id for its destination. Listener codes map to different
 * runnable codes: 1 to 1 for the scanner, 2 to 3 for the generator, and all others to 2 for
 * history.
 */
package app.generator;

import adconfig.AdUnitIds;

import app.ads.AdPlacements;

import android.view.View;

import com.example.theapp.activities.ActivityCodeScan;
import kotlin.jvm.internal.Intrinsics;

public final class CodeScanClickListener implements View.OnClickListener {
    /**
     * 0 is back and skips the ad call; values above 2 or below 0 all lead to history.
     */
    public final int action;
    public final ActivityCodeScan activity;

    public CodeScanClickListener(ActivityCodeScan activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultFlag = ActivityCodeScan.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back goes directly to the activity with no interstitial.
                activity.onBackPressed();
            }
            break;
            case 1: {
                int defaultFlag = ActivityCodeScan.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Runnable task = new CodeScanActionRunnable(activity, 1);
                // The scan step goes to AdPlacements.showInterstitial with the QR scan ad unit id rather than running
                // here.
                AdPlacements.showInterstitial(AdUnitIds.QR_SCAN, task);
            }
            break;
            case 2: {
                int defaultFlag = ActivityCodeScan.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Listener code 2 builds runnable code 3, the QR generator, not runnable code 2.
                Runnable task = new CodeScanActionRunnable(activity, 3);
                AdPlacements.showInterstitial(AdUnitIds.QR_GENERATOR, task);
            }
            break;
            default: {
                int defaultFlag = ActivityCodeScan.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The default builds runnable code 2, which opens history under the history ad
                // unit id.
                Runnable task = new CodeScanActionRunnable(activity, 2);
                AdPlacements.showInterstitial(AdUnitIds.HISTORY, task);
            }
            break;
        }
    }
}
