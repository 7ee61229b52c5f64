/*
 * Reads the channel string once through ErrorReporter.readChannel and keeps it in a static field
 * for every later call.
 */
package unnamed;

import android.content.Context;

public class ChannelUtils {

    public static volatile String sChannel;

    public static String getChannel(Context context) {
        // Double-checked locking: the volatile field lets the unlocked check see a fully set
        // value, and a null result is read again on the next call.
        if (sChannel == null) {
            synchronized (ChannelUtils.class) {
                if (sChannel == null) {
                    sChannel = ErrorReporter.readChannel(context, "GooglePlay");
                }
            }
        }
        return sChannel;
    }
}
