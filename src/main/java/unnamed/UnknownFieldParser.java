package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads unknown fields from a {@link CodedReader} into an unknown-field builder.
 */
public abstract class UnknownFieldParser<T, B> {
  public abstract B newUnknownFields();

  public abstract B toUnknownFields(Object message);

  public abstract void setUnknownFields(Object message, B builder);

  /**
   * Reads the field at the current tag of {@code input} and adds it to {@code builder}.
   *
   * @param builder The builder of the unknown field set.
   * @param input The input being parsed.
   * @return true unless this was an end group tag.
   */
  @SuppressWarnings("unchecked")
  public final boolean mergeFieldFrom(final B builder, final CodedReader input)
                      throws IOException {
    final int tag = input.getTag();
    // For example, tag 26 gives field 3 with wire type 2.
    final int fieldNumber = tag >>> 3;
    // the low three bits of the tag hold the wire type
    switch (tag & 7) {
      case 0:
        long value = input.readVarint64();
        ((UnknownFields) builder).addField(fieldNumber << 3 | 0, Long.valueOf(value));
        return true;
      case 1:
        long value2 = input.readFixed64();
        ((UnknownFields) builder).addField(fieldNumber << 3 | 1, Long.valueOf(value2));
        return true;
      case 2:
        ByteString value3 = input.readBytes();
        addLengthDelimited(builder, fieldNumber, value3);
        return true;
      // Start group: nested fields are read recursively until an end group returns false or the
      // reader reports Integer.MAX_VALUE. The last tag must then be this field's end tag; for
      // field 3 that is 28.
      case 3:
        UnknownFields subBuilder = UnknownFields.newInstance();
        final int shiftedFieldNumber = fieldNumber << 3;
        final int endTag = shiftedFieldNumber | 4;
        while (input.getFieldNumber() != Integer.MAX_VALUE && mergeFieldFrom((B) subBuilder, input)) {
        }
        if (endTag != input.getTag()) {
          throw InvalidProtocolBufferException.invalidEndTag();
        }
        // The group is frozen before it is stored in the parent as one field.
        subBuilder.mutable = false;
        // Push completed group as a single field.
        ((UnknownFields) builder).addField(shiftedFieldNumber | 3, subBuilder);
        return true;
      case 4:
        // End group stops the caller's loop. The enclosing start-group case checks that the tag
        // matches.
        return false;
      case 5:
        int value4 = input.readFixed32();
        ((UnknownFields) builder).addField(fieldNumber << 3 | 5, Integer.valueOf(value4));
        return true;
      default:
        throw InvalidProtocolBufferException.invalidWireType();
    }
  }

  public abstract void addLengthDelimited(B unknownFields, int fieldNumber, ByteString value);

  public abstract boolean shouldDiscard(CodedReader input);
}
