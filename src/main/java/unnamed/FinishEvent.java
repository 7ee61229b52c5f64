package unnamed;

/**
 * Posted on EventBus when a bill has been paid: the bill payment screens that subscribe to it
 * close, so that back from the pay result leads out of the flow.
 */
public class FinishEvent {
}
