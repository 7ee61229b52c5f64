/*
 * Shows flash-sale goods in a RecyclerView plus one trailing "view more" cell. The position after
 * the last good is view type 1, built as a CommonViewMoreVH; every other position inflates the
 * flash-sale layout with a binding built by hand. Binding a good fills its image, label,
 * struck-through original price, current price and a sold-progress bar. priceMode and pageSource
 * are public fields read at bind time, so they must be set before the affected items bind. In
 * priceMode 2 the price is masked and the progress views are hidden.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseViewBindingHolder;
import asia.bluepay.wallet.home.bean.FlashSaleResp;
import asia.bluepay.wallet.home.databinding.HomeItemCommonViewMoreBinding;
import asia.bluepay.wallet.home.databinding.HomeItemNewFlashsaleGoodsBinding;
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

public class NewFlashSaleGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FlashSaleResp.DataBean.GoodsBean> goodsList;
    public String linkUrl;
    /**
     * Value 2 selects masked-price mode; any other value, including the default 0, shows the full
     * price and the progress views.
     */
    public int priceMode;
    /**
     * Sent with each good's click event; it stays null unless assigned from outside.
     */
    public String pageSource;

    public NewFlashSaleGoodsAdapter(Context context, List<FlashSaleResp.DataBean.GoodsBean> goodsList, String linkUrl) {
        this.context = context;
        this.goodsList = goodsList;
        this.linkUrl = linkUrl;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the trailing cell, so an empty list still yields one "view more" item.
        return goodsList.size() + 1;
    }

    // The last position holds the "view more" item
    @Override
    public int getItemViewType(int position) {
        // With 4 goods, positions 0 to 3 are type 0 and position 4 is type 1.
        return goodsList.size() != position ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewBindingHolder) {
            FlashSaleResp.DataBean.GoodsBean goods = goodsList.get(position);
            HomeItemNewFlashsaleGoodsBinding binding = (HomeItemNewFlashsaleGoodsBinding)((BaseViewBindingHolder)holder).binding;
            ImageOptions2 options = new ImageOptions2();
            options.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
            // Product images get 4 dp corners, converted to pixels for the current density.
            AppHelper.loadPlaceholderImage(binding.ivProduct, goods.getImg(), null, options);
            // A null label URL clears the label image view.
            AppHelper.loadImageWithTransforms(context, binding.ivProductLabel, goods.getLabel(), null, null);

            binding.tvProductOldPrice.setText(String.format(context.getResources().getString(StringResourceIds7.home_mart_price), CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(String.valueOf(goods.getOriginPrice()))));
            AppHelper.setStrikeThrough(binding.tvProductOldPrice);

            String currentPriceStr;

            // Both branches set the visibility of the progress views, because recycled holders
            // keep whatever visibility an earlier bind left.
            if (priceMode == 2) {
                String currentPrice = CommonUtils.formatAmount(String.valueOf(goods.getPrice()));
                String priceFormat = context.getResources().getString(StringResourceIds7.home_mart_price);
                String currencyName = CommonUtils.getCurrencyName(context);
                // The first character of the price is masked in this mode
                String maskedPrice;
                // An empty formatted amount is used as is, since there is no first character to
                // replace.
                if (TextUtils.isEmpty(currentPrice)) {
                    maskedPrice = "";
                } else {
                    // Replaces only the first character, so an amount formatted as "1500" is shown
                    // as "?500".
                    maskedPrice = new StringBuilder(currentPrice).replace(0, 1, "?").toString();
                }
                currentPriceStr = String.format(priceFormat, currencyName, maskedPrice);
                binding.progressBar.setVisibility(View.GONE);
                binding.progressTitle.setVisibility(View.GONE);
            } else {
                String currentPrice = CommonUtils.formatAmount(String.valueOf(goods.getPrice()));
                currentPriceStr = String.format(context.getResources().getString(StringResourceIds7.home_mart_price), CommonUtils.getCurrencyName(context), currentPrice);
                // Restores the progress views that a holder bound earlier in mode 2 would
                // otherwise leave hidden.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressTitle.setVisibility(View.VISIBLE);
            }

            SpannableString spannableString = new SpannableString(currentPriceStr);
            // Shrinks the first two characters of the price string to 80% of the text size.
            spannableString.setSpan((new RelativeSizeSpan(0.8f)), 0, 2, 0);
            binding.tvProductNowPrice.setText(spannableString);

            // The bar shows the sold count out of the total: num 50 and nowNum 10 give progress 40
            // of 50.
            if (goods.getNum() > 0) {
                binding.progressBar.setMax(goods.getNum());
                binding.progressBar.setProgress(goods.getNum() - goods.getNowNum());
            } else {
                // Without a positive total, the bar uses a 0-of-100 state instead of a zero
                // maximum.
                binding.progressBar.setMax(100);
                binding.progressBar.setProgress(0);
            }

            // A nowNum of 0 means nothing remains, so the sold-out text replaces the percentage.
            if (goods.getNowNum() == 0) {
                binding.progressTitle.setText(StringResourceIds7.home_mart_sold_out);
            } else {
                // The sold share is truncated by the int cast: 40 of 50 gives 80, and 1 of 3 gives
                // 33, shown as "80%" or "33%".
                int percentage = goods.getNum() > 0 ? (int)((float)(goods.getNum() - goods.getNowNum()) / (float)goods.getNum() * 100.0F) : 0;
                binding.progressTitle.setText(String.format(context.getString(StringResourceIds7.home_flashsale_sold_num), percentage + "%"));
            }

            binding.rootView.setOnClickListener(view -> {
                // Goods route to their own link rather than linkUrl, and the event carries the
                // product id and pageSource.
                PageRouter.route(context, goods.getLink());
                Analytics.getInstance().onEvent("page_home", "event_c_Spike", new String[]{goods.getProductId(), pageSource});
            });
        } else if (holder instanceof CommonViewMoreVH) {
            // The trailing cell routes to linkUrl only when it is set.
            holder.itemView.setOnClickListener(view -> {
                if (this.linkUrl != null) {
                    PageRouter.route(context, linkUrl);
                    Analytics.getInstance().onEvent("page_home", "event_c_Spike_more1", null);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses the generated inflate method; other types look up each child view by id.
        if (viewType == 1) {
            HomeItemCommonViewMoreBinding binding = HomeItemCommonViewMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            return new CommonViewMoreVH(binding);
        } else {
            View view = LayoutInflater.from(context).inflate(LayoutIds2.home_item_new_flashsale_goods, parent, false);
            String missingView;
            // Each lookup runs only if the previous view was found, so the first missing id is the
            // one named in the exception.
            ImageView ivProduct = view.findViewById(IdRes9.iv_product);
            if (ivProduct != null) {
                ImageView ivProductLabel = view.findViewById(IdRes9.iv_product_label);
                if (ivProductLabel != null) {
                    ProgressBar progressBar = view.findViewById(IdRes9.progress_bar);
                    if (progressBar != null) {
                        TextView progressTitle = view.findViewById(IdRes9.progress_title);
                        if (progressTitle != null) {
                            TextView tvProductNowPrice = view.findViewById(IdRes9.tv_product_now_price);
                            if (tvProductNowPrice != null) {
                                TextView tvProductOldPrice = view.findViewById(IdRes9.tv_product_old_price);
                                if (tvProductOldPrice != null) {
                                    HomeItemNewFlashsaleGoodsBinding binding = new HomeItemNewFlashsaleGoodsBinding((LinearLayout)view, ivProduct, ivProductLabel, progressBar, progressTitle, tvProductNowPrice, tvProductOldPrice);
                                    return new BaseViewBindingHolder<>(binding);
                                }
                                missingView = "tvProductOldPrice";
                            } else {
                                missingView = "tvProductNowPrice";
                            }
                        } else {
                            missingView = "progressTitle";
                        }
                    } else {
                        missingView = "progressBar";
                    }
                } else {
                    missingView = "ivProductLabel";
                }
            } else {
                missingView = "ivProduct";
            }
            // Fails at creation time with the name of the missing view, instead of failing later
            // at bind.
            String missingId = "Missing required view with ID: ".concat(missingView);
            throw new NullPointerException(missingId);
        }
    }
}
