/*
 * Adapts a CodedOutputStream to the protobuf Writer interface by sending each typed field write to
 * the stream. The constructor stores the writer on the stream's field a. Group writes rely on that
 * field, because they hand it to the schema serializer, so nested fields come back through this
 * same writer. Floats and doubles are passed as their raw int and long bits, and object fields go
 * through either the ByteString or the message path.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Writer;

import java.io.IOException;

public final class ProtoStreamWriter
    implements Writer {
    public final CodedOutputStream output;

    public ProtoStreamWriter(CodedOutputStream output) {
        ValueMerger.requireNonNull(output, "output");
        this.output = output;
        // Must be set before any group write, since the group method passes output.a to the schema
        // as the writer for the nested fields.
        output.a = this;
    }

    @Override
    public void a(int fieldNumber, int value) throws IOException {
        this.output.d(fieldNumber, CodedOutputStream.j(value));
    }

    @Override
    public void a(int fieldNumber, float value) throws IOException {
        // Float.floatToRawIntBits keeps the exact bit pattern, including NaN payloads.
        this.output.a(fieldNumber, Float.floatToRawIntBits(value));
    }

    @Override
    public void a(int fieldNumber, long value) throws IOException {
        this.output.b(fieldNumber, CodedOutputStream.e(value));
    }

    @Override
    public void a(int fieldNumber, double value) throws IOException {
        // Double.doubleToRawLongBits keeps the exact 64-bit pattern of the value.
        this.output.a(fieldNumber, Double.doubleToRawLongBits(value));
    }

    @Override
    public final void a(int fieldNumber, Object value) throws IOException {
        // Any value that is not a ByteString is cast to ProtoMessage, so other types fail with a
        // ClassCastException.
        if (value instanceof ByteString) {
            this.output.b(fieldNumber, (ByteString)value);
        } else {
            this.output.a(fieldNumber, (ProtoMessage)value);
        }
    }

    // Writes the message as a group between start (3) and end (4) tags
    @Override
    public void a(int fieldNumber, final Object value, SchemaSerializer chemaType) throws IOException {
        // The value must be a ProtoMessage; the cast fails for any other type.
        ProtoMessage message = (ProtoMessage)value;
        this.output.c(fieldNumber, 3);
        chemaType.writeTo(message, this.output.a);
        this.output.c(fieldNumber, 4);
    }

    @Override
    public void b(int fieldNumber, Object value, SchemaSerializer chemaType) throws IOException {
        this.output.a(fieldNumber, (ProtoMessage)value, chemaType);
    }
}
