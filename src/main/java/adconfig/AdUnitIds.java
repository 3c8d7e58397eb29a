/*
 * Static, mutable String fields, each starting as the empty string, that the ad code reads
 * wherever it picks a network or an interstitial setting. Nothing here validates or synchronizes
 * them, so a reader sees whatever value was written last. A placement left empty falls through to
 * AdPlacements' last branch, which hides native ads and runs interstitial actions at once.
 */
package adconfig;

/**
 * Each placement's ad network ("ADMOB", "APPLOVIN", or empty for none), the interstitial switches
 * and the newest version code, as remote config last set them.
 */
public final class AdUnitIds {
    public static String interstitialId = "";
    /**
     * AdPlacements.showInterstitial compares this with "OFF" through Intrinsics.areEqual, so only
     * that exact, case-sensitive value turns interstitials off.
     */
    public static String interstitialMode = "";
    public static String latestVersionCode = "";

    /**
     * Per-screen placement values, each passed as the placement argument to AdPlacements; "ADMOB"
     * or "APPLOVIN" picks a network.
     */
    public static String WHAT_SCAN = "";
    public static String CODE_SCAN = "";
    public static String CODE_SCAN_BAR = "";
    public static String QR_SCAN = "";
    public static String QR_GENERATOR = "";
    public static String QR_GENERATE = "";
    public static String BAR_SCAN = "";
    public static String BAR_CODE_GENERATOR = "";
    public static String BAR_CODE_GENERATE = "";
    public static String HISTORY = "";

    public static String homeNative = "";
    public static String exitNative = "";
    public static String generatorNative = "";
    public static String scanNative = "";
    public static String savedNative = "";
    public static String whatScanBanner = "";
    public static String statusBanner = "";
    public static String CODE_SCAN_AD_UNIT = "";
    public static String SCAN_AD_UNIT = "";
    public static String GENERATOR_AD_UNIT = "";
    public static String HISTORY_AD_UNIT = "";
    public static String DIRECT_MSG_AD_UNIT = "";
}
