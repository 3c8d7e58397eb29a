/*
 * Handles two buttons of a home-screen dialog: code 0 closes it and starts the app-rating flow,
 * and any other code closes it and ends the app's task. Both branches dismiss the dialog first.
 */
package app.generator;

import android.app.Dialog;
import android.view.View;

import com.example.theapp.activities.ActivityHome;
import kotlin.jvm.internal.Intrinsics;

import constants.IntentConstants;

public final class ExitDialogListener implements View.OnClickListener {
    /**
     * 0 means rate; every other value means exit.
     */
    public final int action;
    public final Dialog dialog;
    public final ActivityHome activity;

    public ExitDialogListener(Dialog dialog, ActivityHome activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Dismissed before the rating flow starts, so the dialog is already gone when the
                // user comes back to the home screen.
                dialog.dismiss();

                int appFlag = IntentConstants.DEFAULT_FLAG;
                util.AppUtils.rateApp(activity);
                break;
            }
            default: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                activity.finishAffinity();
                break;
            }
        }
    }
}
