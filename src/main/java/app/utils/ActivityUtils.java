package app.utils;

/**
 * Another name for the screens' helpers in util.AppUtils.
 */
public final class ActivityUtils extends util.AppUtils {
}
