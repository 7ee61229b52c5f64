package unnamed;

/**
 * Posted when the stored sessions were changed directly, so the chat list reloads them.
 */
public class ChatRefreshEvent {
}
