/*
 * Drives the confirmation screen of a PromptPay transfer. onCreate copies the launching intent's
 * extras into public fields, and onCreateView writes them into the activity's views and creates
 * the password dialog. Tapping next asks the user to confirm, then fetches user info and passes
 * the result to ConfirmUserInfoCallback. When a password is entered, pwdListener fills
 * cashierRequest with the current shoppingId and submits it through the cashier service. For that
 * to work, cashierRequest and shoppingId must already be assigned. A Handler on the activity's
 * main looper is created lazily by getHandler, and onDestroy clears its pending work.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryData;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BackgroundSchedulers;
import unnamed.BankTransferPayResultCallback;
import unnamed.CashierPayDialog;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.ConfirmPayTokenCallback;
import unnamed.ConfirmUserInfoCallback;
import unnamed.MainThreadScheduler;
import unnamed.PasswordCompleteListener;
import unnamed.StringUtils;
import unnamed.WalletUtils;

public class TransferToBankAccountConfirmActivityPresenter extends BeamBasePresenter implements View.OnClickListener {


    public String promptpayId;
    public String phoneNoOrId;
    public String amount;
    public PromptpayQueryData promptpayQueryData;

    public int inputType = 0; // 0 - e-wallet id, 1 - citizen id, 2 - phone number

    public String transferFee;

    /**
     * Starts empty but is replaced in onCreate by the my_ewallet_id extra, which leaves null when
     * the extra is absent; onCreateView shows it as the sender's e-wallet id.
     */
    public String myEwalletId = "";
    public String balance;

    public CashierPayDialog pwdDialog;
    public ICashierService.PayRequest cashierRequest;
    /**
     * Read by pwdListener at the moment a password completes, so it must hold the order id for the
     * payment being confirmed by then.
     */
    public String shoppingId = "";


    /**
     * Only ever created through getHandler, so it stays null until something asks for it, which is
     * why onDestroy checks it first.
     */
    public Handler handler;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the next button is handled; clicks from any other view that shares this listener
        // are ignored.
        if (id == R.id.btn_transfer_to_bank_account_confirm_next) {
            Analytics.eventTracker().trackEvent("page_promptpay_transfer_confirm", "view_transfer_confirm_next", null);

            // The positive button starts the user-info request; the negative button gets no
            // listener, so choosing it triggers no request.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) host);
            builder.setTitle(R.string.transfer_to_bank_acccount_dialog_title);
            builder.setMessage(R.string.transfer_to_bank_acccount_refund_tip);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {

                // 请求用户信息
                showLoading(true);
                // The request carries a single bank_flag entry with an empty value.
                LinkedHashMap<String,Object> map = new LinkedHashMap<>();
                map.put("bank_flag", "");

                // The fetch runs on the computation scheduler and delivers on the main thread, and
                // bindToDestroyEvent ties the subscription to the activity's lifetime so no result
                // reaches a destroyed screen; the callback gets this presenter and the activity's
                // loading dialog.
                WalletUtils.fetchUserInfo(map).subscribeOn(BackgroundSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.instance())
                        .compose(((TransferToBankAccountConfirmActivity) host).bindToDestroyEvent())
                        .subscribe(new ConfirmUserInfoCallback(this, ((TransferToBankAccountConfirmActivity) host).getLoadingDialog()));
            });
            builder.setNegativeButton(R.string.no, null);
            builder.show();
        }
    }

    /**
     * Static so callbacks holding the presenter can post work to the UI thread; reusing one
     * instance lets onDestroy remove everything posted through it.
     */
    public static Handler getHandler(TransferToBankAccountConfirmActivityPresenter presenter) {
        if (presenter.handler == null) {
            presenter.handler = new Handler(((TransferToBankAccountConfirmActivity) presenter.host).getMainLooper());
        }
        return presenter.handler;
    }

    /**
     * Opens the pay-result route with status "1" and the given content, then finishes this
     * activity so back navigation does not return to the confirmation screen.
     */
    public static void navigateToPayResult(TransferToBankAccountConfirmActivityPresenter presenter, String content) {
        StringUtils.navigate("/payresult/PayResultActivity", "ui",
                StringUtils.bundleOf("pay_result_status", "1", "pay_result_content", content));
        ((TransferToBankAccountConfirmActivity) presenter.host).finish();
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onDestroy() {
        // removeCallbacksAndMessages(null) drops every pending callback and message, so nothing
        // posted earlier runs against a destroyed activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(@NonNull Object target, Bundle savedInstanceState) {
        // Reads the extras through host, so host must already reference the activity when this
        // runs. A missing input_type falls back to 0, which shows the e-wallet id title; missing
        // string extras leave their fields null.
        promptpayQueryData = (PromptpayQueryData) ((TransferToBankAccountConfirmActivity) host).getIntent().getParcelableExtra("data");
        phoneNoOrId = ((TransferToBankAccountConfirmActivity) host).getIntent().getStringExtra("phoneNoOrId");
        amount = ((TransferToBankAccountConfirmActivity) host).getIntent().getStringExtra("amount");
        inputType = ((TransferToBankAccountConfirmActivity) host).getIntent().getIntExtra("input_type", 0);
        transferFee = ((TransferToBankAccountConfirmActivity) host).getIntent().getStringExtra("transfer_fee");
        myEwalletId = ((TransferToBankAccountConfirmActivity) host).getIntent().getStringExtra("my_ewallet_id");
        balance = ((TransferToBankAccountConfirmActivity) host).getIntent().getStringExtra("balance");
    }

    @Override
    public void onCreateView(@NonNull Object target) {
        // From here on, every cast of host to the activity relies on this assignment.
        host = (TransferToBankAccountConfirmActivity) target;

        // Without query data no view is filled and no password dialog is created.
        if (promptpayQueryData != null) {
            ((TransferToBankAccountConfirmActivity) host).amountTop.setText(promptpayQueryData.getPrice() + "฿");
            ((TransferToBankAccountConfirmActivity) host).feeTop.setText("(" + transferFee + "฿)");
            ((TransferToBankAccountConfirmActivity) host).amountBottom.setText(promptpayQueryData.getPrice() + "฿");
            ((TransferToBankAccountConfirmActivity) host).feeBottom.setText("(" + transferFee + "฿)");
            ((TransferToBankAccountConfirmActivity) host).ewalletIdContent.setText(myEwalletId);

            // The sender name row is hidden for a null or empty name, so no blank line is left in
            // the layout.
            if (TextUtils.isEmpty(promptpayQueryData.getUserName())) {
                ((TransferToBankAccountConfirmActivity) host).ewalletUserName.setVisibility(View.GONE);
            } else {
                ((TransferToBankAccountConfirmActivity) host).ewalletUserName.setVisibility(View.VISIBLE);
                ((TransferToBankAccountConfirmActivity) host).ewalletUserName.setText(promptpayQueryData.getUserName());
            }

            ((TransferToBankAccountConfirmActivity) host).balanceContent.setText(CommonUtils.subtractAmounts(balance, "0") + ((TransferToBankAccountConfirmActivity) host).getString(R.string.pay_currency_text));

            // The e-wallet title is the default, so an inputType outside 0–2 still gets a title;
            // for example, inputType 2 picks the mobile-number title.
            String titleString = ((TransferToBankAccountConfirmActivity) host).getString(R.string.transfer_confirm_to_target_ewallet_id);
            switch (inputType) {
                // e-wallet id
                case 0:
                    titleString = ((TransferToBankAccountConfirmActivity) host).getString(R.string.transfer_confirm_to_target_ewallet_id);
                    break;
                // citizen id input
                case 1:
                    titleString = ((TransferToBankAccountConfirmActivity) host).getString(R.string.transfer_confirm_to_target_citizen_id);
                    break;
                // phone number input
                case 2:
                    titleString = ((TransferToBankAccountConfirmActivity) host).getString(R.string.transfer_confirm_to_target_mobile_number);
                    break;
            }
            ((TransferToBankAccountConfirmActivity) host).targetIdTitle.setText(titleString);
            ((TransferToBankAccountConfirmActivity) host).targetIdContent.setText(promptpayQueryData.getPromptpayId());
            ((TransferToBankAccountConfirmActivity) host).targetUserName.setText(promptpayQueryData.getReceiveUserName());
            ((TransferToBankAccountConfirmActivity) host).debitDateTime.setText(promptpayQueryData.getReceivedTime());
            ((TransferToBankAccountConfirmActivity) host).receivedDateTime.setText(promptpayQueryData.getReceivedTime());
            ((TransferToBankAccountConfirmActivity) host).succeedHoursTip.setText(R.string.transfer_confirm_real_time_transfer);

            // The dialog exists only once query data was present, and its completion is routed to
            // pwdListener.
            pwdDialog = new CashierPayDialog((Activity) host);
            pwdDialog.passwordCompleteListener = pwdListener;
        }
    }

    public PasswordCompleteListener pwdListener = new PasswordCompleteListener() {
        @Override
        public void onPasswordComplete(String pwd) {
            // 避免引用对象存在时对象shoppingId被修改
            String currentShoppingId = shoppingId;
            // The captured id is written into the request and also passed to the result callback,
            // so both refer to the same order.
            cashierRequest.shopping_id = currentShoppingId;
            cashierRequest.pwd = pwd;
            // These fixed values overwrite whatever the request carried for bank id, currency and
            // card number on every submission.
            cashierRequest.bank_db_id = "-1";
            cashierRequest.currency = "1";
            cashierRequest.card_no = "0";
            Analytics.cashierService().payWithDialog("TH", (Activity) host, cashierRequest, new BankTransferPayResultCallback(TransferToBankAccountConfirmActivityPresenter.this, currentShoppingId));

        }
    };

    /**
     * Clearing the input after dismissing means a reopened dialog starts with an empty password.
     */
    public void onPwdDialogCancel(DialogInterface dialogInterface, int i) {
        pwdDialog.dismiss();
        pwdDialog.clearPasswordInput();
    }

    /**
     * The password dialog is closed before the forgot-password verification screen is opened on
     * top.
     */
    public void onForgetPwdClick(DialogInterface dialogInterface, int which) {
        pwdDialog.dismiss();
        AppEvent.startActivity((Context) host, ForgetPwdVerifyActivity.class);
    }

    /**
     * The signature matches DialogInterface.OnClickListener, so it can be used directly as a
     * dialog button handler.
     */
    public void onConfirmTransfer(DialogInterface dialogInterface, int i) {

        // 开启loading
        showLoading(true);

        // Sends cashierRequest as it stands, without setting a password, and lets
        // ConfirmPayTokenCallback handle the outcome while the loading indicator is shown.
        Analytics.cashierService().payWithDialog("TH", (Activity) host, cashierRequest, new ConfirmPayTokenCallback(this));
    }
}
