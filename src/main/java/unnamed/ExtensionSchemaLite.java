/*
 * Reads and writes extension fields of lite protobuf messages, switching on the ordinal of a
 * WireFormat.FieldType. getExtensions yields the FieldCodec that holds a message's extension
 * values. findExtension resolves a field number to a registered extension object, and
 * parseExtension uses that object to read one field from a CodedReader, either a whole list in one
 * call or a single value, and store it in the FieldCodec. Enum numbers unknown to the extension's
 * enum map go to the unknown-field holder, and parseExtension returns that holder, so callers must
 * keep its return value. writeExtension serializes one stored entry through a Writer.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionSchemaLite extends ExtensionSchema<GeneratedMessageLite.e> {
  @Override
  public FieldCodec<GeneratedMessageLite.e> getExtensions(Object message) {
    // The message must be a GeneratedMessageLite.c; its a() result is the container that
    // parseExtension later reads and updates.
    return ((GeneratedMessageLite.c) message).a();
  }

  @Override
  public <UT, UB> UB parseExtension(
      CodedReader reader,
      Object extensionObject,
      ExtensionRegistryLite extensionRegistry,
      FieldCodec<GeneratedMessageLite.e> extension,
      UB unknownFields,
      UnknownFieldParser<UT, UB> unknownFieldParser)
      throws IOException {
    // Every read below depends on extensionLite.c: c.c is the WireFormat.FieldType, c.b is taken
    // as fieldNumber for unknown-field handling, and c.a is searched for enum values.
    GeneratedMessageLite.f<?, ?> extensionLite = (GeneratedMessageLite.f<?, ?>) extensionObject;
    int fieldNumber = extensionLite.c.b;
    // The list path is taken only when both flags c.d and c.e are set; with c.d alone, one value
    // is read by the else branch and passed to addRepeatedField.
    if (extensionLite.c.d && extensionLite.c.e) {
      // Read packed repeated field values; cases follow the ordinals of WireFormat.FieldType.
      List values = new ArrayList();
      switch (extensionLite.c.c.ordinal()) {
        case 0:
          reader.readDoubleList(values);
          break;
        case 1:
          reader.readFloatList(values);
          break;
        case 2:
          reader.readInt64List(values);
          break;
        case 3:
          reader.readUInt64List(values);
          break;
        case 4:
          reader.readInt32List(values);
          break;
        case 5:
          reader.readFixed64List(values);
          break;
        case 6:
          reader.readFixed32List(values);
          break;
        case 7:
          reader.readBoolList(values);
          break;
        case 12:
          reader.readUInt32List(values);
          break;
        case 13:
          reader.readEnumList(values);
          // filterUnknownEnumList receives the enum map and may hand back a new unknown-field
          // holder, which replaces unknownFields so the final return passes it on.
          unknownFields = WireListHelper.filterUnknownEnumList(
              fieldNumber, values, extensionLite.c.a,
              unknownFields, unknownFieldParser);
          break;
        case 14:
          reader.readSFixed32List(values);
          break;
        case 15:
          reader.readSFixed64List(values);
          break;
        case 16:
          reader.readSInt32List(values);
          break;
        case 17:
          reader.readSInt64List(values);
          break;
        // Ordinals 8 to 11 (STRING, GROUP, MESSAGE, BYTES) and any ordinal past 17 end here with
        // an IllegalStateException naming the type, for example a STRING extension with both c.d
        // and c.e set.
        default:
          throw new IllegalStateException(
              "Type cannot be packed: " + extensionLite.c.c);
      }
      // The whole decoded list goes to one setField call, unlike the single-value path, which uses
      // addRepeatedField when c.d is set.
      extension.setField(extensionLite.c, values);
    } else {
      Object value = null;
      // Enums are checked before the switch: if 7 is read and c.a.findValueByNumber(7) returns
      // null, the number is stored as unknown and the method returns at once without touching the
      // extension.
      if (extensionLite.c.c == WireFormat.FieldType.ENUM) {
        int number = reader.readInt32();
        if (extensionLite.c.a.findValueByNumber(number) == null) {
          return WireListHelper.storeUnknownEnum(fieldNumber, number, unknownFields, unknownFieldParser);
        }
        value = number;
      } else {
        switch (extensionLite.c.c.ordinal()) {
          case 0:
            value = reader.readDouble();
            break;
          case 1:
            value = reader.readFloat();
            break;
          case 2:
            value = reader.readInt64();
            break;
          case 3:
            value = reader.readUInt64();
            break;
          case 4:
            value = reader.readInt32();
            break;
          case 5:
            value = reader.readFixed64();
            break;
          case 6:
            value = reader.readFixed32();
            break;
          case 7:
            value = reader.readBool();
            break;
          case 8:
            value = reader.readString();
            break;
          case 9:
            // Group and message reads use the class of extensionLite.b as the target type and pass
            // the registry along.
            value = reader.readGroup(extensionLite.b.getClass(), extensionRegistry);
            break;
          case 10:
            value = reader.readMessage(extensionLite.b.getClass(), extensionRegistry);
            break;
          case 11:
            value = reader.readBytes();
            break;
          case 12:
            value = reader.readUInt32();
            break;
          case 13:
            // ENUM is ordinal 13 and the branch above handles it completely, so this case is never
            // reached from there.
            throw new IllegalStateException("Shouldn't reach here.");
          case 14:
            value = reader.readSFixed32();
            break;
          case 15:
            value = reader.readSFixed64();
            break;
          case 16:
            value = reader.readSInt32();
            break;
          case 17:
            value = reader.readSInt64();
            break;
          // Any unlisted ordinal leaves value null.
          default:
            break;
        }
      }

      // With c.d set, the single value read here is handed to addRepeatedField, so no merge with
      // an earlier value is attempted.
      if (extensionLite.c.d) {
        extension.addRepeatedField(extensionLite.c, value);
      } else {
        // Merge singular group and message values with an existing value.
        switch (extensionLite.c.c.ordinal()) {
          // Only GROUP (9) and MESSAGE (10) are merged: if a value is already stored,
          // ValueMerger.merge combines it with the new one before setField; other types go
          // straight to setField.
          case 9:
          case 10:
            Object oldValue = extension.getField(extensionLite.c);
            if (oldValue != null) {
              value = ValueMerger.merge(oldValue, value);
            }
            break;
          default:
            break;
        }

        extension.setField(extensionLite.c, value);
      }
    }

    // The holder is unchanged unless the enum list filter replaced it; the single unknown-enum
    // case has already returned its own result.
    return unknownFields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object findExtension(
      ExtensionRegistryLite extensionRegistry,
      ProtoMessage defaultInstance,
      int fieldNumber) {
    // The lookup key pairs the containing default instance with the field number, and the result
    // is cast to GeneratedMessageLite.f, the type parseExtension expects as extensionObject.
    return (GeneratedMessageLite.f<?, ?>) extensionRegistry
        .extensionsByNumber
        .get(new ExtensionRegistryLite.ExtensionKey(defaultInstance, fieldNumber));
  }

  @Override
  public int getFieldNumber(Map.Entry<?, ?> extension) {
    // Reads b from the entry's key, the same value writeExtension passes first to every writer
    // call.
    return ((GeneratedMessageLite.e)extension.getKey()).b;
  }

  @Override
  public void writeExtension(Writer writer, Map.Entry<?, ?> extension)
      throws IOException {
    GeneratedMessageLite.e extensionLite = (GeneratedMessageLite.e) extension.getKey();
    // With d set, the entry's value must be a List; the scalar list writers also receive e, while
    // the string, bytes, group and message list writers do not.
    if (extensionLite.d) {
      switch (extensionLite.c.ordinal()) {
        case 0:
          WireListHelper.writeDoubleList(extensionLite.b,
              (List<Double>) extension.getValue(), writer, extensionLite.e);
          break;
        case 1:
          WireListHelper.writeFloatList(extensionLite.b, (List<Float>) extension.getValue(), writer, extensionLite.e);
          break;
        case 2:
          WireListHelper.writeInt64List(extensionLite.b,
              (List<Long>) extension.getValue(), writer, extensionLite.e);
          break;
        case 3:
          WireListHelper.writeUInt64List(extensionLite.b,
              (List<Long>) extension.getValue(), writer, extensionLite.e);
          break;
        case 4:
          WireListHelper.writeInt32List(extensionLite.b,
              (List<Integer>) extension.getValue(), writer, extensionLite.e);
          break;
        case 5:
          WireListHelper.writeFixed64List(extensionLite.b,
              (List<Long>) extension.getValue(), writer, extensionLite.e);
          break;
        case 6:
          WireListHelper.writeFixed32List(extensionLite.b,
              (List<Integer>) extension.getValue(), writer, extensionLite.e);
          break;
        case 7:
          WireListHelper.writeBoolList(extensionLite.b, (List<Boolean>) extension.getValue(), writer, extensionLite.e);
          break;
        case 8:
          WireListHelper.writeStringList(extensionLite.b,
              (List<String>) extension.getValue(), writer);
          break;
        case 9: {
          // Group and message lists take their schema from the class of the first element, so
          // every element is written with that one schema; a null or empty list writes nothing.
          List<?> list = (List<?>) extension.getValue();
          if (list != null && !list.isEmpty()) {
            WireListHelper.writeGroupList(extensionLite.b,
                (List<?>) extension.getValue(), writer, MessageSchemaRegistry.DEFAULT_INSTANCE
                    .schemaFor(list.get(0).getClass()));
          }
          break;
        }
        case 10: {
          List<?> list = (List<?>) extension.getValue();
          if (list != null && !list.isEmpty()) {
            WireListHelper.writeMessageList(extensionLite.b,
                (List<?>) extension.getValue(), writer, MessageSchemaRegistry.DEFAULT_INSTANCE
                    .schemaFor(list.get(0).getClass()));
          }
          break;
        }
        case 11:
          WireListHelper.writeBytesList(extensionLite.b,
              (List<ByteString>) extension.getValue(), writer);
          break;
        case 12:
          WireListHelper.writeUInt32List(extensionLite.b, (List<Integer>) extension.getValue(), writer, extensionLite.e);
          break;
        // parseExtension stores enum values as Integer numbers, so enum lists are written with the
        // int32 list writer.
        case 13:
          WireListHelper.writeInt32List(extensionLite.b,
              (List<Integer>) extension.getValue(), writer, extensionLite.e);
          break;
        case 14:
          WireListHelper.writeSFixed32List(extensionLite.b, (List<Integer>) extension.getValue(), writer, extensionLite.e);
          break;
        case 15:
          WireListHelper.writeSFixed64List(extensionLite.b, (List<Long>) extension.getValue(), writer, extensionLite.e);
          break;
        case 16:
          WireListHelper.writeSInt32List(extensionLite.b, (List<Integer>) extension.getValue(), writer, extensionLite.e);
          break;
        case 17:
          WireListHelper.writeSInt64List(extensionLite.b, (List<Long>) extension.getValue(), writer, extensionLite.e);
          break;
        default:
          break;
      }
    } else {
      // Without d, the writer must be a ProtoStreamWriter; most types are written through its
      // output member, while double, float, group, message and the two sint types use the writer's
      // own methods.
      switch (extensionLite.c.ordinal()) {
        case 0:
          ((ProtoStreamWriter) writer).writeDouble(extensionLite.b,
              (Double) extension.getValue());
          break;
        case 1:
          ((ProtoStreamWriter) writer).writeFloat(extensionLite.b,
              (Float) extension.getValue());
          break;
        // INT64 (ordinal 2) is written with writeUInt64 just like UINT64, because both types share
        // the same varint encoding of the 64-bit value.
        case 2:
          ((ProtoStreamWriter) writer).output.writeUInt64(extensionLite.b,
              (Long) extension.getValue());
          break;
        case 3:
          ((ProtoStreamWriter) writer).output.writeUInt64(extensionLite.b,
              (Long) extension.getValue());
          break;
        case 4:
          ((ProtoStreamWriter) writer).output.writeInt32(extensionLite.b,
              (Integer) extension.getValue());
          break;
        case 5:
          ((ProtoStreamWriter) writer).output.writeFixed64(extensionLite.b,
              (Long) extension.getValue());
          break;
        case 6:
          ((ProtoStreamWriter) writer).output.writeFixed32(extensionLite.b,
              (Integer) extension.getValue());
          break;
        case 7:
          ((ProtoStreamWriter) writer).output.writeBool(extensionLite.b,
              (Boolean) extension.getValue());
          break;
        case 8:
          ((ProtoStreamWriter) writer).output.writeString(extensionLite.b,
              (String) extension.getValue());
          break;
        case 9:
          ((ProtoStreamWriter) writer).writeGroup(extensionLite.b,
              extension.getValue(),
              MessageSchemaRegistry.DEFAULT_INSTANCE.schemaFor(
                  ((Object) extension.getValue()).getClass()));
          break;
        case 10:
          ((ProtoStreamWriter) writer).writeMessage(extensionLite.b,
              extension.getValue(),
              MessageSchemaRegistry.DEFAULT_INSTANCE.schemaFor(
                  ((Object) extension.getValue()).getClass()));
          break;
        case 11:
          ((ProtoStreamWriter) writer).output.writeBytes(extensionLite.b,
              (ByteString) extension.getValue());
          break;
        case 12:
          ((ProtoStreamWriter) writer).output.writeUInt32(extensionLite.b,
              (Integer) extension.getValue());
          break;
        // ENUM is written with writeInt32, because parseExtension stores it as the Integer number.
        case 13:
          ((ProtoStreamWriter) writer).output.writeInt32(extensionLite.b,
              (Integer) extension.getValue());
          break;
        // SFIXED32 and SFIXED64 use the same wire encoding as FIXED32 and FIXED64, so the fixed
        // writers serve all four types.
        case 14:
          ((ProtoStreamWriter) writer).output.writeFixed32(extensionLite.b,
              (Integer) extension.getValue());
          break;
        case 15:
          ((ProtoStreamWriter) writer).output.writeFixed64(extensionLite.b,
              (Long) extension.getValue());
          break;
        case 16:
          ((ProtoStreamWriter) writer).writeSInt32(extensionLite.b,
              ((Integer) extension.getValue()).intValue());
          break;
        case 17:
          ((ProtoStreamWriter) writer).writeSInt64(extensionLite.b,
              ((Long) extension.getValue()).longValue());
          break;
        // Any unlisted ordinal writes nothing.
        default:
          break;
      }
    }
  }
}
