package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import app.adsdk.AdRequest;
import app.adsdk.FullScreenContent;

/**
 * Stand-in for the mobile-ads SDK's app-open ad: a load with a unit id answers loaded on the main
 * thread, one without answers failed; b(Activity) shows it through its content b.
 */
public final class c5_2 {
    public final FullScreenContent b = new FullScreenContent();

    public static void load(Context context, String unitId, AdRequest request, KA callback) {
        FullScreenContent.answer(unitId, callback, new c5_2());
    }

    public final void b(Activity activity) {
        this.b.show(activity);
    }
}
