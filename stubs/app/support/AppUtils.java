package app.support;

import app.adlistener.AdErrorInfo;

/**
 * Stand-in for the mobile-ads SDK's helper that makes the ad error an ad listener is sent.
 */
public final class AppUtils {
    public static AdErrorInfo createAdError(int code, String message, String domain) {
        return new AdErrorInfo(code);
    }
}
