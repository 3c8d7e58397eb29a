package app.policy;

/**
 * The policy an ad request is built with: its kind and flags.
 */
public final class CallbackPolicy {
    public final int kind;
    public final int flags;

    public CallbackPolicy(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
