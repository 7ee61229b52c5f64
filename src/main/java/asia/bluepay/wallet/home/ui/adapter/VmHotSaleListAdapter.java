/*
 * Binds a list of VmProduct entries into grid cells that show an image, an optional animated
 * label, a sold-out overlay, the name, a struck-through original price and the current price.
 * onCreateViewHolder inflates the cell layout, checks each required child view and wraps them in a
 * HomeItemVmHotSaleListBinding held by a BaseViewBindingHolder. onBindViewHolder casts the holder
 * back to reach that binding. The click handler set while binding opens the product and records an
 * analytics event, but only while the product has stock. The adapter keeps a reference to the
 * products list, not a copy, so changes to that list need a matching notify call before
 * RecyclerView shows them.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseViewBindingHolder;
import asia.bluepay.wallet.home.bean.VmProduct;
import asia.bluepay.wallet.home.databinding.HomeItemVmHotSaleListBinding;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.ImageOptions;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.StringResourceIds7;

public class VmHotSaleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed on unchanged to openCommodity as the page the user came from.
     */
    public String fromPage;
    /**
     * Only compared against "13" in the click handler, where it picks the first event parameter.
     */
    public String vmType;
    public List<VmProduct> products;
    public Context context;

    public VmHotSaleListAdapter(Context context, String fromPage, String vmType, List<VmProduct> products) {
        this.context = context;
        this.fromPage = fromPage;
        this.vmType = vmType;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VmProduct product = products.get(position);
        BaseViewBindingHolder viewHolder = (BaseViewBindingHolder) holder;
        HomeItemVmHotSaleListBinding binding = (HomeItemVmHotSaleListBinding) viewHolder.binding;
        AppHelper.loadPlaceholderImage(binding.ivImage, product.getImgUrl(), null, null);
        // Every branch below sets visibility both ways because holders are recycled. Leaving one
        // out would keep a previous product's label, sold-out state or original price on screen.
        if (!TextUtils.isEmpty(product.getAppBubbleUrl())) {
            binding.ivLabel.setVisibility(View.VISIBLE);
            ImageOptions options = new ImageOptions();
            options.width = Integer.MIN_VALUE;
            options.height = Integer.MIN_VALUE;
            AppHelper.loadNoCacheGifWithTransforms(context, binding.ivLabel, product.getAppBubbleUrl(), options, null);
        } else {
            binding.ivLabel.setVisibility(View.GONE);
        }
        // A stock count of zero or below shows both sold-out views. The click handler uses the
        // same test to ignore taps.
        if (product.getStockCount() > 0) {
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.tvSoldOut.setVisibility(View.GONE);
        } else {
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            binding.tvSoldOut.setVisibility(View.VISIBLE);
        }
        String name = product.getCommodityName();
        binding.tvName.setText(name);
        // A result of 0 means the two amounts match, so there is no markdown to show. Any other
        // result shows the original price with a strike-through.
        if (CommonUtils.compareAmounts(product.getOriginPrice(), product.getCurrentPrice()) == 0) {
            binding.tvOriginPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginPrice.setVisibility(View.VISIBLE);
            String originPriceStr = String.format(context.getResources().getString(StringResourceIds7.home_mart_price), CommonUtils.getCurrencyName(context),
                    CommonUtils.formatAmount(product.getOriginPrice()));
            binding.tvOriginPrice.setText(originPriceStr);
            AppHelper.setStrikeThrough(binding.tvOriginPrice);
        }
        // Both prices are built from the same home_mart_price pattern, filled with the currency
        // name and the formatted amount.
        String currentPriceStr = String.format(context.getResources().getString(StringResourceIds7.home_mart_price),
                CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(product.getCurrentPrice()));
        SpannableString priceStr = new SpannableString(currentPriceStr);
        // Shrinks the first two characters of the formatted price to 80% of the text size. The
        // string must be at least two characters long, or setSpan throws.
        priceStr.setSpan(new RelativeSizeSpan(0.8f), 0, 2, 0);
        binding.tvCurrentPrice.setText(priceStr);
        // The lambda captures the product and position from this bind. A holder that is bound
        // again gets a new listener carrying the new values.
        binding.rootView.setOnClickListener(view -> {
            if (product.getStockCount() <= 0) {
                return;
            }
            Analytics.getCommodityService().openCommodity("2", String.valueOf(product.getCommodityId()),
                    String.valueOf(product.getCommodityType()), fromPage, 3, "from_page_vm_bundle", null);
            // The event parameters are "1" when vmType is "13" and "2" otherwise, then the 1-based
            // position (position 4 is sent as "5"), then the commodity id.
            Analytics.getEventService().onEvent("page_vm_bundle", "event_c_vbundle",
                    new String[]{"13".equals(vmType) ? "1" : "2",
                            String.valueOf(position + 1), String.valueOf(product.getCommodityId())});
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(LayoutIds2.home_item_vm_hot_sale_list, parent, false);
        // Each required child is looked up by id, and a missing one fails at once with a
        // NullPointerException that names it. The root must be a ConstraintLayout for the cast
        // below.
        int id = IdRes9.cl_image;
        ConstraintLayout clImage = view.findViewById(id);
        if (clImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("clImage"));
        }
        id = IdRes9.iv_image;
        ImageView ivImage = view.findViewById(id);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivImage"));
        }
        id = IdRes9.iv_label;
        ImageView ivLabel = view.findViewById(id);
        if (ivLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivLabel"));
        }
        id = IdRes9.iv_sold_out;
        ImageView ivSoldOut = view.findViewById(id);
        if (ivSoldOut == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivSoldOut"));
        }
        id = IdRes9.tv_current_price;
        TextView tvCurrentPrice = view.findViewById(id);
        if (tvCurrentPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvCurrentPrice"));
        }
        id = IdRes9.tv_name;
        TextView tvName = view.findViewById(id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
        }
        id = IdRes9.tv_origin_price;
        TextView tvOriginPrice = view.findViewById(id);
        if (tvOriginPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvOriginPrice"));
        }
        id = IdRes9.tv_sold_out;
        TextView tvSoldOut = view.findViewById(id);
        if (tvSoldOut == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSoldOut"));
        }
        HomeItemVmHotSaleListBinding binding = new HomeItemVmHotSaleListBinding((ConstraintLayout) view, clImage,
                ivImage, ivLabel, ivSoldOut, tvCurrentPrice, tvName, tvOriginPrice, tvSoldOut);
        return new BaseViewBindingHolder(binding);
    }
}
