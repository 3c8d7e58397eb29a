package app.adsdk;

import app.adsdk.errors.AdError;

/**
 * Stand-in for the mobile-ads SDK's load error.
 */
public final class LoadAdError extends AdError {
}
