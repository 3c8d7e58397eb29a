package app.generator;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The toolbar back button of the scanners, history, saved statuses, status saver, web client and
 * ActivityNull: goes back from the screen it was given.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int screen;

    public BackClickListener(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
