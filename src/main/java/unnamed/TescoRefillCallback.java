/*
 * Extends DialogObserver, handing it the loading dialog, and keeps the presenter for the three
 * outcomes. Each outcome first calls hideLoadingState, so the loading state ends whether the
 * request succeeds, returns no data or fails.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.business.module.casher.tesco.CounterRefillPresenter;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillResultActivity;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterCodeResult;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Answer of the counter refill code request made after the payment password: the code and its
 * expiry time are shown on CounterRefillResultActivity; a failure goes through the presenter's
 * failure routing.
 */
public class TescoRefillCallback extends DialogObserver<CounterCodeResult> {

    public final CounterRefillPresenter presenter;

    public TescoRefillCallback(CounterRefillPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(CounterCodeResult result) {
        presenter.hideLoadingState();
        // The presenter's view is cast to Context to start the activity, which works only while
        // that view is a Context such as an activity.
        Context context = (Context) presenter.view;
        Intent intent = new Intent(context, CounterRefillResultActivity.class);
        intent.putExtra("code", result.getBarcode());
        intent.putExtra("etime", result.getExpireTime());
        context.startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.hideLoadingState();
        // The no-data case is routed like an ordinary failure, using the exception's own code and
        // message.
        CounterRefillPresenter.handleFailure(presenter, e.getErrorCode(), e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.hideLoadingState();
        CounterRefillPresenter.handleFailure(presenter, errorCode, errorMsg);
    }
}
