/*
 * Forwards a tap to the adapter's banner listener as a detail click.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.food.adapter.FoodDetailDiscountBannerAdapter;

public class FoodDetailBannerClickListener implements View.OnClickListener {
    public final FoodDetailDiscountBannerAdapter adapter;

    public FoodDetailBannerClickListener(FoodDetailDiscountBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one assigned after this object was built is still
        // used. If none is set, the tap is ignored.
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onDetailClick();
        }
    }
}
