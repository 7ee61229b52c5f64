package unnamed;

/**
 * EventBus event: the payment password was verified to switch the fingerprint payment on.
 */
public class SafeUpdateEvent {
}
