/*
 * Parses a protobuf message from a ByteString through a coded input and the subclass's parse
 * method, then checks the input with a(0). A null or initialized result is returned; an
 * uninitialized one is thrown as an InvalidProtocolBufferException that carries the message.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

/**
 * Parses a message from a {@link ByteString} and rejects it when it is not
 * fully initialized.
 */
public abstract class qp2<MessageType extends ar2>
    implements hr2 {

  static {
    eq2.a();
  }

  @Override
  public Object a(
      final ByteString data,
      final eq2 extensionRegistry)
      throws InvalidProtocolBufferException {
    ar2 message = null;
    try {
      final yp2 input = data.newCodedInput();
      message =
          (ar2) a(
              input,
              extensionRegistry);
      try {
        input.a(0);
      } catch (final InvalidProtocolBufferException e) {
        // The partly parsed message is attached so callers can inspect it.
        throw e.setUnfinishedMessage(message);
      }
    } catch (final InvalidProtocolBufferException e) {
      throw e;
    }
    if (message == null || message.isInitialized()) {
      return message;
    }
    // pp2 messages build their own uninitialized-message exception; others use the generic one.
    if (message instanceof pp2) {
          throw ((pp2) message).newUninitializedMessageException()
          .asInvalidProtocolBufferException()
          .setUnfinishedMessage(message);
    }
    throw new UninitializedMessageException(message)
        .asInvalidProtocolBufferException()
        .setUnfinishedMessage(message);
  }

}
