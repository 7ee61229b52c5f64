package unnamed;

/**
 * Posted on the default EventBus when the signed-in user's data has changed, so screens that show it
 * reload.
 */
public class UserEvent {
}
