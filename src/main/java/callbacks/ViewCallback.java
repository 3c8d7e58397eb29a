package callbacks;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.Toast;

import adloading.NativeAdCallback;

import app.core.AdGlobals;

import com.budiyev.android.codescanner.ErrorCallback;

import nativead.NativeAdView;

/**
 * Kind 11: a loaded native ad is shown in the target frame. Kind 10: it is kept in
 * AdGlobals.cachedNativeAd for the exit dialog. Kinds 8 and 9: the scanner's camera error is
 * shown to the user of the target activity.
 */
public final class ViewCallback implements NativeAdCallback, ErrorCallback {
    public final Object target;
    public final int kind;

    public ViewCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdView ad) {
        switch (kind) {
            case 10:
                AdGlobals.cachedNativeAd = ad;
                break;
            default:
                AdGlobals.adLoading = false;
                AdGlobals.nativeAdLoading = false;
                AdGlobals.showNativeAd((FrameLayout) this.target, ad);
                break;
        }
    }

    @Override
    public final void onError(Throwable error) {
        Activity activity = (Activity) this.target;
        activity.runOnUiThread(() -> Toast.makeText(activity, "Camera error", Toast.LENGTH_LONG).show());
    }
}
