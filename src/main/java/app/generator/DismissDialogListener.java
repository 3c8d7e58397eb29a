/*
 * Closes a dialog on click; each of the five branches checks the dialog and dismisses it, so the
 * action value changes nothing visible.
 */
package app.generator;

import android.app.Dialog;
import android.view.View;

import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivitySplash;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Any int is accepted; 0 to 3 and the default all lead to the same dismiss.
     */
    public final int action;
    public final Dialog dialog;

    /**
     * The dialog is stored as given; a null one is only caught at click time.
     */
    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultMode = ActivityHome.DEFAULT_MODE;

                // checkNotNullParameter throws before dismiss when the stored dialog is null.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 1: {
                int defaultMode = ActivitySplash.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
        }
    }
}
