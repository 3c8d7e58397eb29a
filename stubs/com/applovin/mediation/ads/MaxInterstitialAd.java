package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin SDK's interstitial: a load with a unit id answers loaded on the main
 * thread, one without answers failed; a shown ad reports displayed and then hidden, and is used up.
 */
public final class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public final void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public final boolean isReady() {
        return this.ad != null;
    }

    public final void loadAd() {
        MaxAdListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.adUnitId == null || this.adUnitId.isEmpty()) {
                listener.onAdLoadFailed(this.adUnitId, new MaxError());
            } else {
                this.ad = new MaxAd();
                listener.onAdLoaded(this.ad);
            }
        });
    }

    public final void showAd() {
        MaxAdListener listener = this.listener;
        MaxAd shown = this.ad;
        this.ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown == null) {
                listener.onAdDisplayFailed(new MaxAd(), new MaxError());
            } else {
                listener.onAdDisplayed(shown);
                listener.onAdHidden(shown);
            }
        });
    }
}
