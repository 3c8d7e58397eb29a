package app.consent;

/**
 * Stand-in for the consent SDK's form load listener.
 */
public interface ConsentFormLoadListener {
    void onConsentFormLoadFailure(FormError error);
}
