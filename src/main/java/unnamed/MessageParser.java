/*
 * Parser contract for one protobuf message type, reading either from a CodedInputStream or from a
 * ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 *
 * <p>Parses messages from data in protobuf binary format.
 *
 */
public interface MessageParser<MessageType> {
    /**
     * Malformed input surfaces as InvalidProtocolBufferException; the registry supplies the
     * extensions to recognise.
     */
    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

}
