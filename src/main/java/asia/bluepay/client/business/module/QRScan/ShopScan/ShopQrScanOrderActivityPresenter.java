/*
 * Drives the shop-scan order screen: onCreateView reads the order from the activity's intent,
 * formats the prices and fills the views, then starts the voucher load, an ad request and a scan
 * event report. Choosing a voucher calls refreshPrice, which either restores the undiscounted
 * price or asks the voucher gateway for the discounted one, falling back through showPriceError on
 * failure. The price view's text is shared state: once a voucher is applied it holds the
 * discounted amount that onClick sends as the payable price. All view access casts attachedView to
 * the activity, so the presenter works only with that activity.
 */
package asia.bluepay.client.business.module.QRScan.ShopScan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.CouponParityResp;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AdCallback;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.OrderEventApi;
import unnamed.PayCallback;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.VoucherApi;
import unnamed.VoucherListAdapter2;
import unnamed.WalletUtils;
import unnamed.Schedulers;

/**
 * Handles pay clicks, voucher item clicks and checked-state changes; the last two both end in
 * refreshPrice.
 */
public class ShopQrScanOrderActivityPresenter extends BeamBasePresenter implements View.OnClickListener, VoucherListAdapter2.OnVoucherClickListener, CompoundButton.OnCheckedChangeListener {

    public String goodsName = "";
    public String goodsPrice = "";
    public String originalPrice = "";
    public String goodsCompany = "";
    public String productId;
    public String paymentChannel;
    public String trendId;
    public String deviceInnerId;

