/*
 * Immutable holder of a single int kind, fixed when constructed.
 */
package app.core;

public final class MetadataWrapper {
   public final int kind;

   public MetadataWrapper(int kind) {
      this.kind = kind;
   }
}
