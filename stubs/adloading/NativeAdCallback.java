package adloading;

import nativead.NativeAdView;

/**
 * Stand-in for the mobile-ads SDK's native-ad-loaded listener.
 */
public interface NativeAdCallback {
    void onNativeAdLoaded(NativeAdView ad);
}
