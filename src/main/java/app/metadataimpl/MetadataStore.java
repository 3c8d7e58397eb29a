/*
 * Empty final class with no fields or methods; it holds no state.
 */
package app.metadataimpl;

public final class MetadataStore {
}
