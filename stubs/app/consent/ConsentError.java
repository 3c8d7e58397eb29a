package app.consent;

/**
 * Stand-in for the consent SDK's internal error; toFormError gives what its listeners receive.
 */
public final class ConsentError extends Exception {
    public ConsentError(int code, String message) {
        super(message);
    }

    public final FormError toFormError() {
        return new FormError();
    }
}
