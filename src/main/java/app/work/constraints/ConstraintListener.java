package app.work.constraints;

import java.util.List;

/**
 * A ConstraintTracker's callback: told the work ids the tracker follows and whether its value now
 * holds them back.
 */
public interface ConstraintListener {
   default void onConstraintChanged(List<String> workIds, boolean constrained) {
   }
}
