/*
 * On a pick, a type with a new bank_bd_id is bound to the presenter and a fresh payment code is
 * requested; every pick then closes the dialog.
 */
package unnamed;

import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;

public class PaymentTypeSelectListener implements UsefulTypeCallback {
    public final PaymentMainFragmentPresenter presenter;
    public final SelectPayTypeDialog callback;

    public PaymentTypeSelectListener(PaymentMainFragmentPresenter presenter, SelectPayTypeDialog callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onTypeChosen(UsefulType paymentType, int position) {
        // equals is called on the presenter's bankBdId, so that value must be non-null. A null
        // bank_bd_id on the chosen type counts as a change.
        if (!this.presenter.bankBdId.equals(paymentType.bank_bd_id)) {
            PaymentMainFragmentPresenter.bindPayType(this.presenter, paymentType);
            PaymentMainFragmentPresenter paymentMainFragmentPresenter = this.presenter;
            if (paymentMainFragmentPresenter == null) {
                throw null;
            }
            paymentMainFragmentPresenter.requestPaymentCode(Observable2.just(1));
        }
        this.callback.dismiss();
    }
}
