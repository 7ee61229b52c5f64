/*
 * Drives a wallet withdrawal screen: it loads the withdrawal methods and the balance, shows the
 * chosen method, checks the typed amount against that method's limits and the balance, and submits
 * the withdrawal after the payment password is entered. setView wires the view, builds the loading
 * and password dialogs and starts loadPayTypes. The selected method, payTypeInfo, availableBalance
 * and amount are shared state, written by the load callback, the selection dialog and the
 * amount-range callbacks. Pressing next may first show a fee confirmation; checkPwdSet then asks
 * the server whether a password exists, and only then does the password dialog appear. When the
 * password is complete, pwdListener creates the order, maps the reply to a shopping id, and pays
 * that order with the password in a second request.
 */
package asia.bluepay.client.business.module.capitalflows;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.wallet.bills.net.main.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.CashierPayDialog;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.KeyboardUtils;
import unnamed.LanguageUtils;
import unnamed.LoadingDialog;
import unnamed.PasswordCompleteListener;
import unnamed.SelectPayTypeDialog;
import unnamed.ServiceClientFactory;
import unnamed.ShoppingIdExtractor;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserConfig;
import unnamed.UserInfoApi;
import unnamed.WalletUtils;
import unnamed.WithdrawalApi;
import unnamed.WithdrawalObserver;

/**
 * Serves as the click handler for the screen's controls and as the MoneyEditText range listener,
 * so each amount edit lands in onEmpty, onAboveMax, onBelowMin or onInRange, which keep amount and
 * the next button in step.
 */
public class WithdrawalsActivityPresenter extends BasePresenter implements View.OnClickListener, MoneyEditText.LegalListener {
    /**
     * Result of the last successful pay type query; null until loadPayTypes succeeds, which is why
     * the range callbacks check it before reading available_balance_desc.
     */
    public SearchPayTypeInfo payTypeInfo;
    /**
     * The method on screen and used for the order; null until showUsefulType runs, and both the
     * next button and checkPwdSet stop while it is null.
     */
    public UsefulType selectedType;
    /**
     * Parsed from available_balance when pay types load and compared in onInRange; it stays 0
     * before that, so any positive amount counts as over the balance.
     */
    public float availableBalance;
    /**
     * Plain amount string sent as price; each out-of-range callback resets it to "0", and
     * checkPwdSet treats "0" as no amount.
     */
    public String amount = "0";
    /**
     * Sent as the order's type field; starts at "2", becomes "3" after pay types load, and returns
     * to "2" when the server reports no bound card.
     */
    public String payType = "2";
    /**
     * Password entry dialog built in setView; its completion listener is pwdListener.
     */
    public CashierPayDialog pwdDialog;
    /**
     * Created lazily by getHandler; onDestroy clears it only if it exists.
     */
    public Handler handler;
    /**
     * Spinner for the pay type load only; the order and password checks use the activity's own
     * loading dialog.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void setView(@NonNull Object view) {
        // Every later use casts this field to WithdrawalsActivity, so only that activity can be
        // passed here.
        this.view = (WithdrawalsActivity) view;
        // Built before loadPayTypes, which shows it at once.
        loadingDialog = new LoadingDialog((Context) this.view);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Puts the method area in its empty state and disables next before the request, so nothing
        // can be submitted until a method is shown.
        resetPayTypeView();
        loadPayTypes();
        ((WithdrawalsActivity) this.view).initData();
        // The password dialog needs an Activity; attaching pwdListener here makes a completed
        // password start order creation.
        pwdDialog = new CashierPayDialog((Activity) this.view);
        pwdDialog.passwordCompleteListener = pwdListener;
    }

    /**
     * Clears the typed digits and reopens the keyboard so the password can be typed again in the
     * same dialog.
     */
    public void onPwdCancel(DialogInterface dialog, int which) {
        pwdDialog.clearPasswordInput();
        pwdDialog.postShowKeyboard();
    }

    /**
     * Clears the partial password before opening the reset screen.
     */
    public void onForgetPwd(DialogInterface dialog, int which) {
        pwdDialog.clearPasswordInput();
        AppEvent.startActivity((Context) view, ForgetPwdVerifyActivity.class);
    }

