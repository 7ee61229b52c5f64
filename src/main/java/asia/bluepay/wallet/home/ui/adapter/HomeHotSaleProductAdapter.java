/*
 * Lists VmProduct entries as price cards followed by a view-more cell, and opens VmHotSaleActivity
 * from either. getItemCount adds one and getItemViewType marks the last position as type 1, so
 * onCreateViewHolder returns a CommonViewMoreVH for it and a ProductViewHolder for the rest, and
 * onBindViewHolder branches on the holder class. The source string from the constructor is passed
 * unchanged to every activity start, together with the product's commodity id, or an empty id for
 * the view-more cell.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.home.bean.VmProduct;
import asia.bluepay.wallet.home.databinding.HomeItemCommonViewMoreBinding;
import asia.bluepay.wallet.home.databinding.HomeItemHomeHotSaleProductBinding;
import asia.bluepay.wallet.home.ui.activity.VmHotSaleActivity;
import asia.bluepay.wallet.home.ui.vh.CommonViewMoreVH;

import java.util.List;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.ImageOptions;
import unnamed.ImageOptions2;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class HomeHotSaleProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String source;
    public List<VmProduct> products;

    public HomeHotSaleProductAdapter(Context context, String source, List<VmProduct> products) {
        this.context = context;
        this.source = source;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // One extra cell for view-more: five products give six cells, and position 5 is the
        // view-more cell.
        return products.size() + 1;
    }

    // the last position is the "view more" item
    @Override
    public int getItemViewType(int position) {
        return products.size() == position ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            HomeItemHomeHotSaleProductBinding binding = ((ProductViewHolder) holder).binding;
            VmProduct product = products.get(position);
            ImageOptions2 options = new ImageOptions2();
            // This card uses 2dp corners, converted to pixels.
            options.setCornerRadius(DensityUtils.dpToPx(context, 2.0F));
            AppHelper.loadPlaceholderImage(binding.ivImage, product.getImgUrl(), null, options);
            // The bubble label shows only when a URL is present and is hidden otherwise, so a
            // reused card drops the previous product's bubble.
            if (!TextUtils.isEmpty(product.getAppBubbleUrl())) {
                binding.ivLabel.setVisibility(View.VISIBLE);
                ImageOptions requestOptions = new ImageOptions();
                requestOptions.width = Integer.MIN_VALUE;
                requestOptions.height = Integer.MIN_VALUE;
                AppHelper.loadImageWithTransforms(context, binding.ivLabel, product.getAppBubbleUrl(),
                        requestOptions, null);
            } else {
                binding.ivLabel.setVisibility(View.GONE);
            }
            // Equal amounts remove the origin price entirely (GONE), so the card closes the gap
            // instead of keeping empty space.
            if (CommonUtils.compareAmounts(product.getOriginPrice(), product.getCurrentPrice()) == 0) {
                binding.tvOriginPrice.setVisibility(View.GONE);
            } else {
                binding.tvOriginPrice.setVisibility(View.VISIBLE);
                binding.tvOriginPrice.setText(String.format(context.getResources().getString(StringResourceIds.home_mart_price),
                        CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(product.getOriginPrice())));
                AppHelper.setStrikeThrough(binding.tvOriginPrice);
            }
            // The current price uses the same home_mart_price format with currency and amount. The
            // span then draws the first two characters of the result at 80% size, so the formatted
            // text must be at least two characters long.
            String text = String.format(context.getResources().getString(StringResourceIds.home_mart_price),
                    CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(product.getCurrentPrice()));
            SpannableString ss1 = new SpannableString(text);
            ss1.setSpan(new RelativeSizeSpan(0.8f), 0, 2, 0);
            binding.tvCurrentPrice.setText(ss1);

            // A product tap opens the activity with its commodity id, and tracks the 1-based
            // position captured at bind time together with that id.
            holder.itemView.setOnClickListener(v -> {
                VmHotSaleActivity.start(context, source, String.valueOf(product.getCommodityId()));
                Analytics.getEventTracker().trackEvent("page_home", "event_c_vmBundle",
                        new String[]{String.valueOf(position + 1), String.valueOf(product.getCommodityId())});
            });
        } else {
            // The view-more cell opens the same activity with an empty commodity id and sends no
            // tracking event.
            holder.itemView.setOnClickListener(v -> {
                VmHotSaleActivity.start(context, source, "");
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            HomeItemCommonViewMoreBinding binding = HomeItemCommonViewMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            return new CommonViewMoreVH(binding);
        }

        View view = LayoutInflater.from(context).inflate(LayoutIds.home_item_home_hot_sale_product, parent, false);
        // Finds the children in a fixed order, and the first one missing is named in the
        // NullPointerException below. The root must be a LinearLayout for the binding's cast.
        String missingId;
        ImageView ivImage = view.findViewById(ViewIds.iv_image);
        if (ivImage != null) {
            ImageView ivLabel = view.findViewById(ViewIds.iv_label);
            if (ivLabel != null) {
                TextView tvCurrentPrice = view.findViewById(ViewIds.tv_current_price);
                if (tvCurrentPrice != null) {
                    TextView tvOriginPrice = view.findViewById(ViewIds.tv_origin_price);
                    if (tvOriginPrice != null) {
                        HomeItemHomeHotSaleProductBinding binding = new HomeItemHomeHotSaleProductBinding((LinearLayout) view, ivImage, ivLabel, tvCurrentPrice, tvOriginPrice);
                        return new ProductViewHolder(binding);
                    }
                    missingId = "tvOriginPrice";
                } else {
                    missingId = "tvCurrentPrice";
                }
            } else {
                missingId = "ivLabel";
            }
        } else {
            missingId = "ivImage";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Impressions are counted only for product cards and carry no product or position data.
        if (holder instanceof ProductViewHolder) {
            Analytics.getEventTracker().trackViewEvent("event_v_vmBundle", null);
        }
    }

    /**
     * Holds the hand-built binding, so binds reach the card's views without looking them up again.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public HomeItemHomeHotSaleProductBinding binding;

        public ProductViewHolder(HomeItemHomeHotSaleProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
