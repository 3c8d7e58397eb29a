package com.applovin.mediation;

/**
 * Stand-in for the AppLovin SDK's loaded ad: its unit id, and whether it was destroyed.
 */
public final class MaxAd {
    public final String adUnitId;
    public boolean destroyed;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
