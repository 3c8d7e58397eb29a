package app.adsdk.errors;

/**
 * Stand-in for the mobile-ads SDK's error: a code and a message.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
