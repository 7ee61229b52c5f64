/*
 * Opens the map screen for one order row: on click it puts the entry's latitude, longitude,
 * address and device id into intent extras. It then starts that screen with the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.mart.MartMapActivity;
import asia.bluepay.client.business.module.mart.adapter.MartOrderAdapter;
import asia.bluepay.client.business.module.mart.bean.MartOrderEntity;

/**
 * 查看地图
 */
public class MartMapClickListener implements View.OnClickListener {

    public final MartOrderAdapter adapter;
    public final MartOrderEntity.DataEntity entity;

    /**
     * The adapter is used only for its context. The entity is fixed per row, so each listener
     * opens the location of its own entry.
     */
    public MartMapClickListener(MartOrderAdapter adapter, MartOrderEntity.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MartMapActivity.class);
        intent.putExtra("MACHINES_LAT", entity.getLat());//纬度
        intent.putExtra("MACHINES_LNG", entity.getLng());//经度
        intent.putExtra("MACHINES_ADDRESS", entity.getAddress());
        intent.putExtra("MACHINES_NAME", StringUtils.nullToEmpty(entity.getDevice_id()));
        adapter.context.startActivity(intent);
    }
}
