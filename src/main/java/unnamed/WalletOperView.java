/*
 * Callbacks the wallet operation screen exposes for messages, order details, the loading state and
 * errors, on top of DataCallback for EditUserInfoView.
 */
package unnamed;

public interface WalletOperView extends DataCallback<EditUserInfoView> {

    void showMessage(String filePath);

    void showDetails(String businessNo, String serviceChargeUrl, String orderCus);

    void showLoading();

    void hideLoading();

    void showError(String errMsg);
}
