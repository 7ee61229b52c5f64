/*
 * Renders flash-sale goods into item rows, and turns a tap on a product image into an
 * open-commodity call or a toast, depending on the sale phase. The caller passes the goods list to
 * the constructor and sets the public status, startTime and endTime fields directly.
 * onBindViewHolder reads status while drawing each row, but the click listener reads status and
 * startTime again when tapped, so a phase change reaches the row's text only after a rebind but
 * changes click behaviour at once. onCreateViewHolder builds the binding by hand, and
 * onBindViewHolder stores the row position in the holder so onViewAttachedToWindow can report an
 * impression for that product.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.home.bean.HomeSecKillBeanResp;
import asia.bluepay.wallet.home.databinding.HomeItemFlashsaleGoodsBinding;
import asia.bluepay.wallet.home.ui.vh.FlashSaleItemVH;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.ToastUtils;
import unnamed.ViewIds;

/**
 * Declared without a holder type parameter, so each callback casts the holder to FlashSaleItemVH
 * itself.
 */
public class HomeFlashSaleGoodsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<HomeSecKillBeanResp.DataBean.GoodsBean> goods;
    public int status;//1：抢购中；2：即将开抢；3：已结束;
    /**
     * Sale window bounds: startTime fills the about-to-start toast, and both are joined as
     * "start-end" in click tracking, where an unset value appears as the text null.
     */
    public String startTime;
    public String endTime;

    /**
     * Keeps the list reference as given. status starts at 0, which matches none of the phase
     * checks, so until it is set no status badge shows and a tap only sends the tracking event.
     */
    public HomeFlashSaleGoodsAdapter(Context context, List<HomeSecKillBeanResp.DataBean.GoodsBean> goods) {
        this.goods = goods;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return goods == null || goods.size() == 0 ? 0 : goods.size();
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlashSaleItemVH vh = (FlashSaleItemVH) holder;
        if (goods == null || goods.size() == 0) {
            return;
        }
        // Stored for onViewAttachedToWindow, which runs after binding and needs the position to
        // look up the product for the impression event.
        vh.pos = position;
        HomeSecKillBeanResp.DataBean.GoodsBean bean = goods.get(position);
        HomeItemFlashsaleGoodsBinding binding = vh.binding;
        // New options on each bind give the product image 4dp rounded corners, converted to pixels
        // for this screen's density.
        ImageOptions2 options = new ImageOptions2();
        options.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
        AppHelper.loadPlaceholderImage(binding.ivProductIcon, bean.getImg(), null, options);
        // An empty price hides only the amount; the currency label is handled separately below and
        // can still show.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            binding.tvProductNowPrice.setText(CommonUtils.formatAmount(bean.getPrice()));
            binding.tvProductNowPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvProductNowPrice.setVisibility(View.GONE);
        }

        // The struck-through old price text is written only when the two amounts differ. The view
        // keeps its place but is hidden otherwise.
        if (CommonUtils.compareAmounts(bean.getOriginPrice(), bean.getPrice()) != 0) {
            binding.tvProductOldPrice.setText(String.format(context.getResources().getString(StringResourceIds.home_mart_price), CommonUtils.getCurrencyName(context), CommonUtils.formatAmount(bean.getOriginPrice())));
            AppHelper.setStrikeThrough(binding.tvProductOldPrice);
            binding.tvProductOldPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvProductOldPrice.setVisibility(View.INVISIBLE);
        }

        // The stock label has three cases, checked in order: nothing left shows the sold-out text
        // centred; otherwise soldOutFlag 1 shows the sold_outing text with the fire icon;
        // otherwise the sold count. nowNum 0 wins even when soldOutFlag is 1.
        if (bean.getNowNum() == 0) {
            binding.progressTitle.setText(StringResourceIds.home_mart_sold_out);
            binding.progressTitle.setGravity(Gravity.CENTER);
            binding.fire.setVisibility(View.INVISIBLE);
        } else if (bean.getSoldOutFlag() == 1) {
            binding.progressTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            binding.progressTitle.setText(StringResourceIds.home_flashsale_sold_outing);
            binding.fire.setVisibility(View.VISIBLE);
        } else {
            binding.progressTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Sold count is total minus remaining: num 50 and nowNum 12 put 38 into the
            // home_flashsale_sold_num format.
            binding.progressTitle.setText(String.format(context.getString(StringResourceIds.home_flashsale_sold_num), bean.getNum() - bean.getNowNum()));
            binding.fire.setVisibility(View.INVISIBLE);
        }

        binding.tvProductPriceCurrency.setText(CommonUtils.getCurrencyName(context));
        // Colour follows remaining stock, not the phase. Any stock keeps the sale colour on price
        // and currency, and none switches both to the muted colour. The currency label is hidden
        // only for an item with no stock in an ended sale (status 3).
        if (bean.getNowNum() > 0) {
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.tvProductPriceCurrency.setVisibility(View.VISIBLE);
            binding.tvProductNowPrice.setTextColor(Color.parseColor("#fff9230d"));
            binding.tvProductPriceCurrency.setTextColor(Color.parseColor("#fff9230d"));
        } else {
            if (status == 3) {
                binding.tvProductPriceCurrency.setVisibility(View.GONE);
            } else {
                binding.tvProductPriceCurrency.setVisibility(View.VISIBLE);
            }
            binding.tvProductNowPrice.setTextColor(Color.parseColor("#ff969799"));
            binding.tvProductPriceCurrency.setTextColor(Color.parseColor("#ff969799"));
        }

        // The bar fills by units sold out of the total, matching the count above: num 50 and
        // nowNum 12 give 38 of 50. A total of zero or less falls back to an empty bar, 0 of 100.
        if (bean.getNum() > 0) {
            binding.progress.setMax(bean.getNum());
            binding.progress.setProgress(bean.getNum() - bean.getNowNum());
        } else {
            binding.progress.setMax(100);
            binding.progress.setProgress(0);
        }

        // Phase badge only for upcoming (2) and ended (3) sales; live sales and any other value
        // hide it.
        if (status == 2) {
            binding.tvProductStatus.setVisibility(View.VISIBLE);
            binding.tvProductStatus.setText(StringResourceIds.home_flashsale_status_about_to_start);
        } else if (status == 3) {
            binding.tvProductStatus.setVisibility(View.VISIBLE);
            binding.tvProductStatus.setText(StringResourceIds.home_flashsale_status_ended);
        } else {
            binding.tvProductStatus.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this row's bean and position, but it
        // reads status and startTime from the fields at tap time. Only a live sale with stock
        // opens the commodity; the fixed arguments are passed as they stand.
        binding.rlIvContainer.setOnClickListener(v -> {
            if (status == 1) {
                if (bean.getNowNum() > 0) {
                    Analytics.getCommodityService().openCommodity(
                            "4",
                            bean.getId(),
                            null,
                            null,
                            0,
                            null,
                            "0");
                } else {
                    ToastUtils.show(context.getString(StringResourceIds.home_mart_sold_out), 0);
                }
            } else if (status == 2) {
                // An upcoming sale with no start time shows no toast, but the tracking event below
                // still fires.
                if (!TextUtils.isEmpty(startTime)) {
                    ToastUtils.show(String.format(context.getString(StringResourceIds.home_flashsale_will_start), startTime), 0);
                }
            } else if (status == 3) {
                ToastUtils.show(context.getString(StringResourceIds.home_flashsale_has_end), 0);
            }
            // Sent for every tap in any phase, with the product id, the 1-based row number and the
            // sale window.
            Analytics.getEventTracker().trackEvent("page_home", "event_click_flashgoods",
                    new String[]{bean.getProductId(), String.valueOf(position + 1), startTime + "-" + endTime});
        });

        String label = bean.getLabel();
        // The badge image loads only when a label URL is present. Otherwise the view is removed,
        // so a reused row drops the previous item's badge.
        if (!TextUtils.isEmpty(label)) {
            binding.ivProductLabel.setVisibility(View.VISIBLE);
            AppHelper.loadImageWithTransforms(context, binding.ivProductLabel, label, null, null);
        } else {
            binding.ivProductLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.home_item_flashsale_goods, parent, false);
        // Looks up each child in a fixed order and stops at the first missing one, whose name goes
        // into the NullPointerException thrown at the end. The root must be a LinearLayout or the
        // cast when building the binding fails.
        String missingId;
        ImageView fire = view.findViewById(ViewIds.fire);
        if (fire != null) {
            ImageView ivProductIcon = view.findViewById(ViewIds.iv_product_icon);
            if (ivProductIcon != null) {
                ImageView ivProductLabel = view.findViewById(ViewIds.iv_product_label);
                if (ivProductLabel != null) {
                    ImageView ivSoldOut = view.findViewById(ViewIds.iv_sold_out);
                    if (ivSoldOut != null) {
                        // The progress bar is found by the framework id android.R.id.progress, not
                        // by an app id.
                        ProgressBar progress = view.findViewById(android.R.id.progress);
                        if (progress != null) {
                            TextView progressTitle = view.findViewById(ViewIds.progress_title);
                            if (progressTitle != null) {
                                FrameLayout rlIvContainer = view.findViewById(ViewIds.rl_iv_container);
                                if (rlIvContainer != null) {
                                    TypefaceTextView tvProductNowPrice = view.findViewById(ViewIds.tv_product_now_price);
                                    if (tvProductNowPrice != null) {
                                        TextView tvProductOldPrice = view.findViewById(ViewIds.tv_product_old_price);
                                        if (tvProductOldPrice != null) {
                                            TypefaceTextView tvProductPriceCurrency = view.findViewById(ViewIds.tv_product_price_currency);
                                            if (tvProductPriceCurrency != null) {
                                                TypefaceTextView tvProductStatus = view.findViewById(ViewIds.tv_product_status);
                                                if (tvProductStatus != null) {
                                                    HomeItemFlashsaleGoodsBinding binding = new HomeItemFlashsaleGoodsBinding((LinearLayout) view, fire,
                                                            ivProductIcon, ivProductLabel, ivSoldOut, progress, progressTitle,
                                                            rlIvContainer, tvProductNowPrice, tvProductOldPrice, tvProductPriceCurrency,
                                                            tvProductStatus);
                                                    return new FlashSaleItemVH(binding);
                                                }
                                                missingId = "tvProductStatus";
                                            } else {
                                                missingId = "tvProductPriceCurrency";
                                            }
                                        } else {
                                            missingId = "tvProductOldPrice";
                                        }
                                    } else {
                                        missingId = "tvProductNowPrice";
                                    }
                                } else {
                                    missingId = "rlIvContainer";
                                }
                            } else {
                                missingId = "progressTitle";
                            }
                        } else {
                            missingId = "progress";
                        }
                    } else {
                        missingId = "ivSoldOut";
                    }
                } else {
                    missingId = "ivProductLabel";
                }
            } else {
                missingId = "ivProductIcon";
            }
        } else {
            missingId = "fire";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Relies on vh.pos set during binding, which happens before a holder is attached. The
        // impression carries that product's id and its 1-based position.
        FlashSaleItemVH vh = (FlashSaleItemVH) holder;
        super.onViewAttachedToWindow(vh);
        Analytics.getEventTracker().trackViewEvent("event_view_flashgoods",
                new String[]{goods.get(vh.pos).getProductId(), String.valueOf(vh.pos + 1)}
        );
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only casts and defers to the base class; nothing is released here.
        FlashSaleItemVH vh = (FlashSaleItemVH) holder;
        super.onViewRecycled(vh);
    }
}
