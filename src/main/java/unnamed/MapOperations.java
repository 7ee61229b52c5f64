package unnamed;

import java.util.Map;

/**
 * Contract for map-valued fields passed as untyped objects: merging, sizing an entry for a field
 * number, metadata, switching between mutable and immutable forms, and Map views.
 */
public interface MapOperations {
  
  Object mergeMaps(Object destination, Object source);

  int sizeOfEntry(int fieldNumber, Object mapField, Object mapEntry);

  
  Object toImmutableMap(Object object);

  MapFieldEntry.Metadata<?, ?> metadataOf(Object mapField);

  Object toImmutable(Object mapField);

  Map<?, ?> asMutableMap(Object object);

  Map<?, ?> asMap(Object object);

  boolean isImmutable(Object object);
}
