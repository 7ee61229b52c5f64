package unnamed;

/**
 * Posted when a split-bill request has been sent, so the amount on the split-bill start screen
 * starts over.
 */
public class PaySuccessEvent {
}
