/*
 * Declares a view contract extending DataCallback<CheckoutView>, with display methods, several
 * methods that take a LoadCallback, and getters for a voucher id and a scene code.
 */
package unnamed;

import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

public interface SceneVoucherView extends DataCallback<CheckoutView> {

    void showOrderSummary(String sourceType, String commodityId, String commodityType, String vmId, int sceneType, String cardEnableFlag, String cardNo, String extInfo);

    void showPaymentResult(String myAddressId, String addressId, String address, String subAddress, String receiverName, String phone, boolean isDefaultAddress, String addressTagId, String addressTagName);

    void showVoucherItem(SceneVoucherItemEntity item, boolean isChecked, LoadCallback callback);

    void showVoucherDetail(LoadCallback callback);

    /**
     * The only LoadCallback method that returns a value instead of void.
     */
    boolean containsItem(LoadCallback callback);

    void setItemSelected(boolean isAdd, LoadCallback callback);

    void showMessage(String id);

    void setButtonsEnabled(boolean isFromDialog, boolean isFromPayNow);

    void addVoucherItem(LoadCallback callback);

    void removeVoucherItem(LoadCallback callback);

    String getVoucherId();

    void setLoading(boolean isFromDialog);

    String getSceneCode();
}
