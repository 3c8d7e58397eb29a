package textutils;

/**
 * Kotlin's String.equals(other, ignoreCase = true) for the callers.
 */
public final class StringUtils {
    public static boolean matchesText(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }
}
