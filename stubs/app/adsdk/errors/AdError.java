package app.adsdk.errors;

/**
 * Stand-in for the mobile-ads SDK's error.
 */
public class AdError {
}
