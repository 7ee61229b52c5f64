/*
 * Shows discount activities as banner rows: the activity name, a remaining-days message, the usage
 * conditions joined into one line, and a label. Rows come from the banners list, which other code
 * sets and which is treated as empty while null. A tap on any row goes to a
 * FoodDetailBannerClickListener built from this adapter alone, so it carries no row data.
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
import unnamed.FoodDetailBannerClickListener;

public class FoodDetailDiscountBannerAdapter extends RecyclerView.Adapter {

    public static final String AF_PAGE_NAME = "";

    public Activity activity;

    /**
     * Null until assigned; each bound position indexes into it directly.
     */
    public List<FoodDetailResponse.FoodDetaiEntity.ActivityArrayBean> banners;

    public DiscountBannerListener bannerListener;

    public FoodDetailDiscountBannerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodVoucherViewHolder(activity.getLayoutInflater().inflate(R.layout.item_food_discount_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodVoucherViewHolder viewHolder = (FoodVoucherViewHolder) holder;

        FoodDetailResponse.FoodDetaiEntity.ActivityArrayBean banner = banners.get(position);

        //金額
        viewHolder.moneyText.setText(AppHelper.nullToEmpty(banner.getActivityName()));

        // 还剩多少天
        viewHolder.lastText.setText(String.format(activity.getString(R.string.food_detail_only_days), AppHelper.nullToEmpty(banner.getRemainDay())));

        //使用条件
        StringBuilder builder = new StringBuilder();
        // Must be non-null, since the for-each loop throws NullPointerException on null. Each
        // condition gets a trailing separator, so A and B become "A ;B ;".
        List<String> preference = banner.getPreferentialArray();
        for (String s : preference) {
            builder.append(s + " ;");
        }
        //使用条件
        viewHolder.storeText.setText(builder.toString());

        //tag(兑换)
        viewHolder.labelText.setText(AppHelper.nullToEmpty(banner.getLabel()));

        //Click
        viewHolder.layout.setOnClickListener(new FoodDetailBannerClickListener(this));

    }

    /**
     * Callback for opening the discount detail; bannerListener holds the current one.
     */
    public interface DiscountBannerListener {
        void onDetailClick();
    }

    /**
     * Row views, looked up once per inflated row.
     */
    public class FoodVoucherViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        public TextView moneyText;
        public TextView lastText;
        public TextView storeText;
        public TextView labelText;

        public FoodVoucherViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            lastText = (TextView) itemView.findViewById(R.id.tv_voucher_last);
            storeText = (TextView) itemView.findViewById(R.id.tv_store);
            labelText = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }
}
