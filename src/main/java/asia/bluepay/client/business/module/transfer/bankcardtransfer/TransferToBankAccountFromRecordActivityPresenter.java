/*
 * Drives the history-record transfer screen. onCreate reads the selected record, onCreateView
 * shows the recipient and bank, and onLoadData requests the PromptPay limits for
 * PromptpayInitCallback. The amount field's LegalListener callbacks update amount and decide
 * whether next is enabled, using maxBalance and currentAmount. Tapping next queries PromptPay with
 * the record's id and that amount, and PromptpayQueryCallback takes over. Dialog handlers follow:
 * onRecordConfirm fetches user info for TransferBankFlagCallback, onPwdVerify submits
 * cashierRequest, and pwdListener submits it with a password and shoppingId. The Handler from
 * getHandler is cleared in onDestroy.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryHistoryData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BackgroundSchedulers;
import unnamed.CashierPayDialog;
import unnamed.ConfirmDialog;
import unnamed.ImageOptions;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.PasswordCompleteListener;
import unnamed.PromptpayInitCallback;
import unnamed.PromptpayQueryCallback;
import unnamed.RecordPayTokenCallback;
import unnamed.StringUtils;
import unnamed.TransferBankCallback;
import unnamed.TransferBankFlagCallback;
import unnamed.UserConfig;
import unnamed.WalletUtils;

public class TransferToBankAccountFromRecordActivityPresenter extends BeamBasePresenter implements View.OnClickListener, AmountEditView.OnClearClickListener, MoneyEditText.LegalListener {

    public static final String TAG = TransferToBankAccountFromRecordActivityPresenter.class.getSimpleName();

    public PromptpayQueryHistoryData historyData;
    public PromptpayQueryData queryData;

    /**
     * Supplies the minimum and maximum shown in the amount tips; while null, the tips fall back to
     * 0.01 and 40000.
     */
    public PromptpayInitData initData;
    public String bankFlag;


    /**
     * onInRange enables next only when this is positive, so a zero value keeps the button disabled
     * even for an in-range amount.
     */
    public float currentAmount;
    public String amount;
    /**
     * Upper bound checked in onInRange; an amount above it shows the balance-not-enough tip.
     */
    public float maxBalance;
    public String transferFee;


    public CashierPayDialog pwdDialog;
    public ICashierService.PayRequest cashierRequest;
    public String shoppingId = "";
    public Handler handler;


    @Override
    public void onLoadData() {
        // The init request runs on the computation scheduler and delivers on the main thread, and
        // PromptpayInitCallback receives the loading dialog so it can close it.
        showLoading(true);
        MovieTicketUtils.getPromptpayInit(
                UserConfig.getInstance().getUid(),
                "", "", "")
                .subscribeOn(BackgroundSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.instance())
                .subscribe(new PromptpayInitCallback(this, ((TransferToBankAccountFromRecordActivity) host).getLoadingDialog()));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate(@NonNull Object target, Bundle savedInstanceState) {
        // The record comes from the launching intent's data extra; a null value skips all
        // recipient display in onCreateView and fails later when next is tapped.
        historyData = (PromptpayQueryHistoryData) ((TransferToBankAccountFromRecordActivity) host).getIntent().getParcelableExtra("data");

    }

    @Override
    public void onCreateView(@NonNull Object target) {
        host = (TransferToBankAccountFromRecordActivity) target;

        if (historyData != null) {
            ((TransferToBankAccountFromRecordActivity) host).tvTargetUserName.setText(historyData.getReceiveUserName());
            ((TransferToBankAccountFromRecordActivity) host).tvTargetPromptpayId.setText(historyData.getShowPromptpayId());

            // The bank icon loads with a default placeholder, so a missing or failed icon still
            // shows an image.
            String bankIcon = historyData.getBankIcon();
            ImageOptions options = new ImageOptions();
            options.placeholderRes = R.drawable.default_bank_icon;
            AppHelper.loadImageWithOptions((Context) host, ((TransferToBankAccountFromRecordActivity) host).ivBankIcon, bankIcon, options, null);
            ((TransferToBankAccountFromRecordActivity) host).tvBankName.setText(historyData.getBankName());
            ((TransferToBankAccountFromRecordActivity) host).tvTransferHours.setText(R.string.transfer_confirm_real_time_transfer);

            pwdDialog = new CashierPayDialog((Activity) host);
        }

        // The dialog is created and wired to pwdListener whether or not a record was passed.
        pwdDialog = new CashierPayDialog((Activity) host);
        pwdDialog.passwordCompleteListener = pwdListener;
    }

    @Override
    public void onEmpty(float min, float max) {

        ((TransferToBankAccountFromRecordActivity) host).disableNextButton();

        ((TransferToBankAccountFromRecordActivity) host).errorAmountTipLayout.setVisibility(View.GONE);


        // An empty field clears the amount, so a later click cannot send a stale value.
        amount = "";

        ((TransferToBankAccountFromRecordActivity) host).disableNextButton();
    }

    @Override
    public void onBelowMin(float min, float max) {
        // The tip uses the server minimum when init data has arrived, otherwise 0.01.
        String belowMinTip = String.format(((TransferToBankAccountFromRecordActivity) host).getString(R.string.transfer_detail_input_less_min_tip),
                initData == null ? 0.01f : initData.getLimitMin());
        ((TransferToBankAccountFromRecordActivity) host).disableNextButton();
        ((TransferToBankAccountFromRecordActivity) host).showErrorTip(belowMinTip);
        // Stores the minimum reported by the edit view, not the typed value; for example, min 1.0
        // gives amount "1.0".
        amount = String.valueOf(min);

        ((TransferToBankAccountFromRecordActivity) host).disableNextButton();
    }

    /**
     * The parameters arrive as max first, then min.
     */
    @Override
    public void onAboveMax(float max, float min) {
        String inputMoreThanMaxTip = ((TransferToBankAccountFromRecordActivity) host).getString(R.string.transfer_detail_input_more_max_tip);
        // Uses the server maximum when init data has arrived, otherwise 40000.
        String output = String.format(inputMoreThanMaxTip, initData == null ? 40000 : initData.getLimitMax());
        ((TransferToBankAccountFromRecordActivity) host).showErrorTip(output);
        amount = String.valueOf(max);

        ((TransferToBankAccountFromRecordActivity) host).disableNextButton();
    }

    @Override
    public void onInRange(float amount, float min, float max) {

        this.amount = ((TransferToBankAccountFromRecordActivity) host).amountEditView.editText.plainAmount();
        // Checks available funds after the range check has passed. For example, 500 with
        // maxBalance 300 shows the balance tip and disables next, while 200 hides the tip and
        // enables next if currentAmount is positive.
        if (amount > maxBalance) {
            String inputMoreThanMaxBalTip = ((TransferToBankAccountFromRecordActivity) host).getString(R.string.transfer_to_bank_balance_not_enough);
            ((TransferToBankAccountFromRecordActivity) host).disableNextButton();
            ((TransferToBankAccountFromRecordActivity) host).showErrorTip(inputMoreThanMaxBalTip);
        } else {
            if (currentAmount > 0) {
                ((TransferToBankAccountFromRecordActivity) host).nextButton.setEnabled(true);
            }
            ((TransferToBankAccountFromRecordActivity) host).errorAmountTipLayout.setVisibility(View.GONE);
        }

        // Replaces the plain text read above with the float's string form, so 200 becomes "200.0"
        // before it is sent in the query.
        this.amount = String.valueOf(amount);
        if (currentAmount > 0 && amount <= maxBalance) {
            ((TransferToBankAccountFromRecordActivity) host).nextButton.setEnabled(true);
        }
    }

    @Override
    public void onClear() {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arl_transfer_to_bank_account_confirm_next
                || id == R.id.btn_transfer_to_bank_account_confirm_next) {
            // The surrounding layout also forwards clicks, so this check stops a query while the
            // amount is invalid.
            if (!((TransferToBankAccountFromRecordActivity) host).nextButton.isEnabled()) {
                return;
            }

            Analytics.eventTracker().trackEvent("page_promptpay_transfer_from_history_record_confirm",
                    "view_transfer_from_history_record_confirm_next", new String[]{amount});


            showLoading(true);
            // The query sends the uid, the record's real PromptPay id and the current amount
            // string; PromptpayQueryCallback continues the flow with the loading dialog.
            MovieTicketUtils.getPromptpayQuery(
                    UserConfig.getInstance().getUid(),
                    historyData.getReadlPromptpayId(),
                    amount, "", "", "")
                    .subscribeOn(BackgroundSchedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.instance())
                    .subscribe(new PromptpayQueryCallback(TransferToBankAccountFromRecordActivityPresenter.this,
                            ((TransferToBankAccountFromRecordActivity) host).getLoadingDialog()));

        }
    }

    public static Handler getHandler(TransferToBankAccountFromRecordActivityPresenter presenter) {
        if (presenter.handler == null) {
            presenter.handler = new Handler(((TransferToBankAccountFromRecordActivity) presenter.host).getMainLooper());
        }
        return presenter.handler;
    }

    public static void navigateToPayResult(TransferToBankAccountFromRecordActivityPresenter presenter, String content) {
        StringUtils.navigate("/payresult/PayResultActivity", "ui",
                StringUtils.bundleOf("pay_result_status", "1", "pay_result_content", content));
        ((TransferToBankAccountFromRecordActivity) presenter.host).finish();
    }

    /**
     * Builds the dialog from hand-set params: the query-failure message and a single OK button
     * with no listener, so tapping OK only closes it.
     */
    public static void showQueryFailDialog(TransferToBankAccountFromRecordActivityPresenter presenter) {
        Context context = (Context) presenter.host;
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = context;
        params.message = context.getResources().getString(R.string.transfer_to_bank_account_query_fail_tip);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        // A key listener is attached only when the params carry one.
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    /**
     * Has the dialog click-listener shape so it can be passed directly as a button handler that
     * opens the password-setting route.
     */
    public static void navigateToSetPwd(DialogInterface dialogInterface, int i) {
        StringUtils.navigate("/login/PwdSet");
    }

    public PasswordCompleteListener pwdListener = new PasswordCompleteListener() {
        @Override
        public void onPasswordComplete(String pwd) {
            // 避免引用对象存在时对象shoppingId被修改
            String currentShoppingId = shoppingId;
            // The same captured id goes into the request and into TransferBankCallback, so the
            // result is matched to the submitted order.
            cashierRequest.shopping_id = currentShoppingId;
            cashierRequest.pwd = pwd;
            // These fixed values overwrite the request's bank id, currency and card number on
            // every password submission.
            cashierRequest.bank_db_id = "-1";
            cashierRequest.currency = "1";
            cashierRequest.card_no = "0";
            Analytics.cashierService().payWithDialog("TH", (Activity) host, cashierRequest, new TransferBankCallback(TransferToBankAccountFromRecordActivityPresenter.this, currentShoppingId));

        }
    };


    /**
     * Clearing after dismissing means a reopened dialog starts with an empty password.
     */
    public void onPwdDialogCancel(DialogInterface dialogInterface, int i) {
        pwdDialog.dismiss();
        pwdDialog.clearPasswordInput();
    }

    public void onForgetPwdClick(DialogInterface dialogInterface, int which) {
        pwdDialog.dismiss();
        AppEvent.startActivity((Context) host, ForgetPwdVerifyActivity.class);
    }

    /**
     * Fetches user info with an empty bank_flag entry. bindToDestroyEvent stops delivery after the
     * activity is destroyed, and TransferBankFlagCallback handles the result.
     */
    public void onRecordConfirm(DialogInterface dialogInterface, int i) {
        showLoading(true);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("bank_flag", "");
        WalletUtils.fetchUserInfo(map)
                .subscribeOn(BackgroundSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.instance())
                .compose(((TransferToBankAccountFromRecordActivity) host).bindToDestroyEvent())
                .subscribe(new TransferBankFlagCallback(this,
                        ((TransferToBankAccountFromRecordActivity) host).getLoadingDialog()));
    }

    /**
     * Submits cashierRequest without setting a password here; RecordPayTokenCallback receives the
     * result while the loading indicator is shown.
     */
    public void onPwdVerify(DialogInterface dialogInterface, int i) {
        // 开启loading
        showLoading(true);

        Analytics.cashierService().payWithDialog("TH", (Activity) host, cashierRequest, new RecordPayTokenCallback(this));
    }

}
