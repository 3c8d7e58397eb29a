package app.adsdk;

import app.policy.CallbackPolicy;

/**
 * Stand-in for the mobile-ads SDK's ad request, built from the app's request policy.
 */
public final class AdRequest {
    public AdRequest(CallbackPolicy policy) {
    }
}
