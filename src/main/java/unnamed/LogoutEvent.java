package unnamed;

/**
 * Posted on the default EventBus when the user has logged out, before the session caches are cleared.
 */
public class LogoutEvent {
}
