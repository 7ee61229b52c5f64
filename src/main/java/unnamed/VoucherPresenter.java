/*
 * Loads and applies payment options for an order payment page. submitVoucher fetches scene
 * vouchers, plus the user's payment types unless the app type is 1, and combines them into one
 * result that fills the payment channel and voucher views. It also keeps the voucher list for
 * getVouchers. updateVoucher requests the price with a chosen coupon and keeps the first coupon
 * returned as selectedCoupon. showVoucherDialog then pays that coupon's price when an order
 * reference is given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.orders.entity.PriceChangeWholeBean;
import asia.bluepay.wallet.orders.entity.UserPayTypeResp;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.voucher.CouponParityResp;
import asia.bluepay.wallet.service.voucher.SceneVoucherEntity;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class VoucherPresenter extends WeakViewPresenter<PayOrderView> implements SceneVoucherView2 {

    /**
     * Last voucher list from submitVoucher; null after a failure or when the server sent none.
     */
    public List<SceneVoucherItemEntity> voucherItems;
    public String channel;
    /**
     * Set by a successful updateVoucher and cleared when it fails; read by showVoucherDialog.
     */
    public CouponParityResp.CouponParityBean selectedCoupon;

    @Override
    public void submitVoucher(final String channel, final String scene, final String event, final String trans_id,
                              final String price, final String product_id) {

        f63<PriceChangeWholeBean> observable;
        // For app type 1 no payment types are requested. An empty UserPayTypeResp is zipped in
        // their place, so the channel view ends up empty, and a voucher error becomes an empty
        // entity.
        if (AppConfig.currentAppType == 1) {
            observable = f63.zip(fetchSceneVoucher(channel, scene, event, trans_id, price, product_id)
                            .onErrorReturnItem(new SceneVoucherEntity()),
                    f63.just(new UserPayTypeResp()),
                    PriceChangeWholeBean::new);
        } else {
            // Each request falls back to an empty object on error, so one failing request still
            // leaves the other's result.
            f63<SceneVoucherEntity> voucherObservable = fetchSceneVoucher(channel, scene, event, trans_id, price, product_id)
                    .onErrorReturnItemAsObservable2(new SceneVoucherEntity());
            ShoppingWalletApi walletApi = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("paymentChannel", channel);
            params.put("productId", product_id);
            f63<UserPayTypeResp> payTypeObb = walletApi.getUserPayTypeInfo(params)
                    .onErrorReturnItemAsObservable2(new UserPayTypeResp());
            observable =
                    f63.zip(voucherObservable, payTypeObb, PriceChangeWholeBean::new);
        }

        observable
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<PriceChangeWholeBean>(callback.getLoadingDialog()) {
                    @Override
                    public void onData(PriceChangeWholeBean data) {
                        callback.hideNoNetView();
                        //set payType
                        UserPayTypeResp resp = data.getUserPayTypeResp();
                        // A missing level anywhere in the pay type response gives an empty channel
                        // view.
                        if (resp != null && resp.getData() != null && resp.getData().getList() != null) {
                            callback.onShowPaymentChannelView(resp.getData().getList());
                        } else {
                            callback.onShowPaymentChannelView(null);
                        }
                        //set voucher
                        SceneVoucherEntity voucherEntity = data.getSceneVoucherEntity();
                        if (voucherEntity != null && voucherEntity.getSceneVoucherItemEntities() != null) {
                            voucherItems = voucherEntity.getSceneVoucherItemEntities();
                            SceneVoucherItemEntity selectedEntity = null;
                            // The first item flagged "1" is preselected. Flags "0", "1", "1"
                            // select the second item with a count of 3; if no item is flagged,
                            // null is passed.
                            for (int i = 0; i < voucherItems.size(); i++) {
                                SceneVoucherItemEntity item = voucherItems.get(i);
                                if (item != null && "1".equals(item.getFlag())) {
                                    selectedEntity = item;
                                    break;
                                }
                            }
                            callback.onShowVoucherView(voucherItems.size(), selectedEntity);
                        } else {
                            voucherItems = null;
                            callback.onShowVoucherView(0, null);
                        }
                    }

                    // No data and failure both clear the list and empty both views, so nothing
                    // stale stays on screen.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        callback.hideNoNetView();
                        BlueLog.debug("onNoData");
                        voucherItems = null;
                        callback.onShowPaymentChannelView(null);
                        callback.onShowVoucherView(0, null);
                    }

                    @Override
                    public void onFail(String status, String msg) {
                        callback.hideNoNetView();
                        BlueLog.debug("onFail");
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg, Toast.LENGTH_SHORT);
                        }
                        voucherItems = null;
                        callback.onShowPaymentChannelView(null);
                        callback.onShowVoucherView(0, null);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // Only a network failure offers a retry, which repeats the call with the
                        // same arguments.
                        callback.showNoNetView(view -> submitVoucher(channel, scene, event, trans_id, price, product_id));
                    }
                });
    }

    public final f63<SceneVoucherEntity> fetchSceneVoucher(String channel, String scene, String event,
                                                           String trans_id, String price, String product_id) {
        // The last two query arguments are passed as null.
        return Analytics.getVoucherService().querySceneVouchers(channel, scene, event, trans_id, price, product_id, null, null);
    }

    @Override
    public List<SceneVoucherItemEntity> getVouchers() {
        return voucherItems;
    }

    @Override
    public void loadVoucherInfo(final String payment_channel, final String pay_innerid, final String event, final String deviceId) {
        //analytics, scan event
        if ("21".equals(payment_channel)) {
            // Only payment channel "21" sends this event; other channels return without a request.
            ShoppingWalletApi walletApi = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
            HashMap<String, Object> params = new LinkedHashMap<>();
            String msisdn = UserConfig.getInstance().getMsisdn();
            String blueID = UserConfig.Holder.INSTANCE.getBlueId();
            params.put("pay_innerid", pay_innerid);
            params.put("payment_channel", payment_channel);
            params.put("event", event);
            params.put("msisdn", msisdn);
            params.put("blue_id", blueID);
            if (!TextUtils.isEmpty(""))
                params.put("payPrice", "");
            // device_id is sent only when one is given.
            if (!TextUtils.isEmpty(deviceId)) {
                params.put("device_id", deviceId);
            }
            // The report's outcome only reaches the log: success and failure are logged, and an
            // empty response is ignored.
            walletApi.onOrderEvent(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(new DialogObserver<CommonResp>(null) {
                        @Override
                        public void onData(CommonResp data) {
                            BlueLog.debug("scan event", "successful");
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {

                        }

                        @Override
                        public void onFail(String status, String msg) {
                            BlueLog.error("scan event", "failed");
                        }
                    });
        }
    }

    @Override
    public void updateVoucher(String channel, String scene, String event, String trans_id, String value,
                              boolean needUpdatePayType) {
        // Shows loading and asks for the price with this coupon value, which is passed as the last
        // argument.
        callback.showLoading();

        Analytics.getVoucherService().queryCouponParity(channel, scene, event, trans_id, "", "", "", 0, 1, value)
                .compose(callback.bindToDestroyEvent())
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver<CouponParityResp>(callback.getLoadingDialog()) {
                    @Override
                    public void onData(CouponParityResp data) {
                        // Only a success status applies a result. The first coupon becomes
                        // selectedCoupon and its price is shown; an empty list changes nothing.
                        if (data != null && EnumStatus.SUCCESS.code.equals(data.getStatus())) {
                            // show 优惠券金额
                            if (data.getCouponList() != null && data.getCouponList().size() > 0) {
                                CouponParityResp.CouponParityBean bean = data.getCouponList().get(0);
                                if (bean != null) {
                                    selectedCoupon = bean;
                                    callback.onShowBillUi(bean.getPrice());

                                    // Payment types are refreshed only when the caller asks for
                                    // it.
                                    if (needUpdatePayType) {
                                        callback.onRefreshPayTypeView();
                                    }
                                }
                            }
                        } else if (data != null) {
                            // A non-success status goes through onFail so the selection is undone;
                            // a null response is skipped.
                            onFail(data.getStatus(), data.getWalletStatusMsg());
                        }
                    }

                    // Price editing is turned back on after both completion and error, so the
                    // field is not left locked whatever the outcome.
                    @Override
                    public void onComplete() {
                        callback.setModifyPriceEnable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.setModifyPriceEnable(true);
                    }

                    @Override
                    public void onFail(String status, String msg) {
                        // Undoing the view's selection and clearing selectedCoupon makes
                        // showVoucherDialog fall back to the discount price it is given.
                        callback.revertVoucherSelect();
                        selectedCoupon = null;
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    @Override
    public void showVoucherDialog(Context context, String rec_payment_channel,
                                  String discount_price, String tradeName,
                                  String order_id, String product_price,
                                  String order_ref2, String mPayTypeDesc, String defaultPayType) {
        // Spaces are stripped from the number: "12 34" becomes "1234".
        String msisdn = UserConfig.getInstance().getMsisdn().replaceAll(" ", "");

        // An empty channel defaults to "21".
        String payment_channel = TextUtils.isEmpty(rec_payment_channel) ? "21" : rec_payment_channel;

        String discount_price1 = discount_price;
        // The coupon price replaces the given discount price only when an order reference is
        // present and a coupon was applied. Otherwise discount_price is paid as passed.
        if (!TextUtils.isEmpty(order_ref2) && selectedCoupon != null) {
            discount_price1 = selectedCoupon.getPrice();
        }

        // context is cast to Activity for the payment call, so it must be one.
        ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = context;
        request.payment_channel = payment_channel;
        request.tradeName = tradeName;
        request.discount_price = discount_price1;
        request.id = order_id;
        request.msisdn = msisdn;
        request.product_price = product_price;
        request.ref2 = order_ref2;
        request.mPayTypeDesc = mPayTypeDesc;
        request.defaultPayType = defaultPayType;
        request.showPrePayPage = false;

        // execute payment request
        Analytics.getCashierService().payWithCard(AppConfig.currentAppType == 2 ? "ID" : "TH",
                callback.getAFPageName(),
                (Activity) context,
                request,
                new CashierPayCallback(this, context, request));
    }

    @Override
    public String getSceneType() {
        return channel;
    }
}
