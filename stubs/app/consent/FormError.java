package app.consent;

/**
 * Stand-in for the consent SDK's form error.
 */
public final class FormError {
}
