/*
 * Handles the outcome of an AApay payment request on the contact-choosing screen through the
 * presenter's dialog helper and handler. Success sets the progress circle to state 1, then after a
 * short delay posts a payment-success event, opens the result screen with the amount and chosen
 * contacts, and closes the activity. Missing data shows the error, then after a longer delay opens
 * the result page with status "1". Failures branch on the status code, and a lost connection shows
 * the dialog's network-error view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * AApay支付结果回调/付款
 */
public class AApayResultCallback extends DialogObserver {
    public final AApayChoosePersonActivityPresenter presenter;
    public final String payPrice;
    public final String resultRoute;

    public AApayResultCallback(AApayChoosePersonActivityPresenter presenter, Dialog dialog, String payPrice, String resultRoute) {
        super(dialog);
        this.presenter = presenter;
        this.payPrice = payPrice;
        this.resultRoute = resultRoute;
    }

    @Override
    public void onData(Object data) {
        ResponseBaseEntity entity = (ResponseBaseEntity) data;
        presenter.dialogHelper.setCircleProgress(1);
        // Clearing the handler first drops any delayed step still queued from an earlier response,
        // so only this one runs.
        presenter.getHandler().removeCallbacksAndMessages(null);
        // The 300 ms delay keeps the finished progress state on screen before the dialog is
        // dismissed and the activity finishes.
        presenter.getHandler().postDelayed(() -> {
            EventBus.getDefault().post(new PaySuccessEvent());
            WalletUtils.openAApayResult((Context) presenter.view, resultRoute, presenter.formattedAmount, presenter.getSelectedContacts());
            presenter.dialogHelper.dismiss();
            ((AApayChoosePersonActivity)presenter.view).finish();
        }, 300L);
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        StringUtils.showError(exception, ((AApayChoosePersonActivity)presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
        presenter.dialogHelper.setCircleProgress(2);
        presenter.getHandler().removeCallbacksAndMessages(null);
        // Here the error state stays visible for 3000 ms before the result page replaces the
        // screen.
        presenter.getHandler().postDelayed(() -> {
            presenter.dialogHelper.dismiss();
            String content = ((AApayChoosePersonActivity)presenter.view).getResources().getString(R.string.BC524);
            StringUtils.navigate("/payresult/PayResultActivity", "ui",
                    StringUtils.mapOf("pay_result_status", "1", "pay_result_content", content));
            ((AApayChoosePersonActivity)presenter.view).finish();
        }, 3000L);
    }

    @Override
    public void onFail(String code, String msg) {
        // A timeout opens the result page with status "2" and the pay price serialized to JSON
        // under "pay_result_data", without a result content string.
        if (EnumStatus.TIMEOUT.code.equals(code)) {
            HashMap<String, String> map = StringUtils.hashMapOf("pay_result_status", "2");

            PayResultEntity payResultEntity = new PayResultEntity();
            payResultEntity.setPayPrice(payPrice);
            map.put("pay_result_data", GsonHelper.getGson().toJson(payResultEntity));
            StringUtils.navigateWith(ARouter.getInstance(), "/payresult/PayResultActivity", "ui", map);
            presenter.dialogHelper.dismiss();
        } else if (EnumStatus.PWD_NO_SET.code.equals(code)) {
            // Password not set: the dialog goes back to its password page, and a confirmation is
            // built whose OK opens the password-setup route and whose cancel has no action.
            presenter.dialogHelper.showPasswordPage();
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.Pwd_set);
            builder.setMessage(R.string.Pwd_msg);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> StringUtils.openPath("/login/PwdSet"));
            builder.setNegativeButton(R.string.cancel, null);
            builder.create();
        } else {
            // Any other code returns to the password page; the server message is toasted only when
            // it is non-empty.
            presenter.dialogHelper.showPasswordPage();
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(((AApayChoosePersonActivity)presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        if (presenter.dialogHelper != null) {
            presenter.dialogHelper.showNetError();
        }
    }
}
