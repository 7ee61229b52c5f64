package unnamed;

/**
 * EventBus event: the payment password was verified for the McDonald's coupon flow.
 */
public class McDonaldsEvent {
}
