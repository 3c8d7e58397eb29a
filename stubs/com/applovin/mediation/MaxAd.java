package com.applovin.mediation;

/**
 * Stand-in for the AppLovin SDK's loaded ad.
 */
public final class MaxAd {
}
