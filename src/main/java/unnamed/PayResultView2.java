/*
 * Screen contract for payment outcomes: success, failure, processing, order status, errors,
 * messages and hiding the loading state.
 */
package unnamed;

public interface PayResultView2 extends DataCallback<PayResultView> {

    void showPaySuccess(String orderId, String amount);
    void showPayFailure(String errorMessage);
    void showPayProcessing(String orderId, String txReference);
    void showOrderStatus(String status);
    void showError(String message);
    void hideLoading();
    void showMessage(String message);
}
