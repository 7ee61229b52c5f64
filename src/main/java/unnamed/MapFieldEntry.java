/*
 * Describes a map entry by its key and value wire types and defaults, and encodes entries through
 * FieldCodec; computeSize uses the same types and field numbers as writeTo, so the two stay in
 * step.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public class MapFieldEntry<K, V> {
	public final Metadata<K, V> metadata;
	public final K key;
	public final V value;

	/**
	 * Key and value start as the defaults and are final, so an instance is always the default
	 * entry.
	 */
	public MapFieldEntry(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
		this.metadata = new Metadata<>(keyType, defaultKey, valueType, defaultValue);
		this.key = defaultKey;
		this.value = defaultValue;
	}

	// The key is written as field 1 and the value as field 2 of the entry.
	public static <K, V> void writeTo(CodedOutputStream output, Metadata<K, V> metadata, K key, V value) throws IOException {
		FieldCodec.writeElement(output, metadata.keyType, 1, key);
		FieldCodec.writeElement(output, metadata.valueType, 2, value);
	}

	public static <K, V> int computeSize(Metadata<K, V> metadata, K key, V value) {
		return FieldCodec.computeElementSize(metadata.keyType, 1, key) + FieldCodec.computeElementSize(metadata.valueType, 2, value);
	}

	/**
	 * The static methods take this with any key and value, so encoding an entry needs no
	 * MapFieldEntry instance.
	 */
	public static class Metadata<K, V> {
		public final WireFormat.FieldType keyType;
		public final K defaultKey;
		public final WireFormat.FieldType valueType;
		public final V defaultValue;

		public Metadata(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
			this.keyType = keyType;
			this.defaultKey = defaultKey;
			this.valueType = valueType;
			this.defaultValue = defaultValue;
		}
	}
}
