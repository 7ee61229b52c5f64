package unnamed;

/**
 * The web page's side of the friend-pay cashier (IOrderService.startOrderPayment): the handler
 * that started it from the JS bridge, which the order service answers with the pay result.
 */
public interface H5Callback {
    /** The answer for the page, as JSON. */
    default void onResult(String json) {
    }
}
