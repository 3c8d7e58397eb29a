package com.applovin.mediation;

/**
 * Stand-in for the AppLovin SDK's error.
 */
public final class MaxError {
}
