/*
 * Click handler for one mart product that passes the product id, through AppHelper.nullToEmpty,
 * and a fixed 1 to the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.mart.adapter.MartProductAdapter;
import asia.bluepay.client.business.module.mart.bean.MartProductEntity;

public class MartProductClickListener implements View.OnClickListener {

    public final MartProductAdapter adapter;
    public final MartProductEntity.DataEntity.CommodityEntity entity;

    public MartProductClickListener(MartProductAdapter adapter, MartProductEntity.DataEntity.CommodityEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set or cleared on the adapter after binding
        // still applies. With none set, the click does nothing.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onProductClick(AppHelper.nullToEmpty((Object) entity.getId()), 1);
        }
    }
}
