package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;
import asia.bluepay.client.business.module.payment.bean.PaymentPayStatusEntity;

/**
 * Watches the status poll of one payment code; once the shop charged it, paid or failed, the pay
 * result page opens.
 */
public class PayStatusObserver extends DialogObserver<PaymentPayStatusEntity> {
    public final PaymentMainFragmentPresenter presenter;
    public final String paymentCode;

    public PayStatusObserver(PaymentMainFragmentPresenter presenter, Dialog dialog, String paymentCode) {
        super(dialog);
        this.presenter = presenter;
        this.paymentCode = paymentCode;
    }

    @Override
    public void onData(PaymentPayStatusEntity entity) {
        PaymentPayStatusEntity.PaymentPayStatusData data = entity == null ? null : entity.getData();
        if (data != null && (data.isSuccessed() || data.isFailed())) {
            presenter.navigateToPayResult(data.payStatus, paymentCode, data.shopId, data.payTotal, data.actualTotal);
        }
    }
}
