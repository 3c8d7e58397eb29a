package app.adlistener;

/**
 * Stand-in for the mobile-ads SDK's ad error sent to an ad listener: its code.
 */
public final class AdErrorInfo {
    public final int code;

    public AdErrorInfo(int code) {
        this.code = code;
    }
}
