/*
 * Sets up phone number metadata access: each instance gets a MetadataStore and a ResourceReader
 * for the phone number metadata resource path. The constructor also builds readers for the short
 * number and alternate format paths, two LazyMetadata wrappers and five ConcurrentHashMaps. The
 * static initializer builds one instance with a ResourceMetadataLoader when the class is first
 * loaded.
 */
package app.phonenumber;

import app.core.MetadataWrapper;
import app.logging.Logger;
import app.metadata.MetadataLoader;
import app.metadataimpl.MetadataStore;
import app.metadataimpl.ResourceMetadataLoader;
import app.metadatasource.LazyMetadata;
import app.metadatasource.ResourceReader;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneNumberMetadata {
   /**
    * Field initializers run before the constructor body, so both fields exist whatever the
    * constructor does.
    */
   public final MetadataStore metadataStore = new MetadataStore();

   public final ResourceReader metadataSource = new ResourceReader("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

   static {
      new PhoneNumberMetadata(new ResourceMetadataLoader());
   }

   public PhoneNumberMetadata(MetadataLoader loader) {
      new ResourceReader("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
      new ResourceReader("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
      new LazyMetadata(new MetadataWrapper(20));
      new LazyMetadata(new Logger(20));
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
   }
}
