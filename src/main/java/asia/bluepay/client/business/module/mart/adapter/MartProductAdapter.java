/*
 * Shows mart products in a RecyclerView with an image, name, remaining stock, price, and hot and
 * sold-out labels. The public products field is read directly by getItemCount and
 * onBindViewHolder, so whoever assigns it must also notify the adapter before rows change. Taps go
 * to a MartProductClickListener built from this adapter and the product. Sold-out items are the
 * exception: their click handler is removed, and they are drawn at half opacity.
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
import asia.bluepay.client.business.module.mart.bean.MartProductEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import unnamed.AppHelper;
import unnamed.MartProductClickListener;

public class MartProductAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null until assigned; getItemCount then reports zero rows.
     */
    public List<MartProductEntity.DataEntity.CommodityEntity> products;
    public OnProductClickListener itemClickListener;

    public MartProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        final MartProductEntity.DataEntity.CommodityEntity product = products.get(position);
        productHolder.nameText.setText(AppHelper.nullToEmpty(product.getName()));
        // The stock count fills the format placeholder of mart_tab_product_last.
        productHolder.lastNumText.setText(String.format(context.getString(R.string.mart_tab_product_last), AppHelper.nullToEmpty(product.getInventory())));
        // Puts the currency text, a space, then the price; for example, C and 12 give "C 12".
        productHolder.priceText.setText(context.getString(R.string.pay_currency_text) + " " + AppHelper.nullToEmpty(product.getPrice()));
        RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(R.color.activity_bg);
        // Glide is given the application context, so these loads follow the application's
        // lifecycle rather than that of the hosting screen.
        Glide.with(context.getApplicationContext())
                .load(AppHelper.nullToEmpty(product.getImg()))
                .apply(requestOptions)
                .into(productHolder.productImage);
        // set click event
        productHolder.itemLayout.setOnClickListener(new MartProductClickListener(this, product));

        // Both branches set visibility because holders are recycled. Without the else, a row
        // reused from a hot product would keep its label.
        if (product.isHot()) {
            productHolder.hotLabel.setVisibility(View.VISIBLE);
        }else {
            productHolder.hotLabel.setVisibility(View.GONE);
        }

        // Sold-out rows are dimmed to 0.5 alpha, show their label and lose the click handler set
        // above. The else branch restores full alpha and hides the label, because a recycled
        // holder may still carry both from an earlier sold-out row.
        if (product.isSoldOut()) {
            // sold out
            productHolder.itemLayout.setAlpha(0.5f);
            productHolder.soldOutLabel.setVisibility(View.VISIBLE);
            productHolder.itemLayout.setOnClickListener(null);
        }else {
            productHolder.itemLayout.setAlpha(1f);
            productHolder.soldOutLabel.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mart_product, parent, false));
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public ImageView productImage;
        public TextView nameText;
        public TextView lastNumText;
        public TextView priceText;
        public TextView hotLabel;
        public TextView soldOutLabel;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            // This is the whole tappable area, whose alpha and click handler change with the
            // sold-out state.
            itemLayout = itemView.findViewById(R.id.layout);
            productImage = itemView.findViewById(R.id.iv_product_png);
            nameText = itemView.findViewById(R.id.tv_product_name);
            lastNumText = itemView.findViewById(R.id.tv_last_num);
            priceText = itemView.findViewById(R.id.tv_price);
            hotLabel = itemView.findViewById(R.id.tv_hot_label);
            soldOutLabel = itemView.findViewById(R.id.tv_sold_out_label);
        }
    }

    /**
     * 商品点击事件接口
     */
    public interface OnProductClickListener {
        /**
         * Receives a commodity id and an amount.
         */
        void onProductClick(String commodityId, int amount);
    }
}
