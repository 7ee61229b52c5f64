/*
 * Reacts to the outcome of an order-cancel request by showing a short toast, using the presenter's
 * view cast to SkootarOrderDetailActivity for its application context. A success shows the
 * cancel-success string; no data and a server failure both show the cancel-failed string. The
 * dialog passed in goes to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class CancelOrderCallback extends DialogObserver {
    public final SkootarOrderDetailActivityPresenter presenter;

    public CancelOrderCallback(SkootarOrderDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onNoNet(BlueNoNetException noNetException) {
    }

    @Override
    public void onData(Object ret) {
        // The cast throws ClassCastException if the response is not a ResponseBaseEntity.
        ResponseBaseEntity result = (ResponseBaseEntity) ret;
        Toast.makeText(((SkootarOrderDetailActivity) presenter.view).getApplicationContext(), R.string.sf_cancel_order_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
        Toast.makeText(((SkootarOrderDetailActivity) presenter.view).getApplicationContext(), R.string.sf_cancel_order_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(((SkootarOrderDetailActivity) presenter.view).getApplicationContext(), R.string.sf_cancel_order_failed, Toast.LENGTH_SHORT).show();
    }
}
