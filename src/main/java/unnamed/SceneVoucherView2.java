/*
 * Contract for the voucher side of a payment scene, typed as a DataCallback of PayOrderView.
 * Implementations report their scene type, open a voucher picker for an order, reload and update
 * voucher data for a payment channel, submit a chosen voucher, and expose the current voucher
 * list.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import java.util.List;

/**
 * @desc：优惠券接口
 */
public interface SceneVoucherView2 extends DataCallback<PayOrderView> {

    String getSceneType();

    /**
     * 打开优惠券选择界面
     */
    void showVoucherDialog(Context context, String rec_payment_channel, String discount_price, String tradeName, String order_id, String product_price, String order_ref2, String mPayTypeDesc, String defaultPayType);

    void updateVoucher(String channel, String scene, String event, String trans_id, String value, boolean needUpdatePayType);

    /**
     * 重新加载优惠券数据
     */
    void loadVoucherInfo(String payment_channel, String pay_innerid, String event, String deviceId);

    void submitVoucher(String channel, String scene, String event, String trans_id, String price, String product_id);

    /**
     * 获取优惠券列表
     */
    List<SceneVoucherItemEntity> getVouchers();
}
