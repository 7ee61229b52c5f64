package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.main.topup.AisDataActivity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * The scene vouchers for the AIS data pack screen: the voucher bar is shown only when there is at
 * least one voucher, as on the prepaid screen.
 */
public class SceneVoucherListObserver extends DialogObserver<SceneVoucherEntity> {
    public final AisDataActivity activity;

    public SceneVoucherListObserver(AisDataActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(SceneVoucherEntity entity) {
        if (entity != null && entity.mSceneVoucherItemEntities != null && entity.mSceneVoucherItemEntities.size() > 0) {
            activity.voucherView.setVisibility(View.VISIBLE);
            activity.voucherView.setData(entity.getSceneVoucherItemEntities());
        } else {
            activity.voucherView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        activity.voucherView.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String code, String msg) {
        activity.voucherView.setVisibility(View.GONE);
    }
}
