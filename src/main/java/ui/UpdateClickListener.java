package ui;

import android.app.Activity;

import util.AppUtils;

/**
 * The update dialog's Update action: opens this package's store page.
 */
public final class UpdateClickListener implements Runnable {
    public final Activity activity;
    public final int kind;

    public UpdateClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppUtils.rateApp(this.activity);
    }
}
