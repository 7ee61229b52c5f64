/*
 * Observer for a mart order detail request, with its dialog passed to DialogObserver. A success
 * result is cast to MartOrderDetailEntity and given to the presenter's showDetail. Failures toast
 * the error message, and no-data errors go to StringUtils.showNoDataError.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.mart.MartOrderDetailActivity;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.mart.bean.MartOrderDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class MartOrderDetailCallback2 extends DialogObserver
{
    public final MartOrderDetailActivityPresenter presenter;

    public MartOrderDetailCallback2(final MartOrderDetailActivityPresenter presenter, final Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result) {
        // The result must be a MartOrderDetailEntity; any other type throws ClassCastException
        // here.
        final MartOrderDetailEntity martOrderDetailEntity = (MartOrderDetailEntity)result;
        MartOrderDetailActivityPresenter.showDetail(this.presenter, martOrderDetailEntity);
    }

    @Override
    public void onFail(final String errorCode, final String errorMsg) {
        // Only errorMsg becomes the toast text. The presenter's view must be a
        // MartOrderDetailActivity.
        Toast.makeText(((MartOrderDetailActivity)this.presenter.view).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(final BlueNoDataException t) {
        // Uses the same view cast as onFail, so the presenter's view must again be a
        // MartOrderDetailActivity. The short toast length is passed through.
        StringUtils.showNoDataError(t, ((MartOrderDetailActivity)this.presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
