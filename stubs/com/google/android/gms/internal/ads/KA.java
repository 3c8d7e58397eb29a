package com.google.android.gms.internal.ads;

import app.adsdk.LoadAdError;

/**
 * Stand-in for the mobile-ads SDK's full-screen ad load callback: b when the load fails, d with
 * the loaded ad.
 */
public abstract class KA {
    public abstract void b(LoadAdError error);

    public abstract void d(Object result);
}
