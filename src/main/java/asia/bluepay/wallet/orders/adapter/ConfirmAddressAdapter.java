/*
 * Adapter for a list of delivery addresses that all share one row layout. Each row shows the
 * address, its sub-address, an optional status badge and an optional formatted distance. The first
 * row is styled as the chosen address. moveToTop moves a given address to the head of the shared
 * list and rebinds everything, so a selection always ends up in the first, checked row.
 */
package asia.bluepay.wallet.orders.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.DensityUtils;
import unnamed.DrawableRes6;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.StringResources2;

public class ConfirmAddressAdapter extends BaseMultipleTypeAdapter {

    public ConfirmAddressAdapter(Context context, List<ListItem> list) {
        super(list);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same search-address row layout.
        return new AddressViewHolder(inflateView(LayoutRes8.orders_adapter_search_address, parent));
    }

    public static class AddressViewHolder extends BaseMultipleTypeVH {
        public TextView nameView, contentView, distanceView;
        public TextView recommendView;
        public ImageView selectIcon;

        public AddressViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(IdRes6.tv_address_name);
            contentView = itemView.findViewById(IdRes6.tv_address_content);
            distanceView = itemView.findViewById(IdRes6.tv_address_dis_m);
            recommendView = itemView.findViewById(IdRes6.tv_address_recommend);
            selectIcon = itemView.findViewById(IdRes6.iv_select);
        }

        @Override
        public void bind(Object item, boolean multiSelectEnabled, int pos) {
            ShoppingDeliveryAddressResp.DataBean.AddressListBean data = (ShoppingDeliveryAddressResp.DataBean.AddressListBean) item;
            this.item = data;
            this.position = pos;

            // Status 1 shows the "use" badge in red, status 2 shows the "nearest" badge in blue,
            // and any other status hides the badge.
            if (data.getStatus() == 1) {
                recommendView.setText(StringResources2.orders_address_use);
                recommendView.setTextColor(Color.parseColor("#FF5036"));
                recommendView.setBackgroundResource(DrawableRes6.orders_bg_stroke_ff5036_corner2);
                recommendView.setVisibility(View.VISIBLE);
            } else if (data.getStatus() == 2) {
                recommendView.setText(StringResources2.orders_address_nearest);
                recommendView.setTextColor(Color.parseColor("#0055F1"));
                recommendView.setBackgroundResource(DrawableRes6.orders_bg_stroke_0055f1_corner2);
                recommendView.setVisibility(View.VISIBLE);
            } else {
                recommendView.setVisibility(View.GONE);
            }

            // The first row gets top padding only and a visible select icon. Other rows get 10dp
            // padding at top and bottom and no icon. Because of this, only the row at position 0
            // reads as selected.
            if (pos == 0) {
                itemView.setPadding(0, DensityUtils.dpToPx(getContext(), 10f), 0, 0);
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                itemView.setPadding(0, DensityUtils.dpToPx(getContext(), 10f), 0, DensityUtils.dpToPx(getContext(), 10f));
                selectIcon.setVisibility(View.GONE);
            }

            nameView.setText(data.getAddress());

            contentView.setText(data.getSubAddress());

            // Distances of 1000 or more are divided by 1000 and shown in km, and smaller ones are
            // shown in m, both with two decimals. For example "1234" gives "1.23 km", "850.5"
            // gives "850.50 m", and "999.999" stays under 1000 and prints "1000.00 m".
            if (!TextUtils.isEmpty(data.getDistance())) {
                distanceView.setVisibility(View.VISIBLE);
                float distance = Float.parseFloat(data.getDistance());
                //小数2位四舍五入
                if (distance >= 1000) {
                    distanceView.setText(String.format(Locale.ENGLISH, "%.2f km", distance / 1000));
                } else {
                    distanceView.setText(String.format(Locale.ENGLISH, "%.2f m", distance));
                }
            } else {
                distanceView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks for the first row whose addressId equals the given one and removes it, keeping that
     * row's own object. If no row matches, the passed address is used instead. Either way the
     * address is inserted at index 0.
     */
    public void moveToTop(ShoppingDeliveryAddressResp.DataBean.AddressListBean address) {
        ShoppingDeliveryAddressResp.DataBean.AddressListBean oldItem = null;
        for (Iterator<ListItem> iterator = data.iterator(); iterator.hasNext(); ) {
            ListItem next = iterator.next();
            ShoppingDeliveryAddressResp.DataBean.AddressListBean temp = (ShoppingDeliveryAddressResp.DataBean.AddressListBean) next.data;
            if (temp.getAddressId().equals(address.getAddressId())) {
                oldItem = temp;

                iterator.remove();
                break;
            }
        }

        if (oldItem == null) {
            oldItem = address;
        }

        // The moved row is re-wrapped as a new ListItem with type 1, whatever type it had before.
        ListItem newItem = new ListItem(1, oldItem);
        //add to head
        data.add(0, newItem);
        // A full refresh is needed here because the first-row styling moves too. The old head must
        // drop its select icon and padding, and every row below it shifts by one.
        notifyDataSetChanged();

    }

}
