package app.adsdk;

/**
 * Stand-in for the mobile-ads SDK's ad listener: told when a load fails.
 */
public abstract class AdEventListener {
    public void onLoadFailed(LoadAdError error) {
    }
}
