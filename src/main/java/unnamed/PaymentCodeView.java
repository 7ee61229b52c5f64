/*
 * DataCallback view that shows errors with a code, or plain messages.
 */
package unnamed;

public interface PaymentCodeView extends DataCallback<SmsVerifyView> {
   void showError(String code, String message);

   void showMessage(String message);
}
