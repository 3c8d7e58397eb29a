package adsclient;

/**
 * Stand-in for the mobile-ads SDK's client flag holder.
 */
public final class AdsClientFlags {
    public static final AdsClientFlags instance = new AdsClientFlags();

    public final FlagReader flagReader = new FlagReader();
}
