package unnamed;

/**
 * EventBus event: the payment password has just been set.
 */
public class PwdSetEvent {
}
