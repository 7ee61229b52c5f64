/*
 * Runs after a payment result. If the result does not ask to offer password-free payment, or has
 * no display data, the result is reported at once through the pay callback and the pay manager is
 * reset. Otherwise, provided the dialog is still showing, the dialog switches to the offer panel,
 * which is filled from the display data and the user id. Four click listeners share one
 * PayDialogListener. That listener reports the result and resets on onPaySuccess. Its
 * openPasswordFreePay runs the opening flow and shows that flow's success or failure.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.wallet.cashier.bean.PayResultEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

/**
 * 打开免密支付提醒
 */
public class PasswordFreePayRunnable implements Runnable {
    /**
     * Its payManager supplies the pay callback, payment type info, activity reference, cashier
     * request and main handler used below.
     */
    public final PayResultCallback cashierHolder;
    public final PayResultEntity payResult;
    public final CashierPayDialog dialogView;
    public PasswordFreePayRunnable(PayResultCallback payResultCallback, PayResultEntity payResult, CashierPayDialog dialogView) {
        this.cashierHolder = payResultCallback;
        this.payResult = payResult;
        this.dialogView = dialogView;
    }
    @Override
    public void run() {
        // The offer is shown only when inquire_password_free_pay equals "1", ignoring case, and
        // password_free_pay_show is present.
        if (!"1".equalsIgnoreCase(payResult.inquire_password_free_pay) || payResult.password_free_pay_show == null) {
            if (payResult != null && cashierHolder.payManager.payCallback != null && cashierHolder.payManager.payTypeInfo != null) {
                // The result is reported through onFailure with the shopping id and the whole
                // result serialized to JSON by Gson. This only happens when both the callback and
                // the type info exist.
                cashierHolder.payManager.payCallback.onFailure(cashierHolder.payManager.payTypeInfo.shopping_id, GsonHelper.getGson().toJson(payResult));
            }
            // reset runs whether or not the report could be sent.
            cashierHolder.payManager.reset();
            return;
        }

        // If the dialog is gone or hidden, this runnable reports nothing and does not reset.
        if (dialogView == null || !dialogView.isShowing()) {
            return;
        }

        final PayResultEntity.FreePaymentShowData freePayTips = payResult.password_free_pay_show;

        CashierPayDialog.PayDialogListener payDialogListener = new CashierPayDialog.PayDialogListener() {
            @Override
            public void onPaySuccess() {
                if (payResult != null && cashierHolder.payManager.payCallback != null && cashierHolder.payManager.payTypeInfo != null) {
                    cashierHolder.payManager.payCallback.onFailure(cashierHolder.payManager.payTypeInfo.shopping_id, GsonHelper.getGson().toJson(payResult));
                }
                cashierHolder.payManager.reset();
            }

            @Override
            public void openPasswordFreePay() {
                // 去开通免密支付
                Analytics.getInstance().openPayDialog(cashierHolder.payManager.activityRef.get(), cashierHolder.payManager.cashierRequest.pwd, true, new ICashierService.CashierListener() {
                    @Override
                    public void onPasswordFreeResult(boolean result, boolean trusted) {
                        // Shows the result panel and hides the offer panel. The icon and text show
                        // success or failure, and the open-again and cancel views appear only on
                        // failure.
                        dialogView.nonPwdPayLayout.setVisibility(View.VISIBLE);
                        dialogView.nonPwdPayOpenLayout.setVisibility(View.GONE);
                        dialogView.nonPwdPayResultLayout.setVisibility(View.VISIBLE);
                        dialogView.nonPwdOpenResultIcon.setImageResource(result ? CashierDrawableIds.cashier_non_pwd_open_success
                                : CashierDrawableIds.cashier_non_pwd_open_failure);
                        TextView resultText = dialogView.nonPwdOpenResultText;
                        Context context = dialogView.context;
                        resultText.setText(result ? context.getResources().getString(CashierStringIds.cashier_pwd_free_open_success)
                                : context.getResources().getString(CashierStringIds.cashier_pwd_free_open_failure));
                        dialogView.openAgainText.setVisibility(result ? View.GONE : View.VISIBLE);
                        dialogView.nonPwdCancelView.setVisibility(result ? View.GONE : View.VISIBLE);
                        // 开通免密成功, 延迟一秒回调支付结果
                        if (result) {
                            // On success, reporting waits 1000 ms on the main handler so the
                            // success panel stays visible. On failure, this callback reports
                            // nothing.
                            cashierHolder.payManager.mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (payResult != null && cashierHolder.payManager.payCallback != null && cashierHolder.payManager.payTypeInfo != null) {
                                        cashierHolder.payManager.payCallback.onFailure(cashierHolder.payManager.payTypeInfo.shopping_id, GsonHelper.getGson().toJson(payResult));
                                    }
                                    cashierHolder.payManager.reset();
                                }
                            }, 1000L);
                        }
                    }
                });
            }
        };

        // Switches to the offer panel: the password-free area and its offer part are shown, while
        // the result part, pay details, password entry and paying views are hidden.
        dialogView.nonPwdPayLayout.setVisibility(View.VISIBLE);
        dialogView.nonPwdPayOpenLayout.setVisibility(View.VISIBLE);
        dialogView.nonPwdPayResultLayout.setVisibility(View.GONE);
        dialogView.payDetailLayout.setVisibility(View.GONE);
        dialogView.passwordLayout.setVisibility(View.GONE);
        dialogView.payingLayout.setVisibility(View.GONE);
        // Skip, confirm (open), open-again and cancel all get listeners bound to this same dialog
        // and handler set.
        dialogView.nonPwdSkipView.setOnClickListener(new SkipClickListener(dialogView, payDialogListener));
        dialogView.nonPwdTitleText.setText(freePayTips.title);
        // The account line shows the user id from UserConfig, not a field of the display data.
        dialogView.nonPwdAccountNameText.setText(UserConfig.getInstance().getUserBlueId());
        dialogView.nonPwdPayTypeText.setText(freePayTips.pay_type);
        dialogView.nonPwdTipText.setText(freePayTips.tips);
        dialogView.nonPwdConfirmButton.setText(freePayTips.confirm);
        dialogView.nonPwdConfirmButton.setOnClickListener(new SecretPaymentClickListener(dialogView, payDialogListener));
        dialogView.openAgainText.setOnClickListener(new ReopenClickListener(dialogView, payDialogListener));
        dialogView.nonPwdCancelView.setOnClickListener(new PayResultSkipListener(dialogView, payDialogListener));
    }
}
