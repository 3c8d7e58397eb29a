package app.metadatasource;

/**
 * Names a bundled metadata resource by its path.
 */
public final class ResourceReader {
   public final String path;

   public ResourceReader(String path) {
      this.path = path;
   }
}
