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
    public final PayManager.PayResultCallback cashierHolder;
    public final PayResultEntity payResult;
    public final CashierPayDialog dialogView;
    public PasswordFreePayRunnable(PayManager.PayResultCallback payResultCallback, PayResultEntity payResult, CashierPayDialog dialogView) {
        this.cashierHolder = payResultCallback;
        this.payResult = payResult;
        this.dialogView = dialogView;
    }
    /**
     * Reports the pay result at once. When the result asks to offer password-free pay and carries
     * prompt data, it instead turns the open pay dialog into that prompt.
     */
    @Override
    public void run() {
        // Any value other than "1" (case-insensitive), or missing prompt data, skips the prompt.
        // The result goes to the pay callback and the manager is reset.
        if (!"1".equalsIgnoreCase(payResult.inquire_password_free_pay) || payResult.password_free_pay_show == null) {
            // The callback fires only when a callback and pay type info are both set, but reset
            // always runs.
            if (payResult != null && cashierHolder.payManager.payCallback != null && cashierHolder.payManager.payTypeInfo != null) {
                cashierHolder.payManager.payCallback.onResult(cashierHolder.payManager.payTypeInfo.shopping_id, JsonHelper.getGson().toJson(payResult));
            }
            cashierHolder.payManager.reset();
            return;
        }

        // A hidden or absent dialog returns without reporting the result or resetting the manager.
        if (dialogView == null || !dialogView.isShowing()) {
            return;
        }

        final PayResultEntity.FreePaymentShowData freePayTips = payResult.password_free_pay_show;

        // Handlers that the click listeners wired below call. The success path reports the result
        // and resets the manager.
        CashierPayDialog.PayDialogListener payDialogListener = new CashierPayDialog.PayDialogListener() {
            @Override
            public void onPaySuccess() {
                if (payResult != null && cashierHolder.payManager.payCallback != null && cashierHolder.payManager.payTypeInfo != null) {
                    cashierHolder.payManager.payCallback.onResult(cashierHolder.payManager.payTypeInfo.shopping_id, JsonHelper.getGson().toJson(payResult));
                }
                cashierHolder.payManager.reset();
            }

            @Override
            public void openPasswordFreePay() {
                // 去开通免密支付
                Analytics.getInstance().openPayDialog(cashierHolder.payManager.activityRef.get(), cashierHolder.payManager.cashierRequest.pwd, true, new ICashierService.CashierListener() {
                    @Override
                    public void onPasswordFreeResult(boolean result, boolean trusted) {
                        // Switch the prompt panel to the result panel. Retry and close stay
                        // visible only after a failed opening.
                        dialogView.passwordFreeLayout.setVisibility(View.VISIBLE);
                        dialogView.openPromptLayout.setVisibility(View.GONE);
                        dialogView.resultLayout.setVisibility(View.VISIBLE);
                        dialogView.resultIcon.setImageResource(result ? CashierDrawableIds.cashier_non_pwd_open_success
                                : CashierDrawableIds.cashier_non_pwd_open_failure);
                        TextView resultText = dialogView.resultText;
                        Context context = dialogView.context;
                        resultText.setText(result ? context.getResources().getString(CashierStringIds.cashier_pwd_free_open_success)
                                : context.getResources().getString(CashierStringIds.cashier_pwd_free_open_failure));
                        dialogView.retryView.setVisibility(result ? View.GONE : View.VISIBLE);
                        dialogView.closeView.setVisibility(result ? View.GONE : View.VISIBLE);
                        // 开通免密成功, 延迟一秒回调支付结果
                        if (result) {
                            cashierHolder.payManager.mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (payResult != null && cashierHolder.payManager.payCallback != null && cashierHolder.payManager.payTypeInfo != null) {
                                        cashierHolder.payManager.payCallback.onResult(cashierHolder.payManager.payTypeInfo.shopping_id, JsonHelper.getGson().toJson(payResult));
                                    }
                                    cashierHolder.payManager.reset();
                                }
                            }, 1000L);
                        }
                    }
                });
            }
        };

        // Show only the password-free prompt by hiding the result, pay, password and loading
        // panels.
        dialogView.passwordFreeLayout.setVisibility(View.VISIBLE);
        dialogView.openPromptLayout.setVisibility(View.VISIBLE);
        dialogView.resultLayout.setVisibility(View.GONE);
        dialogView.payLayout.setVisibility(View.GONE);
        dialogView.passwordLayout.setVisibility(View.GONE);
        dialogView.loadingLayout.setVisibility(View.GONE);
        // Close, confirm, retry and cancel all get listeners bound to this same dialog and handler
        // set.
        dialogView.closeView.setOnClickListener(new SecretPaymentClickListener(dialogView, payDialogListener));
        dialogView.titleText.setText(freePayTips.title);
        // The account line shows the user's own id, not a value from the pay result.
        dialogView.accountText.setText(UserConfig.getInstance().getUserBlueId());
        dialogView.payTypeText.setText(freePayTips.pay_type);
        dialogView.tipsText.setText(freePayTips.tips);
        dialogView.confirmButton.setText(freePayTips.confirm);
        dialogView.confirmButton.setOnClickListener(new SkipClickListener(dialogView, payDialogListener));
        dialogView.retryView.setOnClickListener(new PasswordFreeClickListener(dialogView, payDialogListener));
        dialogView.cancelView.setOnClickListener(new PasswordFreeConfirmClickListener(dialogView, payDialogListener));
    }
}
