/*
 * ApiCallback for a mart order detail request. The dialog goes to the superclass, a successful
 * result is shown through MartOrderDetailActivityPresenter.showDetail, and failures or empty data
 * are shown as short messages.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.mart.MartOrderDetailActivity;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.mart.bean.MartOrderDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class MartOrderDetailCallback extends ApiCallback {
    public final MartOrderDetailActivityPresenter presenter;

    public MartOrderDetailCallback(MartOrderDetailActivityPresenter martOrderDetailActivityPresenter, Dialog dialog) {
        super(dialog);
        this.presenter = martOrderDetailActivityPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a MartOrderDetailEntity, or the cast throws ClassCastException.
        MartOrderDetailEntity martOrderDetailEntity = (MartOrderDetailEntity) result;
        MartOrderDetailActivityPresenter.showDetail(this.presenter, martOrderDetailEntity);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        // presenter.view must be a MartOrderDetailActivity, since both error paths cast it to get
        // its application context.
        Toast.makeText(((MartOrderDetailActivity) presenter.view).getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showError(e, ((MartOrderDetailActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
