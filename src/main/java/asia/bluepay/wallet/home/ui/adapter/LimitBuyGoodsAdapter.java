/*
 * Shows limited-purchase goods in a RecyclerView, followed by one trailing "view more" cell.
 * getItemCount and getItemViewType reserve the position after the last good for view type 1.
 * onCreateViewHolder builds a CommonViewMoreVH for that type, and for every other type it inflates
 * the goods layout and builds its binding by hand. onBindViewHolder tells the two kinds apart by
 * holder class. Both kinds open linkUrl through PageRouter and log an analytics event, and both do
 * nothing on tap while linkUrl is null.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseViewBindingHolder;
import asia.bluepay.wallet.home.bean.LimitBuyResp;
import asia.bluepay.wallet.home.databinding.HomeItemCommonViewMoreBinding;
import asia.bluepay.wallet.home.databinding.HomeItemLimitBuyGoodsBinding;
import asia.bluepay.wallet.home.ui.vh.CommonViewMoreVH;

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

public class LimitBuyGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Goods shown in order; its size also decides where the trailing cell sits, so changing it
     * needs a notify call before the next layout.
     */
    public List<LimitBuyResp.DataBean.GoodListBean> goodsList;
    public Context context;
    /**
     * Base route shared by every cell; goods append a topId query to it, and the trailing cell
     * uses it as is.
     */
    public String linkUrl;

    public LimitBuyGoodsAdapter(Context context, List<LimitBuyResp.DataBean.GoodListBean> goodsList, String linkUrl) {
        this.goodsList = goodsList;
        this.context = context;
        this.linkUrl = linkUrl;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the trailing cell, so 3 goods give a count of 4 and an empty list
        // still shows the "view more" cell.
        return goodsList.size() + 1;
    }

    // The last position holds the "view more" item
    @Override
    public int getItemViewType(int position) {
        // With 3 goods, positions 0 to 2 are type 0 and position 3 is type 1.
        return goodsList.size() != position ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 0 always yields a BaseViewBindingHolder whose binding is a
        // HomeItemLimitBuyGoodsBinding, which is what the cast below relies on.
        if (holder instanceof BaseViewBindingHolder){
            HomeItemLimitBuyGoodsBinding binding = (HomeItemLimitBuyGoodsBinding)((BaseViewBindingHolder) holder).binding;

            LimitBuyResp.DataBean.GoodListBean bean = goodsList.get(position);
            binding.tvProductName.setText(bean.getGoodsName());
            // The remaining quota fills the placeholder of the "left" tips string.
            binding.tvNumLabel.setText(String.format(context.getString(StringResourceIds7.home_limit_left_tips), bean.getRemainQuota()));
            binding.tvProductOldPrice.setText(String.format(context.getResources().getString(StringResourceIds7.home_mart_price), CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(String.valueOf(bean.getGoodsPrice()))));
            AppHelper.setStrikeThrough(binding.tvProductOldPrice);

            String currentPrice = String.format(context.getResources().getString(StringResourceIds7.home_mart_price), CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(String.valueOf(bean.getGoodsDiscountPrice())));
            SpannableString spannableString = new SpannableString(currentPrice);
            // Shrinks the first two characters of the formatted price to 80% of the text size,
            // with no span flags.
            spannableString.setSpan((new RelativeSizeSpan(0.8f)), 0, 2, 0);
            binding.tvProductNowPrice.setText(spannableString);

            ImageOptions2 options = new ImageOptions2();
            // The 4 dp radius is converted to pixels for the current screen density before the
            // image loader applies it.
            options.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
            AppHelper.loadImageWithTransforms(context, binding.ivProduct, bean.getGoodsImgUrl(), null, options);

            // The listener reads linkUrl when tapped, not when bound, so a later change to the
            // field applies to cells that are already bound.
            binding.rootView.setOnClickListener(view -> {
                if (linkUrl != null) {
                    // The product rule becomes the topId query value, so linkUrl "x" and rule "7"
                    // route to "x?topId=7"; the same rule is sent as the analytics parameter.
                    PageRouter.route(context, String.format("%s?topId=%s", linkUrl, bean.getProductRule()));
                    Analytics.getInstance().onEvent("page_home", "event_c_Limit", new String[]{bean.getProductRule()});
                }
            });
        } else if (holder instanceof CommonViewMoreVH){
            CommonViewMoreVH vh = (CommonViewMoreVH)holder;
            // The trailing cell routes to linkUrl without a query and logs its own event with no
            // parameters.
            vh.itemView.setOnClickListener(view -> {
                if (linkUrl != null) {
                    PageRouter.route(context,linkUrl);
                    Analytics.getInstance().onEvent( "page_home", "event_c_Limit_more1", (String[] )null);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses the generated inflate method; every other type inflates the goods layout and
        // looks up each child by id.
        if (viewType == 1) {
            HomeItemCommonViewMoreBinding binding = HomeItemCommonViewMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            return new CommonViewMoreVH(binding);
        } else {
            View view = LayoutInflater.from(context).inflate(LayoutIds2.home_item_limit_buy_goods, parent, false);
            String missingView;
            // Each lookup runs only if the previous view was found, so the first missing id
            // decides the name in the exception.
            FrameLayout flContent = view.findViewById(IdRes9.fl_content);
            if (flContent != null) {
                ImageView ivProduct = view.findViewById(IdRes9.iv_product);
                if (ivProduct != null) {
                    ImageView ivProductLabel = view.findViewById(IdRes9.iv_product_label);
                    if (ivProductLabel != null) {
                        TextView tvNumLabel = view.findViewById(IdRes9.tv_num_label);
                        if (tvNumLabel != null) {
                            TextView tvProductName = view.findViewById(IdRes9.tv_product_name);
                            if (tvProductName != null) {
                                TextView tvProductNowPrice = view.findViewById(IdRes9.tv_product_now_price);
                                if (tvProductNowPrice != null) {
                                    TextView tvProductOldPrice = view.findViewById(IdRes9.tv_product_old_price);
                                    if (tvProductOldPrice != null) {
                                        HomeItemLimitBuyGoodsBinding binding = new HomeItemLimitBuyGoodsBinding((RelativeLayout) view, flContent, ivProduct, ivProductLabel, tvNumLabel, tvProductName, tvProductNowPrice, tvProductOldPrice);
                                        return new BaseViewBindingHolder<>(binding);
                                    }
                                    missingView = "tvProductOldPrice";
                                } else {
                                    missingView = "tvProductNowPrice";
                                }
                            } else {
                                missingView = "tvProductName";
                            }
                        } else {
                            missingView = "tvNumLabel";
                        }
                    } else {
                        missingView = "ivProductLabel";
                    }
                } else {
                    missingView = "ivProduct";
                }
            } else {
                missingView = "flContent";
            }
            // The message names the missing view, for example "Missing required view with ID:
            // ivProduct" when the image view is absent.
            String missingId = "Missing required view with ID: ".concat(missingView);
            throw new NullPointerException(missingId);
        }
    }
}
