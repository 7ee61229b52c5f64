/*
 * Presenter for the merchant QR payment detail screen. On attach it reads merchant and order data
 * from the activity's intent extras, fills the header views and starts a voucher query whose
 * result shows or hides the voucher bar. When the next button is tapped, an empty product id first
 * creates a merchant order through the API with a MerchantQRCodePayObserver; otherwise
 * startCashierPay builds a cashier request from the stored fields and the selected voucher. Every
 * method reaches the screen by casting the shared view field to MerchantQRCodePayDetailActivity,
 * so attachView must run before any of them. Both payment callbacks open the pay result route and
 * finish the activity.
 */
package asia.bluepay.client.business.module.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.DialogObserver;
import unnamed.MerchantQRCodePayObserver;
import unnamed.MovieTicketUtils;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

/**
 * Merchant支付详细页面
 */

public class MerchantQRCodePayDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    /**
     * Extra keys the launching code must use; each maps to one field below, and every value is
     * read as a string.
     */
    public static final String INTENT_STRING_MERCHANT_PIC = "merchant_pic";
    public static final String INTENT_STRING_MERCHANT_NAME = "merchant_name";
    public static final String INTENT_STRING_MERCHANT_MSISDN = "merchant_msisdn";
    public static final String INTENT_STRING_MERCHANT_PAY_MONEY = "merchant_pay_money";
    public static final String INTENT_STRING_MERCHANT_ORDER_NAME = "merchant_product_name";
    public static final String INTENT_STRING_MERCHANT_MERCHANT_PAYMENT_CHANNEL = "merchant_payment_channel";
    public static final String INTENT_STRING_MERCHANT_MERCHANT_PRODUCTID = "merchant_product_id";
    public static final String INTENT_STRING_MERCHANT_MERCHANT_ID = "merchant_id";
    public static final String INTENT_STRING_MERCHANT_TOKEN = "merchant_token";

    public String merchantPicUrl;
    public String merchantName;
    public String merchantMsisdn;
    public String payMoney;
    public String productName;
    public String paymentChannel;
    public String productId;
    /**
     * The empty-string defaults survive only when the intent has no extras at all; with extras
     * present, a missing key makes Bundle.getString return null.
     */
    public String merchantId = "";
    public String token = "";

    @Override
    public void attachView(@NonNull Object t) {
        MerchantQRCodePayDetailActivity activity = (MerchantQRCodePayDetailActivity) t;
        // Assigned first because loadSceneVouchers and every later cast read this field.
        this.view = activity;
        Intent intent = activity.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            merchantPicUrl = bundle.getString(INTENT_STRING_MERCHANT_PIC);
            merchantName = bundle.getString(INTENT_STRING_MERCHANT_NAME);
            merchantMsisdn = bundle.getString(INTENT_STRING_MERCHANT_MSISDN);
            payMoney = bundle.getString(INTENT_STRING_MERCHANT_PAY_MONEY);
            productName = bundle.getString(INTENT_STRING_MERCHANT_ORDER_NAME);
            paymentChannel = bundle.getString(INTENT_STRING_MERCHANT_MERCHANT_PAYMENT_CHANNEL);
            productId = bundle.getString(INTENT_STRING_MERCHANT_MERCHANT_PRODUCTID);
            merchantId = bundle.getString(INTENT_STRING_MERCHANT_MERCHANT_ID);
            token = bundle.getString(INTENT_STRING_MERCHANT_TOKEN);
        }
        // The voucher query runs asynchronously on the computation scheduler, so the header below
        // is filled without waiting for it.
        loadSceneVouchers();
        // Loads the merchant picture with the application context, shows the merchant_ic_n
        // placeholder until the image arrives, and skips Glide's default animation.
        Glide.with(activity.getApplicationContext())
                .load(merchantPicUrl)
                .dontAnimate()
                .placeholder(R.drawable.merchant_ic_n)
                .into(activity.accountIcon);
        activity.accountName.setText(merchantName);
        activity.accountPhone.setText(merchantMsisdn);
        // The label is the pay_currency_text string followed by payMoney as formatted by
        // WalletUtils.formatNumber with false as its second argument.
        String currency = activity.getString(R.string.pay_currency_text) + WalletUtils.formatNumber(payMoney, false);
        activity.payMoneyText.setText(currency);
    }

    /**
     * Builds an ICashierService.PayRequest from the stored order fields and the voucher bar's
     * current selection, then hands it to Analytics.payWithCallback. Both callbacks navigate to
     * the pay result route and finish the activity, so this is the screen's last step.
     */
    public final void startCashierPay() {

        String product_price = "";
        if (payMoney != null) {
            // Removes thousands separators, so "1,250.00" becomes "1250.00"; a null payMoney
            // leaves the price empty.
            product_price = payMoney.replaceAll(",", "");
        }
        final String channel = paymentChannel;
        // A null or empty product name falls back to the transfer_detail_title string.
        final String tradeName = (productName == null || productName.length() < 1) ? ((MerchantQRCodePayDetailActivity) view).getString(R.string.transfer_detail_title) : productName;
        // The discounted price comes from the voucher bar's selection and the comma-free price, so
        // the voucher choice is read at the moment of this call.
        String discountPrice = WalletUtils.computeDiscountedPrice(((MerchantQRCodePayDetailActivity) view).voucherSelectBar, product_price);
        String id = productId;

        ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = (MerchantQRCodePayDetailActivity) view;
        request.payment_channel = channel;
        request.tradeName = tradeName;
        request.discount_price = discountPrice;
        request.id = id;
        // The payer number comes from the logged-in user's config, not from the merchant's msisdn.
        request.msisdn = UserConfig.getInstance().getMsisdn();
        request.product_price = product_price;
        // The chosen voucher's card number and description travel with the request as ref2 and
        // mPayTypeDesc.
        request.ref2 = ((MerchantQRCodePayDetailActivity) view).voucherSelectBar.getSelectedVoucherCardNo();
        request.mPayTypeDesc = ((MerchantQRCodePayDetailActivity) view).voucherSelectBar.getSelectSceneVoucherDesc();
        Analytics.getInstance().payWithCallback("TH", (MerchantQRCodePayDetailActivity) view, request, new ICashierService.PayCallback() {
            @Override
            public void onFailure(String shoppingId, String token) {
                // Builds a result map with status "0", a content string and the channel, then adds
                // the shopping id and token before navigating.
                HashMap infos = StringUtils.mapOf("pay_result_status", "0");
                infos.put("pay_result_content", ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).getString(R.string.pay_result_topup_success_content));
                infos.put("pay_result_payment_channel", channel);
                StringUtils.navigateWith(StringUtils.putPairs(infos, "pay_result_shopping_id", shoppingId, "pay_result_data", token), "/payresult/PayResultActivity", "ui", infos);
                ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage, String totalPrice) {
                // Sends status "1" with the service's error message as content; the error code and
                // total price are not passed on.
                StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.mapOfPairs("pay_result_status", "1", "pay_result_content", errorMessage));
                ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the next button is handled; any other click routed here does nothing.
        if (vid == R.id.transfer_detail_next) {
            // With no product id, a merchant order is created first from the channel, merchant id,
            // comma-free price and token; the two trailing empty strings are passed as they stand.
            if (TextUtils.isEmpty(productId)) {
                // Loading shows before the request starts, and the observer receives the
                // activity's loading dialog together with this presenter.
                showLoading(true);
                String product_price = "";
                if (payMoney != null) {
                    product_price = payMoney.replaceAll(",", "");
                }
                // The call runs on the computation scheduler, delivers on the main thread and is
                // unsubscribed through the activity lifecycle binding.
                ApiFactory.Holder.INSTANCE.createMerchantOrder(paymentChannel, merchantId, product_price, token, "", "").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((MerchantQRCodePayDetailActivity) view).bindToLifecycle()).subscribe(new MerchantQRCodePayObserver(this, ((MerchantQRCodePayDetailActivity) view).getLoadingDialog()));

            } else {
                startCashierPay();
            }
        }
    }

    /**
     * Queries scene vouchers for the channel and the raw payMoney, commas included. The voucher
     * bar becomes visible only when the result holds a non-empty item list, and every other
     * outcome hides it. The no-network retry action calls this method again.
     */
    public final void loadSceneVouchers() {
        MovieTicketUtils.querySceneVouchers(paymentChannel, payMoney)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get()).compose(((MerchantQRCodePayDetailActivity) view).bindToLifecycle())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onData(Object o) {
                        SceneVoucherEntity sceneVoucherEntity = (SceneVoucherEntity) o;
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).hideNoNetView();
                        // A null entity and an empty item list both hide the bar without showing
                        // any notice.
                        if (sceneVoucherEntity == null) {
                            ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setVisibility(View.GONE);
                            return;
                        }
                        ArrayList<SceneVoucherItemEntity> sceneVoucherItemEntities = sceneVoucherEntity.getSceneVoucherItemEntities();
                        if (AppHelper.isEmptyCollection(sceneVoucherItemEntities)) {
                            ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setVisibility(View.GONE);
                            return;
                        }
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setVisibility(View.VISIBLE);
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setData(sceneVoucherItemEntities);
                    }

                    @Override
                    public void onNoData(BlueNoDataException ex) {
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).hideNoNetView();
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setVisibility(View.GONE);
                        // Shows the BC524 string as a notice; notices appear for no-data and
                        // failure, but not for a null or empty result.
                        WalletUtils.showNoticeDialog(((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).getString(R.string.BC524));
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).hideNoNetView();
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setVisibility(View.GONE);
                        WalletUtils.showNoticeDialog(errorMessage);
                    }

                    // Leaves the no-network view up with a retry that reruns this query; the other
                    // callbacks hide that view again.
                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).voucherSelectBar.setVisibility(View.GONE);
                        ((MerchantQRCodePayDetailActivity) MerchantQRCodePayDetailActivityPresenter.this.view).showNoNetView(view -> MerchantQRCodePayDetailActivityPresenter.this.loadSceneVouchers());
                    }
                });
    }

}
