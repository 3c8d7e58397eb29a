/*
 * AdPlacements.showInterstitial uses this MaxAdListener when it preloads an interstitial. Only the
 * two load callbacks change shared state. The display, hide and click callbacks only check that
 * their arguments are non-null.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import app.core.AdGlobals;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to a preloading interstitial: the load ends in AdGlobals.maxInterstitialLoading either
 * way, and a failed one is dropped from AdGlobals.maxInterstitialAd so that the next placement
 * loads again.
 */
public final class AdListenerStub implements MaxAdListener {
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(maxError, "maxError");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    /**
     * Runs no action on dismissal. Before showing the ad, showInterstitial swaps in an
     * InterstitialListener that does.
     */
    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(maxError, "maxError");
        AdGlobals.maxInterstitialLoading = false;
        // Nulling the ad lets showInterstitial's null check create and load a new one on the next
        // call.
        AdGlobals.maxInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // The ad stays in AdGlobals.maxInterstitialAd, where showInterstitial finds it ready.
        AdGlobals.maxInterstitialLoading = false;
    }
}
