/*
 * Shows vouchers as banner rows with a name, a denomination, the remaining days and a label, and
 * hides the distance field on every row. Tapping the receive text reports the shop id, the shop
 * name and the voucher's card id to voucherListener. Tapping elsewhere on the row goes to a
 * VoucherBannerClickListener2 built with the voucher. The shop fields are read at tap time, so
 * they can be filled in after the rows are bound.
 */
package asia.bluepay.client.business.module.food.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.bean.FoodDetailResponse;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ItemChosenListener;
import unnamed.VoucherBannerClickListener2;

public class FoodDetailVoucherBannerAdapter extends RecyclerView.Adapter {

    public static final String AF_PAGE_NAME = "";

    public Activity activity;

    public String cityCode;

    public String cityName;

    public String shopId;

    public String shopName;

    public List<FoodDetailResponse.FoodDetailVoucherEntity> vouchers;

    public ItemChosenListener voucherListener;

    /**
     * Takes the city name before the city code, the reverse of the field order.
     */
    public FoodDetailVoucherBannerAdapter(Activity activity, String cityName, String cityCode) {
        this.activity = activity;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    @Override
    public int getItemCount() {
        return vouchers == null ? 0 : vouchers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodVoucherViewHolder(activity.getLayoutInflater().inflate(R.layout.item_food_voucher_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodVoucherViewHolder viewHolder = (FoodVoucherViewHolder) holder;
        FoodDetailResponse.FoodDetailVoucherEntity voucher = vouchers.get(position);

        //金額
        viewHolder.moneyText.setText(AppHelper.nullToEmpty(voucher.getVoucherName()));

        //面额
        viewHolder.lastText.setText(AppHelper.nullToEmpty(voucher.getDenomination()));

        // 还剩多少天
        viewHolder.storeText.setText(String.format(activity.getString(R.string.food_detail_only_days), AppHelper.nullToEmpty(voucher.getRemainDay())));


        // Distance is hidden on every row, so this holder's distance view never shows.
        viewHolder.distanceText.setVisibility(View.GONE);

        //tag(兑换)
        viewHolder.labelText.setText(AppHelper.nullToEmpty(voucher.getLabel()));

        //收取
        viewHolder.receiveText.setOnClickListener(v -> {
            // voucherListener is checked when the text is tapped, not when the row is bound;
            // without a listener the tap is ignored.
            if (voucherListener != null) {
                // An unset shop id or name is sent as an empty string through nullToEmpty; the
                // card id is sent as it is.
                voucherListener.onItemChosen(AppHelper.nullToEmpty(shopId), AppHelper.nullToEmpty(shopName), voucher.getCardId());
            }
        });

        //Click
        viewHolder.layout.setOnClickListener(new VoucherBannerClickListener2(this, voucher));

    }

    public class FoodVoucherViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        public TextView moneyText;
        public TextView lastText;
        public TextView storeText;
        public TextView distanceText;
        public TextView labelText;
        public TextView receiveText;

        public FoodVoucherViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            lastText = (TextView) itemView.findViewById(R.id.tv_voucher_last);
            storeText = (TextView) itemView.findViewById(R.id.tv_store);
            distanceText = (TextView) itemView.findViewById(R.id.tv_distance);
            labelText = (TextView) itemView.findViewById(R.id.tv_label);
            receiveText = (TextView)itemView.findViewById(R.id.tv_receive);
        }
    }
}
