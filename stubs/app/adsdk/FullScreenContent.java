package app.adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.KA;

import app.adsdk.errors.AdError;

/**
 * Stand-in for the mobile-ads SDK's full-screen ad: shows once, then reports shown and dismissed
 * to its callback a on the main thread; a second show fails.
 */
public final class FullScreenContent {
    public FullScreenCallback a;
    public boolean shown;

    /** A load's answer, on the main thread: the ad with a unit id, else failed. */
    public static void answer(String unitId, KA callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.b(new LoadAdError());
            } else {
                callback.d(ad);
            }
        });
    }

    public final void show(Activity activity) {
        FullScreenCallback callback = this.a;
        boolean again = this.shown;
        this.shown = true;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                callback.onShowFailed(new AdError());
            } else {
                callback.onShown();
                callback.onDismissed();
            }
        });
    }
}
