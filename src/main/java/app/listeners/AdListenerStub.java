package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.t2_2;

/**
 * Listens to a preloading interstitial: the load ends in d_2.b either way, and a failed one is
 * dropped from d_2.a so that the next placement loads again.
 */
public final class AdListenerStub implements MaxAdListener {
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        t2_2.g(maxAd, "maxAd");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        t2_2.g(maxAd, "maxAd");
        t2_2.g(maxError, "maxError");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        t2_2.g(maxAd, "maxAd");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        t2_2.g(maxAd, "maxAd");
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        t2_2.g(s, "s");
        t2_2.g(maxError, "maxError");
        d_2.b = false;
        d_2.a = null;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        t2_2.g(maxAd, "maxAd");
        d_2.b = false;
    }
}
