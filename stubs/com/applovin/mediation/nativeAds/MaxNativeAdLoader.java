package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin SDK's native ad loader: with a unit id a load answers, on the main
 * thread, to the listener set at the time of the load, a native ad view reading "Ad"; without one
 * it answers failed.
 */
public final class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public final void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public final void loadAd() {
        MaxNativeAdListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.adUnitId == null || this.adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(this.adUnitId, new MaxError());
            } else {
                MaxNativeAdView view = new MaxNativeAdView(this.context);
                TextView text = new TextView(this.context);
                text.setText("Ad");
                view.addView(text);
                listener.onNativeAdLoaded(view, new MaxAd());
            }
        });
    }

    public final void destroy(MaxAd ad) {
    }
}
