package com.applovin.mediation;

/**
 * Stand-in for the AppLovin SDK's error: a code and a message.
 */
public final class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
