/*
 * Receives the merchant product response for a QR payment entry screen and starts the cashier
 * payment from it. onData starts a network-time lookup on a computation thread. It then works out
 * the discounted price from the selection on the screen and fills a PayRequest, which goes to the
 * cashier service with a CashierResultCallback2. Failure and no-data responses become short
 * toasts, and no-network responses produce no output here.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivityPresenter;
import asia.bluepay.client.business.module.merchant.bean.MerchantActivityListEntity;
import asia.bluepay.client.business.module.merchant.bean.MerchantProductEntity;
import asia.bluepay.client.business.module.merchant.view.MerchantActivitySelectTipView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.service.cashier.ICashierService;
import io.reactivex.functions.Function;

/**
 *  商家接口请求
 */
public class MerchantPaymentCallback extends DialogObserver {

    public final MerchantQRCodeInputDetailActivityPresenter presenter;

    public MerchantPaymentCallback(MerchantQRCodeInputDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        final MerchantProductEntity entity = (MerchantProductEntity) result;
        // Runs getNetworkTime and passes its result to presenter.onNotifyReceived, tied to the
        // activity through bindToDestroyEvent. The payment below does not wait for it.
        f63.just(Integer.valueOf(1)).subscribeOn(Schedulers.computation()).map((Function<Integer, String>) MerchantQRCodeInputDetailActivityPresenter::getNetworkTime)
                .observeOn(MainThreadScheduler.get()).compose(((MerchantQRCodeInputDetailActivity) this.presenter.view).bindToDestroyEvent()).subscribe(fetched -> {
            this.presenter.onNotifyReceived(fetched);
        });
        // The channel from the response goes both into the request and to the result callback.
        String paymentChannel = entity.paymentChannel;
        String tradeName = ((MerchantQRCodeInputDetailActivity) this.presenter.view).getString(R.string.transfer_detail_title);

        MerchantQRCodeInputDetailActivity activity = (MerchantQRCodeInputDetailActivity) this.presenter.view;
        SceneVoucherSelectTipBarView voucherSelectBar = activity.voucherSelectBar;
        MerchantActivitySelectTipView activitySelectTip = activity.activitySelectTip;
        // The discounted price begins as the entered amount and is replaced only by a selected
        // voucher or merchant activity.
        String totalAmount = "";
        if (TextUtils.isEmpty(totalAmount)) {
            totalAmount = this.presenter.inputAmount;
        }
        // When the activity has no voucher bar, neither a voucher nor a merchant activity is
        // applied, even if an activity tip is shown.
        if (voucherSelectBar != null) {
            SceneVoucherItemEntity voucherItem = voucherSelectBar.getSelectSceneVoucher();
            // 优先判断是否选择了优惠券
            if (voucherItem != null && voucherSelectBar.getVisibility() == View.VISIBLE && voucherSelectBar.isSelected()) {
                // Each discount type code picks its own CommonUtils helper, fed the entered amount
                // and the voucher amount; any other type keeps the entered amount.
                if ("1".equals(voucherItem.getDiscountType())) {
                    totalAmount = CommonUtils.subtractAmounts(this.presenter.inputAmount, voucherItem.getAmount());
                } else if ("2".equals(voucherItem.getDiscountType())) {
                    totalAmount = CommonUtils.calcAmountByRate(this.presenter.inputAmount, voucherItem.getAmount(), true);
                } else if ("11".equals(voucherItem.getDiscountType())) {
                    totalAmount = CommonUtils.formatWithDefaults(this.presenter.inputAmount, voucherItem.getAmount());
                }
                // When WalletUtils.isBalanceEnough(price, limitPay) returns false, the voucher's
                // limitPay replaces the computed price.
                if (!WalletUtils.isBalanceEnough(totalAmount, voucherItem.getLimitPay())) {
                    totalAmount = voucherItem.getLimitPay();
                }
            } else if (activitySelectTip != null) {
                MerchantActivityListEntity merchantActivity = activitySelectTip.getSelectActivity();
                if (merchantActivity != null && activitySelectTip.getVisibility() == View.VISIBLE && activitySelectTip.isSelected()) {
                    totalAmount = merchantActivity.getTotalAmount();
                }
            }
        }
        BlueLog.info("scene_voucher_pay", StringUtils.concat("最终打折价为：", totalAmount), new Object[0]);
        String orderId = entity.productId;
        // product_price is always the entered amount, while discount_price carries the result of
        // the selection above.
        String amount = this.presenter.inputAmount;
        ICashierService.PayRequest payInfo = new ICashierService.PayRequest();
        // The presenter's view must be the activity itself, because it is cast to Context here and
        // to Activity below.
        payInfo.context = (Context) this.presenter.view;
        payInfo.payment_channel = paymentChannel;
        payInfo.tradeName = tradeName;
        payInfo.discount_price = totalAmount;
        payInfo.id = orderId;
        payInfo.msisdn = UserSession.getInstance().getMsisdn();
        payInfo.product_price = amount;
        // The card number and description of the selected voucher are read from the voucher bar.
        payInfo.ref2 = ((MerchantQRCodeInputDetailActivity) this.presenter.view).voucherSelectBar.getSelectedVoucherCardNo();
        payInfo.mPayTypeDesc = ((MerchantQRCodeInputDetailActivity) this.presenter.view).voucherSelectBar.getSelectSceneVoucherDesc();

        // The cashier service receives the literal "TH", the activity, the request and a callback
        // that is given the presenter and the payment channel.
        Analytics.getCashierService().payWithCallback("TH", (Activity) this.presenter.view, payInfo, new CashierResultCallback2(this.presenter, paymentChannel));
    }

    @Override
    public void onFail(String errorCode, String error) {
        // Shows the error text from the response using the application context.
        Toast.makeText(((MerchantQRCodeInputDetailActivity) this.presenter.view).getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(BlueNoDataException error) {
        StringUtils.showError(error, ((MerchantQRCodeInputDetailActivity) this.presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onNoNet(BlueNoNetException error) {
    }
}
