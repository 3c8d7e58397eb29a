package app.adsdk;

import app.adsdk.errors.AdError;

/**
 * Stand-in for the mobile-ads SDK's full-screen content callback.
 */
public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdError adError) {
    }

    public void onShown() {
    }
}
