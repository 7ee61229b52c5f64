/*
 * Binds a list of food stores into RecyclerView rows inflated from layout_item_food_store.
 * setStores copies the caller's list into the adapter's own list and refreshes every row.
 * onBindViewHolder then reads one FoodStoreEntity per row and fills the FoodStoreHolder views, or
 * shows only the empty placeholder for entries flagged as empty views. Activity names fill one
 * line of up to three entries, and any further names go to a second text behind an expand label.
 * Row taps go to FoodStoreClickListener and label taps to FoodStoreExpandListener, and each
 * listener is given this adapter.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ErrorListener;
import unnamed.FoodStoreClickListener;
import unnamed.FoodStoreExpandListener;
import unnamed.WalletUtils;

public class FoodStoreAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the context for Glide, the layout inflater and the string resources.
     */
    public final Activity activity;

    /**
     * Stays null until the first non-null setStores call, and getItemCount reports 0 until then.
     */
    public List<FoodStoreEntity> stores;

    public ErrorListener clickListener;

    public FoodStoreAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null argument is ignored and leaves the current rows unchanged. Otherwise the entries are
     * copied, so later changes to the caller's list do not reach the adapter until setStores is
     * called again.
     */
    public void setStores(List<FoodStoreEntity> stores) {
        if (stores == null) {
            return;
        }
        if (this.stores == null) {
            this.stores = new ArrayList<>();
        }
        this.stores.clear();
        this.stores.addAll(stores);
        // Redraws every row, because no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodStoreHolder storeHolder = (FoodStoreHolder) holder;
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so stores is non-null
        // and the index is in range here.
        FoodStoreEntity storeEntity = stores.get(position);

        // Entries flagged as empty views get no text, image or click listener in this branch.
        if (storeEntity.isEmptyView()) {
            storeHolder.emptyView.setVisibility(View.VISIBLE);
        } else {
            storeHolder.emptyView.setVisibility(View.GONE);

            // Loads through the application context rather than the activity. The activity_bg
            // colour shows until the image arrives, and dontAnimate skips the fade-in.
            Glide.with(activity.getApplicationContext())
                    .load(storeEntity.getVirtualMapUrl())
                    .placeholder(R.color.activity_bg)
                    .dontAnimate()
                    .into(storeHolder.icon);

            storeHolder.nameText.setText(AppHelper.nullToEmpty(storeEntity.getStoreName()));
            storeHolder.distanceText.setText(AppHelper.nullToEmpty(storeEntity.getDistance()));
            // Puts the food_ren_jun string in front of the average price as formatted by
            // WalletUtils. A null price is first turned into an empty string.
            storeHolder.moneyText.setText(activity.getString(R.string.food_ren_jun) +
                    WalletUtils.formatNumberWithDecimals(AppHelper.nullToEmpty(storeEntity.getAvgPrice()), false, true));
            // Joins category and area with a bar, e.g. "Noodles|Downtown". If one side is missing,
            // only the bar and the other side remain.
            storeHolder.addressText.setText(AppHelper.nullToEmpty(storeEntity.getClassifyName()) + "|" +
                    AppHelper.nullToEmpty(storeEntity.getStoreBelongArea()));

            // Holders are recycled, so the activity views are reset before each bind. Without
            // this, a row with no activities would still show an earlier row's text or expand
            // label.
            storeHolder.activityFirstText.setVisibility(View.INVISIBLE);
            storeHolder.activityMoreText.setVisibility(View.GONE);
            storeHolder.activityMoreLabel.setVisibility(View.INVISIBLE);

            List<String> activities = storeEntity.getActivityNameArray();
            if (!AppHelper.isEmptyCollection(activities)) {
                StringBuilder fullBuilder = new StringBuilder();
                int count = activities.size();

                // Up to three names are joined with "; " and no trailing separator, so ["A","B"]
                // gives "A; B".
                if (count <= 3) {
                    for (int i = 0; i < count; i++) {
                        fullBuilder.append(activities.get(i));
                        if (i != count - 1) {
                            fullBuilder.append("; ");
                        }
                    }

                    storeHolder.activityFirstText.setVisibility(View.VISIBLE);
                    storeHolder.activityFirstText.setText(fullBuilder.toString());
                } else {
                    // With more than three names, each of the first three gets a trailing "; " and
                    // the rest are joined without one. For example, ["A","B","C","D","E"] gives
                    // "A; B; C; " and "D; E". The second text is filled but its visibility is not
                    // changed here; only the label is made visible.
                    StringBuilder shortBuilder = new StringBuilder();
                    StringBuilder moreBuilder = new StringBuilder();

                    for (int i = 0; i < count; i++) {
                        String active = activities.get(i);
                        if (i < 3) {
                            shortBuilder.append(active).append("; ");
                        } else {
                            moreBuilder.append(active);
                            if (i != count - 1) {
                                moreBuilder.append("; ");
                            }
                        }
                    }

                    storeHolder.activityFirstText.setVisibility(View.VISIBLE);
                    storeHolder.activityFirstText.setText(shortBuilder.toString());

                    storeHolder.activityMoreText.setText(moreBuilder.toString());
                    storeHolder.activityMoreLabel.setVisibility(View.VISIBLE);
                    // A new listener is built on each bind and given this holder, so the label
                    // works on the row it sits in.
                    storeHolder.activityMoreLabel.setOnClickListener(new FoodStoreExpandListener(this, storeHolder));
                }
            }
            // Set only for non-empty rows, with the entity bound at this position.
            storeHolder.itemLayout.setOnClickListener(new FoodStoreClickListener(this, storeEntity));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new FoodStoreHolder(activity.getLayoutInflater().inflate(R.layout.layout_item_food_store, parent, false));
    }

    /**
     * Finds each row view once per inflated layout, so later binds do not repeat findViewById.
     */
    public class FoodStoreHolder extends RecyclerView.ViewHolder {
        public View emptyView;
        public View itemLayout;
        public ImageView icon;
        public TextView nameText;
        public TextView distanceText;
        public TextView moneyText;
        public TextView addressText;

        public TextView activityFirstText;
        public TextView activityMoreLabel;
        public TextView activityMoreText;

        public FoodStoreHolder(@NonNull View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.view_empty);
            itemLayout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            distanceText = itemView.findViewById(R.id.tv_distance);
            moneyText = itemView.findViewById(R.id.tv_money);
            addressText = itemView.findViewById(R.id.tv_address);
            activityFirstText = itemView.findViewById(R.id.tv_activity_first);
            activityMoreLabel = itemView.findViewById(R.id.tv_activity_more_label);
            activityMoreText = itemView.findViewById(R.id.tv_activity_more);
        }
    }
}
