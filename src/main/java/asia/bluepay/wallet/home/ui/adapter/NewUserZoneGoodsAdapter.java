/*
 * Shows new-user zone goods in a RecyclerView, followed by one trailing "more" cell, each sized to
 * a third of the usable screen width. The position after the last good is view type 1. This
 * adapter uses its own nested holders: GoodsViewHolder wraps a binding built by hand,
 * MoreViewHolder finds its root container, and both constructors set the cell width. Bound goods
 * show an optional discount tag, a rounded image, a fixed label and the discount price. A tap on
 * either kind of cell routes only when its target link is not empty.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.annotation.SuppressLint;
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

import asia.bluepay.wallet.home.bean.HomeNewZoneResp;
import asia.bluepay.wallet.home.databinding.HomeItemNewZoneGoodsBinding;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.IdRes9;
import unnamed.ImageOptions2;
import unnamed.LayoutIds2;
import unnamed.PageRouter;
import unnamed.StringResourceIds7;

public class NewUserZoneGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<HomeNewZoneResp.DataBean.GoodListBean> goodsList;
    public String linkUrl;

    public NewUserZoneGoodsAdapter(Context context, List<HomeNewZoneResp.DataBean.GoodListBean> goodsList, String linkUrl) {
        this.context = context;
        this.goodsList = goodsList;
        this.linkUrl = linkUrl;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the "more" cell, so an empty list still shows it.
        return goodsList.size() + 1;
    }

    // The last position holds the "more" item
    @Override
    public int getItemViewType(int position) {
        // With 2 goods, positions 0 and 1 are goods and position 2 is the "more" cell.
        return goodsList.size() != position ? 0 : 1;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            HomeItemNewZoneGoodsBinding binding = ((GoodsViewHolder)holder).binding;
            HomeNewZoneResp.DataBean.GoodListBean goods = goodsList.get(position);
            // A percentage of "20" shows "20% OFF"; TextUtils.isEmpty treats null and "" alike, so
            // either one hides the tag.
            if (!TextUtils.isEmpty(goods.getDiscountPercentage())) {
                binding.tvTag.setText(goods.getDiscountPercentage() + "% OFF");
                binding.tvTag.setVisibility(View.VISIBLE);
            } else {
                // Hiding it here clears a tag that a recycled holder showed for an earlier good.
                binding.tvTag.setVisibility(View.GONE);
            }
            ImageOptions2 options = new ImageOptions2();
            // Rounded corners of 8 dp, converted to pixels for the current screen density.
            options.rounded = true;
            options.setCornerRadius(DensityUtils.dpToPx(context, 8.0F));
            AppHelper.loadPlaceholderImage(binding.ivProduct, goods.getGoodsImgUrl(), null, options);
            binding.tvTips.setText(context.getText(StringResourceIds7.home_new_zone_label));
            String currentPrice = String.format(context.getResources().getString(StringResourceIds7.home_mart_price), CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(String.valueOf(goods.getGoodsDiscountPrice())));
            SpannableString spannableString = new SpannableString(currentPrice);
            // Shrinks the first two characters of the price to 60% of the text size.
            spannableString.setSpan((new RelativeSizeSpan(0.6f)), 0, 2, 0);
            binding.tvPrice.setText(spannableString);
            binding.rootGoods.setOnClickListener(view -> {
                // A null or empty topIdUrl makes the tap do nothing, and no event is logged.
                if (!TextUtils.isEmpty(goods.getTopIdUrl())) {
                    PageRouter.route(context, goods.getTopIdUrl());
                    Analytics.getInstance().onEvent( "page_home", "event_c_gp_newuser_home", (String[] )null);
                }
            });
        } else {
            if (holder instanceof MoreViewHolder) {
                ((MoreViewHolder)holder).rootView.setOnClickListener(view -> {
                    // The "more" cell logs the same event name as the goods, with no parameters.
                    if (!TextUtils.isEmpty(linkUrl)) {
                        PageRouter.route(context, linkUrl);
                        Analytics.getInstance().onEvent("page_home", "event_c_gp_newuser_home", null);
                    }

                });
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The "more" layout is inflated directly; its holder finds the root container itself.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(LayoutIds2.home_item_user_zone_more, parent, false);
            return new MoreViewHolder(itemView);
        } else {
            View view = LayoutInflater.from(context).inflate(LayoutIds2.home_item_new_zone_goods, parent, false);
            String missingView;
            // Each lookup runs only if the previous view was found, so the first missing id is the
            // one named in the exception.
            ImageView ivProduct = view.findViewById(IdRes9.iv_product);
            if (ivProduct != null) {
                ConstraintLayout rootGoods = view.findViewById(IdRes9.root_goods);
                if (rootGoods != null) {
                    TextView tvPrice = view.findViewById(IdRes9.tv_price);
                    if (tvPrice != null) {
                        TextView tvTag = view.findViewById(IdRes9.tv_tag);
                        if (tvTag != null) {
                            TextView tvTips = view.findViewById(IdRes9.tv_tips);
                            if (tvTips != null) {
                                HomeItemNewZoneGoodsBinding binding = new HomeItemNewZoneGoodsBinding((ConstraintLayout)view, ivProduct, rootGoods, tvPrice, tvTag, tvTips);
                                return new GoodsViewHolder(binding);
                            }
                            missingView = "tvTips";
                        } else {
                            missingView = "tvTag";
                        }
                    } else {
                        missingView = "tvPrice";
                    }
                } else {
                    missingView = "rootGoods";
                }
            } else {
                missingView = "ivProduct";
            }

            String missingId = "Missing required view with ID: ".concat(missingView);
            throw new NullPointerException(missingId);
        }
    }

    /**
     * Holds the binding for a goods cell and fixes the cell width when the holder is created, not
     * on every bind.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public HomeItemNewZoneGoodsBinding binding;

        /**
         * For example, a screen size of 1080 px with 50 dp as 150 px at density 3 gives (1080 -
         * 150) / 3 = 310 px.
         */
        public GoodsViewHolder(@NonNull HomeItemNewZoneGoodsBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Three items fit across the screen width
            binding.rootGoods.getLayoutParams().width = (DensityUtils.getScreenSize(itemView.getContext()) - DensityUtils.dpToPx(itemView.getContext(), 50.0F)) / 3;
        }
    }

    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup rootView;

        /**
         * Uses the same width formula as GoodsViewHolder, so the "more" cell lines up with the
         * goods cells.
         */
        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            // If the layout lacks this id, rootView is null and setting the width on the next line
            // throws.
            this.rootView = itemView.findViewById(IdRes9.root);
            this.rootView.getLayoutParams().width = (DensityUtils.getScreenSize(itemView.getContext()) - DensityUtils.dpToPx(itemView.getContext(), 50.0F)) / 3;
        }
    }
}
