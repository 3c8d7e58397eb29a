package helpers;

/**
 * Another name for the screens' helpers in util.AppUtils.
 */
public final class AppHelper extends util.AppUtils {
}
