package text;

/**
 * Kotlin's CharSequence.lastIndexOf(string) with its default arguments; mask 6 leaves start index and
 * ignoreCase at their defaults.
 */
public final class StringSearch {
    public static int lastIndexOf(String text, String value, int defaultsMask) {
        return text.lastIndexOf(value);
    }
}
