package app.adlistener;

import com.google.android.gms.internal.ads.sd;

/**
 * Stand-in for the mobile-ads SDK's registry of shared helpers.
 */
public final class AdsRegistry {
    public static final AdsRegistry INSTANCE = new AdsRegistry();
    public final sd utils = new sd();
}
