package permissions;

/**
 * Another name for the screens' helpers in util.AppUtils.
 */
public final class PermissionHelper extends util.AppUtils {
}
