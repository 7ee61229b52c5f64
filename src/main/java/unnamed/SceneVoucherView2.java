package unnamed;

import android.content.Context;

import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import java.util.List;

/**
 * @desc：优惠券接口
 */
public interface SceneVoucherView2 extends DataCallback<PayOrderView> {

    /**
     * Voucher contract for the payment order view. Ids, codes and prices are all passed as
     * strings.
     */
    String getSelectedVoucherId();

    /**
     * 打开优惠券选择界面
     */
    void showVoucherDialog(Context context, String voucherId, String voucherCode, String price, String orderId, String product, String tradeQrCode, String remark);

    /**
     * selected records whether this voucher is applied to the order.
     */
    void setVoucherInfo(String voucherId, String voucherCode, String price, String orderId, String tradeQrCode, boolean selected);

    /**
     * 重新加载优惠券数据
     */
    void reloadCouponInfo(String voucherId, String voucherCode, String price, String orderId);

    void loadCouponVerify(String outMerchTransID, String orderId, String voucherId, String voucherCode, String receiverId, String payType);

    /**
     * 获取优惠券列表
     */
    List<SceneVoucherItemEntity> getVoucherList();
}
