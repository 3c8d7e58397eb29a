package com.applovin.mediation;

/**
 * Stand-in for the AppLovin SDK's full-screen ad listener.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd maxAd);

    void onAdLoadFailed(String adUnitId, MaxError maxError);

    void onAdDisplayed(MaxAd maxAd);

    void onAdDisplayFailed(MaxAd maxAd, MaxError maxError);

    void onAdHidden(MaxAd maxAd);

    void onAdClicked(MaxAd maxAd);
}
