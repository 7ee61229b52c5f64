package unnamed;

import com.google.protobuf.ProtoSyntax;

/** Interface of an object that has message-specific information. */
public interface MessageInfo {
  ProtoSyntax getSyntax();

  /** Returns true if this message follows message set wire format. */
  boolean isMessageSet();

  /** Returns the default instance of the message object. */
  ProtoMessage getDefaultInstance();
}
