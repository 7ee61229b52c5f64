/*
 * Fills the recharge screen's payment-type list once the payment-mode request returns. The
 * result's useful entries are wrapped as list items and shown through a new adapter on the
 * activity's brand recycler. Errors and completion are only logged.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivityPresenter;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterModeResult;

import java.util.List;

public class RechargeModeObserver implements Observer2 {
    public final RechargeActivityPresenter presenter;

    public RechargeModeObserver(RechargeActivityPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        BlueLog.debug("", new Object[0]);
    }

    @Override
    public void onError(Throwable e) {
        BlueLog.debug("", e);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object data) {
        CounterModeResult counterModeResult = (CounterModeResult) data;

        BlueLog.debug("counterModeResult=" + counterModeResult, new Object[0]);

        List wrapVs = ListItem.wrapAll(counterModeResult.getUsefulData(), 1);

        // PayTypeAdapter is an inner class, so it must be created on the presenter instance. The
        // presenter's view must be a RechargeActivity for the cast below.
        RechargeActivityPresenter.PayTypeAdapter payTypeAdapter = this.presenter.new PayTypeAdapter(wrapVs);
        // The adapter handles its own row clicks.
        payTypeAdapter.itemClickListener = payTypeAdapter;
        ((RechargeActivity) this.presenter.view).brandRecycler.setAdapter(payTypeAdapter);
    }
}
