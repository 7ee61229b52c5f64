/*
 * Contract for a serializable message that reports its size, writes itself to a coded output
 * stream or a ByteString, and gives its parser. Its nested builder merges other messages and
 * builds new ones.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public interface ProtoMessage extends ProtoMessageOrBuilder {

    MessageParser<? extends ProtoMessage> getParserForType();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    int getSerializedSize();

    ByteString toByteString();

    void writeTo(CodedOutputStream output) throws IOException;

    interface MessageBuilder
            extends ProtoMessageOrBuilder, Cloneable {
        MessageBuilder mergeFrom(ProtoMessage other);

        ProtoMessage build();

        ProtoMessage buildPartial();
    }
}
