package app.metadataimpl;

import app.metadata.MetadataLoader;

/**
 * The MetadataLoader for metadata bundled as resources.
 */
public final class ResourceMetadataLoader implements MetadataLoader {
}
