package dialogs;

/**
 * Another name for the screens' helpers in util.AppUtils.
 */
public final class DialogHelper extends util.AppUtils {
}
