/*
 * Handles the order response for PayManager.requestPay. Status "200" shows the success progress
 * and runs PasswordFreePayRunnable 2 s later. "831" opens the result page with status "2" and
 * resets at once. Any other status shows the failure progress and runs PayResultNotifier 3 s
 * later. Both delayed tasks go through the manager's mainHandler after its queue is cleared, so
 * reset cancels them. Missing data and failure codes are passed to onPayFailed and handlePayError.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.cashier.bean.PayResultEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class PayResultCallback extends ApiCallback<PayResultEntity> {
    public final PayManager payManager;

    public PayResultCallback(PayManager payManager, Dialog dialog) {
        super(dialog);
        this.payManager = payManager;
    }

    @Override
    public void onData(PayResultEntity data) {
        final PayResultEntity entity = data;
        final CashierPayDialog dialog = payManager.getPayDialog();

        // A null entity is ignored, which leaves the dialog in its current state.
        if (entity != null) {
            if ("200".equals(entity.pay_status)) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.setCircleProgress(1);
                }
                payManager.mainHandler.removeCallbacksAndMessages(null);
                payManager.mainHandler.postDelayed(new PasswordFreePayRunnable(this, entity, dialog), 2000L);
            } else if ("831".equals(entity.pay_status)) {
                HashMap<String, String> params = StringUtils.mapOf("pay_result_status", "2");
                params.put("pay_result_data", GsonHelper.getGson().toJson(entity));
                ARouter.getInstance().build("/payresult/PayResultActivity")
                        .withSerializable("ui", params)
                        .navigation();
                payManager.reset();
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.setCircleProgress(2);
                }
                payManager.mainHandler.removeCallbacksAndMessages(null);
                payManager.mainHandler.postDelayed(new PayResultNotifier(this, entity), 3000L);
            }
        }
    }

    @Override
    public void onNoNet(BlueNoNetException exception) {
        CashierPayDialog dialog = payManager.getPayDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.showNetError();
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        payManager.onPayFailed("BC524", AppContext.getAppContext().getString(StringResources.BC524));
    }

    @Override
    public void onFail(String code, String message) {
        PayManager.handlePayError(payManager, code, message);
    }
}
