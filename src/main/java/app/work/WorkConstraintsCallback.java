package app.work;

/**
 * The listener a WorkConstraintsTracker is made with.
 */
public interface WorkConstraintsCallback {
}
