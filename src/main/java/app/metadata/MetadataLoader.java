package app.metadata;

/**
 * Where PhoneNumberMetadata gets its metadata from.
 */
public interface MetadataLoader {
}
