/*
 * View contract for the top-up bill detail screen, adding message display.
 */
package unnamed;

public interface TopUpBillsDetailView extends DataCallback<PayDeliveryListener> {

    void showMessage(String info);
}
