/*
 * Opens FoodVoucherDetailActivity for a tapped voucher banner, passing the adapter's shop id and
 * shop name, the voucher card id, and the adapter's city code and city name as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.food.activity.FoodVoucherDetailActivity;
import asia.bluepay.client.business.module.food.adapter.FoodDetailVoucherBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodDetailResponse;

public class VoucherBannerClickListener2 implements View.OnClickListener {
    public final FoodDetailVoucherBannerAdapter adapter;
    public final FoodDetailResponse.FoodDetailVoucherEntity voucher;

    public VoucherBannerClickListener2(FoodDetailVoucherBannerAdapter foodDetailVoucherBannerAdapter, FoodDetailResponse.FoodDetailVoucherEntity foodDetailVoucherEntity) {
        this.adapter = foodDetailVoucherBannerAdapter;
        this.voucher = foodDetailVoucherEntity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's activity serves both as the intent's context and as the starter.
        Intent intent = new Intent(this.adapter.activity, FoodVoucherDetailActivity.class);
        intent.putExtra("INTENT_BLUE_ID", AppHelper.nullToEmpty((Object) this.adapter.shopId));
        intent.putExtra("INTENT_STORE_ID", AppHelper.nullToEmpty((Object) this.adapter.shopName));
        // The int card id is sent as its decimal string, so 15 becomes "15".
        intent.putExtra("INTENT_CARD_ID", Integer.toString(this.voucher.getCardId()));
        // City code and city name are put as is, without the nullToEmpty wrapping used for the
        // shop fields.
        intent.putExtra("INTENT_LAT", this.adapter.cityCode);
        intent.putExtra("INTENT_LNG", this.adapter.cityName);
        this.adapter.activity.startActivity(intent);
    }
}
