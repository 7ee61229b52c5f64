/*
 * Drives the password dialog and the pay-result screen for a top-up through the cashier service
 * callbacks. onEvent handles event codes: "200" shows success progress, then after 3000 ms opens
 * the result with status "0". "831" opens it at once with status "2". Any other code shows failure
 * progress and after 3000 ms opens it with status "1". onMessage routes known error codes to
 * specific dialogs or to KYC, sends a timeout straight to status "2", and sends unknown codes to a
 * delayed navigateToResult. onShow schedules a failure result, and onDismiss switches the dialog
 * to its network-error view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivityPresenter;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * 充值收银台回调
 */
public class RechargeCashierCallback implements ICashierService.DialogCallback {

    public final RechargeActivityPresenter presenter;
    public final String shoppingId;

    public RechargeCashierCallback(RechargeActivityPresenter presenter, String shoppingId) {
        this.presenter = presenter;
        this.shoppingId = shoppingId;
    }

    @Override
    public void onEvent(String eventType, Object optData) {
        // eventType must be non-null because equals is called on it.
        if (eventType.equals("200")) {

            // Progress value 1 is used only on this success path; each failure path in this class
            // sets 2.
            presenter.passwordDialog.setCircleProgress(1);
            // A null token removes every queued callback and message on the presenter's handler,
            // so an earlier delayed outcome does not also run.
            RechargeActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
            RechargeActivityPresenter.getHandler(presenter).postDelayed(() -> {
                presenter.passwordDialog.dismiss();
                HashMap<String, String> uiData = new HashMap<>();
                uiData.put("pay_result_status", "0");
                uiData.put("pay_result_content", ((RechargeActivity) presenter.view).getString(R.string.pay_result_topup_success_content));
                uiData.put("pay_result_payment_channel", "9");
                uiData.put("pay_result_shopping_id", shoppingId);
                // optData is serialized with Gson, so a null optData is stored as the JSON text
                // "null".
                uiData.put("pay_result_data", GsonHelper.getGson().toJson(optData));
                ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiData).navigation();
            }, 3000);
            return;

        } else if (eventType.equals("831")) {
            // Unlike the other outcomes, this one navigates at once with no delay, and the dialog
            // is dismissed after navigation starts.
            HashMap<String, String> uiData = StringUtils.newHashMap("pay_result_status", "2");
            uiData.put("pay_result_data", GsonHelper.getGson().toJson(optData));
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiData).navigation();
            presenter.passwordDialog.dismiss();
            return;
        }

        presenter.passwordDialog.setCircleProgress(2);
        RechargeActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
        RechargeActivityPresenter.getHandler(presenter).postDelayed(() -> {
            HashMap<String, String> uiData = StringUtils.newHashMap("pay_result_status", "1");
            String errorMsg = ((RechargeActivity) presenter.view).getString(R.string.BC524);
            uiData.put("pay_result_content", errorMsg);
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiData).navigation();
            presenter.passwordDialog.dismiss();
        }, 3000);
    }

    @Override
    public void onMessage(String msg, String sub_msg) {
        // msg must be non-null here because equals is called on it; the later branches compare
        // from the constant side.
        if (msg.equals(EnumStatus.INSUFFICIENT_BALANCE.code)) {
            presenter.passwordDialog.showPasswordPage();
            if (presenter.passwordDialog != null) {
                presenter.passwordDialog.dismiss();
            }
            // presenter.view must be a Context. The positive button hands the click to
            // onChooseTypeClick.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.about_title);
            builder.setMessage(R.string.pay_comp_go_to_choose_pay_type);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                presenter.onChooseTypeClick(dialog, which);
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.create();
        } else if (EnumStatus.MPI.code.equals(msg)) {
            presenter.passwordDialog.showPasswordPage();
            presenter.showSupplementDialog(presenter.selectedType.paytype_supplement);
        } else if (EnumStatus.NEED_KYC.code.equals(msg)) {//强制KYC验证
            presenter.passwordDialog.showPasswordPage();
            Analytics.getKycService().startKyc((Activity) presenter.view);
        } else if (EnumStatus.UNUSEFUL_CARD.code.equals(msg)) {
            presenter.passwordDialog.showPasswordPage();
            presenter.showAlertDialog(presenter.selectedType.paytype_supplement);
        } else if (EnumStatus.PWD_ENTER_TOO_MUCH.code.equals(msg)) {
            presenter.passwordDialog.showPasswordPage();
            RechargeActivityPresenter.showMessageDialog(presenter, sub_msg);
        } else if (EnumStatus.PWD_ERROR.code.equals(msg)) {
            presenter.passwordDialog.showPasswordPage();
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.common_warning);
            // The server's sub_msg is written directly into the dialog parameters as the message
            // text.
            builder.params.message = sub_msg;
            builder.setPositiveButton(R.string.pay_comp_pwd_reinput,
                    (dialog, which) -> presenter.onDismissDialogClick(dialog, which));
            builder.setNegativeButton(R.string.pay_comp_pwd_dialog_forget,
                    (dialog, which) -> presenter.onForgetPwdConfirm(dialog, which));
            builder.params.cancelable = true;
            builder.params.canceledOnTouchOutside = true;
            builder.create();
        } else if ("BC93008".equals(msg) || "BC93010".equals(msg)) {
            presenter.passwordDialog.showPasswordPage();
            WalletUtils.showDialCallDialog((Context) presenter.view, sub_msg);
        } else if ("BC93011".equals(msg) || "BC93012".equals(msg)) {//实名制
            presenter.passwordDialog.showPasswordPage();
            Analytics.getKycService().startKyc((Activity) presenter.view);
        } else if (EnumStatus.TIMEOUT.code.equals(msg)) {
            HashMap<String, String> uiData = StringUtils.newHashMap("pay_result_status", "2");
            String priceStr = "";
            // Worked example: with discount_price "90.00" and product_price "100.00" the result
            // shows "90.00"; with an empty discount it shows "100.00".
            if (TextUtils.isEmpty(presenter.cashierRequest.discount_price)) {
                priceStr = presenter.cashierRequest.product_price;
            } else {
                priceStr = presenter.cashierRequest.discount_price;
            }
            PayResultEntity resultEntity = new PayResultEntity();
            resultEntity.setPayPrice(priceStr);

            uiData.put("pay_result_data", GsonHelper.getGson().toJson(resultEntity));
            presenter.passwordDialog.dismiss();
            ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiData).navigation();
        } else {
            // Any unlisted code shows failure progress, then after 3000 ms dismisses the dialog
            // and passes sub_msg to navigateToResult.
            presenter.passwordDialog.setCircleProgress(2);
            RechargeActivityPresenter.getHandler(presenter).removeCallbacksAndMessages(null);
            RechargeActivityPresenter.getHandler(presenter).postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.passwordDialog.dismiss();
                    RechargeActivityPresenter.navigateToResult(presenter, sub_msg);
                }
            }, 3000);
        }

    }

    @Override
    public void onShow() {
        presenter.passwordDialog.setCircleProgress(2);
        // Schedules the BC524 failure result after 3000 ms; unlike onEvent, it does not clear the
        // handler queue first.
        RechargeActivityPresenter.getHandler(presenter).postDelayed(() -> {
            presenter.passwordDialog.dismiss();
            String errorMsg = ((RechargeActivity) presenter.view).getString(R.string.BC524);
            RechargeActivityPresenter.navigateToResult(presenter, errorMsg);
        }, 3000);
    }

    @Override
    public void onDismiss() {
        // Guarded because the dialog may already be null when the cashier dialog is dismissed.
        if (presenter.passwordDialog != null) {
            presenter.passwordDialog.showNetError();
        }
    }

}
