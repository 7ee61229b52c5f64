package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.payment.PaymentMainActivityPresenter;

import com.google.gson.JsonObject;

/**
 * Answer of the payment-info query made after a passed KYC check: the payment code page is shown
 * once the user's payment info is there; a failure shows its message and leaves the screen as it is.
 */
public class PaymentInfoCallback extends DialogObserver<JsonObject> {

    public final PaymentMainActivityPresenter presenter;

    public PaymentInfoCallback(PaymentMainActivityPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(JsonObject data) {
        presenter.setLoading(false);
        PaymentMainActivityPresenter.showPaymentFragment(presenter);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.setLoading(false);
        ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }
}
