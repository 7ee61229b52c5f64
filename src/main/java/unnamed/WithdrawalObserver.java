/*
 * Handles the response to a password-confirmed withdrawal from the withdrawals screen. On success
 * the password dialog shows progress; three seconds later it closes and ARouter opens the
 * pay-result page with a map describing a successful withdrawal, the net amount after any fee, and
 * the shopping id. No data and failures return the dialog to password entry, and the error code
 * then picks a toast, the bank card screen or a confirm dialog. The presenter's view must be a
 * WithdrawalsActivity, because it is cast to that type for strings and navigation.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivityPresenter;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class WithdrawalObserver extends DialogObserver<ResponseBaseEntity>
{
    public final WithdrawalsActivityPresenter presenter;
    public final String shoppingId;
    public final String amount;

    public WithdrawalObserver(WithdrawalsActivityPresenter presenter,
                                                    Dialog dialog,
                                                    String shoppingId,
                                                    String amount)
    {
        super(dialog);
        this.presenter = presenter;
        this.shoppingId = shoppingId;
        this.amount = amount;
    }

    @Override
    public void onData(final ResponseBaseEntity response)
    {
        // Progress is set before the delay, so the dialog shows it for the 3000 ms before it
        // closes.
        presenter.pwdDialog.setCircleProgress(1);
        // Clearing every pending callback on the presenter's handler first means a repeated
        // success cannot queue a second navigation; only the latest posting runs.
        WithdrawalsActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
        WithdrawalsActivityPresenter.getHandler(presenter).postDelayed(() -> {
            presenter.pwdDialog.dismiss();

            final HashMap<String, Object> params = new HashMap<>();
            params.put("pay_result_status", "0");                                                  // 充值结果认为是成功的
            params.put("pay_result_content", ((WithdrawalsActivity) presenter.view).getString(R.string.pay_result_topup_success_content));// 提现成功的文案
            params.put("pay_result_payment_channel", "10");
            params.put("pay_result_shopping_id", shoppingId);
            PayResultEntity entity = new PayResultEntity();

            params.put("pay_result_skip_delivery", "1");

            // A fee counts only when it is non-empty and not the literal "0". The pay price then
            // comes from CommonUtils.subtractAmounts(amount, poundage) and the formatted fee is
            // added. A poundage of "0.00" is not equal to "0", so it still takes this branch.
            if (!TextUtils.isEmpty(presenter.selectedType.poundage) && !"0".equals(presenter.selectedType.poundage))
            {
                entity.setPayPrice(CommonUtils.subtractAmounts(amount, presenter.selectedType.poundage));
                params.put("pay_result_service_charge", CommonUtils.formatAmount(presenter.selectedType.poundage));
            }
            else
            {
                entity.setPayPrice(amount);
            }
            // The entity is serialized to JSON with the shared Gson and travels as a string next
            // to the flat entries.
            params.put("pay_result_data", GsonHelper.getGson().toJson(entity));

            // The whole map is sent as one Serializable extra named "ui"; HashMap meets that
            // requirement.
            ARouter.getInstance()
                    .build("/payresult/PayResultActivity")
                    .withSerializable("ui", params).navigation();
        }, 3000L);
    }

    @Override
    public void onNoNet(BlueNoNetException e)
    {
        // With no network the dialog switches to its network-error state instead of returning to
        // password entry.
        if (presenter.pwdDialog != null)
        {
            presenter.pwdDialog.showNetError();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e)
    {
        // No data returns to password entry and shows the exception's own message.
        presenter.pwdDialog.showPasswordPage();
        ToastUtils.showToast(e.getErrorMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String code, String msg)
    {
        // Every failure first returns the dialog to password entry, so the user can retry after
        // the toast or dialog. The code is dereferenced directly, so it must not be null.
        presenter.pwdDialog.showPasswordPage();
        if (code.equals("BC421"))
        {
            // BC421 and BC422 show msg the same way the default branch does.
            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        }
        else if (code.equals("BC422"))
        {
            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        }
        else if (code.equals("BC817"))
        {
            // This code opens the bank card module instead of showing msg.
            AppEvent.startActivity((WithdrawalsActivity) presenter.view, BankCardMainActivity.class);
        }
        else if (EnumStatus.PWD_ENTER_TOO_MUCH.code.equals(code))
        {
            // Too many wrong entries: a single-button dialog shows msg with an OK button and no
            // listener, so pressing it only closes the dialog; its cancel flags take whatever
            // defaults Params holds.
            Context context = (Context) presenter.view;
            ConfirmDialog.Params params = new ConfirmDialog.Params();
            params.context = context;
            params.message = msg;
            params.positiveText = context.getResources().getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog confirmDialog = new ConfirmDialog(params.context);
            confirmDialog.setCancelable(params.cancelable);
            confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(null);
            confirmDialog.setOnDismissListener(null);
            confirmDialog.params = params;
            confirmDialog.show();
        }
        else if (EnumStatus.PWD_ERROR.code.equals(code))                                                 // 密码错误重新输入
        {
            // Wrong password: a warning dialog offers re-entry through presenter.onPwdCancel or
            // password recovery through presenter.onForgetPwd.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.common_warning);
            builder.params.message = msg;
            builder.setPositiveButton(R.string.pay_comp_pwd_reinput,
                    (dialogInterface, which) -> presenter.onPwdCancel(dialogInterface, which));
            builder.setNegativeButton(R.string.pay_comp_pwd_dialog_forget,
                    (dialogInterface, which) -> presenter.onForgetPwd(dialogInterface, which));
            ConfirmDialog.Params params = builder.params;
            // Unlike the too-many-entries dialog, this one can be closed with back or an outside
            // tap.
            params.cancelable = true;
            params.canceledOnTouchOutside = true;
            builder.show();
        }
        else if (EnumStatus.WITHDRAWAL_TIME_LIMIT.code.equals(code))                                     // 已到提现次数上限
        {
            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        }
        else
        {
            // 其他错误直接提示
            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        }
    }
}
