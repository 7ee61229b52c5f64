package unnamed;

import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

/**
 * Voucher queries and selection for a checkout scene. Most load and selection calls take a
 * LoadCallback.
 */
public interface SceneVoucherView extends DataCallback<CheckoutView> {

    void queryVouchers(String bpCouponId, String couponType, String productId, String productRefCode, int modelCode, String payConfigId, String deviceModelId, String masterCurrency);

    void queryCouponDiscount(String bpCouponId, String pmCode, String pmTerm, String currency, String tid, String amount, boolean isChecked, String terminalId, String deviceModelId);

    void showVoucher(SceneVoucherItemEntity entity, boolean isLoad, LoadCallback callback);

    void requestVouchers(LoadCallback callback);

    boolean isSelected(LoadCallback callback);

    void setChecked(boolean isCheck, LoadCallback callback);

    void setSupCouponTitle(String supCouponTitle);

    void updateCheckState(boolean isCheck, boolean isSupCoupon);

    void onVoucherLoaded(LoadCallback callback);

    void onVoucherCleared(LoadCallback callback);

    String getVoucherId();

    void onResult(boolean success);

    String getSceneCode();
}
