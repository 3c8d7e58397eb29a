/*
 * Handles clicks on the bar code generator screen, choosing the action by the step fixed at
 * construction. Step 0 closes the screen through its back handling. Every other step starts a save
 * coroutine, so one class serves several buttons with one instance per step.
 */
package app.generator;

import android.view.View;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/** Step 0 goes back; any other step saves the generated bar code if there is one. */
public final class BarCodeClickListener implements View.OnClickListener {
    public final int step;
    public final ActivityBarCodeGenerator activity;

    public BarCodeClickListener(ActivityBarCodeGenerator activityBarCodeGenerator, int i) {
        this.step = i;
        this.activity = activityBarCodeGenerator;
    }

    @Override
    public final void onClick(View view) {
        // Only the stored step picks the branch, and the clicked view is never read.
        int i = this.step;
        ActivityBarCodeGenerator activityBarCodeGenerator = activity;
        switch (i) {
            case 0:
                int i2 = ActivityBarCodeGenerator.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityBarCodeGenerator, "this$0");
                activityBarCodeGenerator.onBackPressed();
                return;
            default:
                int i3 = ActivityBarCodeGenerator.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityBarCodeGenerator, "this$0");
                // Without a generated bitmap there is nothing to save, so the click does nothing.
                // The save runs in the activity's lifecycle scope, so it is cancelled if the
                // screen is destroyed before it ends.
                if (activityBarCodeGenerator.bitmap != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityBarCodeGenerator), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideButtonAndSaveBarCode(activityBarCodeGenerator, null));
                    return;
                }
                return;
        }
    }
}
