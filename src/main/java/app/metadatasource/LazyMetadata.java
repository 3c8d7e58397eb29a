package app.metadatasource;

/**
 * Holds the source its metadata is made from.
 */
public final class LazyMetadata {
   public final Object source;

   public LazyMetadata(Object source) {
      this.source = source;
   }
}
