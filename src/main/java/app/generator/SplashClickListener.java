/*
 * Handles clicks on the splash screen, picking the action by the step given at construction. Step
 * 0 shows an interstitial ad and passes a SplashStepRunnable with step 1, which opens the home
 * screen, as the follow-up action. Any other step shows a full-screen about dialog.
 */
package app.generator;

import android.app.Dialog;
import android.view.View;

import adconfig.AdUnitIds;

import app.ads.AdPlacements;
import com.example.theapp.R;
import com.example.theapp.activities.ActivitySplash;
import kotlin.jvm.internal.Intrinsics;

/** Step 0 continues to the home screen; any other step shows the about dialog. */
public final class SplashClickListener implements View.OnClickListener {
    public final int step;
    public final ActivitySplash activity;

    public SplashClickListener(ActivitySplash activitySplash, int i) {
        this.step = i;
        this.activity = activitySplash;
    }

    @Override
    public final void onClick(View view) {
        int i = this.step;
        ActivitySplash activitySplash = activity;
        switch (i) {
            case 0:
                int defaultMode = ActivitySplash.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activitySplash, "this$0");
                // The home screen is not opened here. It opens only when AdPlacements runs the
                // runnable passed to showInterstitial.
                AdPlacements.showInterstitial(AdUnitIds.interstitialId, new SplashStepRunnable(activitySplash, 1));
                return;
            default:
                int defaultMode1 = ActivitySplash.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activitySplash, "this$0");
                // A new dialog is built on every click. Nothing here keeps it after it is shown.
                final Dialog dialog = new Dialog(activitySplash, R.style.DialogFullScreen);
                dialog.setContentView(R.layout.dialog_about);
                View findViewById = dialog.findViewById(R.id.btnOK);
                // The OK button gets a DismissDialogListener holding this dialog, with step 1.
                DismissDialogListener listener = new DismissDialogListener(dialog, 1);
                findViewById.setOnClickListener(listener);
                dialog.show();
                return;
        }
    }
}
