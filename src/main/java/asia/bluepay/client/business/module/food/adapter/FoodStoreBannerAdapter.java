/*
 * Shows stores as banner cards in a RecyclerView. Each bind normalizes the store's image URL,
 * loads the image with a 6 dp rounded-corner transform, trims the distance text to at most two
 * decimal places and sets a tap handler. When tapped, a user whose login is invalid is sent to the
 * SMS login route. Otherwise the store's blueid and storeId go to clickListener and an analytics
 * event tagged with the row position is recorded.
 */
package asia.bluepay.client.business.module.food.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.bean.FoodStoreEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.DensityUtils;
import unnamed.ErrorListener;
import unnamed.ImageOptions;
import unnamed.ImageOptions2;
import unnamed.EventTracker;
import unnamed.StringUtils;
import unnamed.UserConfig;

public class FoodStoreBannerAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<FoodStoreEntity> stores;
    /**
     * Optional; a tap skips it when it is null.
     */
    public ErrorListener clickListener;

    public FoodStoreBannerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodStoreViewHolder viewHolder = (FoodStoreViewHolder) holder;

        FoodStoreEntity store = stores.get(position);

        // Writes the null-to-empty result back into the entity, so from here on the bean holds ""
        // instead of null.
        store.setVirtualMapUrl(AppHelper.nullToEmpty(store.getVirtualMapUrl()));

        ImageOptions options = new ImageOptions();
        options.placeholder = R.drawable.normal_img;
        ImageOptions2 transformOptions = new ImageOptions2();
        // Converts the 6 dp radius to pixels for this activity's screen density.
        transformOptions.setRoundedRadius(DensityUtils.dpToPx(activity, 6f));
        AppHelper.loadImageWithTransforms(activity,
                viewHolder.banner, store.getVirtualMapUrl(),
                options, transformOptions);

        viewHolder.foodNameText.setText(AppHelper.nullToEmpty(store.getStoreName()));

        // Cuts the text after at most two digits past the first dot, without rounding. "123.4567"
        // becomes "123.45", while "12.3" and "12." stay as they are. Text with no dot is left
        // unchanged, and "m" is then appended.
        String distance = AppHelper.nullToEmpty(store.getDistance());
        if (distance.contains(".")) {
            int index = distance.indexOf(".");
            if (distance.length() - 2 > index) {
                distance = distance.substring(0, index + 3);
            } else if (distance.length() - 1 > index) {
                distance = distance.substring(0, index + 2);
            } else if (distance.length() > index) {
                distance = distance.substring(0, index + 1);
            } else {
                distance = distance.substring(0, index);
            }
        }
        viewHolder.distanceText.setText(distance + "m");
        viewHolder.topText.setText(AppHelper.nullToEmpty(store.getLabel()));

        viewHolder.banner.setOnClickListener(v -> {

            // Checked at tap time, not bind time, so a login that becomes invalid while the list
            // is showing still leads to the login route.
            if (UserConfig.getInstance().isLoginInvalid()) {
                StringUtils.navigate("/login/PhoneSmsSend");
                return;
            }

            if (clickListener != null) {
                // Passes blueid first and storeId second.
                clickListener.onFailure(store.getBlueid(), store.getStoreId());
            }

            // The event code includes the position captured at bind time, so position 2 gives
            // "FOOD00321".
            EventTracker.getInstance()
                    .trackEvent("FOOD_HOME_PAGE", "FOOD003" + position + "1", null);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodStoreViewHolder(
                activity.getLayoutInflater().inflate(R.layout.item_food_push_store_banner, parent, false));
    }

    public class FoodStoreViewHolder extends RecyclerView.ViewHolder {

        public ImageView banner;
        public TextView foodNameText;
        public TextView distanceText;
        public TextView topText;

        public FoodStoreViewHolder(@NonNull View itemView) {
            super(itemView);

            banner = itemView.findViewById(R.id.iv_banner);
            foodNameText = itemView.findViewById(R.id.tv_food);
            distanceText = itemView.findViewById(R.id.tv_distance);
            topText = itemView.findViewById(R.id.tv_top);
        }
    }
}
