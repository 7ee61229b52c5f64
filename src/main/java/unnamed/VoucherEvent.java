package unnamed;

/**
 * Posted on the event bus when the user's vouchers change.
 */
public class VoucherEvent {
}
