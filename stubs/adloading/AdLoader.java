package adloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.adsdk.AdEventListener;
import app.adsdk.AdRequest;
import app.adsdk.LoadAdError;

import nativead.NativeAdView;

/**
 * Stand-in for the mobile-ads SDK's native ad loader: with a unit id a load answers, on the main
 * thread, a native ad view reading "Ad"; without one the listener hears it failed.
 */
public final class AdLoader {
    public final Context context;
    public final String unitId;
    public final NativeAdCallback nativeCallback;
    public final AdEventListener adListener;

    public AdLoader(Context context, String unitId, NativeAdCallback nativeCallback, AdEventListener adListener) {
        this.context = context;
        this.unitId = unitId;
        this.nativeCallback = nativeCallback;
        this.adListener = adListener;
    }

    public final void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.unitId == null || this.unitId.isEmpty()) {
                if (this.adListener != null) {
                    this.adListener.onLoadFailed(new LoadAdError());
                }
            } else if (this.nativeCallback != null) {
                NativeAdView ad = new NativeAdView(this.context);
                TextView text = new TextView(this.context);
                text.setText("Ad");
                ad.addView(text);
                this.nativeCallback.onNativeAdLoaded(ad);
            }
        });
    }
}
