package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adsdk.AdRequest;
import app.adsdk.FullScreenContent;
import app.adsdk.LoadAdError;

/**
 * Stand-in for the mobile-ads SDK's app-open ad: a load with a unit id answers loaded on the main
 * thread, one without answers failed; b(Activity) shows it through its content b.
 */
public final class c5_2 {
    public final String unitId;
    public final FullScreenContent b = new FullScreenContent();

    public c5_2(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, KA callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.b(new LoadAdError(1, "No ad unit id."));
            } else {
                callback.d(new c5_2(unitId));
            }
        });
    }

    public final void b(Activity activity) {
        this.b.show(activity);
    }
}
