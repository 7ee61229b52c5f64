package unnamed;

/**
 * Posted when the payment code page must load its state again.
 */
public class PaymentRefreshEvent {
}
