/*
 * Receives the create-order result for a merchant receive payment. On success it fills an
 * ICashierService.PayRequest with the channel and product id from the server response and the
 * merchant name and amount from the original item. It then passes the request to Analytics.pay,
 * with a MerchantPayResultCallback for the payment outcome. No-data errors and failures are shown
 * as short toasts.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveCreateOrderDataEntity;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.service.cashier.ICashierService;

/**
 * @desc 商家收款下单结果回调
 */
public class MerchantReceiveCallback extends ApiCallback {
    public final MerchantReceiveActivity activity;
    /**
     * The item the order was created for; it supplies the merchant name and the payment amount of
     * the request.
     */
    public final MerchantReceiveItemEntity entity;

    public MerchantReceiveCallback(MerchantReceiveActivity activity, Dialog loading, MerchantReceiveItemEntity entity) {
        super(loading);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onSuccess(Object data) {
        MerchantReceiveCreateOrderDataEntity entity_ = (MerchantReceiveCreateOrderDataEntity) data;

        ICashierService.PayRequest req = new ICashierService.PayRequest();
        req.context = activity;

        req.payment_channel = entity_.getData().getPaymentChannel();
        req.tradeName = entity.getMerchantName();
        // discount_price and product_price both take the item's payment amount, so they are always
        // equal in this flow.
        req.discount_price = entity.getPaymentAmount();
        req.id = entity_.getData().getProductId();

        // The payer number comes from the current UserSession at the moment the order result
        // arrives.
        req.msisdn = UserSession.getInstance().getMsisdn();

        req.product_price = entity.getPaymentAmount();
        // The result callback receives both this handler and the order response.
        Analytics.getInstance().pay("TH", activity, req, new MerchantPayResultCallback(this, entity_));

    }

    @Override
    public void onNoNet(BlueNoNetException error) {

    }

    @Override
    public void onNoData(BlueNoDataException error) {
        StringUtils.showNoDataToast(error, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
