package app.generator;

import android.app.Dialog;
import android.view.View;

import com.example.theapp.activities.ActivitySplash;
import com.google.android.gms.internal.measurement.t2_2;

/**
 * The about dialog's OK button: closes the dialog it was given.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultMode = ActivitySplash.DEFAULT_MODE;
        t2_2.g(dialog, "$dialog");
        dialog.dismiss();
    }
}
