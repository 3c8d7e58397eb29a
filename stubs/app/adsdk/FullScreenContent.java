package app.adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.adsdk.errors.AdError;

/**
 * Stand-in for the mobile-ads SDK's full-screen ad: shows once, then reports shown and dismissed
 * to its callback a on the main thread; a second show fails.
 */
public final class FullScreenContent {
    public FullScreenCallback a;
    public boolean shown;

    public final void show(Activity activity) {
        FullScreenCallback callback = this.a;
        boolean again = this.shown;
        this.shown = true;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                callback.onShowFailed(new AdError(1, "The ad has already been shown."));
            } else {
                callback.onShown();
                callback.onDismissed();
            }
        });
    }
}
