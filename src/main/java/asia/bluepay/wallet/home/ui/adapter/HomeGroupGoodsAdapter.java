/*
 * Shows group-buy products followed by one extra view-more cell, and each one routes to a URL
 * through PageRouter when tapped. getItemCount adds one to the list size and getItemViewType gives
 * the final position type 1, so onCreateViewHolder inflates the common view-more layout for it and
 * builds a product binding by hand for the rest. onBindViewHolder tells the two apart by holder
 * class. Product cells read the list entry at the same position, which stays in range because the
 * extra cell is always last.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.base.widget.recyclerview.BaseViewBindingHolder;
import asia.bluepay.wallet.home.bean.HomeGroupBuyResp;
import asia.bluepay.wallet.home.databinding.HomeItemCommonViewMoreBinding;
import asia.bluepay.wallet.home.databinding.HomeItemGroupbuyGoodsBinding;
import asia.bluepay.wallet.home.ui.vh.CommonViewMoreVH;

import java.util.List;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BlueLog;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;
import unnamed.LayoutIds;
import unnamed.PageRouter;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class HomeGroupGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<HomeGroupBuyResp.DataBean.ListBean> groupBuys;
    /**
     * Target of the view-more cell, read only when it is tapped; a null value just logs and routes
     * nowhere.
     */
    public String viewMoreUrl;

    public HomeGroupGoodsAdapter(Context context, List<HomeGroupBuyResp.DataBean.ListBean> groupBuys, String viewMoreUrl) {
        this.context = context;
        this.groupBuys = groupBuys;
        this.viewMoreUrl = viewMoreUrl;
    }

    @Override
    public int getItemCount() {
        // One more than the list: three products give four cells, with the view-more cell at
        // position 3. An empty list still yields that single cell.
        return groupBuys.size() + 1;
    }

    // the last position is the "view more" item
    @Override
    public int getItemViewType(int position) {
        return groupBuys.size() == position ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Product cells use the generic BaseViewBindingHolder, so the binding is cast back to the
        // group-buy type. The view-more cell is a CommonViewMoreVH and gets only a click listener.
        if (holder instanceof BaseViewBindingHolder) {
            HomeItemGroupbuyGoodsBinding binding = (HomeItemGroupbuyGoodsBinding) ((BaseViewBindingHolder) holder).binding;
            HomeGroupBuyResp.DataBean.ListBean item = groupBuys.get(position);
            ImageOptions2 options = new ImageOptions2();
            // 4dp rounded corners, converted to pixels for this density.
            options.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
            AppHelper.loadPlaceholderImage(binding.ivProductIcon, item.getProductPic(), null, options);
            // The label image is loaded with no check for an empty URL and no change to its
            // visibility.
            AppHelper.loadImageWithTransforms(context, binding.ivProductLabel, item.getLabelAttachment(), null, null);
            binding.tvProductName.setText(item.getProductName());
            binding.tvProductPriceCurrency.setText(CommonUtils.getCurrencyName(context));
            // Numeric prices go through String.valueOf because formatAmount is given a string.
            // Both the group price and the struck-through source price are always shown, with no
            // equality check.
            binding.tvProductNowPrice.setText(CommonUtils.formatAmount(String.valueOf(item.getGroupBuyPrice())));
            binding.tvProductNowPrice.setVisibility(View.VISIBLE);
            binding.tvProductOldPrice.setText(String.format(context.getResources().getString(StringResourceIds.home_mart_price),
                    CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(String.valueOf(item.getSourcePrice()))));
            AppHelper.setStrikeThrough(binding.tvProductOldPrice);

            // Taps on the inner item root, not the whole cell, route to the product's skipUrl and
            // log a fixed event with no parameters.
            binding.itemRoot.setOnClickListener(v -> {
                PageRouter.route(context, item.getSkipUrl());
                Analytics.getEventTracker().trackEvent("page_home", "event_click_groupbanner1", null);
            });
        } else if (holder instanceof CommonViewMoreVH) {
            holder.itemView.setOnClickListener(v -> {
                if (viewMoreUrl != null) {
                    PageRouter.route(context, viewMoreUrl);
                    Analytics.getEventTracker().trackEvent("page_home", "event_click_moregroup1", null);
                } else {
                    BlueLog.info(HomeGroupGoodsAdapter.class.getSimpleName(), "mViewMoreUrl is Null");
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the trailing view-more cell chosen by getItemViewType.
        if (viewType == 1) {
            HomeItemCommonViewMoreBinding binding = HomeItemCommonViewMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            return new CommonViewMoreVH(binding);
        }
        View view = LayoutInflater.from(context).inflate(LayoutIds.home_item_groupbuy_goods, parent, false);
        // Finds the children in a fixed order, and the first one missing is named in the
        // NullPointerException below. The root must be a LinearLayout for the binding's cast.
        String missingId;
        LinearLayout itemRoot = view.findViewById(ViewIds.item_root);
        if (itemRoot != null) {
            ImageView ivProductIcon = view.findViewById(ViewIds.iv_product_icon);
            if (ivProductIcon != null) {
                ImageView ivProductLabel = view.findViewById(ViewIds.iv_product_label);
                if (ivProductLabel != null) {
                    FrameLayout rlIvContainer = view.findViewById(ViewIds.rl_iv_container);
                    if (rlIvContainer != null) {
                        TextView tvProductName = view.findViewById(ViewIds.tv_product_name);
                        if (tvProductName != null) {
                            TypefaceTextView tvProductNowPrice = view.findViewById(ViewIds.tv_product_now_price);
                            if (tvProductNowPrice != null) {
                                TextView tvProductOldPrice = view.findViewById(ViewIds.tv_product_old_price);
                                if (tvProductOldPrice != null) {
                                    TypefaceTextView tvProductPriceCurrency = view.findViewById(ViewIds.tv_product_price_currency);
                                    if (tvProductPriceCurrency != null) {
                                        HomeItemGroupbuyGoodsBinding binding = new HomeItemGroupbuyGoodsBinding((LinearLayout) view, itemRoot, ivProductIcon, ivProductLabel, rlIvContainer, tvProductName, tvProductNowPrice, tvProductOldPrice, tvProductPriceCurrency);
                                        return new BaseViewBindingHolder<>(binding);
                                    }
                                    missingId = "tvProductPriceCurrency";
                                } else {
                                    missingId = "tvProductOldPrice";
                                }
                            } else {
                                missingId = "tvProductNowPrice";
                            }
                        } else {
                            missingId = "tvProductName";
                        }
                    } else {
                        missingId = "rlIvContainer";
                    }
                } else {
                    missingId = "ivProductLabel";
                }
            } else {
                missingId = "ivProductIcon";
            }
        } else {
            missingId = "itemRoot";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
