/*
 * Declares the cashier service as an ARouter IProvider, so other modules can obtain an
 * implementation by looking it up. Callers fill a PayRequest and pass it with an Activity and one
 * of several callback types: PayCallback, ResultCallback2, DialogCallback or PwdCallback. Integer
 * constants name the dialog styles, and string constants name the supported country codes. The
 * default methods only forward to payWithCallback or startPayment, so implementations supply just
 * the abstract methods. An implementation can be told to clean up through release.
 */
package asia.bluepay.wallet.service.cashier;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICashierService extends IProvider {

    /**
     * Subclasses must implement onFailure and onError; onResult and onCancel do nothing unless
     * overridden.
     */
    abstract class PayCallback {
        public void onResult(String tradeId, String orderId, String errMsg) {}

        public void onCancel(String msg, String orderId) {}

        public abstract void onFailure(String exception, String orderId);

        public abstract void onError(String errCode, String errMsg, String orderId);
    }

    /**
     * Four PayDialog styles numbered 1 to 4.
     */
    int TYPE_PAYDIALOG_DEFAULT = 1;     //首次打开PayDialog的样式
    int TYPE_PAYDIALOG_PWD = 2;         //输入密码后刷新PayDialog的样式
    int TYPE_PAYDIALOG_PAYING = 3;      //点击支付后刷新PayDialog的样式
    int TYPE_PAYDIALOG_PAYBYCASH = 4;   //cash方式支付成功后刷新PayDialog的样式

    /**
     * Separate from the PayDialog styles above, which are 1 to 4; these are 0x10 (16) and 0x11
     * (17).
     */
    static final int CASHIER_DIALOG_TYPE_NORMAL = 0x10;  //普通模式 除了密码之外其余信息全部展示
    static final int CASHIER_DIALOG_TYPE_ONLY_PWD = 0x11; //精简版 只展示密码

    static final String CASHIER_COUNTRY_ID = "ID";
    static final String CASHIER_COUNTRY_TH = "TH";

    interface DialogCallback{
        void onShow();
        void onDismiss();
        void onMessage(String key,String value);
        void onEvent(String key,Object value);
    }

    interface PwdCallback {
        void onStart();
        void onFinish(String id, String msg, String errMsg, String filtrate, String orderId, String from);
        void onFail(String error, String orderId);
    }

    interface ResultCallback2 {
        void onSuccess(String id, String msg, String errMsg);

        void onFailed(String error, String msg);
    }

    /**
     * All string fields start as empty strings rather than null, so unset fields can be sent as
     * "".
     */
    class PayRequest {
        public Context context;
        public String tradeName = "";
        public String discount_price = "";
        public String id = "";
        /**
         * Defaults to "2", not empty.
         */
        public String type = "2";
        public String pwd = "";
        public String msisdn = "";
        public String bank_db_id = "";
        public String currency = "";
        public String payment_channel = "";
        /**
         * Defaults to "0", not empty.
         */
        public String card_no = "0";
        public String shopping_id = "";    //订单id
        /**
         * False means no fee is charged.
         */
        public boolean isNeedFee = false;          //不需要手续费为false，需要为true
        public String product_price = "";

        public String dataSource = "";
        public String cardType = "";
        public String creditCardChannel = "";      // credit card channel
        public String channel_type = "";

        public String ref0 = "";
        public String ref1 = "";
        public String ref2 = "";

        public String shoppingToken = "";

        public String mPayTypeDesc = "";

        public boolean showPrePayPage = true;
        public String orderId = "";
        public String defaultPayType = "";
        public String paySomeOneId="";    // pay for others
        public String my_address_id="";
        public String delivery_date="";
        public PayRequest() {}

    }

    interface CashierListener{
        /** Told whether password-free pay was set as asked (result) and the mode now in force. */
        void onPasswordFreeResult(boolean result, boolean trusted);
    }

    /**
     * 打开普通收银台
     * @param context
     * @param orderId 订单id
     * @param isSingle    是否是简易版，即只展示密码输入框
     * @param listener
     */
    void openPayDialog(Activity context, String orderId, boolean isSingle, CashierListener listener);


    /**
     * 用指定卡发起支付
     * @param context
     * @param orderId
     * @param cardId
     * @param request
     * @param callback
     */
    void payWithCard(String context, String orderId, Activity cardId, PayRequest request, PayCallback callback);

    /**
     * 打开收银台进行支付，结果回调给ResultCallback2接口
     */
    void payWithListener(String context, Activity id, PayRequest request, ResultCallback2 callback);

    /**
     * 打开收银台，结果回调给DialogCallback接口
     */
    void payWithDialog(String context, Activity id, PayRequest request, DialogCallback callback);

    /**
     * 打开收银台进行支付，结果回调给PwdCallback接口
     */
    void payWithPwdCallback(String context, Activity id, PayRequest request, PwdCallback callback);

    /**
     * 打开收银台进行支付，结果回调给PayCallback接口
     */
    void payWithCallback(String context, Activity id, PayRequest request, PayCallback callback);

    /**
     * 根据订单号查询订单
     * @param orderId 订单号
     */
    void queryOrder(String orderId);


    /**
     * 启动支付流程
     *
     * @param orderId      当前订单的ID
     * @param payType      支付类型
     * @param bankId       银行id
     * @param from         支付场景
     * @param activity
     * @param productInfo  支付请求信息
     * @param payCallback  支付结果回调
     */
    void startPayment(String orderId, int payType, String[] bankId, String from, Activity activity, PayRequest productInfo,PayCallback payCallback);

    /**
     * Lets callers ask the implementation to drop what it is holding when they are done with it.
     */
    void release();

    /** The same cashier run as payWithCallback, under the other names that callers use. */
    default void pay(String country, Activity activity, PayRequest request, PayCallback callback) {
        payWithCallback(country, activity, request, callback);
    }

    /**
     * The same four arguments as pay, forwarding to payWithCallback.
     */
    default void startPay(String country, Activity activity, PayRequest request, PayCallback callback) {
        payWithCallback(country, activity, request, callback);
    }

    /**
     * Another alias that forwards to payWithCallback unchanged.
     */
    default void startSimplePay(String country, Activity activity, PayRequest request, PayCallback callback) {
        payWithCallback(country, activity, request, callback);
    }

    /**
     * Same forwarding; all four aliases behave alike in the default implementation.
     */
    default void startCashier(String country, Activity activity, PayRequest request, PayCallback callback) {
        payWithCallback(country, activity, request, callback);
    }

    /**
     * This startPay overload has the seven startPayment parameters, so Java's overload resolution
     * by argument list sends it to startPayment, not to payWithCallback.
     */
    default void startPay(String orderId, int payType, String[] bankId, String from, Activity activity, PayRequest productInfo, PayCallback payCallback) {
        startPayment(orderId, payType, bankId, from, activity, productInfo, payCallback);
    }

}
