/*
 * Closes the activity hosting the payment fragment once the observed request returns data; failure
 * and no-data results leave the screen open.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.payment.PaymentMainFragment;
import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class PaymentFinishCallback extends DialogObserver {
    public final PaymentMainFragmentPresenter presenter;

    public PaymentFinishCallback(PaymentMainFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    /**
     * Any result ends the activity, null included, because data is never read. presenter.view must
     * be a PaymentMainFragment still attached to an activity.
     */
    @Override
    public void onData(Object data) {
        ((PaymentMainFragment) presenter.view).getActivity().finish();
    }

    @Override
    public void onFail(String code, String errorMsg) {

    }

    @Override
    public void onNoData(BlueNoDataException exception) {

    }
}