    @Override
    public void onCreateView(@NonNull Object target) {
        // A target of any other type throws ClassCastException here, before any extra is read.
        Activity activity = (ShopQrScanOrderActivity) target;
        this.attachedView = activity;
        //获取传递数据
        goodsName = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_goods_name");
        goodsPrice = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_goods_price");
        goodsCompany = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_goods_company");
        productId = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_goods_id");
        paymentChannel = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_payment_channeld");
        trendId = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_trend_id");
        originalPrice = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("shopqr_goods_original_price");
        deviceInnerId = ((ShopQrScanOrderActivity) attachedView).getIntent().getStringExtra("device_inner_id");

        // A formatting failure is only logged, leaving the raw extra; if the first call throws,
        // originalPrice is not formatted either.
        try {
            goodsPrice = WalletUtils.formatNumberWithDecimals(goodsPrice, false, true);
            originalPrice = WalletUtils.formatNumberWithDecimals(originalPrice, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ShopQrScanOrderActivity) attachedView).goodsView.setText(goodsName);
        ((ShopQrScanOrderActivity) attachedView).priceView.setText(goodsPrice);

        // Equal formatted prices mean no discount, so the crossed-out original price is removed
        // from the layout.
        if (goodsPrice != null && goodsPrice.equals(originalPrice)) {
            ((ShopQrScanOrderActivity) attachedView).originalPriceView.setVisibility(View.GONE);// 不显示
        } else {
            ((ShopQrScanOrderActivity) attachedView).originalPriceView.setVisibility(View.VISIBLE);
            // With no original price in the intent, the crossed-out text falls back to the selling
            // price.
            if (!TextUtils.isEmpty(originalPrice)) {
                ((ShopQrScanOrderActivity) attachedView).originalPriceView.setText(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text) + WalletUtils.formatNumber(originalPrice, false));
            } else {
                ((ShopQrScanOrderActivity) attachedView).originalPriceView.setText(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text) + WalletUtils.formatNumber(goodsPrice, false));
            }
        }

        ((ShopQrScanOrderActivity) attachedView).savePriceView.setText(StringUtils.newBuilder("-").append(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text)).append(CommonUtils.subtractAmounts(originalPrice, goodsPrice)).toString());

        ((ShopQrScanOrderActivity) attachedView).companyView.setText(goodsCompany);
        loadVouchers();
        // The ad is fetched off the main thread and delivered on it, tied to the activity's
        // destroy event, with AdCallback handling the result.
        WalletUtils.fetchAdWrapper("15")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((ShopQrScanOrderActivity) attachedView).bindToDestroyEvent())
                .subscribe(new AdCallback(this, null));

        // reportScanEvent sends this only when the channel is "21".
        reportScanEvent(paymentChannel, trendId, "scan", deviceInnerId);

    }

    /**
     * Fetches vouchers for this channel and price; the bar and its divider are shown only for a
     * non-empty list.
     */
    public final void loadVouchers() {
        MovieTicketUtils
                .fetchSceneVouchers(paymentChannel, goodsPrice)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((ShopQrScanOrderActivity) attachedView).bindToLifecycle())
                .subscribe(new DialogObserver<SceneVoucherEntity>(null) {
                    @Override
                    public void onData(SceneVoucherEntity entity) {
                        ((ShopQrScanOrderActivity) attachedView).hideNoNetView();
                        //没有可用红包时，隐藏这一栏
                        if (entity == null || AppHelper.isEmptyCollection(entity.getSceneVoucherItemEntities())) {
                            ((ShopQrScanOrderActivity) attachedView).voucherSelectView.setVisibility(View.GONE);
                            ((ShopQrScanOrderActivity) attachedView).dividerView.setVisibility(View.GONE);
                        } else {
                            ((ShopQrScanOrderActivity) attachedView).dividerView.setVisibility(View.VISIBLE);
                            ((ShopQrScanOrderActivity) attachedView).voucherSelectView.setVisibility(View.VISIBLE);
                            ((ShopQrScanOrderActivity) attachedView).voucherSelectView.setData(entity.getSceneVoucherItemEntities());
                            // If setData left a voucher selected, the price is recalculated at
                            // once so the discounted amount shows without a tap.
                            if (!TextUtils.isEmpty(((ShopQrScanOrderActivity) attachedView).voucherSelectView.getSelectedVoucherCardNo())) {
                                refreshPrice();
                            }
                        }
                    }

                    // No data and failures just hide the bar, leaving the undiscounted price set
                    // in onCreateView.
                    @Override
                    public void onNoData(BlueNoDataException noDataException) {
                        ((ShopQrScanOrderActivity) attachedView).hideNoNetView();
                        ((ShopQrScanOrderActivity) attachedView).voucherSelectView.setVisibility(View.GONE);
                        ((ShopQrScanOrderActivity) attachedView).dividerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        ((ShopQrScanOrderActivity) attachedView).hideNoNetView();
                        ((ShopQrScanOrderActivity) attachedView).voucherSelectView.setVisibility(View.GONE);
                        ((ShopQrScanOrderActivity) attachedView).dividerView.setVisibility(View.GONE);
                    }

                    // Unlike the other paths this keeps a no-network view up, whose retry reruns
                    // loadVouchers.
                    @Override
                    public void onNoNet(BlueNoNetException noNetException) {
                        ((ShopQrScanOrderActivity) attachedView).dividerView.setVisibility(View.GONE);
                        ((ShopQrScanOrderActivity) attachedView).voucherSelectView.setVisibility(View.GONE);
                        ((ShopQrScanOrderActivity) attachedView).showNoNetView(view -> loadVouchers());
                    }
                });
    }

    @Override
    public void onCreate(@NonNull Object targetR, Bundle savedInstanceState) {
        ShopQrScanOrderActivity target = (ShopQrScanOrderActivity) targetR;
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_shopscan_order_pay:
                // A click while logged out returns before any event or payment.
                if (!Analytics.getAccountService().checkLoginState()) {
                    return;
                }
                //点击了才提交
                reportScanEvent(paymentChannel, trendId, "pay", deviceInnerId);

                // Spaces are stripped from the stored phone number before it goes into the
                // request.
                String msisdn = UserConfig.getInstance().getMsisdn().replaceAll(" ", "");
                if (TextUtils.isEmpty(paymentChannel)) {
                    paymentChannel = "21";
                }
                // With a voucher selected the amount is the price view's text, set by
                // refreshPrice; e.g. goodsPrice 100 and a returned coupon price 80 make finalPrice
                // "80", while an error resets it to goodsPrice.
                String finalPrice = TextUtils.isEmpty(((ShopQrScanOrderActivity) attachedView).voucherSelectView.getSelectedVoucherCardNo()) ?
                        goodsPrice : ((ShopQrScanOrderActivity) attachedView).priceView.getText().toString();
                ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
                payRequest.context = (Context) attachedView;
                payRequest.payment_channel = paymentChannel;
                payRequest.tradeName = goodsName;
                payRequest.discount_price = finalPrice;
                payRequest.id = productId;
                payRequest.msisdn = msisdn;
                // The request carries both the original and the payable price, plus the voucher
                // card number and description, which are empty or null when no voucher is chosen.
                payRequest.product_price = originalPrice;
                payRequest.ref2 = ((ShopQrScanOrderActivity) attachedView).voucherSelectView.getSelectedVoucherCardNo();
                payRequest.mPayTypeDesc = ((ShopQrScanOrderActivity) attachedView).voucherSelectView.getSelectSceneVoucherDesc();

                Analytics.getCashierService().payWithCallback("TH", (Activity) attachedView, payRequest, new PayCallback(this, payRequest));
                break;
            default:
                break;
        }
    }

    /**
     * Both selection callbacks recompute the price from the bar's current selection.
     */
    @Override
    public void onVoucherClick(SceneVoucherItemEntity sceneVoucherItemEntity) {
        refreshPrice();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refreshPrice();
    }

    //刷新价格
    public final void refreshPrice() {
        // No selected card: restore the undiscounted price, savings and crossed-out original, as
        // showPriceError does without a toast.
        if (TextUtils.isEmpty(((ShopQrScanOrderActivity) attachedView).voucherSelectView.getSelectedVoucherCardNo())) {
            // 用回商品价格
            ((ShopQrScanOrderActivity) attachedView).priceView.setText(goodsPrice);
            String finalSavePrice = CommonUtils.subtractAmounts(originalPrice, goodsPrice);
            ((ShopQrScanOrderActivity) attachedView).savePriceView.setText(StringUtils.newBuilder("-").append(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text)).append(WalletUtils.formatNumber(finalSavePrice, false)).toString());

            // INVISIBLE keeps the view's space in the layout, unlike the GONE used when the screen
            // is first filled.
            if (goodsPrice != null && goodsPrice.equals(originalPrice)) {
                ((ShopQrScanOrderActivity) attachedView).originalPriceView.setVisibility(View.INVISIBLE);// 如果原先和现在goodsPrice对等，这价格必须没示
            } else {
                ((ShopQrScanOrderActivity) attachedView).originalPriceView.setVisibility(View.VISIBLE);
                StringUtils.appendAndSetText(new StringBuilder().append(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text)), originalPrice, ((ShopQrScanOrderActivity) attachedView).originalPriceView);
            }
        } else {
            ((ShopQrScanOrderActivity) attachedView).showLoading();
            String channel = paymentChannel;
            String productPrice = goodsPrice;
            String cardNo = ((ShopQrScanOrderActivity) attachedView).voucherSelectView.getSelectedVoucherCardNo();
            String productId = this.productId;
            String type = "";
            String vmId = "";
            VoucherApi api = ServiceClientFactory.getGatewayService(VoucherApi.class);
            // Parameters are the channel, the selling price, the card number and the product id,
            // with userType fixed at "2".
            HashMap<String, String> params = StringUtils.mapOf("paymentChannel", channel, "productPrice", productPrice);
            params.put("userType", "2");
            params.put("cardNo", cardNo);
            params.put("productId", productId);
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }
            if (!TextUtils.isEmpty(vmId)) {
                params.put("vmId", vmId);
            }
            // The map is copied to an Object-valued map for the API; the reply is handled on the
            // main thread, with the loading dialog shown above given to the observer.
            api.fetchCouponParity(new HashMap<String, Object>(params))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new DialogObserver<CouponParityResp>(((ShopQrScanOrderActivity) attachedView).getLoadingDialog()) {
                        @Override
                        public void onData(CouponParityResp data) {
                            if (data != null) {
                                if (EnumStatus.SUCCESS.code.equals(data.getStatus())) {
                                    // The discounted price comes from the first coupon entry, and
                                    // the savings text from originalPrice and that price.
                                    String price = data.getCouponList().get(0).getPrice();
                                    ((ShopQrScanOrderActivity) attachedView).priceView.setText(price);
                                    String finalSavePrice = CommonUtils.subtractAmounts(originalPrice, price);
                                    ((ShopQrScanOrderActivity) attachedView).savePriceView.setText(StringUtils.newBuilder("-").append(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text)).append(finalSavePrice).toString());

                                    if (price != null && price.equals(originalPrice)) {
                                        ((ShopQrScanOrderActivity) attachedView).originalPriceView.setVisibility(View.INVISIBLE);// 如果原先和现在Price对等，这价格必须没示
                                    } else {
                                        ((ShopQrScanOrderActivity) attachedView).originalPriceView.setVisibility(View.VISIBLE);
                                        //原来的货币
                                        StringUtils.appendAndSetText(new StringBuilder().append(((ShopQrScanOrderActivity) attachedView).getString(R.string.pay_currency_text)), originalPrice, ((ShopQrScanOrderActivity) attachedView).originalPriceView);
                                    }
                                } else {
                                    // A non-success status falls back to the undiscounted price
                                    // and shows the returned message.
                                    data.getStatus();
                                    showPriceError(data.getWalletStatusMsg());
                                }
                            } else {
                                // A null response is treated like no data: undiscounted price and
                                // no toast.
                                showPriceError(null);
                            }
                        }

                        // No data or a failure likewise falls back to the undiscounted price.
                        @Override
                        public void onNoData(BlueNoDataException noData) {
                            showPriceError(null);
                        }

                        @Override
                        public void onFail(String errorCode, String errorMessage) {
                            // A failure also shows the server's message as a toast when it has
                            // one.
                            showPriceError(errorMessage);
                        }
                    });

        }
    }

    /**
     * Puts the screen back to its undiscounted state: price view to goodsPrice, savings from
     * originalPrice and goodsPrice, and the crossed-out price set but hidden when the two match; a
     * toast appears only for a non-empty message.
     */
    private void showPriceError(String message) {
        ShopQrScanOrderActivity view = (ShopQrScanOrderActivity) attachedView;
        view.priceView.setText(goodsPrice);
        view.savePriceView.setText(StringUtils.newBuilder("-").append(view.getString(R.string.pay_currency_text)).append(WalletUtils.formatNumber(CommonUtils.subtractAmounts(originalPrice, goodsPrice), false)).toString());
        view.originalPriceView.setVisibility(goodsPrice != null && goodsPrice.equals(originalPrice) ? View.INVISIBLE : View.VISIBLE);
        StringUtils.appendAndSetText(new StringBuilder().append(view.getString(R.string.pay_currency_text)), originalPrice, view.originalPriceView);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(view, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts an order event only for channel "21"; any other channel sends nothing. The
     * LinkedHashMap keeps parameters in the order they are added, and device_id is included only
     * when ref is non-empty.
     */
    public final void reportScanEvent(String channel, String trendId, String action, String ref) {
        if ("21".equals(channel)) {
            OrderEventApi api = ServiceClientFactory.getGatewayService(OrderEventApi.class);
            HashMap<String, Object> params = new LinkedHashMap<>();
            UserConfig.getInstance().getLoginToken();
            String msisdn = UserConfig.Holder.INSTANCE.getMsisdn();
            String blueId = UserConfig.Holder.INSTANCE.getBlueId();
            params.put("lang", LanguageUtils.getCurrentLanguage());
            params.put("app_from", "0");
            params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
            params.put("api", "1");
            params.put("pay_innerid", trendId);
            params.put("payment_channel", channel);
            params.put("event", action);
            params.put("msisdn", msisdn);
            params.put("blue_id", blueId);
            if (!TextUtils.isEmpty(ref)) {
                params.put("device_id", ref);
            }
            // The post runs off the main thread and is dropped with the activity's destroy event;
            // its outcome is only logged, and no-data is ignored.
            api.postOrderEvent(params).subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((ShopQrScanOrderActivity) attachedView).bindToDestroyEvent())
                    .subscribe(new DialogObserver<JsonObject>(null) {

                        @Override
                        public void onData(JsonObject jsonObject) {
                            Log.e("scan event", "succeful");
                        }

                        @Override
                        public void onNoData(BlueNoDataException noDataException) {

                        }

                        @Override
                        public void onFail(String errorCode, String errorMessage) {
                            Log.e("scan event", "failed");
                        }
                    });
        }
    }
}
