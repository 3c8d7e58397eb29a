package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's form state: the listener waiting for the form to load.
 */
public final class ConsentFormState {
    public final AtomicReference<ConsentFormLoadListener> loadListener = new AtomicReference<>();
}
