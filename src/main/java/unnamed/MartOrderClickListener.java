/*
 * Click handler for one mart order row that opens the order detail screen for that order's id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.mart.MartOrderDetailActivity;
import asia.bluepay.client.business.module.mart.adapter.MartOrderAdapter;
import asia.bluepay.client.business.module.mart.bean.MartOrderEntity;

public class MartOrderClickListener implements View.OnClickListener {

    public final MartOrderAdapter adapter;
    public final MartOrderEntity.DataEntity entity;

    public MartOrderClickListener(MartOrderAdapter adapter, MartOrderEntity.DataEntity entity) {
        this.adapter= adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is read at click time and used both to build and to start the
        // intent.
        Intent intent = new Intent(adapter.context, MartOrderDetailActivity.class);
        // A null id is sent as an empty string, so the ORDER_ID extra is always a non-null String.
        intent.putExtra("ORDER_ID", AppHelper.nullToEmpty(entity.getId()));
        adapter.context.startActivity(intent);
    }
}
