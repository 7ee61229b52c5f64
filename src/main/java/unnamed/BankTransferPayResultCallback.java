/*
 * Handles the outcome callbacks the cashier service sends while the transfer-to-bank-account
 * password dialog is open. onMessage branches on a status code. Most known codes return the dialog
 * to its password page and then show a tip dialog, start KYC or open a dial-call dialog. TIMEOUT
 * and any unmatched code lead to the pay-result page. onEvent reports the final pay event, onShow
 * schedules a fallback failure result, and onDismiss shows a network error. All delayed work runs
 * through the presenter's shared Handler, so clearing it drops any navigation another callback had
 * already posted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import android.widget.Toast;
import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountConfirmActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountConfirmActivityPresenter;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class BankTransferPayResultCallback implements ICashierService.DialogCallback {
    /**
     * Supplies the password dialog, the view (cast here to Context, Activity or the confirm
     * activity), the Handler and the cashier request. The view must really be that activity, or
     * the casts throw ClassCastException.
     */
    public final TransferToBankAccountConfirmActivityPresenter presenter;
    /**
     * Read only by the success branch of onEvent, where it becomes pay_result_shopping_id.
     */
    public final String shoppingId;

    public BankTransferPayResultCallback(TransferToBankAccountConfirmActivityPresenter presenter, String shoppingId) {
        this.presenter = presenter;
        this.shoppingId = shoppingId;
    }

    @Override
    public void onMessage(String code, String message) {
        // code must be non-null here because equals is called on it; the later branches call
        // equals on the constant instead.
        if (code.equals(EnumStatus.INSUFFICIENT_BALANCE.code)) {
            presenter.pwdDialog.showPasswordPage();
            if (presenter.pwdDialog != null) {
                presenter.pwdDialog.dismiss();
            }
            StringUtils.showToast(R.string.BC601, Toast.LENGTH_SHORT);
        } else if (EnumStatus.MPI.code.equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            Context context = (Context) presenter.view;
            // The tip dialog is assembled by hand. Its cancel flags are read from the builder
            // before show, so only the PWD_ERROR branch, which sets both to true, differs from the
            // builder defaults.
            ConfirmDialog.Params builder = new ConfirmDialog.Params(null);
            builder.context = context;
            builder.message = message;
            builder.positiveText = builder.context.getResources().getString(R.string.ok);
            // OK confirms the transfer again through the presenter with the clicked dialog and
            // button.
            builder.positiveListener = (dialog, which) -> presenter.onConfirmTransfer(dialog, which);
            builder.negativeText = builder.context.getResources().getString(R.string.cancel);
            builder.negativeListener = null;
            ConfirmDialog tipDialog = new ConfirmDialog(builder.context, null);
            tipDialog.setCancelable(builder.cancelable);
            tipDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            tipDialog.setOnCancelListener(null);
            tipDialog.setOnDismissListener(null);
            // The Params are attached only after the cancel flags were copied from them, so
            // changing builder.cancelable after this line would not reach the setters above.
            tipDialog.builder = builder;
            tipDialog.show();
        } else if (EnumStatus.NEED_KYC.code.equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            Analytics.getKycService().startKyc((Activity) presenter.view);
        } else if (EnumStatus.UNUSEFUL_CARD.code.equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            Context context = (Context) presenter.view;
            ConfirmDialog.Params builder = new ConfirmDialog.Params(null);
            builder.context = context;
            builder.message = message;
            builder.positiveText = context.getResources().getString(R.string.ok);
            builder.positiveListener = null;
            ConfirmDialog tipDialog = new ConfirmDialog(builder.context, null);
            tipDialog.setCancelable(builder.cancelable);
            tipDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            tipDialog.setOnCancelListener(null);
            tipDialog.setOnDismissListener(null);
            tipDialog.builder = builder;
            tipDialog.show();
        } else if (EnumStatus.PWD_ENTER_TOO_MUCH.code.equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            Context context = (Context) presenter.view;
            ConfirmDialog.Params builder = new ConfirmDialog.Params(null);
            builder.context = context;
            builder.message = message;
            builder.positiveText = context.getResources().getString(R.string.ok);
            builder.positiveListener = null;
            ConfirmDialog tipDialog = new ConfirmDialog(builder.context, null);
            tipDialog.setCancelable(builder.cancelable);
            tipDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            tipDialog.setOnCancelListener(null);
            tipDialog.setOnDismissListener(null);
            tipDialog.builder = builder;
            tipDialog.show();
        } else if (EnumStatus.PWD_ERROR.code.equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            Context context = (Context) presenter.view;
            ConfirmDialog.Params builder = new ConfirmDialog.Params(null);
            builder.context = context;
            builder.message = message;
            builder.positiveText = builder.context.getResources().getString(R.string.pay_comp_pwd_reinput);
            // Re-input goes to onPwdDialogCancel and the forget button to onForgetPwdClick, so
            // both choices are handled by the presenter.
            builder.positiveListener = (dialog, which) -> presenter.onPwdDialogCancel(dialog, which);
            builder.negativeText = builder.context.getResources().getString(R.string.pay_comp_pwd_dialog_forget);
            builder.negativeListener = (dialog, which) -> presenter.onForgetPwdClick(dialog, which);
            // Only this tip can be closed with back or by tapping outside.
            builder.cancelable = true;
            builder.canceledOnTouchOutside = true;
            ConfirmDialog tipDialog = new ConfirmDialog(builder.context, null);
            tipDialog.setCancelable(builder.cancelable);
            tipDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            tipDialog.setOnCancelListener(null);
            tipDialog.setOnDismissListener(null);
            tipDialog.builder = builder;
            tipDialog.show();
        } else if ("BC93008".equals(code) || "BC93010".equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            WalletUtils.showDialCallDialog((Context) presenter.view, message);
        } else if ("BC93011".equals(code) || "BC93012".equals(code)) {
            presenter.pwdDialog.showPasswordPage();
            Analytics.getKycService().startKyc((Activity) presenter.view);
        } else if (EnumStatus.TIMEOUT.code.equals(code)) {
            HashMap<String, String> uiMap = StringUtils.newMap("pay_result_status", "2");
            // The discount price wins whenever it is non-empty, e.g. discount "90.00" and product
            // "100.00" give "90.00", while discount null or "" with product "100.00" gives
            // "100.00".
            String finalAmount = TextUtils.isEmpty(presenter.cashierRequest.discount_price) ? presenter.cashierRequest.product_price : presenter.cashierRequest.discount_price;
            PayResultEntity entity = new PayResultEntity();
            entity.setPayPrice(finalAmount);
            uiMap.put("pay_result_data", GsonHelper.getGson().toJson(entity));
            // Unlike the fallback branches, this one dismisses and navigates at once without a
            // delay and leaves pending Handler posts in place.
            presenter.pwdDialog.dismiss();
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiMap).navigation();
        } else {
            // Any other code is treated as a failure, and the server message becomes the result
            // text after the 3000 ms animation.
            presenter.pwdDialog.setCircleProgress(2);
            // Clears any earlier scheduled navigation, such as the one posted by onShow, so only
            // this one opens the result page.
            TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
            TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.pwdDialog.dismiss();
                    TransferToBankAccountConfirmActivityPresenter.navigateToPayResult(presenter, message);
                }
            }, 3000L);
        }
    }

    @Override
    public void onShow() {
        presenter.pwdDialog.setCircleProgress(2);
        // This post does not clear the Handler first, so it is cancelled if the onMessage fallback
        // or the success or failure branch of onEvent runs within 3000 ms.
        TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.pwdDialog.dismiss();
                TransferToBankAccountConfirmActivityPresenter.navigateToPayResult(presenter, ((TransferToBankAccountConfirmActivity) presenter.view).getString(R.string.BC524));
            }
        }, 3000L);
    }

    @Override
    public void onEvent(String event, Object data) {
        // event must be non-null because equals is called on it.
        if (event.equals("200")) {
            // Payment succeeded: show the success result page after the progress animation
            presenter.pwdDialog.setCircleProgress(1);
            // Drops a pending fallback from onShow so the failure page cannot replace the success
            // page.
            TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
            TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).postDelayed(() -> {
                presenter.pwdDialog.dismiss();
                HashMap<String, String> uiMap = new HashMap<>();
                uiMap.put("pay_result_status", "0");
                uiMap.put("pay_result_content", ((TransferToBankAccountConfirmActivity) presenter.view).getString(R.string.pay_result_topup_success_content));
                uiMap.put("pay_result_payment_channel", "29");
                uiMap.put("pay_result_shopping_id", shoppingId);
                // The event payload is serialized whole with Gson into pay_result_data.
                uiMap.put("pay_result_data", GsonHelper.getGson().toJson(data));
                ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiMap).navigation();
            }, 3000L);
        } else if (event.equals("831")) {
            // Payment still pending: show the in-progress result page
            HashMap<String, String> uiMap = StringUtils.newMap("pay_result_status", "2");
            uiMap.put("pay_result_data", GsonHelper.getGson().toJson(data));
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiMap).navigation();
            presenter.pwdDialog.dismiss();
        } else {
            // Any event other than "200" and "831" shows the generic BC524 failure text after the
            // delay.
            presenter.pwdDialog.setCircleProgress(2);
            TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
            TransferToBankAccountConfirmActivityPresenter.getHandler(presenter).postDelayed(() -> {
                HashMap<String, String> uiMap = StringUtils.newMap("pay_result_status", "1");
                uiMap.put("pay_result_content", ((TransferToBankAccountConfirmActivity) presenter.view).getString(R.string.BC524));
                ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiMap).navigation();
                presenter.pwdDialog.dismiss();
            }, 3000L);
        }
    }

    @Override
    public void onDismiss() {
        // Reads the field once and checks it for null before showing the network error.
        CashierPayDialog dialog = presenter.pwdDialog;
        if (dialog != null) {
            dialog.showNetError();
        }
    }
}
