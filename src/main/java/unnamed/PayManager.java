/*
 * Runs a checkout as one shared, lazily created object. start stores the request and, depending on
 * its currency code, either queries user info first or calls loadPayTypes directly. loadPayTypes
 * asks the gateway for a new trade, splits the returned channels into usable and extra lists and
 * picks a default; it then either pays at once or builds a CashierPayDialog wired to the click
 * listeners held here. The pay calls (requestPay, requestNetBankPay, payByThirdParty) run on the
 * computation scheduler and deliver on the main thread; their outcomes come back through
 * handlePayError, onPayFailed or PayResultCallback. Flow state lives in public fields shared with
 * the dialog and callback classes, and reset clears it, dismisses dialogs, cancels delayed tasks
 * and unregisters from EventBus.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.CancellationSignal;

import io.reactivex.disposables.Disposable;

import asia.bluepay.netlib.exception.BlueKycException;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.cashier.activity.PayHelpActivity;
import asia.bluepay.wallet.cashier.bean.PayByNetBankInfo;
import asia.bluepay.wallet.cashier.bean.PayResultEntity;
import asia.bluepay.wallet.cashier.bean.PayTypeInfo;
import asia.bluepay.wallet.cashier.bean.PayTypeItem;
import asia.bluepay.wallet.cashier.bean.ThridPayResp;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayManager {
    /**
     * Currency codes compared case-insensitively with CashierRequest.currency in start. "1" goes
     * through a user-info request first, "2" loads pay types directly, and any other value makes
     * start store the request and activity but send nothing.
     */
    public static final String CURRENCY_TH = "1";
    public static final String CURRENCY_ID = "2";

    /**
     * The field is volatile so that, together with the double-checked locking in getInstance, a
     * thread that sees a non-null reference also sees a fully constructed object.
     */
    public static volatile PayManager instance;

    /**
     * Creates the instance on first use under the class lock and returns the same object
     * afterwards. reset never clears it, so one instance, with its listener fields, serves every
     * checkout in the process.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set by start, filled in by loadPayTypes (shopping id and token) and setSelectedItem (bank
     * id, card type and so on), and set to null by reset. Many methods dereference it without a
     * null check, so they must only run between start and reset.
     */
    public CashierRequest cashierRequest;
    public PayTypeInfo payTypeInfo;
    /**
     * Channels whose default_flag is not "3". These become the dialog's usable list and its
     * payTypes, which onEventMainThread scans.
     */
    public List<PayTypeItem> channelList;
    /**
     * Channels whose default_flag is "3". They are shown in the dialog's unusable list, and
     * payConfirmListener answers them with their supplement text only.
     */
    public List<PayTypeItem> extraChannelList;
    /**
     * The last channel with default_flag "1", or else the channel whose bank_bd_id is "-1". It
     * stays null only when neither exists, and in that case loadPayTypes resets instead of showing
     * a dialog.
     */
    public PayTypeItem defaultItem;
    public PayTypeItem selectedItem;

    /**
     * Wallet and bank balances kept as strings and compared with CommonUtils.compareAmounts in
     * updateButtons. They are read from balance in app type 2 and from paytype_des in app type 1,
     * and reset does not restore them.
     */
    public String walletBalance = "0";
    public String bankBalance = "0";
    /**
     * Set back to "0" on every successful trade load and sent with the pay-confirm analytics
     * event.
     */
    public String pendingAmount = "0";

    /**
     * paytype_name of the "-3" channel. onEventMainThread falls back to it when the incoming
     * request carries no net bank name.
     */
    public String netBankName = "";
    public ICashierService.PayCallback payCallback;

    /**
     * The activity is held weakly, and getActivity checks it on every use, so a finished activity
     * is treated as absent.
     */
    public WeakReference<BaseWalletActivity> activityRef;
    public WeakReference<CashierPayDialog> dialogRef;
    public String title;
    /**
     * resetDialog sets this to 16. loadPayTypes pays straight away, without the selection dialog,
     * only when it equals 17.
     */
    public int state;

    /**
     * Main-thread queue for the delayed result tasks. Each post is preceded by
     * removeCallbacksAndMessages(null), so at most one scheduled result is pending, and reset
     * removes it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the trade-loading subscription in onSubscribe and is cleared by reset.
     */
    public CompositeDisposableSet disposables = new CompositeDisposableSet();

    /**
     * Set when a PaymentRequest event arrives while the dialog shows. In app type 1 it sends the
     * next confirm click down the net bank path, and reset clears it.
     */
    public boolean netBankReturned = false;
    /**
     * When true, the confirm click skips fingerprint authentication and goes to the dialog's
     * password or password-free path. reset sets it back to false.
     */
    public boolean fingerprintDisabled = false;
    /** True while the fee of a picked pay type is being queried (PayTypeSelectHandler). */
    public boolean loadingPoundage = false;

    /**
     * Passed to every dialog as userAccount and to the password-set route as PageFrom. The value
     * "page_scan_checkout" selects the "/vm_dana" tracking parameter on the third-party path.
     */
    public String pageFrom = "";
    /**
     * Statistics extras copied into each new CashierPayDialog. reset sets this to null, so a
     * dialog built after a reset receives null unless the field is assigned again.
     */
    public String[] tags = new String[0];

    /**
     * Stores the request and the activity before anything else, because both network paths read
     * them back through cashierRequest and getActivity. The cast fails with ClassCastException
     * unless the activity is a BaseWalletActivity.
     */
    public void start(final Activity activity, CashierRequest request) {
        this.cashierRequest = request;
        activityRef = new WeakReference<BaseWalletActivity>((BaseWalletActivity) activity);

        if (request.currency.equalsIgnoreCase(CURRENCY_TH)) {
            final RxAppCompatActivity rxActivity = getActivity();
            if (rxActivity == null) {
                return;
            }
            showLoading();
            Map<String, String> requestMap = new LinkedHashMap<>();
            requestMap.put("bank_flag", "");
            // Joins the keys of requestMap into one "for" value separated by commas. With the
            // single key "bank_flag" the builder holds "bank_flag," and deleteCharAt trims it to
            // "bank_flag".
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : requestMap.entrySet()) {
                sb.append(entry.getKey() + ",");
            }
            sb.deleteCharAt(sb.length() - 1);
            LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
            params.put("for", sb.toString());
            params.put("api", "4");
            PayApi service = ServiceClientFactory.getGatewayService(PayApi.class);
            // The result goes to UserInfoCallback constructed with this object. bindToLifecycle
            // ties the subscription to the activity, so it is disposed when the activity's
            // lifecycle ends.
            service.getUserInfo(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(rxActivity.bindToLifecycle())
                    .subscribe(new UserInfoCallback(this, null));
        } else if (request.currency.equalsIgnoreCase(CURRENCY_ID)) {
            loadPayTypes();
        }
    }

    /**
     * Creates the trade with the request's pay-type parameters. On success it fills the channel
     * lists and default item, then either pays directly or opens the selection dialog; every
     * failure path ends in reset.
     */
    public final void loadPayTypes() {
        final RxAppCompatActivity rxActivity = getActivity();
        if (rxActivity == null) {
            return;
        }
        showLoading();
        ServiceClientFactory.getGatewayService(PayApi.class).newTrade(cashierRequest.getPayTypeParam())
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(rxActivity.bindToLifecycle())
                .subscribe(new ApiCallback<PayTypeInfo>(getLoadingDialog()) {
                    @Override
                    public void onData(PayTypeInfo data) {
                        // reset may have run while the call was in flight. In that case the result
                        // is dropped, because everything below writes into cashierRequest.
                        if (cashierRequest == null) {
                            return;
                        }
                        // An empty shopping id is only logged; the flow goes on with it.
                        if (TextUtils.isEmpty(data.shopping_id)) {
                            BlueLog.error("PayManager", "new trade success, but shoppingId is empty", new Object[0]);
                        }
                        payTypeInfo = data;
                        String shoppingId = payTypeInfo.shopping_id;
                        cashierRequest.shopping_id = shoppingId;
                        cashierRequest.shoppingToken = data.shoppingToken;

                        // The caller is told the trade was created, together with its shopping id,
                        // before any payment is attempted.
                        if (payCallback != null) {
                            EnumStatus status = EnumStatus.SUCCESS;
                            payCallback.onResult(status.code, status.desc, shoppingId);
                        }
                        List<PayTypeItem> list = payTypeInfo.payment_channel;
                        channelList = new ArrayList<>();
                        extraChannelList = new ArrayList<>();
                        PayTypeItem defaultItem = null;
                        PayTypeItem itemWallet = null;
                        if (list != null && list.size() > 0) {
                            // Sorts each channel in one pass. For example, items A(bank "-1", flag
                            // "0"), B(bank "4", flag "1") and C(bank "-3", flag "3") give
                            // channelList [A, B], extraChannelList [C], defaultItem B,
                            // walletBalance and bankBalance from A and B, and netBankName from C.
                            for (int i = 0; i < list.size(); i++) {
                                PayTypeItem item = list.get(i);
                                // If several channels carry flag "1", the last one wins.
                                if ("1".equals(item.default_flag)) {
                                    defaultItem = item;
                                }
                                if (item.bank_bd_id.equals("-1")) {
                                    // App types other than 1 and 2 leave the balance at its
                                    // previous value.
                                    if (AppConfig.currentAppType == 2) {
                                        walletBalance = item.balance;
                                    } else if (AppConfig.currentAppType == 1) {
                                        walletBalance = item.paytype_des;
                                    }
                                    itemWallet = item;
                                }
                                if (item.bank_bd_id.equals("4")) {
                                    if (AppConfig.currentAppType == 2) {
                                        bankBalance = item.balance;
                                    } else if (AppConfig.currentAppType == 1) {
                                        bankBalance = item.paytype_des;
                                    }
                                }
                                if (item.bank_bd_id.equals("-3")) {
                                    netBankName = item.paytype_name;
                                }
                                if ("3".equals(item.default_flag)) {
                                    extraChannelList.add(item);
                                } else {
                                    channelList.add(item);
                                }
                            }
                        }
                        // Falls back to the wallet channel. With neither a flagged nor a wallet
                        // channel, reset ends the flow and no dialog is shown.
                        PayManager.this.defaultItem = defaultItem == null ? itemWallet : defaultItem;
                        if (PayManager.this.defaultItem == null) {
                            reset();
                        } else {
                            pendingAmount = "0";
                            // Copies the default channel's identifiers into cashierRequest, so the
                            // pay parameters built later carry this choice.
                            setSelectedItem(PayManager.this.defaultItem);

                            // The direct path is taken only when the request names no preferred
                            // pay type or names the default's own bank id. Otherwise the selection
                            // dialog is shown.
                            if (TextUtils.isEmpty(cashierRequest.defaultPayType)
                                    || TextUtils.equals(cashierRequest.defaultPayType, selectedItem.bank_bd_id)) {
                                if (state == 17) {
                                    // Bank id "-9" hands off to payByThirdParty. Password-free
                                    // channels open the dialog in state 3 and call requestPay at
                                    // once. Any other channel opens state 2 and waits for the
                                    // password listener.
                                    if ("-9".equals(selectedItem.bank_bd_id)) {
                                        payByThirdParty(data.shopping_id,
                                                selectedItem.buyer_channel_type, selectedItem.bank_bd_id);
                                    } else if ("1".equals(selectedItem.password_free_pay)) {
                                        // 免密支付
                                        BaseWalletActivity activity = getActivity();
                                        if (activity == null) {
                                            return;
                                        }
                                        CashierPayDialog dialog = new CashierPayDialog(activity);
                                        dialogRef = new WeakReference<>(dialog);
                                        dialog.userAccount = pageFrom;
                                        dialog.statisticsExtras = tags;
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setCancelable(false);
                                        // The dialog cannot be cancelled by touch or back, so the
                                        // back key is routed through handleBackKeyForDialog with a
                                        // callback bound to this manager.
                                        BackKeyDialog wrapper = new ForwardingCallback(PayManager.this);
                                        dialog.setOnKeyListener((d, keyCode, event) -> dialog.handleBackKeyForDialog(wrapper, d, keyCode, event));
                                        dialog.showWithState(3);

                                        requestPay();
                                    } else {
                                        BaseWalletActivity activity = getActivity();
                                        if (activity == null) {
                                            return;
                                        }

                                        CashierPayDialog dialog = new CashierPayDialog(activity);
                                        dialogRef = new WeakReference<>(dialog);
                                        dialog.userAccount = pageFrom;
                                        dialog.statisticsExtras = tags;
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setCancelable(false);
                                        dialog.passwordCompleteListener = new CashierPasswordCallback(PayManager.this);
                                        BackKeyDialog wrapper = new CallbackForwarder(PayManager.this);
                                        dialog.setOnKeyListener((d, keyCode, event) -> dialog.handleBackKeyForDialog(wrapper, d, keyCode, event));
                                        dialog.showWithState(2);
                                    }
                                    // Returns so the selection dialog below is not opened over the
                                    // direct-payment dialog.
                                    return;
                                }
                            }
                            // The pay-by-cash option is offered only when the server sets
                            // payByCashFlag to 1 and a callback exists to receive onCancel.
                            if (data.payByCashFlag == 1 && payCallback != null) {
                                showPayDialog(PayManager.this, true);
                            } else {
                                showPayDialog(PayManager.this, false);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to disposables, the set that reset clears.
                        disposables.isCompleted(d);
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // No data: shows a generic message and ends the flow.
                        CommonUtils.showGotItDialog(AppContext.getAppContext().getString(StringResources.BC524));
                        reset();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        if (payCallback != null) {
                            payCallback.onResult(code, message, null);
                        }

                        if ("BC687".equals(code)) {
                            BaseWalletActivity activity = getActivity();
                            if (activity != null) {
                                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                                params.context = activity;
                                params.message = message;

                                int ok = StringResources.ok;
                                // OK calls onDismissClick, which calls reset again; the failure
                                // handler below has already run reset once.
                                DialogInterface.OnClickListener okListener = (i, whichButton) -> onDismissClick(i, whichButton);
                                params.positiveText = params.context.getResources().getString(ok);
                                params.positiveListener = okListener;

                                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                                dialog.setCancelable(params.cancelable);
                                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                                dialog.setOnCancelListener(null);
                                dialog.setOnDismissListener(null);
                                dialog.params = params;
                                dialog.show();
                            }
                        } else if ("BC415".equals(code)) {
                            // These branches use ActivityTracker's current activity instead of
                            // getActivity, so they can still show a dialog when the weak reference
                            // is empty.
                            Activity activity = ActivityTracker.Holder.instance.getCurrentActivity();
                            if (activity != null && !activity.isFinishing()) {
                                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                                builder.setMessage(StringResources.BC415);
                                builder.setPositiveButton(StringResources.cashier_pwd_rock_cell_now,
                                        (d, which) -> {
                                            CommonUtils.dialCallCenterSafely(activity, d, which);
                                        });
                                builder.setNegativeButton(StringResources.cancel,
                                        CommonUtils::onOkClick);
                                builder.create();
                            }
                        } else if ("BC93008".equals(code) || "BC93010".equals(code)) {
                            Activity activity = ActivityTracker.Holder.instance.getCurrentActivity();
                            if (activity != null && !activity.isFinishing()) {
                                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                                params.context = activity;
                                params.message = message;

                                int cashier_rick_call = StringResources.cashier_rick_call;
                                DialogInterface.OnClickListener callListener = (d, whichButton) -> {
                                    CommonUtils.dialCallCenterDirect(activity, d, whichButton);
                                };
                                params.positiveText = params.context.getResources().getString(cashier_rick_call);
                                params.positiveListener = callListener;

                                int cancel = StringResources.cancel;
                                DialogInterface.OnClickListener negativeListener = CommonUtils::onCallCenterConfirm;
                                params.negativeText = params.context.getResources().getString(cancel);
                                params.negativeListener = negativeListener;

                                params.cancelable = false;
                                params.canceledOnTouchOutside = false;
                                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                                dialog.setCancelable(params.cancelable);
                                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                                dialog.setOnCancelListener(null);
                                dialog.setOnDismissListener(null);
                                dialog.params = params;
                                dialog.show();
                            }
                        } else if ("BC93011".equals(code) || "BC93012".equals(code)) {
                            Activity activity = ActivityTracker.Holder.instance.getCurrentActivity();
                            if (activity != null && !activity.isFinishing()) {
                                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                                params.context = activity;
                                params.message = message;

                                int cashier_rick_continue = StringResources.cashier_rick_continue;
                                DialogInterface.OnClickListener positiveListener = CommonUtils::onKycClick;
                                params.positiveText = activity.getResources().getString(cashier_rick_continue);
                                params.positiveListener = positiveListener;

                                int cancel = StringResources.cancel;
                                DialogInterface.OnClickListener negativeListener = CommonUtils::onIgnoreClick;
                                params.negativeText = params.context.getResources().getString(cancel);
                                params.negativeListener = negativeListener;

                                params.cancelable = false;
                                params.canceledOnTouchOutside = false;
                                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                                dialog.setCancelable(params.cancelable);
                                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                                dialog.setOnCancelListener(null);
                                dialog.setOnDismissListener(null);
                                dialog.params = params;
                                dialog.show();
                            }
                        } else if ("BC90559".equals(code)) {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                                builder.setMessage(StringResources.cashier_pwd_msg);
                                builder.setPositiveButton(StringResources.ok, (d, whichButton) -> onPwdSetClick(d, whichButton));
                                builder.setNegativeButton(StringResources.cancel, null);
                                builder.create();
                            }
                        } else if (EnumStatus.ORDER_TIME_OUT.code.equals(code)) {
                            ToastUtils.show(message, Toast.LENGTH_SHORT);
                        } else if (!TextUtils.isEmpty(message)) {
                            CommonUtils.showGotItDialog(message);
                        }
                        reset();
                    }

                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        reset();
                    }
                });
    }

    /**
     * Returns null when start has not run, when the activity has been collected, or when it is
     * finishing. Callers treat null as a reason to stop.
     */
    public final BaseWalletActivity getActivity() {
        if (activityRef != null) {
            BaseWalletActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void onPwdSetClick(DialogInterface d, int which) {
        goToPwdSet();
    }

    /**
     * May return a dialog that has already been dismissed, so callers also check isShowing.
     */
    public final CashierPayDialog getPayDialog() {
        if (dialogRef != null) {
            return dialogRef.get();
        }
        return null;
    }

    public final void goToPwdSet() {
        ARouter.getInstance().build("/login/PwdSet")
                .withString("PageFrom", pageFrom)
                .navigation();
    }

    /**
     * Submits the order with the request's parameters and api "3". The outcome is handled by
     * PayResultCallback, which shares this manager's handler and dialog. An empty shopping id is
     * only logged.
     */
    public final void requestPay() {
        final RxAppCompatActivity rxActivity = getActivity();
        if (rxActivity == null) {
            return;
        }
        Analytics.getService().logEventWithArgs("bm_component_cashier", "view_start_pay", null);
        if (cashierRequest == null || TextUtils.isEmpty(cashierRequest.shopping_id)) {
            BlueLog.error("PayManager", "go to pay, but shoppingId is empty", new Object[0]);
        }
        Map<String, Object> params = cashierRequest.getRequestParame();
        params.put("api", "3");
        PayApi payApi = ServiceClientFactory.getGatewayService(PayApi.class);
        payApi.payOrder(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(rxActivity.bindToLifecycle())
                .subscribe(new PayResultCallback(this, getLoadingDialog()));
    }

    /**
     * Pays through internet banking. On success it opens the net bank screen with extras that
     * depend on the app type, then resets, so that screen works only from the ids passed to it.
     */
    public final void requestNetBankPay() {
        final RxAppCompatActivity rxActivity = getActivity();
        if (rxActivity == null) {
            return;
        }
        showLoading();
        Map<String, Object> request = cashierRequest.getNetBankRequestParame();
        request.put("api", "3");

        PayApi payApi = ServiceClientFactory.getGatewayService(PayApi.class);
        payApi.payByInternetBank(request)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(rxActivity.bindToLifecycle())
                .subscribe(new ApiCallback<PayByNetBankInfo>(getLoadingDialog()) {
                    @Override
                    public void onData(PayByNetBankInfo data) {
                        Activity activity = getActivity();
                        // App type 2 passes the server-returned shopping id, pay token and
                        // transaction id. App type 1 passes the stored shopping id, payment
                        // channel and msisdn. Any other type navigates nowhere but still resets
                        // below.
                        if (activity != null && !activity.isFinishing()
                                && cashierRequest != null && payTypeInfo != null) {
                            if (AppConfig.currentAppType == 2) {
                                ARouter.getInstance().build("/app/casher/PayByNetBankActivity")
                                        .withString("params_shopping_id", data.getShopping_id())
                                        .withString("params_paytoken", data.getPaytoken())
                                        .withString("params_trans_id", data.getTrans_id())
                                        .navigation();
                            } else if (AppConfig.currentAppType == 1) {
                                ARouter.getInstance().build("/app/casher/PayByNetBankActivity")
                                        .withString("shopping_id", payTypeInfo.shopping_id)
                                        .withString("pay_result_payment_channel", cashierRequest.payment_channel)
                                        .withString("pay_result_top_up_msisdn", cashierRequest.msisdn)
                                        .navigation();
                            }
                        }
                        dismissLoading(PayManager.this);
                        reset();
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // Treated as a failed payment with the BC524 message, which starts
                        // onPayFailed's delayed error report.
                        onPayFailed("BC524", AppContext.getAppContext().getString(StringResources.BC524));
                    }

                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        // No network leaves the flow alive and shows the error inside the dialog,
                        // so the user can retry without starting over.
                        CashierPayDialog dialog = getPayDialog();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.showNetError();
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        PayManager.handlePayError(PayManager.this, code, message);
                    }
                });
    }

    /**
     * Delivered only while registered; showPayDialog registers and reset unregisters. It changes
     * the selection to the net bank the user returned with, and is ignored unless the pay dialog
     * is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentRequest request) {
        CashierPayDialog dialog = getPayDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        netBankReturned = true;

        // App type 2, or a request asking to keep the default net bank, changes only the bank id.
        // Otherwise a new PayTypeItem with default_flag "2" is built from the event and selected,
        // which copies its fields into cashierRequest.
        if (AppConfig.currentAppType == 2 || request.setDefaultNetBank) {
            cashierRequest.setBank_bd_id(request.bank_bd_id);
        } else {
            PayTypeItem payTypeItem = new PayTypeItem();
            payTypeItem.setCardType(request.cardType);
            payTypeItem.setChannel_type(request.channel_type);
            payTypeItem.setDataSource(request.dataSource);
            payTypeItem.setCreditCardChannel(request.creditCardChannel);
            payTypeItem.setBank_bd_id(request.bank_bd_id);
            payTypeItem.setDefault_flag("2");
            setSelectedItem(payTypeItem);
        }

        String paytypeName = TextUtils.isEmpty(request.netBankName) ? netBankName : request.netBankName;
        dialog.payTypeText.setText(paytypeName);
        dialog.updatePayTypeView();
        // Shows the event's price and switches the dialog from the channel list to the detail
        // view.
        showAmount(request.payPrice);
        dialog.payDetailLayout.setVisibility(View.VISIBLE);
        dialog.payWayListLayout.setVisibility(View.GONE);
        dialog.reportCheckDetail();

        // 默认选中网银
        List<PayTypeItem> payTypeItems = dialog.payTypes;
        // Highlights the first "-3" entry in the usable list, if the list has one.
        if (payTypeItems != null && payTypeItems.size() > 0) {
            for (int i = 0; i < dialog.payTypes.size(); i++) {
                if (dialog.payTypes.get(i).bank_bd_id.equals("-3")) {
                    dialog.usableAdapter.defaultPosition = i;
                    dialog.usableAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Returns null when there is no live activity. The result is passed into ApiCallback
     * constructors, so those callbacks may receive null.
     */
    public final Dialog getLoadingDialog() {
        BaseWalletActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity.getLoadingDialog();
    }

    /**
     * Confirm-button handler. It logs analytics, checks the login state, then chooses a payment
     * path from the selected channel's default_flag, channel_type, bank id and the app type.
     */
    public View.OnClickListener payConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cashierRequest != null) {
                Analytics.getService().logEventWithArgs("bm_component_cashier", "view_pay_confirm",
                        new String[]{AppHelper.nullToEmpty(cashierRequest.tradeName), AppHelper.nullToEmpty(cashierRequest.getBank_bd_id()),
                                AppHelper.nullToEmpty(cashierRequest.discount_price), AppHelper.nullToEmpty(cashierRequest.card_no),
                                AppHelper.nullToEmpty(pendingAmount)});
                Analytics.getService().logEventWithArgs("page_counter_checkdetail", "event_click_confirm",
                        new String[]{cashierRequest.id, cashierRequest.getOrderId()});
                if (TextUtils.isEmpty(cashierRequest.shopping_id)) {
                    BlueLog.error("PayManager", "click pay btn, but shoppingId is empty", new Object[0]);
                }
            }

            // A request is needed and login must not be flagged invalid; otherwise the else branch
            // below resets and restarts at SMS login in a cleared task. Passing this check but
            // failing isLoginValid leads to password setup instead.
            if (!UserConfig.getInstance().isLoginInvalid() && cashierRequest != null) {
                if (!UserConfig.Holder.instance.isLoginValid()) {
                    goToPwdSet();
                    reset();
                    return;
                }

                // Channels from the extra list only show their supplement text and never pay.
                if ("3".equals(selectedItem.default_flag)) {
                    showMessageDialog(selectedItem.paytype_supplement);
                    return;
                }
                if ("1".equals(selectedItem.channel_type)) {
                    // In app type 1, net banking is chosen when isErrorCode accepts the bank id, a
                    // net bank was just returned via the event, or the channel marks isNetBankPay
                    // "1".
                    if (AppConfig.currentAppType == 1
                            && ((CommonUtils.isErrorCode(cashierRequest.getBank_bd_id())) || netBankReturned || "1".equals(selectedItem.isNetBankPay))) {
                        requestNetBankPay();
                    } else if (AppConfig.currentAppType == 2 && !TextUtils.isEmpty(selectedItem.buyer_channel_type)) {
                        // dana
                        boolean fromVMCheckout = "page_scan_checkout".equals(pageFrom);

                        String[] params;
                        // The first tracking parameter is "/pure_pay" only when bind is "1"; an
                        // empty or any other bind value gives "/bind_and_pay".
                        if (TextUtils.isEmpty(selectedItem.bind)) {
                            params = new String[]{"/bind_and_pay", fromVMCheckout ? "/vm_dana" : "/nonvm_dana"};
                        } else if ("1".equals(selectedItem.bind)) {
                            params = new String[]{"/pure_pay", fromVMCheckout ? "/vm_dana" : "/nonvm_dana"};
                        } else {
                            params = new String[]{"/bind_and_pay", fromVMCheckout ? "/vm_dana" : "/nonvm_dana"};
                        }
                        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_CLICK);
                        builder.pageName = "bm_component_cashier";
                        builder.eventName = "event_c_dana_trytopay";
                        builder.reportable = true;
                        builder.params = params;
                        TrackingEvent danaTrack = builder.build();
                        Analytics.getService().setCallback(danaTrack);
                        payByThirdParty(payTypeInfo.shopping_id, selectedItem.buyer_channel_type, selectedItem.bank_bd_id);
                    } else {
                        String pwdType = selectedItem.pwdType;
                        BaseWalletActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (AppConfig.currentAppType == 1) {
                            FingerprintHelper fingerprintHelper = FingerprintHelper.getInstance();
                            // Fingerprint is used only in app type 1, with pwdType "2", a
                            // supported and enabled sensor, and fingerprintDisabled false.
                            if (("2".equals(pwdType) && fingerprintHelper.isSupported()
                                    && fingerprintHelper.isEnabled()) && !fingerprintDisabled) {
                                FingerprintInputDialog inputDialog = new FingerprintInputDialog(activity);
                                inputDialog.listener = new ModuleAdapterCallback(PayManager.this);
                                inputDialog.show();
                                FingerprintHelper authHelper = FingerprintHelper.getInstance();
                                PopupDismissAction resultListener = new PopupDismissAction(PayManager.this, inputDialog);
                                if (FingerprintHelper.fingerprintManager != null) {
                                    CancellationSignal signal = authHelper.cancellationSignal;
                                    // A cancelled CancellationSignal cannot be reused, so a new
                                    // one is created when the old one is missing or cancelled.
                                    if (signal == null || signal.isCanceled()) {
                                        authHelper.cancellationSignal = new CancellationSignal();
                                    }
                                    authHelper.failCount = 1;
                                    // The success or failure reaches PopupDismissAction, bound to
                                    // this manager and the input dialog, through
                                    // FingerprintAuthCallback2.
                                    FingerprintHelper.fingerprintManager.authenticate(null, 0, authHelper.cancellationSignal,
                                            new FingerprintAuthCallback2(authHelper, resultListener), null);
                                }
                                // Returns so the password page is not opened while fingerprint
                                // authentication is pending.
                                return;
                            }
                        }

                        CashierPayDialog dialog = getPayDialog();
                        if (dialog != null && dialog.isShowing()) {
                            // Password-free channels pay at once. The others show the password
                            // input, whose completion listener continues the payment.
                            if ("1".equals(selectedItem.password_free_pay)) {
                                dialog.showPaying();
                                requestPay();
                            } else {
                                dialog.showPasswordInput();
                            }
                        }
                    }
                } else if ("2".equals(selectedItem.channel_type)) {
                    // Channel type "2" asks for confirmation with the channel's supplement text.
                    // OK goes to requestNetBankPay through onNetBankConfirm; cancel only closes
                    // the dialog.
                    String message = selectedItem.paytype_supplement;
                    BaseWalletActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                    params.context = activity;
                    params.message = message;

                    int ok = StringResources.ok;
                    DialogInterface.OnClickListener positiveListener = (d, whichButton) -> onNetBankConfirm(d, whichButton);
                    params.positiveText = params.context.getResources().getString(ok);
                    params.positiveListener = positiveListener;

                    int cancel = StringResources.cancel;
                    params.negativeText = params.context.getResources().getString(cancel);
                    params.negativeListener = null;

                    ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                    dialog.setCancelable(params.cancelable);
                    dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                    dialog.setOnCancelListener(null);
                    dialog.setOnDismissListener(null);
                    dialog.params = params;
                    dialog.show();
                } else if ("3".equals(selectedItem.channel_type)) {
                    // 3-kyc
                    CashierPayDialog dialog = getPayDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.showPasswordPage();
                    }
                    // Posts a BlueKycException carrying the channel type as its code for EventBus
                    // subscribers to handle.
                    EventBus.getDefault().post(new BlueKycException(selectedItem.channel_type, ""));
                } else {
                    // Any other channel type only shows its supplement text.
                    showMessageDialog(selectedItem.paytype_supplement);
                }
            } else {
                reset();
                ARouter.getInstance().build("/login/PhoneSmsSend")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            }
        }
    };

    /**
     * Cash-pay handler. It closes the dialog at once and reports cancellation with the channel
     * price and shopping id 400 ms later.
     */
    public View.OnClickListener cashPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (selectedItem == null || payCallback == null) {
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted on a fresh Handler rather than mainHandler, so reset's
            // removeCallbacksAndMessages does not cancel it. The lambda reads payCallback,
            // selectedItem and cashierRequest when it runs, not when it is posted.
            handler.postDelayed(() -> {
                payCallback.onCancel(selectedItem.payPrice, cashierRequest.shopping_id);
                reset();
            }, 400);

            resetDialog();
            TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_CLICK);
            builder.pageName = "page_counter_paybycash";
            builder.eventName = "event_c_counter_ok";
            builder.reportable = true;
            TrackingEvent event = builder.build();
            Analytics.getService().setCallback(event);
        }
    };

    /**
     * App type 2 asks for confirmation before resetting; the other types reset at once. Without a
     * live activity it just resets.
     */
    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseWalletActivity activity = getActivity();
            if (activity == null || getActivity().isFinishing()) {
                reset();
                return;
            }
            if (AppConfig.currentAppType == 2) {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setMessage(StringResources.cashier_are_you_sure_to_cancel_it);
                builder.setPositiveButton(StringResources.cashier_yes, (dialog, which) -> reset());
                builder.setNegativeButton(StringResources.cashier_no, null);
                builder.create();
            } else {
                reset();
            }
        }
    };

    /**
     * Opens the pay type's qaLink and does nothing when that link, the trade or the activity is
     * missing.
     */
    public View.OnClickListener faqListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getActivity() == null || cashierRequest == null
                    || payTypeInfo == null || payTypeInfo.qaLink == null) {
                return;
            }
            PageRouter.route(getActivity(), payTypeInfo.qaLink);
            CashierPayDialog dialog = getPayDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.overridePageTransition();
            }
            TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_CLICK);
            builder.pageName = "page_counter_selectpaychannel";
            builder.eventName = "event_c_counter_faq";
            builder.reportable = true;
            TrackingEvent event = builder.build();
            Analytics.getService().setCallback(event);
        }
    };

    /**
     * Top-up handler. In app type 2 it opens the VA payment detail page and ends the flow. In app
     * type 1 it opens topUpLink, or PayHelpActivity when the link is null, and keeps the dialog
     * open.
     */
    public View.OnClickListener topUpListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Activity activity = getActivity();
            if (activity == null || cashierRequest == null || payTypeInfo == null) {
                return;
            }

            // The add-card event is logged only when CommonUtils.hasValidBankId rejects every
            // channel.
            if (!CommonUtils.hasValidBankId(payTypeInfo.payment_channel)) {
                Analytics.getService().logEventWithArgs("bm_component_cashier", "view_add_card", null);
            }
            // A selected bank id of "4" has no top-up action.
            if (cashierRequest == null || cashierRequest.getBank_bd_id().equals("4")) {
                return;
            }

            if (AppConfig.currentAppType == 2) {
                ARouter.getInstance().build("/wallet_cashier/vaPaymentDetail").navigation(activity);
                PayManager.this.reset();
            } else if (AppConfig.currentAppType == 1) {
                if (payTypeInfo.topUpLink != null) {
                    PageRouter.route(getActivity(), payTypeInfo.topUpLink);
                } else {
                    Intent intent = new Intent(activity, PayHelpActivity.class);
                    activity.startActivity(intent);
                }
                CashierPayDialog dialog = getPayDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.overridePageTransition();
                }
            }
        }
    };

    public void onNetBankConfirm(DialogInterface d, int which) {
        requestNetBankPay();
    }

    public static void dismissLoading(PayManager payManager) {
        Dialog dialog = payManager.getLoadingDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Writes the formatted amount after one leading space; if formatAmount returns "10.00", the
     * text shown is " 10.00". Without a dialog nothing happens.
     */
    public final void showAmount(String price) {
        CashierPayDialog dialog = getPayDialog();
        if (dialog == null) {
            return;
        }
        String amount = StringUtils.builder(" ")
                .append(CommonUtils.formatAmount(price))
                .toString();
        dialog.priceText.setText(amount);
    }

    /**
     * Shows the activity's loading dialog unless it is missing or already showing.
     */
    public final void showLoading() {
        Dialog dialog = getLoadingDialog();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Copies the item's bank id, data source, card type, credit card channel and channel type into
     * cashierRequest, so a request must exist first. A null item clears the selection but leaves
     * the request fields as they were.
     */
    public final void setSelectedItem(PayTypeItem item) {
        selectedItem = item;
        if (item != null) {
            cashierRequest.setBank_bd_id(item.bank_bd_id);
            cashierRequest.setDataSource(item.dataSource);
            cashierRequest.setCardType(item.cardType);
            cashierRequest.setCreditCardChannel(item.creditCardChannel);
            cashierRequest.setChannel_type(item.channel_type);
        }
    }

    /**
     * One-button message dialog with no click action. Cancel, dismiss and key behaviour come from
     * AlertParams' defaults.
     */
    public final void showMessageDialog(String message) {
        BaseWalletActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = activity;
        params.message = message;

        int ok = StringResources.ok;
        params.positiveText = params.context.getResources().getString(ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);

        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    /**
     * Builds and wires the selection dialog. Callers must have set defaultItem, payTypeInfo and
     * cashierRequest, since the steps below dereference them without checks.
     */
    public static void showPayDialog(PayManager payManager, boolean canCashPay) {
        BaseWalletActivity activity = payManager.getActivity();
        if (activity == null) {
            return;
        }

        // The registration check prevents EventBus from rejecting a second registration of this
        // same object.
        if (!EventBus.getDefault().isRegistered(payManager)) {
            EventBus.getDefault().register(payManager);
        }

        CashierPayDialog dialog = new CashierPayDialog(activity);
        payManager.dialogRef = new WeakReference<>(dialog);
        dialog.userAccount = payManager.pageFrom;
        dialog.statisticsExtras = payManager.tags;

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The server's showTitle wins; the trade name is used only when showTitle is empty.
        if (TextUtils.isEmpty(payManager.payTypeInfo.showTitle)) {
            dialog.tradeNameText.setText(payManager.cashierRequest.tradeName);
        } else {
            dialog.tradeNameText.setText(payManager.payTypeInfo.showTitle);
        }
        PayTypeItem defaultItem = payManager.defaultItem;
        // initialPayType is set only when the bank id has at least 4 characters. For example, "-1"
        // or "4" leaves it null.
        if (defaultItem != null && defaultItem.bank_bd_id.length() >= 4) {
            dialog.initialPayType = payManager.defaultItem;
        } else {
            dialog.initialPayType = null;
        }
        // The label, fee title, tip and price all come from the default item, which
        // setSelectedItem has already made the selected one.
        String typeText = CommonUtils.getPayTypeLabel(payManager.defaultItem);
        dialog.payTypeText.setText(typeText);
        String poundageTitle = payManager.defaultItem.getPoundage_title();
        TextView adminFeeTitleText = dialog.adminFeeTitleText;
        if (adminFeeTitleText != null) {
            adminFeeTitleText.setText(poundageTitle);
        }
        dialog.setTipText(payManager.defaultItem.tip);
        payManager.showAmount(payManager.defaultItem.payPrice);

        // Runs while dialogRef already points at the new dialog, so the balance rules apply to it
        // before it is shown.
        payManager.updateButtons(payManager.payTypeInfo);
        dialog.adminFeeCallBack = new PayTypeSelectHandler(payManager);

        List<PayTypeItem> channels = payManager.channelList;
        dialog.removeBankPayTypes(channels);
        dialog.payTypes = channels;
        PayTypeListAdapter usableAdapter = new PayTypeListAdapter(dialog.context, channels, true);
        dialog.usableAdapter = usableAdapter;
        dialog.usableListView.setAdapter(usableAdapter);
        // With no usable channel, confirm is disabled and the cannot-pay hint and its arrow are
        // shown.
        if (channels == null || channels.size() <= 0) {
            dialog.showCannotPayHint();
            dialog.setConfirmEnabled(false);
            dialog.balanceLackArrow.setVisibility(View.VISIBLE);
        }

        List<PayTypeItem> disableChannels = payManager.extraChannelList;
        dialog.removeBankPayTypes(disableChannels);
        PayTypeListAdapter unuseAdapter = new PayTypeListAdapter(dialog.context, disableChannels, false);
        dialog.unusableAdapter = unuseAdapter;
        dialog.unusableListView.setAdapter(unuseAdapter);

        if (AppConfig.currentAppType == 1) {
            // 补充通道信息
            String payTypeDesc = payManager.cashierRequest.getPayTypeDesc();
            dialog.payTypeDescText.setVisibility(TextUtils.isEmpty(payTypeDesc) ? View.GONE : View.VISIBLE);
            dialog.payTypeDescText.setText(payTypeDesc);
        }

        dialog.passwordCompleteListener = new PasswordCallback(payManager);
        dialog.payChannelCallback = new DependencyHolder(payManager);
        dialog.payChannelId = payManager.cashierRequest.payment_channel;

        // The cash-pay button gets a listener only when loadPayTypes allowed it.
        if (canCashPay) {
            dialog.cashPayClickListener = payManager.cashPayListener;
        }
        dialog.payClickListener = payManager.payConfirmListener;
        dialog.balanceLackClickListener = payManager.topUpListener;
        dialog.payMethodListener = new PayTypeSelectedListener(payManager);
        dialog.detailCancelView.setOnClickListener(payManager.cancelListener);

        dialog.shopCallback = new ForwardingWrapper(payManager);
        BackKeyDialog backKeyCallback = new DelegatingCallback(payManager);
        // Back presses go through handleBackKey with a callback bound to this manager, because the
        // dialog itself is not cancelable.
        dialog.setOnKeyListener((d, keyCode, event) -> dialog.handleBackKey(backKeyCallback, d, keyCode, event));
        dialog.qaLinkClickListener = payManager.faqListener;
        dialog.showWithState(1);
    }

    /**
     * Enables or disables confirm from balances. For example, wallet "-1" with walletBalance
     * "5.00" and payPrice "10.00" compares below zero and disables confirm; if no channel passes
     * hasValidBankId and payByCashFlag is 1, cash mode switches on and confirm is enabled again.
     */
    public final void updateButtons(PayTypeInfo info) {
        CashierPayDialog dialog = getPayDialog();
        if (dialog == null) {
            return;
        }
        if (selectedItem == null) {
            return;
        }

        dialog.setPayByCashMode(false);
        if (!TextUtils.isEmpty(cashierRequest.getBank_bd_id())) {
            if (cashierRequest.getBank_bd_id().equals("-1")
                    && CommonUtils.compareAmounts(walletBalance, selectedItem.payPrice) < 0) {
                dialog.setConfirmEnabled(false);

                if (CommonUtils.hasValidBankId(info.payment_channel)) {
                    dialog.showCannotPayHint();
                } else {
                    if (info.payByCashFlag == 1) {
                        // 可现金支付
                        dialog.setPayByCashMode(true);
                        dialog.setConfirmEnabled(true);
                    }
                    dialog.showCannotPayHint();
                }
                dialog.balanceLackArrow.setVisibility(View.VISIBLE);
            } else if (cashierRequest.getBank_bd_id().equals("4")
                    && CommonUtils.compareAmounts(bankBalance, selectedItem.payPrice) < 0) {
                dialog.showCannotPayHint();
                dialog.setConfirmEnabled(false);
                dialog.balanceLackArrow.setVisibility(View.GONE);
            } else {
                dialog.balanceLackLayout.setVisibility(View.GONE);
                dialog.setConfirmEnabled(true);
            }
        } else if (selectedItem != null && !TextUtils.isEmpty(selectedItem.buyer_channel_type)) {
            dialog.setConfirmEnabled(true);
            dialog.balanceLackArrow.setVisibility(View.VISIBLE);
        } else {
            dialog.setConfirmEnabled(false);
            dialog.balanceLackArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a pay failure by exact code and does nothing unless the pay dialog is showing. Codes
     * not listed end in onPayFailed.
     */
    public static void handlePayError(PayManager payManager, String errorCode, String message) {
        CashierPayDialog dialog = payManager.getPayDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // BC809 returns to the password page and shows the message.
        if ("BC809".equals(errorCode)) {
            dialog.showPasswordPage();
            CommonUtils.showGotItDialog(message);
        } else if ("BC528".equals(errorCode)) {
            {
                dialog.showPasswordPage();
                BaseWalletActivity activity = payManager.getActivity();
                if (activity == null) {
                    return;
                }
                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                params.context = activity;
                params.message = message;

                int cashier_pwd_reinput = StringResources.cashier_pay_comp_pwd_reinput;
                DialogInterface.OnClickListener positiveListener = (d, which) -> {
                    CashierPayDialog payDialog = payManager.getPayDialog();
                    if (payDialog != null && payDialog.isShowing()) {
                        payDialog.clearPasswordInput();
                        payDialog.postShowKeyboard();
                    }
                };
                params.positiveText = params.context.getResources().getString(cashier_pwd_reinput);
                params.positiveListener = positiveListener;

                int cashier_pwd_dialog_forget = StringResources.cashier_pay_comp_pwd_dialog_forget;
                DialogInterface.OnClickListener forgetListener = (d, which) -> {
                    CashierPayDialog payDialog = payManager.getPayDialog();
                    if (payDialog != null && payDialog.isShowing()) {
                        payDialog.clearPasswordInput();
                    }
                    StringUtils.navigateTo("/pwd/forgetPwdVerify");
                };
                params.negativeText = params.context.getResources().getString(cashier_pwd_dialog_forget);
                params.negativeListener = forgetListener;
                ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
                confirmDialog.setCancelable(params.cancelable);
                confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                confirmDialog.setOnCancelListener(params.cancelListener);
                confirmDialog.setOnDismissListener(params.dismissListener);
                if (params.keyListener != null) {
                    confirmDialog.setOnKeyListener(params.keyListener);
                }
                confirmDialog.params = params;
                confirmDialog.show();
            }
        } else if ("BC8888".equals(errorCode)) {
            // BC8888 opens the result page with status "2" and the discounted price.
            HashMap<String, String> params = StringUtils.mapOf("pay_result_status", "2");
            PayResultEntity entity = new PayResultEntity();
            entity.setPayPrice(payManager.cashierRequest.discount_price);
            params.put("pay_result_data", GsonHelper.getGson().toJson(entity));
            ARouter.getInstance().build("/payresult/PayResultActivity")
                    .withSerializable("ui", params)
                    .navigation();
            // The request is captured before reset nulls the field, so the posted holder still
            // carries it.
            CashierRequest request = payManager.cashierRequest;
            payManager.reset();
            EventBus.getDefault().post(new CashierRequestHolder(false, request));
        } else if ("BC93011".equals(errorCode) || "BC93012".equals(errorCode)) {
            // BC93011 and BC93012 go back to the password page and post a BlueKycException with
            // the code and message.
            dialog.showPasswordPage();
            EventBus.getDefault().post(new BlueKycException(errorCode, message));
        } else if ("BC93008".equals(errorCode) || "BC93010".equals(errorCode)) {
            dialog.showPasswordPage();
            // Uses the tracker's current activity; if there is none, the user stays on the
            // password page with no dialog.
            Activity activity = ActivityTracker.Holder.instance.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.message = message;

            int cashier_rick_call = StringResources.cashier_rick_call;
            DialogInterface.OnClickListener callListener = (d, whichButton) -> {
                CommonUtils.dialCallCenter(activity, d, whichButton);
            };
            params.positiveText = params.context.getResources().getString(cashier_rick_call);
            params.positiveListener = callListener;

            int cancel = StringResources.cancel;
            params.negativeText = params.context.getResources().getString(cancel);
            params.negativeListener = null;

            ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
            confirmDialog.setCancelable(params.cancelable);
            confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(params.cancelListener);
            confirmDialog.setOnDismissListener(params.dismissListener);
            if (params.keyListener != null) {
                confirmDialog.setOnKeyListener(params.keyListener);
            }
            confirmDialog.params = params;
            confirmDialog.show();
        } else {
            payManager.onPayFailed(errorCode, message);
        }
    }

    /**
     * Shows the failure progress state, then after 3000 ms reports onError, resets and posts a
     * failure holder with the request captured before reset. The queue is cleared first, so an
     * earlier scheduled result cannot also run.
     */
    public final void onPayFailed(String code, String message) {
        CashierPayDialog dialog = getPayDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.setCircleProgress(2);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (payCallback != null) {
                    payCallback.onError(code, message, "");
                }
                CashierRequest request = cashierRequest;
                reset();
                EventBus.getDefault().post(new CashierRequestHolder(false, request));
            }
        }, 3000);
    }

    /**
     * Starts a third-party payment with fixed currency "2" and card_no "0". Unlike the other calls
     * it is not bound to the activity lifecycle, so its callbacks run even after the activity
     * finishes.
     */
    public final void payByThirdParty(final String shoppingId, final String buyerChannelType,
                                      final String bankType) {
        showLoading();
        PayApi payService = ServiceClientFactory.getGatewayService(PayApi.class);
        HashMap<String, String> params = StringUtils.mapOf("api", "4");
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("shopping_id", AppHelper.nullToEmpty(shoppingId));
        params.put("bank_bd_id", AppHelper.nullToEmpty(bankType));
        params.put("buyer_channel_type", AppHelper.nullToEmpty(buyerChannelType));
        String buyerIp = IpAddressHelper.getLocalIp();
        // A null local IP is sent as an empty string.
        params.put("buyer_ip", buyerIp == null ? "" : buyerIp);
        params.put("currency", CURRENCY_ID);
        params.put("card_no", "0");
        payService.thirdPartyPayment(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallback<ThridPayResp>(
                        getLoadingDialog()) {
                    @Override
                    public void onData(ThridPayResp data) {
                        if (getPayDialog() != null)
                            getPayDialog().dismiss();
                        // Captured before reset so the success holder carries the request. A web
                        // page opens only when payUrl is non-empty, after the cookies are cleared.
                        CashierRequest request = cashierRequest;
                        reset();
                        EventBus.getDefault().post(new CashierRequestHolder(true, request));
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.getPayUrl())) {
                                // From Lollipop on, cookies are removed asynchronously with a
                                // callback; older versions use the synchronous call.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    CookieManager.getInstance().removeAllCookies(new CookieCallback(this));
                                } else {
                                    CookieManager.getInstance().removeAllCookie();
                                }
                                ARouter.getInstance().build("/web/WebActivity")
                                        .withString("url_key", data.getPayUrl())
                                        .navigation(AppContext.getAppContext());
                            }
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handling runs first. The holder's argument is read before
                        // reset, so it carries the current request.
                        super.onError(throwable);
                        if (getPayDialog() != null)
                            getPayDialog().dismiss();
                        EventBus.getDefault().post(new CashierRequestHolder(false, cashierRequest));
                        reset();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // A business failure only shows a toast. The dialog and state stay, so the
                        // user can choose again.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.show(message, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    public void onDismissClick(DialogInterface d, int which) {
        reset();
    }

    /**
     * Ends the flow: clears the request, trade, callback and references, cancels delayed tasks,
     * dismisses both dialogs and unregisters from EventBus. Selection, channel lists, balances and
     * pageFrom keep their values.
     */
    public void reset() {
        // The loading dialog is fetched before activityRef is cleared, because getLoadingDialog
        // returns null without the activity.
        Dialog dialog = getLoadingDialog();
        disposables.clear();
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = null;
        netBankReturned = false;
        cashierRequest = null;
        defaultItem = null;
        payTypeInfo = null;
        payCallback = null;
        fingerprintDisabled = false;
        tags = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        resetDialog();
        // Unregistration is wrapped so that an exception from EventBus is only printed and does
        // not escape reset.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the pay dialog if it is showing, drops the reference and sets state to 16, so a
     * later load does not take the direct-payment path.
     */
    public final void resetDialog() {
        CashierPayDialog dialog = getPayDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (dialogRef != null) {
            dialogRef.clear();
        }
        dialogRef = null;
        state = 16;
    }
}
