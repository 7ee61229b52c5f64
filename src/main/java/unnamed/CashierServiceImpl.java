/*
 * Implements the cashier service exposed at the "/cashier/service" route, turning a caller's
 * PayRequest plus a country code into a CashierRequest. Card and generic payments go through
 * startCashier, which configures the shared PayManager singleton and then either opens the pre-pay
 * screen or starts the manager directly. The other entry points call the gateway API themselves
 * and pass the outcome to the caller's callback. Each of these calls runs on the computation
 * scheduler, delivers on the main thread and is tied to the activity's lifecycle. Most entry
 * points need a BaseWalletActivity and return without touching the callback when given any other
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.cashier.activity.PrePayActivity;
import asia.bluepay.wallet.cashier.bean.PayByNetBankInfo;
import asia.bluepay.wallet.cashier.bean.PayResultEntity;
import asia.bluepay.wallet.cashier.bean.PayTypeInfo;
import asia.bluepay.wallet.cashier.bean.SetPaySafeSettingResp;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/cashier/service")
public class CashierServiceImpl implements ICashierService {
    @Override
    public void startPayment(String ccy, int feature, String[] tags, String pageFrom, Activity activity, PayRequest request, final PayCallback payCallback) {
        // Passes the caller's feature value through unchanged, so which start path startCashier
        // takes depends on the caller.
        startCashier(ccy, feature, tags, pageFrom, activity, request, payCallback);
    }

    @Override
    public void queryOrder(String tradeNo) {
        // Stores tradeNo in the cache under the key from getFingerprintSwitchKey(); nothing is
        // queried here.
        CacheUtils.putString2(AppHelper.getFingerprintSwitchKey(), tradeNo);
    }

    @Override
    public void openPayDialog(Activity activity, String password, final boolean autoPay, final CashierListener listener) {
        // Showing the loading dialog and binding the request to the activity both need
        // BaseWalletActivity. With any other activity the listener is never called.
        if (!(activity instanceof BaseWalletActivity)) {
            return;
        }

        final BaseWalletActivity ac = ((BaseWalletActivity) activity);
        ac.showLoading();

        // The request carries the user id, the password (null becomes empty) and the on/off
        // operator flag.
        PayApi payService = ApiFactory.getGatewayService(PayApi.class);
        HashMap<String, String> paramaters = new HashMap<>();
        paramaters.put("uid", UserConfig.getInstance().getUid());
        paramaters.put("paymentPasswd", AppHelper.nullToEmpty(password));
        paramaters.put("operator", autoPay ? "1" : "-1");//1为开启现在支付,-1为关闭免密支付

        // bindToDestroyEvent ties the subscription to the activity's destroy event, so a result
        // arriving after destruction is not delivered.
        payService.setPasswordFreePay(paramaters)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(ac.<SetPaySafeSettingResp>bindToDestroyEvent())
                .subscribe(new DialogObserver<SetPaySafeSettingResp>(ac.getLoadingDialog()) {
                    @Override
                    public void onData(SetPaySafeSettingResp data) {
                        // On success it reports the mode that was requested.
                        if (listener != null) {
                            listener.onPasswordFreeResult(true, autoPay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets DialogObserver do its own error handling before the
                        // listener is told the change failed. The reported mode is false whatever
                        // autoPay was.
                        super.onError(e);
                        if (listener != null) {
                            listener.onPasswordFreeResult(false, false);
                        }
                    }
                });
    }

    @Override
    public void release() {
        // Clears the shared PayManager, which startCashier fills with pageFrom, tags, state and
        // payCallback.
        PayManager.getInstance().reset();
    }

    @Override
    public void payWithPwdCallback(String ccy, final Activity activity, PayRequest request, final PwdCallback callback) {
        // A non-wallet activity makes the method return silently. The callback receives neither
        // onFinish nor onFail.
        if (!(activity instanceof BaseWalletActivity)) {
            return;
        }

        CashierRequest.CashierRequestBuilder builder = new CashierRequest.CashierRequestBuilder();
        // Only "TH" and "ID", compared case-insensitively, set a currency. Any other code leaves
        // the builder's defaults.
        if (ccy.equalsIgnoreCase("TH")) {
            builder.currency = "1";
            builder.showPrePayPage = false;
        } else if (ccy.equalsIgnoreCase("ID")) {
            builder.currency = "2";
            builder.showPrePayPage = true;
            builder.type = "2";
        }
        // copyRequest runs after the country block and overwrites type and showPrePayPage. Only
        // currency survives from the block above.
        builder = copyRequest(builder, request);

        CashierRequest cashierRequest = new CashierRequest(builder);

        BaseWalletActivity ba = (BaseWalletActivity) activity;
        ba.showLoading();
        // Only the pay-type parameters are sent here. newTrade sets up the trade and returns the
        // available channels without paying.
        Map<String, Object> paramater = cashierRequest.getPayTypeParam();
        ApiFactory.getGatewayService(PayApi.class).newTrade(paramater)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(ba.<PayTypeInfo>bindToLifecycle())
                .subscribe(new DialogObserver<PayTypeInfo>(ba.getLoadingDialog()) {
                    @Override
                    public void onData(PayTypeInfo payInfo) {
                        if (callback != null) {
                            String channel_type = "";
                            String creditCardChannel = "";
                            String cardType = "";
                            String dataSource = "";
                            String bank_bd_id = "";
                            // Scans every channel and keeps the fields of the one whose
                            // default_flag is "1". If several are flagged, the last one wins. If
                            // none is, empty strings are passed on.
                            if (payInfo != null && payInfo.payment_channel != null && payInfo.payment_channel.size() > 0) {
                                for (int i = 0; i < payInfo.payment_channel.size(); i++) {
                                    if (payInfo.payment_channel.get(i).default_flag.equals("1")) {
                                        channel_type = payInfo.payment_channel.get(i).channel_type;
                                        creditCardChannel = payInfo.payment_channel.get(i).creditCardChannel;
                                        cardType = payInfo.payment_channel.get(i).cardType;
                                        dataSource = payInfo.payment_channel.get(i).dataSource;
                                        bank_bd_id = payInfo.payment_channel.get(i).bank_bd_id;
                                    }
                                }
                            }
                            // shopping_id always comes from the response, even when the channel
                            // fields stayed empty.
                            callback.onFinish(payInfo.shopping_id, channel_type, creditCardChannel, cardType, dataSource, bank_bd_id);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException ignore) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (callback != null) {
                            callback.onFail(code, msg);
                        }
                    }
                });
    }

    @Override
    public void payWithListener(String ccy, final Activity activity, PayRequest request, final ResultCallback2 callback) {
        // Unlike payWithPwdCallback, this checks the activity and shows the loading dialog before
        // building the request.
        if (!(activity instanceof BaseWalletActivity)) {
            return;
        }

        final BaseWalletActivity wa = ((BaseWalletActivity) activity);
        wa.showLoading();

        CashierRequest.CashierRequestBuilder builder = new CashierRequest.CashierRequestBuilder();
        if (ccy.equalsIgnoreCase("TH")) {
            builder.currency = "1";
            builder.showPrePayPage = false;
        } else if (ccy.equalsIgnoreCase("ID")) {
            builder.currency = "2";
            builder.showPrePayPage = true;
            builder.type = "2";
        }
        builder = copyRequest(builder, request);
        CashierRequest cashierRequest = new CashierRequest(builder);

        // Uses the internet-bank parameter set instead of the pay-type one. The "api" entry is
        // added to the returned map before it is sent.
        Map<String, Object> requestParame = cashierRequest.getNetBankRequestParame();
        requestParame.put("api", "3");
        PayApi payService = ApiFactory.getGatewayService(PayApi.class);
        payService.payByInternetBank(requestParame)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(wa.<PayByNetBankInfo>bindToLifecycle())
                .subscribe(new DialogObserver<PayByNetBankInfo>(wa.getLoadingDialog()) {
                    @Override
                    public void onNoData(BlueNoDataException ignore) {
                        if (callback != null) {
                            callback.onFailed("", activity.getResources().getString(CashierStrings.BC524));
                        }
                    }

                    @Override
                    public void onData(PayByNetBankInfo payByNetBankInfo) {
                        if (callback != null) {
                            // Hands back three values from the response: shopping_id, the pay
                            // token and the transaction id.
                            callback.onSuccess(payByNetBankInfo.shopping_id, payByNetBankInfo.getPaytoken(), payByNetBankInfo.getTrans_id());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void payWithCard(String ccy, String pageFrom, final Activity activity, PayRequest request, final PayCallback payCallback) {
        // 16 is the feature value startCashier checks before it will consider the pre-pay page.
        // Card payments pass no tags, so any tags already on PayManager are kept.
        startCashier(ccy, 16, null, pageFrom, activity, request, payCallback);
    }

    @Override
    public void payWithCallback(String ccy, final Activity activity, PayRequest request, final PayCallback payCallback) {
        // The empty pageFrom means startCashier keeps whatever pageFrom PayManager already holds.
        payWithCard(ccy, "", activity, request, payCallback);
    }

    @Override
    public void payWithDialog(String ccy, final Activity activity, PayRequest request, final DialogCallback callback) {
        if (!(activity instanceof BaseWalletActivity)) {
            return;
        }

        CashierRequest.CashierRequestBuilder builder = new CashierRequest.CashierRequestBuilder();
        if (ccy.equalsIgnoreCase("TH")) {
            builder.currency = "1";
            builder.showPrePayPage = false;
        } else if (ccy.equalsIgnoreCase("ID")) {
            builder.currency = "2";
            builder.showPrePayPage = true;
            builder.type = "2";
        }
        builder = copyRequest(builder, request);
        CashierRequest cashierRequest = new CashierRequest(builder);
        // Uses the full payment parameter set and pays the order in one call, with no pre-pay or
        // channel step.
        Map<String, Object> paramater = cashierRequest.getRequestParame();
        paramater.put("api", "3");
        PayApi payService = ApiFactory.getGatewayService(PayApi.class);
        payService.payOrder(paramater)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((BaseWalletActivity) activity).bindToLifecycle())
                .subscribe(new DialogObserver<PayResultEntity>(null) {
                    @Override
                    public void onData(PayResultEntity payResultEntity) {
                        if (callback != null) {
                            // Passes the gateway's pay_status together with the whole result
                            // entity.
                            callback.onEvent(payResultEntity.pay_status, payResultEntity);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException ignore) {
                        // An empty response maps to onShow, and a missing network (next handler)
                        // maps to onDismiss.
                        if (callback != null) {
                            callback.onShow();
                        }
                    }

                    @Override
                    public void onNoNet(BlueNoNetException ignore) {
                        if (callback != null) {
                            callback.onDismiss();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Gateway failures arrive as onMessage with the server's code and text.
                        if (callback != null) {
                            callback.onMessage(code, msg);
                        }
                    }
                });
    }

    /**
     * Copies the PayRequest fields onto the builder one by one and returns the same builder
     * instance. A null request throws at the first field read.
     */
    public final CashierRequest.CashierRequestBuilder copyRequest(CashierRequest.CashierRequestBuilder builder, PayRequest request) {
        builder.tradeName = request.tradeName;
        builder.discount_price = request.discount_price;
        builder.id = request.id;
        // This replaces any type the country block set. For "ID" the "2" is lost unless the
        // request carries it too.
        builder.type = request.type;
        builder.pwd = request.pwd;
        builder.msisdn = request.msisdn;
        builder.bank_db_id = request.bank_db_id;
        builder.payment_channel = request.payment_channel;
        builder.card_no = request.card_no;
        builder.shopping_id = request.shopping_id;
        builder.isNeedFee = request.isNeedFee;
        builder.product_price = request.product_price;
        builder.dataSource = request.dataSource;
        builder.cardType = request.cardType;
        builder.creditCardChannel = request.creditCardChannel;
        builder.channel_type = request.channel_type;
        builder.ref0 = request.ref0;
        builder.ref1 = request.ref1;
        builder.ref2 = request.ref2;
        builder.shoppingToken = request.shoppingToken;
        builder.mPayTypeDesc = request.mPayTypeDesc;
        // Only when AppConfig.currentAppType is 2 does the request's own pre-pay choice count.
        // Otherwise the pre-pay page is forced off whatever the country code set.
        if (AppConfig.currentAppType == 2) {
            builder.showPrePayPage = request.showPrePayPage; // 是否显示PrePayPage
        } else {
            builder.showPrePayPage = false;
        }
        builder.paySomeOneId = request.paySomeOneId;
        builder.orderId = request.orderId;

        builder.defaultPayType = request.defaultPayType;

        builder.my_address_id = request.my_address_id;
        builder.delivery_date = request.delivery_date;

        return builder;
    }

    public final void startCashier(String ccy, int feature, String[] tags, String pageFrom, Activity activity, PayRequest request, final PayCallback payCallback) {
        // Builds the request with the same country block and copyRequest as the other payment
        // methods. showPrePayPage here is therefore decided only by copyRequest.
        CashierRequest.CashierRequestBuilder builder = new CashierRequest.CashierRequestBuilder();
        if (ccy.equalsIgnoreCase("TH")) {
            builder.currency = "1";
            builder.showPrePayPage = false;
        } else if (ccy.equalsIgnoreCase("ID")) {
            builder.currency = "2";
            builder.showPrePayPage = true;
            builder.type = "2";
        }
        builder = copyRequest(builder, request);
        CashierRequest cashierRequest = new CashierRequest(builder);
        PayManager payManager = PayManager.getInstance();
        // pageFrom and tags change only when new values are given. An empty pageFrom or null tags
        // keep whatever an earlier call left on the singleton.
        if (!TextUtils.isEmpty(pageFrom)) {
            payManager.pageFrom = pageFrom;
        }
        if (tags != null) {
            payManager.tags = tags;
        }
        // Set the dialog type and callback on the shared manager before either start path, so
        // the flow finds them in place.
        payManager.state = feature;
        payManager.payCallback = payCallback;
        // card payments may go through the pre-pay page first
        if (feature == 16 && cashierRequest.showPrePayPage) {
            PrePayActivity.start(activity, cashierRequest);
        } else {
            payManager.start(activity, cashierRequest);
            IStatisticsService statisticsService = Analytics.getStatisticsService();
            String[] statTags = payManager.tags;
            // If no tags are set on the manager, the event is tagged with a single entry holding
            // pageFrom, or an empty string when pageFrom is null.
            statisticsService.trackEvent("bm_component_cashier", statTags == null ? new String[]{AppHelper.nullToEmpty(payManager.pageFrom)} : statTags);
        }
    }
}
