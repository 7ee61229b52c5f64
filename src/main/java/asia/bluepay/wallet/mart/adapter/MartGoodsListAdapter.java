/*
 * Feeds a RecyclerView with one optional header row followed by one row per goods item. The header
 * exists only while hasTopItem is true, and it shifts every goods row down by one, so
 * getItemCount, getItemViewType, onBindViewHolder and the click handler all consult it. Goods rows
 * show the picture, sold-out state, tag and promotion images, labels, prices and a stock bar; the
 * header shows the event's banners and countdown. The owner sets goodsList, event and listener
 * directly and then calls notifyDataSetChanged. Attach and detach callbacks start and stop the
 * header's countdown and banner autoplay.
 */
package asia.bluepay.wallet.mart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.FlipCountDownView;
import asia.bluepay.wallet.mart.bean.MartBanner;
import asia.bluepay.wallet.mart.bean.MartEvent;
import asia.bluepay.wallet.mart.bean.MartGoods;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.GoodsTagAdapter;
import unnamed.GoodsViewHolder;
import unnamed.StringResources;

/**
 * 商品列表
 */
public class MartGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder builds a header holder for any view type other than VIEW_TYPE_GOODS.
     */
    private static final int VIEW_TYPE_GOODS = 0;
    private static final int VIEW_TYPE_TOP = 1;

    /**
     * Set by the owner. A null list gives no goods rows; event decides whether the header row
     * exists; listener receives goods taps and countdown completion.
     */
    public List<MartGoods> goodsList;
    public MartEvent event;
    public GoodsClickListener listener;

    @Override
    public int getItemCount() {
        // Goods count plus one for the header. For example, 5 goods and an event with banners give
        // 6 rows, and 5 goods with a null event give 5.
        int itemCount = goodsList != null ? goodsList.size() : 0;
        if (hasTopItem()) {
            itemCount += 1; // top item
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while hasTopItem holds.
        if (hasTopItem() && position == 0) {
            return VIEW_TYPE_TOP;
        }
        return VIEW_TYPE_GOODS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Goods branch. goodsList must be non-null here, because goods rows are counted only from
        // a non-null list.
        if (holder instanceof GoodsViewHolder) {
            int goodsIndex = position;
            if (hasTopItem()) {
                // Subtract the header, so that adapter position 1 maps to goodsList index 0 when a
                // header exists.
                goodsIndex = position - 1;
            }
            final MartGoods goods = goodsList.get(goodsIndex);
            // Extra bottom padding for the last item
            final boolean isLast = position == getItemCount() - 1;
            final View goodsItemView = ((GoodsViewHolder) holder).itemView;
            // Bottom padding is set on every bind: 12dp for the last row and 0 for the others. A
            // recycled holder that was once the last row therefore loses the extra space when it
            // is reused.
            goodsItemView.setPadding(goodsItemView.getPaddingLeft(),
                    goodsItemView.getPaddingTop(),
                    goodsItemView.getPaddingRight(),
                    isLast ? DensityUtils.dp2px(goodsItemView.getContext(), 12.0F) : 0);
            // With no picture URL the image is cleared, so a recycled view does not keep the
            // previous goods' picture.
            if (!TextUtils.isEmpty(goods.getGoodsPic())) {
                AppHelper.loadPlaceholderImage(
                        ((GoodsViewHolder) holder).goodsPic,
                        goods.getGoodsPic(),
                        null, null
                );
            } else {
                ((GoodsViewHolder) holder).goodsPic.setImageDrawable(null);
            }

            // A remaining count of zero or less shows the sold-out status label.
            if (goods.getRemainNum() <= 0) {
                ((GoodsViewHolder) holder).goodsStatus.setVisibility(View.VISIBLE);
                ((GoodsViewHolder) holder).goodsStatus.setText(StringResources.mart_sold_out);
            } else {
                ((GoodsViewHolder) holder).goodsStatus.setVisibility(View.GONE);
            }

            // Tag
            if (!TextUtils.isEmpty(goods.getGoodsTagUrl())) {
                ((GoodsViewHolder) holder).goodsTag.setVisibility(View.VISIBLE);
                AppHelper.loadImageWithTransforms(
                        ((GoodsViewHolder) holder).getContext(),
                        ((GoodsViewHolder) holder).goodsTag,
                        goods.getGoodsTagUrl(),
                        null, null
                );
            } else {
                ((GoodsViewHolder) holder).goodsTag.setVisibility(View.GONE);
            }

            // Goods promotion banner
            if (!TextUtils.isEmpty(goods.getGoodsBannerUrl())) {
                ((GoodsViewHolder) holder).goodsPromotion.setVisibility(View.VISIBLE);
                AppHelper.loadImageWithTransforms(
                        ((GoodsViewHolder) holder).getContext(),
                        ((GoodsViewHolder) holder).goodsPromotion,
                        goods.getGoodsBannerUrl(),
                        null, null);
            } else {
                ((GoodsViewHolder) holder).goodsPromotion.setVisibility(View.GONE);
            }

            // Name
            ((GoodsViewHolder) holder).goodsName.setText(goods.getGoodsName());
            // Labels
            ((GoodsViewHolder) holder).flowLayout.setAdapter(new GoodsTagAdapter(
                    ((GoodsViewHolder) holder), goods.getGoodsTag()));

            // Marks every child currently in the label flow layout as not clickable, so the label
            // views do not handle taps themselves.
            for (int i = 0; i < ((GoodsViewHolder) holder).flowLayout.getChildCount(); i++) {
                ((GoodsViewHolder) holder).flowLayout.getChildAt(i).setClickable(false);
            }

            // Price
            String currency = CommonUtils.getCurrencyName(((GoodsViewHolder) holder).getContext());
            ((GoodsViewHolder) holder).currency.setText(currency);
            ((GoodsViewHolder) holder).price.setText(CommonUtils.formatAmount(goods.getGoodsPrice()));

            // The original price is shown only when the comparison is negative, meaning the
            // current price is below the original; an equal or higher price hides it.
            boolean showDiscount = CommonUtils.compareAmounts(
                    goods.getGoodsPrice(),
                    goods.getGoodsOriginalPrice()) < 0;
            if (showDiscount) {
                ((GoodsViewHolder) holder).originalPrice.setVisibility(View.VISIBLE);
                String priceOriginal = CommonUtils.formatAmount(goods.getGoodsOriginalPrice());
                ((GoodsViewHolder) holder).originalPrice.setText(
                        ((GoodsViewHolder) holder).getContext()
                                .getString(StringResources.mart_price, currency, priceOriginal));
            } else {
                ((GoodsViewHolder) holder).originalPrice.setVisibility(View.GONE);
            }

            // Stocks
            int soldNum = goods.getTotalNum() - goods.getRemainNum();
            ((GoodsViewHolder) holder).stockBar.setMax(goods.getTotalNum());
            ((GoodsViewHolder) holder).stockBar.setProgress(soldNum);

            // The stock bar's max is the total and its progress is the sold count, total minus
            // remaining. For example, total 50 and remaining 20 give progress 30 and a label
            // formatted with 30. With nothing remaining, the label shows the sold-out text
            // instead.
            if (goods.getRemainNum() > 0) {
                ((GoodsViewHolder) holder).remainNum.setText(
                        ((GoodsViewHolder) holder).getContext()
                                .getString(StringResources.mart_sold_out_num, soldNum));
            } else {
                ((GoodsViewHolder) holder).remainNum.setText(StringResources.mart_sold_out);
            }

            // A new listener is created on each bind. It reads the adapter position at tap time,
            // because the row may have moved since it was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = holder.getAdapterPosition();
                        // Both branches report a 1-based goods index. With a header, the first
                        // goods is already at adapter position 1; without one, its position 0
                        // becomes 1.
                        if (!hasTopItem()) {
                            pos += 1;
                        }
                        listener.onGoodsClick(goods, pos);
                    }
                }
            });
        } else if (holder instanceof MartTopHolder) {
            // Header branch. this.event is non-null here, because a header row exists only when
            // hasTopItem found an event.
            final MartTopHolder topHolder = ((MartTopHolder) holder);
            // The event is stored on the holder so that attach and detach callbacks and banner
            // clicks can read it later.
            topHolder.event = this.event;
            // Banner
            final boolean hasBanners = this.event.getEventBanners() != null
                    && !this.event.getEventBanners().isEmpty();
            final boolean hasCountDown = this.event.canShowCountDown();
            if (hasBanners) {
                topHolder.bannerView.setVisibility(View.VISIBLE);

                // Picture URLs are collected in banner order, so a banner view position equals the
                // index into the event's banner list; MartTopHolder's click handler relies on
                // this.
                final ArrayList<String> urls = new ArrayList<>();
                for (MartBanner banner : this.event.getEventBanners()) {
                    urls.add(banner.getPic());
                }
                topHolder.bannerView.setData(urls);
                topHolder.bannerView.startAutoPlay();
            } else {
                // Autoplay is stopped when the banner is hidden, so it does not keep running out
                // of sight.
                topHolder.bannerView.setVisibility(View.GONE);
                topHolder.bannerView.stopAutoPlay();
            }

            // Count down
            if (hasCountDown) {
                // Bottom padding depends on whether the banner is shown
                topHolder.countDownLayout.setVisibility(View.VISIBLE);
                // The countdown row gets 13dp of bottom padding when banners are shown, and 3dp
                // when it is the only content.
                final int paddingBottom =
                        hasBanners ? DensityUtils.dp2px(topHolder.itemView.getContext(), 13.0F)
                                : DensityUtils.dp2px(topHolder.itemView.getContext(), 3.0F);
                topHolder.countDownLayout.setPadding(
                        topHolder.countDownLayout.getPaddingLeft(),
                        topHolder.countDownLayout.getPaddingTop(),
                        topHolder.countDownLayout.getPaddingRight(),
                        paddingBottom);
                // The countdown is started with the event's countdown seconds on every bind; when
                // no countdown applies, it is stopped instead.
                topHolder.countDownView.startCountDown(this.event.getEventCountDownSec());
            } else {
                topHolder.countDownLayout.setVisibility(View.GONE);
                topHolder.countDownView.stopCountDown();
            }
            // Set on every header bind, whether or not the countdown is visible. Completion is
            // forwarded to listener, which may be null.
            topHolder.countDownView.setOnCountDownListener(new FlipCountDownView.OnCountDownListener() {
                @Override
                public void onCountDownFinish() {
                    if (listener != null) {
                        listener.onCountDownFinished();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GOODS) {
            return new GoodsViewHolder(parent);
        }
        return new MartTopHolder(parent);
    }

    /**
     * True when event is set and either a countdown can be shown or the banner list is non-empty.
     * A null event means no header.
     */
    public final boolean hasTopItem() {
        if (this.event != null) {
            if (this.event.canShowCountDown()) {
                return true;
            }
            return this.event.getEventBanners() != null && !this.event.getEventBanners().isEmpty();
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // When the header comes back into view, the countdown restarts from the event's countdown
        // seconds and banner autoplay resumes. Both use the event captured at bind time.
        if (holder instanceof MartTopHolder) {
            final MartTopHolder topHolder = ((MartTopHolder) holder);
            if (topHolder.event != null && topHolder.event.canShowCountDown()) {
                topHolder.countDownView.startCountDown(topHolder.event.getEventCountDownSec());
            }
            if (topHolder.event != null && topHolder.event.getEventBanners() != null
                    && !topHolder.event.getEventBanners().isEmpty()) {
                topHolder.bannerView.startAutoPlay();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirror of the attach callback: stops the countdown and autoplay while the header is off
        // screen, under the same conditions.
        if (holder instanceof MartTopHolder) {
            final MartTopHolder topHolder = ((MartTopHolder) holder);
            if (topHolder.event != null && topHolder.event.canShowCountDown()) {
                topHolder.countDownView.stopCountDown();
            }
            if (topHolder.event != null && topHolder.event.getEventBanners() != null
                    && !topHolder.event.getEventBanners().isEmpty()) {
                topHolder.bannerView.stopAutoPlay();
            }
        }
    }

    /**
     * Implemented by the host. onGoodsClick receives the tapped goods and its 1-based index;
     * onCountDownFinished fires when the header countdown ends.
     */
    public interface GoodsClickListener {
        void onGoodsClick(MartGoods goods, int position);

        void onCountDownFinished();
    }
}
