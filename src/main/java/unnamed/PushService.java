package unnamed;

/**
 * The app's push message service, as ApplicationDelegate uses it.
 */
public interface PushService {

    /**
     * Told of each push message: its title, and whether the user tapped it.
     */
    interface OnMessageReceivedListener {
        void onMessageReceived(String messageTitle, boolean clicked);
    }
}
