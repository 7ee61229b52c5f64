package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Set as the callback of ActivityThread's main handler below Android O: it sees each message
 * first and leaves every one to the handler (returns false).
 */
public class ActivityThreadHandlerCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
