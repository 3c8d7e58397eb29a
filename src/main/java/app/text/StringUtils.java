package app.text;

/**
 * Kotlin's String.replace(old, new) for the callers.
 */
public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
