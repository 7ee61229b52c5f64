/*
 * Stateless singleton Handler.Callback that passes each message to BlueLog.handleLogMessage and
 * returns true, marking it handled so the Handler's own handleMessage is skipped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {

    public static final MessageHandlerCallback INSTANCE = new MessageHandlerCallback();

    private MessageHandlerCallback() {
    }

    @Override
    public final boolean handleMessage(Message message) {
        BlueLog.handleLogMessage(message);
        return true;
    }
}
