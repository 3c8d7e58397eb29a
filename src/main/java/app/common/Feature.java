/*
 * Immutable holder of one feature name, set once at construction.
 */
package app.common;

public final class Feature {
   public final String name;

   public Feature(String name) {
      this.name = name;
   }
}
