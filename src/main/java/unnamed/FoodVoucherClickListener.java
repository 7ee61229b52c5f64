package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.food.adapter.FoodVoucherBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodVoucherEntity;

/**
 * A tap on the body of a voucher card hands its store's blue id, store id and card id to the
 * adapter's listener, which opens the voucher's detail.
 */
public class FoodVoucherClickListener implements View.OnClickListener {
    public final FoodVoucherBannerAdapter adapter;
    public final FoodVoucherEntity voucher;
    public final int position;

    public FoodVoucherClickListener(FoodVoucherBannerAdapter adapter, FoodVoucherEntity voucher, int position) {
        this.adapter = adapter;
        this.voucher = voucher;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemChosen(voucher.getBlueid(), voucher.getStoreId(), voucher.getCardId());
        }
    }
}
