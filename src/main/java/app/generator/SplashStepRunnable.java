/*
 * Runs one of two splash-screen actions, chosen by the step given at construction, so it can be
 * posted or passed as a callback. Step 0 replaces the progress bar with the start button. Any
 * other step opens the home screen, and SplashClickListener passes this step after its
 * interstitial.
 */
package app.generator;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import constants.IntentConstants;
import app.utils.ActivityUtils;

import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivitySplash;
import kotlin.jvm.internal.Intrinsics;

/** Step 0 swaps the progress bar for the start button; any other step opens the home screen. */
public final class SplashStepRunnable implements Runnable {
    public final int step;
    public final ActivitySplash activity;

    public SplashStepRunnable(ActivitySplash activitySplash, int i) {
        this.step = i;
        this.activity = activitySplash;
    }

    @Override
    public final void run() {
        // The step is fixed at construction, so an instance always runs the same branch each time
        // it is run.
        int i = this.step;
        ActivitySplash activitySplash = activity;
        switch (i) {
            case 0:
                int defaultMode = ActivitySplash.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activitySplash, "this$0");
                ProgressBar progressBar = (ProgressBar) activitySplash.getBinding().progressBar;
                // Gone, the bar stops taking space before the start button becomes visible in its
                // place.
                progressBar.setVisibility(View.GONE);
                // The start button appears only now, so it cannot be tapped while the progress bar
                // is showing.
                Button button = (Button) activitySplash.getBinding().startButton;
                button.setVisibility(View.VISIBLE);
                return;
            default:
                int defaultMode1 = ActivitySplash.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activitySplash, "this$0");
                int i2 = IntentConstants.NONE;
                // openActivity gets the splash activity as the starting context and the home class
                // as the target.
                ActivityUtils.openActivity(activitySplash, ActivityHome.class);
                return;
        }
    }
}
