/*
 * Renders the user's mart orders in a RecyclerView. Each row shows a product image, an info line,
 * a colored status word, a pick-up label, the update time and the address. onBindViewHolder maps
 * the order's status code to four values (info text, status text, status color, label) in one
 * switch and then writes them into the holder. The host loads rows through replaceOrders. Taps on
 * a row's address area go to a MartMapClickListener, and taps on its detail area go to a
 * MartOrderClickListener; each is built from this adapter and the order.
 */
package asia.bluepay.client.business.module.mart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.bean.MartOrderEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.MartMapClickListener;
import unnamed.MartOrderClickListener;
import unnamed.StringUtils;

public class MartOrderAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first replaceOrders call; getItemCount treats null as zero rows.
     */
    public List<MartOrderEntity.DataEntity> products;
    public final Context context;

    public MartOrderAdapter(Context context) {

        this.context = context;
    }

    /**
     * 刷新订单数据列表
     */
    public void replaceOrders(List<MartOrderEntity.DataEntity> data) {
        // The list is created on the first call and reused afterwards. Passing null clears every
        // row.
        if (products == null) {
            products = new ArrayList<>();
        }
        products.clear();
        if (data != null) {
            products.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder productHolder = (OrderViewHolder) holder;
        MartOrderEntity.DataEntity product = products.get(position);

        String info;
        String statusText;
        int statusColor;
        String pickUpLabel;
        // A switch on a null String throws NullPointerException, so the status passes through
        // AppHelper.nullToEmpty first.
        String status = AppHelper.nullToEmpty(product.getStatus());
        // Every branch assigns all four locals, which Java's definite-assignment rule requires
        // before they are read below. Only 203 shows the pick-up code and uses cl_primary_blue.
        // Other codes, such as 200, show the price text in activity_time_color.
        switch (status) {
            case "200":
                // had picked
                info = buildPriceText(product);
                statusColor = R.color.activity_time_color;
                statusText = context.getString(R.string.mart_tab_order_status_got);
                pickUpLabel = context.getString(R.string.mart_tab_order_picked_tip);
                break;
            case "203":
                statusColor = R.color.cl_primary_blue;
                // For status 203 the info line shows the pick-up code in place of the price and
                // name.
                info = String.format(context.getString(R.string.mart_tab_order_use_code), product.getPick_up_code());
                statusText = context.getString(R.string.mart_tab_order_status_running);
                pickUpLabel = context.getString(R.string.mart_tab_order_pick_tip);
                break;
            case "208":
                info = buildPriceText(product);
                statusColor = R.color.activity_time_color;
                statusText = context.getString(R.string.mart_tab_order_status_refunded);
                pickUpLabel = context.getString(R.string.mart_tab_order_refund_processed_tip);
                break;
            case "211":
                info = buildPriceText(product);
                statusColor = R.color.activity_time_color;
                statusText = context.getString(R.string.mart_tab_order_status_refunding);
                pickUpLabel = context.getString(R.string.mart_tab_order_refund_request_tip);
                break;
            // Any code not listed above, including an empty status, gets the same text, color and
            // label as 208.
            default:
                info = buildPriceText(product);
                statusColor = R.color.activity_time_color;
                statusText = context.getString(R.string.mart_tab_order_status_refunded);
                pickUpLabel = context.getString(R.string.mart_tab_order_refund_processed_tip);
                break;
        }
        productHolder.infoText.setText(info);
        // dontAnimate skips the transition when a recycled row loads a new image. The placeholder
        // color fills the view until loading finishes.
        RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(R.color.activity_bg);
        // Glide is given the application context, so these loads follow the application's
        // lifecycle rather than that of the hosting activity.
        Glide.with(AppContextHolder.getAppContext().getApplicationContext())
                .load(AppHelper.nullToEmpty(product.getImg()))
                .apply(requestOptions)
                .into(productHolder.productImage);
        productHolder.pickUpLabel.setText(pickUpLabel);
        productHolder.addressText.setText(AppHelper.nullToEmpty(product.getAddress()));
        productHolder.statusText.setText(statusText);
        productHolder.pickUpTime.setText(AppHelper.nullToEmpty(product.getUpdate_time()));
        // statusColor holds a color resource id, not a resolved color, and is passed to
        // StringUtils.setTextColor together with the context.
        StringUtils.setTextColor(context, statusColor, productHolder.statusText);
        // New listener objects are created on every bind, so a recycled holder always refers to
        // the order it currently shows.
        productHolder.addressLayout.setOnClickListener(new MartMapClickListener(this, product));
        productHolder.detailLayout.setOnClickListener(new MartOrderClickListener(this, product));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mart_order, parent, false));
    }

    /**
     * Puts the currency text directly before the pay price, then " | " and the name, with no space
     * after the currency. For example, currency C, pay price 5 and name Tea give "C5 | Tea".
     */
    public final String buildPriceText(MartOrderEntity.DataEntity product) {
        return AppHelper.nullToEmpty(context.getString(R.string.pay_currency_text) +
                AppHelper.nullToEmpty(product.getPay_price() + " | " + product.getName()));
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public View addressLayout;
        public View detailLayout;
        public ImageView productImage;
        public TextView infoText;
        public TextView pickUpLabel;
        public TextView pickUpTime;
        public TextView statusText;
        public TextView addressText;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            addressLayout = itemView.findViewById(R.id.layout_order_address);
            detailLayout = itemView.findViewById(R.id.layout_order_detail);
            productImage = itemView.findViewById(R.id.iv_product_png);
            infoText = itemView.findViewById(R.id.tv_order_info);
            pickUpLabel= itemView.findViewById(R.id.tv_pick_up_label);
            pickUpTime = itemView.findViewById(R.id.tv_pick_up_time);
            statusText = itemView.findViewById(R.id.tv_order_status);
            addressText = itemView.findViewById(R.id.tv_address);

        }
    }
}
