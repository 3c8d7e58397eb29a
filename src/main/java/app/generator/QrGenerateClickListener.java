/*
 * Handles the QR generator's buttons: code 0 goes back, and any other code launches
 * HideButtonAndSaveQrCode on the activity's lifecycle scope once a QR bitmap exists.
 */
package app.generator;

import android.view.View;

import com.example.theapp.activities.ActivityQrGenerator;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class QrGenerateClickListener implements View.OnClickListener {
    /**
     * 0 goes back; every other value saves.
     */
    public final int action;
    public final ActivityQrGenerator activity;

    public QrGenerateClickListener(ActivityQrGenerator activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultMode = ActivityQrGenerator.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // No ad call here, unlike the generate button.
                activity.onBackPressed();
            }
            break;
            default: {
                int defaultMode = ActivityQrGenerator.DEFAULT_MODE;

                // The lifecycle scope cancels its coroutines when the activity is destroyed, so a
                // save launched just before that may never run; with a null bitmap the click does
                // nothing and shows nothing.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // only once a code has been generated
                if (activity.bitmap != null) {
                    // The save coroutine gets the activity and a null continuation. The scope
                    // is the activity's lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideButtonAndSaveQrCode(activity,null));
                }
            }
            break;
        }
    }
}
