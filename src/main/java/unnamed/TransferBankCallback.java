/*
 * Routes the cashier dialog's outcomes for a bank-account transfer into updates on the presenter's
 * password dialog and, in most cases, a jump to the pay result screen through ARouter. onEvent
 * handles final results, onMessage maps error codes to feedback, onDismiss shows a network error,
 * and onShow schedules a failure result. The delayed paths share the presenter's handler and post
 * tasks that run 3000 ms later. Because of that shared handler, which tasks are still pending
 * depends on whether a branch cleared it first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivityPresenter;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class TransferBankCallback implements ICashierService.DialogCallback {

    public final TransferToBankAccountFromRecordActivityPresenter presenter;
    /**
     * Only the 200 branch of onEvent reads this, sending it as pay_result_shopping_id.
     */
    public final String shoppingId;

    public TransferBankCallback(TransferToBankAccountFromRecordActivityPresenter presenter, String shoppingId) {
        this.presenter = presenter;
        this.shoppingId = shoppingId;
    }

    @Override
    public void onEvent(String status, Object value) {
        // status is the receiver of equals, so a null status throws NullPointerException here.
        if (status.equals("200")) {
            // Progress 1 belongs to the 200 path; the failure paths set 2.
            this.presenter.pwdDialog.setCircleProgress(1);
            // Clears every pending callback and message on the shared handler, so a task queued by
            // an earlier outcome cannot also navigate.
            TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).removeCallbacksAndMessages(null);
            TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).postDelayed(new Runnable() {
                @Override
                public void run() {
                    TransferBankCallback.this.presenter.pwdDialog.dismiss();
                    HashMap hashMap = new HashMap();
                    // The status values in this class are 0 for the 200 path, 1 for the onEvent
                    // failure path, and 2 for 831 and timeout.
                    hashMap.put("pay_result_status", "0");
                    hashMap.put("pay_result_content", ((TransferToBankAccountFromRecordActivity) TransferBankCallback.this.presenter.view).getString(R.string.pay_result_topup_success_content));
                    hashMap.put("pay_result_payment_channel", "11");
                    hashMap.put("pay_result_shopping_id", shoppingId);
                    // Gson writes a null value as the text "null".
                    hashMap.put("pay_result_data", GsonHelper.getGson().toJson(value));
                    // The whole HashMap travels as one Serializable extra under the key ui.
                    ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", hashMap).navigation();
                }
            }, 3000);
        } else if (status.equals("831")) {
            // Unlike the other onEvent outcomes, 831 navigates at once with no progress change or
            // delay, then dismisses the dialog.
            HashMap hashMap = StringUtils.mapOf("pay_result_status", "2");
            hashMap.put("pay_result_data", GsonHelper.getGson().toJson(value));
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", hashMap).navigation();
            this.presenter.pwdDialog.dismiss();
        } else {
            // Any status other than 200 or 831 sets progress 2. After 3000 ms it navigates with
            // status 1 and the BC524 string as content.
            this.presenter.pwdDialog.setCircleProgress(2);
            TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).removeCallbacksAndMessages(null);
            TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).postDelayed(new Runnable() {
                @Override
                public void run() {
                    HashMap resultMap = StringUtils.mapOf("pay_result_status", "1");
                    resultMap.put("pay_result_content", ((TransferToBankAccountFromRecordActivity) TransferBankCallback.this.presenter.view).getString(R.string.BC524));
                    ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", resultMap).navigation();
                    // This task dismisses after navigating, the reverse of the order in the 200
                    // task.
                    TransferBankCallback.this.presenter.pwdDialog.dismiss();
                }
            }, 3000);
        }
    }

    @Override
    public void onDismiss() {
        // showNetError runs only when the presenter still holds a pwdDialog.
        CashierPayDialog cashierPayDialog = this.presenter.pwdDialog;
        if (cashierPayDialog != null) {
            cashierPayDialog.showNetError();
        }
    }

    @Override
    public void onMessage(String status, String message) {
        // Every branch except timeout and the final fallback first returns the dialog to its
        // password page, then gives its own feedback.
        if (status.equals(EnumStatus.INSUFFICIENT_BALANCE.code)) {
            this.presenter.pwdDialog.showPasswordPage();
            SafeDialog cashierPayDialog = this.presenter.pwdDialog;
            if (cashierPayDialog != null) {
                cashierPayDialog.dismiss();
            }
            // The BC601 toast is shown after the dialog is dismissed.
            StringUtils.showToast(R.string.BC601, Toast.LENGTH_SHORT);
        } else if (EnumStatus.MPI.code.equals(status)) {
            this.presenter.pwdDialog.showPasswordPage();
            TransferToBankAccountFromRecordActivityPresenter recordPresenter = this.presenter;
            Context context = (Context) recordPresenter.view;
            // The AlertParams is filled field by field and handed to the ConfirmDialog through its
            // params field, after the cancel flags are copied from it.
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = context;
            alertParams.message = message;
            // OK forwards to the presenter's onPwdVerify. Cancel is shown with a null listener.
            DialogInterface.OnClickListener positiveListener = (dialog, which) -> recordPresenter.onPwdVerify(dialog, which);
            alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
            alertParams.positiveListener = positiveListener;
            alertParams.negativeText = alertParams.context.getResources().getString(R.string.cancel);
            alertParams.negativeListener = null;
            ConfirmDialog confirmDialog = new ConfirmDialog(alertParams.context, null);
            // These flags come from the params' defaults, because this branch never sets
            // cancelable or canceledOnTouchOutside.
            confirmDialog.setCancelable(alertParams.cancelable);
            confirmDialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(null);
            confirmDialog.setOnDismissListener(null);
            confirmDialog.params = alertParams;
            confirmDialog.show();
        } else if (EnumStatus.NEED_KYC.code.equals(status)) {
            this.presenter.pwdDialog.showPasswordPage();
            BasePresenter basePresenter = this.presenter;
            if (basePresenter != null) {
                // Casts the view to Activity to start KYC through Analytics, so a view that is not
                // an Activity fails here.
                Analytics.getInstance().startKyc((Activity) basePresenter.view);
            } else {
                // throw null raises a NullPointerException when the presenter is null.
                throw null;
            }
        } else if (EnumStatus.UNUSEFUL_CARD.code.equals(status)) {
            // The unuseful-card branch and the too-many-passwords branch below build the same
            // one-button dialog: OK with a null listener and no negative button.
            this.presenter.pwdDialog.showPasswordPage();
            Context dialogContext = (Context) this.presenter.view;
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = dialogContext;
            alertParams.message = message;
            alertParams.positiveText = dialogContext.getResources().getString(R.string.ok);
            alertParams.positiveListener = null;
            ConfirmDialog confirmDialog = new ConfirmDialog(alertParams.context, null);
            confirmDialog.setCancelable(alertParams.cancelable);
            confirmDialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(null);
            confirmDialog.setOnDismissListener(null);
            confirmDialog.params = alertParams;
            confirmDialog.show();
        } else if (EnumStatus.PWD_ENTER_TOO_MUCH.code.equals(status)) {
            this.presenter.pwdDialog.showPasswordPage();
            Context dialogContext = (Context) this.presenter.view;
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = dialogContext;
            alertParams.message = message;
            alertParams.positiveText = dialogContext.getResources().getString(R.string.ok);
            alertParams.positiveListener = null;
            ConfirmDialog confirmDialog = new ConfirmDialog(alertParams.context, null);
            confirmDialog.setCancelable(alertParams.cancelable);
            confirmDialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(null);
            confirmDialog.setOnDismissListener(null);
            confirmDialog.params = alertParams;
            confirmDialog.show();
        } else if (EnumStatus.PWD_ERROR.code.equals(status)) {
            this.presenter.pwdDialog.showPasswordPage();
            TransferToBankAccountFromRecordActivityPresenter pwdPresenter = this.presenter;
            Context context = (Context) pwdPresenter.view;
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = context;
            alertParams.message = message;
            DialogInterface.OnClickListener reinputListener = (dialog, which) -> pwdPresenter.onPwdDialogCancel(dialog, which);
            alertParams.positiveText = alertParams.context.getResources().getString(R.string.pay_comp_pwd_reinput);
            alertParams.positiveListener = reinputListener;
            DialogInterface.OnClickListener forgetListener = (dialog, which) -> pwdPresenter.onForgetPwdClick(dialog, which);
            alertParams.negativeText = alertParams.context.getResources().getString(R.string.pay_comp_pwd_dialog_forget);
            alertParams.negativeListener = forgetListener;
            // This is the only dialog here that sets cancelable and canceledOnTouchOutside to true
            // explicitly; the others keep the params' defaults.
            alertParams.cancelable = true;
            alertParams.canceledOnTouchOutside = true;
            ConfirmDialog confirmDialog = new ConfirmDialog(alertParams.context, null);
            confirmDialog.setCancelable(alertParams.cancelable);
            confirmDialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(null);
            confirmDialog.setOnDismissListener(null);
            confirmDialog.params = alertParams;
            confirmDialog.show();
        } else if ("BC93008".equals(status) || "BC93010".equals(status)) {
            this.presenter.pwdDialog.showPasswordPage();
            // These two codes only show the server message through WalletUtils; no result page
            // opens.
            WalletUtils.showMessage((Context) this.presenter.view, message);
        } else if ("BC93011".equals(status) || "BC93012".equals(status)) {
            this.presenter.pwdDialog.showPasswordPage();
            // BC93011 and BC93012 take the same KYC route as NEED_KYC.
            BasePresenter basePresenter = this.presenter;
            if (basePresenter != null) {
                Analytics.getInstance().startKyc((Activity) basePresenter.view);
            } else {
                throw null;
            }
        } else if (EnumStatus.TIMEOUT.code.equals(status)) {
            HashMap resultMap = StringUtils.mapOf("pay_result_status", "2");
            // TextUtils.isEmpty is true for null or empty text, so the price falls back to
            // product_price. For example, a discount_price of "" with a product_price of "100"
            // reports "100".
            String payPrice = TextUtils.isEmpty(this.presenter.cashierRequest.discount_price) ? this.presenter.cashierRequest.product_price : this.presenter.cashierRequest.discount_price;
            PayResultEntity payResultEntity = new PayResultEntity();
            payResultEntity.setPayPrice(payPrice);
            // Unlike the onEvent paths, the result data here is built locally from the request
            // price rather than taken from a server value.
            resultMap.put("pay_result_data", GsonHelper.getGson().toJson(payResultEntity));
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", resultMap).navigation();
            // Navigation happens first and the dialog is dismissed afterwards, with no delay or
            // progress change.
            this.presenter.pwdDialog.dismiss();
        } else {
            // Any unlisted code sets progress 2. After 3000 ms it dismisses the dialog and passes
            // the server message straight to navigateToPayResult.
            this.presenter.pwdDialog.setCircleProgress(2);
            TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).removeCallbacksAndMessages(null);
            TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).postDelayed(new Runnable() {
                @Override
                public void run() {
                    TransferBankCallback.this.presenter.pwdDialog.dismiss();
                    TransferToBankAccountFromRecordActivityPresenter.navigateToPayResult(TransferBankCallback.this.presenter, message);
                }
            }, 3000);
        }
    }


    @Override
    public void onShow() {
        // Unlike onEvent and the onMessage fallback, this does not clear the handler first, so
        // tasks queued earlier stay pending alongside this one.
        this.presenter.pwdDialog.setCircleProgress(2);
        TransferToBankAccountFromRecordActivityPresenter.getHandler(this.presenter).postDelayed(new Runnable() {
            @Override
            public void run() {
                TransferBankCallback.this.presenter.pwdDialog.dismiss();
                TransferToBankAccountFromRecordActivityPresenter transferToBankAccountFromRecordActivityPresenter = TransferBankCallback.this.presenter;
                // The view is cast to the activity to read the BC524 string, the same content the
                // onEvent failure path shows.
                TransferToBankAccountFromRecordActivityPresenter.navigateToPayResult(transferToBankAccountFromRecordActivityPresenter, ((TransferToBankAccountFromRecordActivity) transferToBankAccountFromRecordActivityPresenter.view).getString(R.string.BC524));
            }
        }, 3000);
    }
}