    @Override
    public void onDestroy() {
        // Read into a local; it is null when getHandler was never called.
        Handler handler = this.handler;
        if (null != handler) {
            // Passing null removes every pending callback and message, so nothing posted to this
            // handler runs after the screen is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        KeyboardUtils.hideKeyboard((Activity) view);
    }

    /**
     * Runs once the password is fully typed: the first request creates an order from selectedType
     * and amount, its shopping id feeds the pay request, and WithdrawalObserver takes the payment
     * result.
     */
    public PasswordCompleteListener pwdListener = new PasswordCompleteListener() {
        @Override
        public void onPasswordComplete(String password) {
            String telephone = UserConfig.getInstance().getMsisdn();

            showLoadingState(true);
            // Read at submit time; checkPwdSet only opens the password dialog while this is
            // non-null.
            UsefulType type = selectedType;
            WithdrawalApi withdrawalApi = ServiceClientFactory.getGatewayService(WithdrawalApi.class);
            // The order body combines the selected method's bank and channel fields with amount,
            // payTypeInfo.product_id and fixed currency and channel values; channel "10" matches
            // the one used for the pay type query and the selection dialog.
            HashMap<String, Object> orderParams = StringUtils.newHashMap("bank_bd_id", type.bank_bd_id, "dataSource", type.dataSource);
            orderParams.put("cardType", type.cardType);
            orderParams.put("creditCardChannel", type.creditCardChannel);
            orderParams.put("price", amount);
            orderParams.put("currency", "1");
            orderParams.put("msisdn", telephone);
            orderParams.put("payment_channel", "10");
            orderParams.put("product_id", payTypeInfo.product_id);
            orderParams.put("lang", LanguageUtils.getCurrentLanguage());
            orderParams.put("type", payType);
            // The map step turns the order reply into the shopping id string before onData sees
            // it, and bindToLifecycle ties the request to the activity's lifecycle.
            StringUtils.applySchedulers(withdrawalApi.createWithdrawalOrder(orderParams).map(ShoppingIdExtractor.instance)).
                    compose(((WithdrawalsActivity) view).bindToLifecycle()).
                    subscribe(new DialogObserver<String>(((WithdrawalsActivity) view).getLoadingDialog()) {

                        @Override
                        public void onData(String shoppingId) {
                            // Captured when the order succeeds, so the observer receives the
                            // amount that was ordered even if the field changes during payment.
                            String amountValue = amount;
                            WithdrawalApi payApi = ServiceClientFactory.getGatewayService(WithdrawalApi.class);
                            // The pay call sends bank_bd_id "-1" with the shopping id, so the
                            // chosen method travels only in the order request.
                            HashMap<String, Object> payParams = StringUtils.newHashMap("bank_bd_id", "-1", "shopping_id", shoppingId);
                            payParams.put("payment_passwd", password);
                            StringUtils.applySchedulers(payApi.payWithdrawalOrder(payParams)).
                                    compose(((WithdrawalsActivity) view).bindToLifecycle()).
                                    subscribe(new WithdrawalObserver(WithdrawalsActivityPresenter.this,
                                            ((WithdrawalsActivity) view).getLoadingDialog(), shoppingId, amountValue));
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            // An empty reply goes through the same failure handling, using its
                            // code and message.
                            onFail(e.getErrorCode(), e.getErrorMessage());
                        }

                        @Override
                        public void onFail(String statusCode, String msg) {
                            // BC817 (KYC needed) starts the KYC flow and skips every other handling. Other
                            // codes go to WalletUtils.handleErrorCode first, and this code handles
                            // them only when that call returns false.
                            if (statusCode.equals("BC817")) {
                                Analytics.getKycService().startKyc((WithdrawalsActivity) view);
                            } else if (!WalletUtils.handleErrorCode((Context) view, statusCode, msg)) {
                                // A missing password leads to a dialog whose OK opens the password
                                // setup route.
                                if (EnumStatus.PWD_NO_SET.code.equals(statusCode)) {
                                    ConfirmDialog.Builder pwdSetBuilder = new ConfirmDialog.Builder((Context) view);
                                    pwdSetBuilder.setTitle(R.string.Pwd_set);
                                    pwdSetBuilder.setMessage(R.string.Pwd_msg);
                                    pwdSetBuilder.setPositiveButton(R.string.ok, (dialog, which) -> StringUtils.navigate("/login/PwdSet"));
                                    pwdSetBuilder.setNegativeButton(R.string.cancel, null);
                                    pwdSetBuilder.show();
                                } else {
                                    ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                                }
                            }
                            // The password dialog is dismissed on every failure path, including
                            // the KYC branch.
                            pwdDialog.dismiss();
                            // Logs the status code and message after every failure path.
                            BlueLog.error("\u521b\u5efa\u8ba2\u5355\u5931\u8d25\uff1a" + "statusCode" + statusCode + "msg:" + msg);
                        }
                    });
        }
    };

    /**
     * Fetches pay types for channel "10" with the spinner shown; success stores the info and
     * balance, caches the balance and shows the default method; a missing card resets the display
     * and offers binding; no network shows a retry view that calls this method again.
     */
    public final void loadPayTypes() {
        loadingDialog.show();
        StringUtils.applySchedulers(ApiClient.Holder.INSTANCE.searchPayType("10")).
                compose(((WithdrawalsActivity) view).bindToLifecycle()).
                subscribe(new DialogObserver<SearchPayTypeInfo>(null) {
                    @Override
                    public void onData(SearchPayTypeInfo notNullData) {
                        ((WithdrawalsActivity) view).hideNoNetView();
                        payTypeInfo = notNullData;
                        // Marks the order type used once pay types have loaded.
                        payType = "3";
                        // The raw balance string is cached under USER_BALANCEINFO.
                        CacheUtils.put("USER_BALANCEINFO", notNullData.available_balance);
                        // Parsed once for the range checks; for example "150.50" gives 150.5.
                        availableBalance = Float.valueOf(notNullData.available_balance);
                        ((WithdrawalsActivity) view).showMaxBalance(notNullData.available_balance_desc);
                        List<UsefulType> usefulTypes = payTypeInfo.useful;
                        // With no methods the screen keeps the empty state set in setView and next
                        // stays disabled.
                        if ((usefulTypes == null) || (usefulTypes.size() <= 0))
                            return;
                        String firstMax = usefulTypes.get(0).max;
                        String firstMin = usefulTypes.get(0).min;
                        // Only the first entry with default_flag "1" is shown; if none carries the
                        // flag, no method is selected here.
                        for (int i = 0; i < usefulTypes.size(); i++) {
                            if (usefulTypes.get(i).default_flag.equals("1")) {
                                showUsefulType(usefulTypes.get(i));
                                return;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses only a visible dialog; this runs after a successful load.
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent handling runs first, then the spinner is closed as on
                        // success.
                        super.onError(e);
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((WithdrawalsActivity) view).hideNoNetView();
                        ToastUtils.showToast(e.getErrorMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFail(String statusCode, String msg) {
                        ((WithdrawalsActivity) view).hideNoNetView();
                        // A missing bound card sets payType back to "2", resets the display, and
                        // offers to bind a card through the activity's onDialogAddCard and
                        // onDialogCancel.
                        if (statusCode.equals(EnumStatus.NOT_BIND_CARD.code)) {
                            payType = "2";
                            resetPayTypeView();
                            final WithdrawalsActivity activity = (WithdrawalsActivity) view;
                            ConfirmDialog.Builder noCardBuilder = new ConfirmDialog.Builder(activity);
                            noCardBuilder.setMessage(R.string.recharge_dialog_no_bind_card);
                            noCardBuilder.setPositiveButton(R.string.recharge_dialog_go_to_bind, (dialog, which) -> activity.onDialogAddCard(dialog, which));
                            noCardBuilder.setNegativeButton(R.string.recharge_dialog_no, (dialog, which) -> activity.onDialogCancel(dialog, which));
                            noCardBuilder.show();
                        } else {
                            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        ((WithdrawalsActivity) view).showNoNetView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPayTypes();
                            }
                        });
                    }
                });
    }

    /**
     * Shows the no-method text and icon, hides the card id and disables next; selectedType is left
     * unchanged.
     */
    public final void resetPayTypeView() {
        ((WithdrawalsActivity) view).bankNameView.setText(R.string.recharge_no_useful_pay_type);
        ((WithdrawalsActivity) view).bankIcon.setImageResource(R.drawable.no_card);
        ((WithdrawalsActivity) view).bankIdView.setVisibility(View.GONE);
        ((WithdrawalsActivity) view).nextButton.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the presenter's view field, so the activity is reached through
        // this.view in every branch.
        switch (view.getId()) {
            case R.id.arl_withdrawal_choose_type: {
                // Lists the loaded pay types for channel "10"; picking one marks its position as
                // default and shows that type.
                SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog((Activity) this.view);
                selectPayTypeDialog.buildView();
                selectPayTypeDialog.bindPayTypes(payTypeInfo, "10");
                selectPayTypeDialog.itemListener = (type, position) -> {
                    SearchPayTypeInfo payTypeInfo = this.payTypeInfo;
                    List<UsefulType> usefulTypes = payTypeInfo.useful;
                    // The default flag is updated in the list held by payTypeInfo, and the list is
                    // written back to it.
                    WalletUtils.setDefaultUsefulType(usefulTypes, position);
                    payTypeInfo.useful = usefulTypes;

                    showUsefulType(type);
                    selectPayTypeDialog.dismiss();
                };
                selectPayTypeDialog.show();
                break;
            }

            case R.id.tv_select_all: {
                KeyboardUtils.hideKeyboard((Activity) this.view);
                // Fills the amount with the balance stored in UserConfig, not with
                // availableBalance.
                String balance = UserConfig.getInstance().getUserBalance();
                ((WithdrawalsActivity) this.view).amountEditText.setText(balance);
                break;
            }

            // Tapping the field makes it editable, shows the keyboard and moves the cursor to the
            // end of the text.
            case R.id.et_withdrawal_money: {
                ((WithdrawalsActivity) this.view).amountEditText.setFocusable(true);
                ((WithdrawalsActivity) this.view).amountEditText.setFocusableInTouchMode(true);
                ((WithdrawalsActivity) this.view).amountEditText.requestFocus();
                ((WithdrawalsActivity) this.view).amountEditText.setCursorVisible(true);
                KeyboardUtils.showKeyboard(getContext(), ((WithdrawalsActivity) this.view).amountEditText);
                ((WithdrawalsActivity) this.view).amountEditText.setSelection(((WithdrawalsActivity) this.view)
                        .amountEditText.getText().length());
                break;
            }

            // Clears the amount, hides the keyboard only when the input method is active, then
            // hides the clear icon and cursor.
            case R.id.iv_withdrawal_clear_money_icon: {
                ((WithdrawalsActivity) this.view).amountEditText.setText("");
                InputMethodManager imm = (InputMethodManager) ((WithdrawalsActivity) this.view).amountEditText
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(((WithdrawalsActivity) this.view).amountEditText.getApplicationWindowToken(), 0);
                }
                ((WithdrawalsActivity) this.view).setClearIconVisible(false);
                ((WithdrawalsActivity) this.view).amountEditText.setCursorVisible(false);
                break;
            }

            case R.id.btn_withdrawal_next: {
                // Without a selected method, next does nothing.
                if (selectedType == null) return;

                String receivedTag = "";
                String poundageTag = "";
                String totalTag = "";
                // Entries keyed received, fee and total supply the three labels of the
                // confirmation; other keys are ignored and a missing key leaves its label empty.
                for (UsefulType.AlertInfoBean item : selectedType.alert_info) {
                    if (item.getKey().equals("received")) {
                        receivedTag = item.getTitle();
                    } else if (item.getKey().equals("fee")) {
                        poundageTag = item.getTitle();
                    } else if (item.getKey().equals("total")) {
                        totalTag = item.getTitle();
                    }
                }

                // A fee that is set and not "0" makes the user confirm the breakdown first;
                // otherwise the flow goes straight to the password check.
                if (!TextUtils.isEmpty(selectedType.poundage) && (!"0".equals(selectedType.poundage))) {
                    String totalAmount = "0";
                    EditText amountEditText = ((WithdrawalsActivity) this.view).amountEditText;
                    if (null != amountEditText) {
                        // Commas are stripped so the text is a plain number, e.g. "1,000" becomes
                        // "1000".
                        totalAmount = amountEditText.getText().toString().replace(",", "");
                    }
                    // The received value is the total minus the fee; a typed 1000 with poundage 15
                    // yields 985.
                    final String receivedAmount = CommonUtils.subtractAmounts(totalAmount, selectedType.poundage);

                    WithdrawalsActivity activity = (WithdrawalsActivity) this.view;
                    // All three rows use the same format string; the received figure is shown as
                    // subtractAmounts returns it, while the fee and total go through formatAmount.
                    final String receivedAmountString = String.format(getContext().getString(R.string.withdraw_confirm_dialog_value), receivedAmount);
                    final String amountString = String.format(getStringRes(R.string.withdraw_confirm_dialog_value), CommonUtils.formatAmount(selectedType.poundage));
                    final String foldCountString = String.format(getStringRes(R.string.withdraw_confirm_dialog_value), CommonUtils.formatAmount(totalAmount));
                    // Confirming runs the same password check as the no-fee path.
                    DialogInterface.OnClickListener sureListener = (dialog1, which) -> checkPwdSet();

                    View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_withdraw_dialog, null);
                    ((TextView) contentView.findViewById(R.id.tv_title_1)).setText(receivedTag);
                    ((TextView) contentView.findViewById(R.id.tv_value_1)).setText(receivedAmountString);
                    ((TextView) contentView.findViewById(R.id.tv_title_2)).setText(poundageTag);
                    ((TextView) contentView.findViewById(R.id.tv_value_2)).setText(amountString);
                    ((TextView) contentView.findViewById(R.id.tv_title_3)).setText(totalTag);
                    ((TextView) contentView.findViewById(R.id.tv_value_3)).setText(foldCountString);
                    ConfirmDialog.Builder confirmBuilder = new ConfirmDialog.Builder(activity);
                    // The inflated layout is set as the dialog's content so it shows the three
                    // labeled rows.
                    confirmBuilder.params.contentView = contentView;
                    confirmBuilder.setTitle(R.string.withdraw_confirm_dialog_title);
                    confirmBuilder.setNegativeButton(R.string.withdraw_confirm_dialog_cancel, null);
                    confirmBuilder.setPositiveButton(R.string.withdraw_confirm_dialog_sure, sureListener);
                    confirmBuilder.show();
                } else {
                    checkPwdSet();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Asks the server only for pwd_flag; flag "1" opens the password dialog when a method and a
     * nonzero amount exist, and any other flag offers the password setup screen.
     */
    public final void checkPwdSet() {
        showLoadingState(true);
        LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        // Only the keys are used; the empty value is never sent.
        parameters.put("pwd_flag", "");
        UserInfoApi userInfoApi = ServiceClientFactory.getGatewayService(UserInfoApi.class);
        HashMap<String, Object> requestParams = new LinkedHashMap<>();
        // The requested user info fields are sent as a comma separated list of keys
        StringBuilder keys = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();
        while (iterator.hasNext()) {
            keys.append(iterator.next().getKey() + ",");
        }
        // Drops the trailing comma, so "pwd_flag," becomes "pwd_flag"; the map always holds one
        // key, so a comma is always there to delete.
        keys.deleteCharAt(keys.length() - 1);
        requestParams.put("for", keys.toString());
        requestParams.put("api", "4");
        StringUtils.applySchedulers(userInfoApi.getUserInfo(requestParams)).
                compose(((WithdrawalsActivity) this.view).bindToLifecycle()).
                subscribe(new DialogObserver<ResponseQUserInfo>(((WithdrawalsActivity) view).getLoadingDialog()) {
                    @Override
                    public void onData(ResponseQUserInfo notNullData) {
                        String status = notNullData.pwd_flag;
                        if ("1".equals(status)) {
                            // Even with a password set, nothing happens without a method or when
                            // amount is "0", the value the out-of-range callbacks leave.
                            if (selectedType == null || amount.equals("0")) {
                                return;
                            }
                            pwdDialog.showWithState(2);
                        } else {
                            ConfirmDialog.Builder pwdSetBuilder = new ConfirmDialog.Builder((Context) view);
                            pwdSetBuilder.setTitle(R.string.Pwd_set);
                            pwdSetBuilder.setMessage(R.string.Pwd_msg);
                            // OK navigates to password setup through gotoPwdSet; cancel just
                            // closes.
                            pwdSetBuilder.setPositiveButton(R.string.ok, WithdrawalsActivityPresenter::gotoPwdSet);
                            pwdSetBuilder.setNegativeButton(R.string.cancel, null);
                            pwdSetBuilder.show();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // An empty reply shows the fixed BC524 text, while a failure shows the
                        // server's message.
                        Toast.makeText(((WithdrawalsActivity) view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String statusCode, String msg) {
                        Toast.makeText(((WithdrawalsActivity) view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Makes the given method current, shows its name, its other text and its icon, then applies
     * its limits to the amount field.
     */
    public final void showUsefulType(UsefulType usefulType) {
        selectedType = usefulType;

        ((WithdrawalsActivity) view).bankNameView.setText(usefulType.name);
        ((WithdrawalsActivity) view).bankIdView.setVisibility(View.VISIBLE);
        ((WithdrawalsActivity) view).bankIdView.setText(usefulType.other);
        // Glide loads the icon without animation, showing the no_card image until it arrives.
        Glide.with(((WithdrawalsActivity) view).getApplicationContext()).
                load(usefulType.icon).dontAnimate().placeholder(R.drawable.no_card).into(((WithdrawalsActivity) view).bankIcon);

        // The limits are parsed as floats; a parse failure is caught and printed, leaving the
        // field's earlier limits while the method stays selected.
        try {
            ((WithdrawalsActivity) view).amountEditText.setMaxValue(Float.valueOf(usefulType.max));
            ((WithdrawalsActivity) view).amountEditText.setMinValue(Float.valueOf(usefulType.min));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmpty(float maxValue, float minValue) {
        // An empty field clears amount, disables next, hides the clear icon and restores the
        // balance text.
        amount = "0";
        ((WithdrawalsActivity) view).nextButton.setEnabled(false);
        ((WithdrawalsActivity) view).setClearIconVisible(false);
        if (payTypeInfo != null) ((WithdrawalsActivity) view).showMaxBalance(payTypeInfo.available_balance_desc);
    }

    @Override
    public void onAboveMax(float maxValue, float minValue) {
        // Above the method's maximum, amount is cleared, next is disabled, select-all is hidden
        // and the over-limit tip is shown in red.
        amount = "0";
        ((WithdrawalsActivity) view).nextButton.setEnabled(false);
        ((WithdrawalsActivity) view).setClearIconVisible(true);
        WithdrawalsActivity activity = (WithdrawalsActivity) this.view;
        activity.selectAllView.setVisibility(View.GONE);
        activity.maxBalanceView.setText(activity.getString(R.string.withdraw_main_over_limit_tip, String.valueOf(minValue)));
        activity.maxBalanceView.setTextColor(activity.getResources().getColor(R.color.main_ff5555));
    }

    @Override
    public void onBelowMin(float maxValue, float minValue) {
        // Below the minimum the same reset happens, with the below-limit tip in red.
        amount = "0";
        ((WithdrawalsActivity) view).nextButton.setEnabled(false);
        ((WithdrawalsActivity) view).setClearIconVisible(true);
        WithdrawalsActivity activity = (WithdrawalsActivity) this.view;
        activity.selectAllView.setVisibility(View.GONE);
        activity.maxBalanceView.setText(activity.getString(R.string.withdraw_main_below_limit_tip, String.valueOf(minValue)));
        activity.maxBalanceView.setTextColor(activity.getResources().getColor(R.color.main_ff5555));
    }

    @Override
    public void onInRange(float inRangeValue, float maxValue, float minValue) {
        // The plain amount is stored before the balance check, so an amount over the balance stays
        // in the field while next is disabled.
        amount = ((WithdrawalsActivity) view).amountEditText.plainAmount();
        // With availableBalance 100, typing 120 shows the BC601 tip in red and disables next;
        // typing 80 enables next when a method is selected.
        if (inRangeValue > availableBalance) {
            String tip = ((WithdrawalsActivity) view).getString(R.string.BC601);

            ((WithdrawalsActivity) view).nextButton.setEnabled(false);
            WithdrawalsActivity activity = (WithdrawalsActivity) this.view;
            activity.maxBalanceView.setTextColor(activity.getResources().getColor(R.color.main_ff5555));
            activity.maxBalanceView.setText(tip);
        } else {
            ((WithdrawalsActivity) view).nextButton.setEnabled(selectedType != null);
            if (selectedType != null) {
                if (TextUtils.isEmpty(selectedType.poundage_desc)) {
                    if (payTypeInfo != null) ((WithdrawalsActivity) view).showMaxBalance(payTypeInfo.available_balance_desc);
                } else {
                    ((WithdrawalsActivity) view).showMaxBalance(selectedType.poundage_desc);
                }
            }
            else if (payTypeInfo != null) ((WithdrawalsActivity) view).showMaxBalance(payTypeInfo.available_balance_desc);
        }
        ((WithdrawalsActivity) view).setClearIconVisible(true);
    }

    /**
     * Creates a main-looper handler on first use and reuses it; it is kept in the field so
     * onDestroy can clear its queue.
     */
    public static Handler getHandler(WithdrawalsActivityPresenter presenter) {
        if (presenter.handler == null) {
            presenter.handler = new Handler(((WithdrawalsActivity) presenter.view).getMainLooper());
        }
        return presenter.handler;
    }

    /**
     * Matches the dialog listener signature so it can be passed by method reference; both
     * arguments are ignored.
     */
    public static void gotoPwdSet(DialogInterface dialog, int which) {
        StringUtils.navigate("/login/PwdSet");
    }
}
