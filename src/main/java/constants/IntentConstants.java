package constants;

/**
 * Flag values the callers read before they open a screen or start an intent.
 */
public class IntentConstants {
    public static final int NONE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int FLAGS = 0;
    public static final int value = 0;
    public static final int code = 0;
}
