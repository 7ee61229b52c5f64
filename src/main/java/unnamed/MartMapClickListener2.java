/*
 * Opens MartMapActivity for one order's entity when the bound view is clicked. It passes latitude,
 * longitude, device id and address as intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.mart.MartMapActivity;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivity;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.mart.bean.MartOrderDetailEntity;

public class MartMapClickListener2 implements View.OnClickListener {
    public final MartOrderDetailActivityPresenter presenter;
    public final MartOrderDetailEntity.DataEntity entity;

    public MartMapClickListener2(MartOrderDetailActivityPresenter presenter, MartOrderDetailEntity.DataEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // presenter.view is cast to Context here and to MartOrderDetailActivity below. The
        // presenter must therefore hold that activity when a click arrives, or a
        // ClassCastException is thrown.
        Intent intent = new Intent((Context) presenter.view, MartMapActivity.class);
        intent.putExtra("MACHINES_LAT", entity.getLat());
        intent.putExtra("MACHINES_LNG", entity.getLng());
        // The MACHINES_NAME extra carries the device id, not a name. It and the address pass
        // through AppHelper.nullToEmpty, while lat and lng go in exactly as the getters return
        // them.
        intent.putExtra("MACHINES_NAME", AppHelper.nullToEmpty((Object) entity.getDevice_id()));
        intent.putExtra("MACHINES_ADDRESS", AppHelper.nullToEmpty((Object) entity.getAddress()));
        ((MartOrderDetailActivity) presenter.view).startActivity(intent);
    }
}
