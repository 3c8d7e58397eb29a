package adloading;

import android.content.Context;

import app.adsdk.AdEventListener;

/**
 * Stand-in for the mobile-ads SDK's ad loader builder: a unit id, a native callback and a listener.
 */
public final class AdLoaderBuilder {
    public final Context context;
    public final String unitId;
    public NativeAdCallback nativeCallback;
    public AdEventListener adListener;

    public AdLoaderBuilder(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public final void setNativeCallback(NativeAdCallback callback) {
        this.nativeCallback = callback;
    }

    public final void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public final AdLoader build() {
        return new AdLoader(this.context, this.unitId, this.nativeCallback, this.adListener);
    }
}
