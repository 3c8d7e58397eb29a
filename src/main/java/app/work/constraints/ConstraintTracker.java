package app.work.constraints;

import app.work.trackers.ConstraintStateTracker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Follows one device condition for a set of work ids. currentValue is a Boolean telling whether the
 * condition holds now (null while unknown); FALSE holds the work back.
 */
public class ConstraintTracker {
   public final ArrayList<String> workIds = new ArrayList<>();
   public final ConstraintStateTracker tracker;
   public Object currentValue;
   public ConstraintListener callback;

   public ConstraintTracker(ConstraintStateTracker tracker) {
      this.tracker = tracker;
   }

   public final boolean isConstrained(Object value) {
      return !(Boolean) value;
   }

   /**
    * Follows exactly the given work ids, listening to the underlying tracker only while there are
    * any.
    */
   public final void replace(Collection<String> ids) {
      this.workIds.clear();
      this.workIds.addAll(ids);
      if (this.workIds.isEmpty()) {
         this.tracker.removeListener(this);
      } else {
         this.tracker.addListener(this);
      }
   }

   public final void updateCallback(ConstraintListener callback, Object value) {
      if (callback != null && !this.workIds.isEmpty()) {
         callback.onConstraintChanged(this.workIds, value != null && this.isConstrained(value));
      }
   }
}
