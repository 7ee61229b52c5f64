/*
 * Shows a horizontal strip of goods inside one row of a larger list. GoodsRowVH sets up its inner
 * RecyclerView once, with an 8dp white divider and a horizontal layout. On each bind it wraps the
 * row's goods as items of view type 1 and installs a new GoodsAdapter that carries the row title
 * as its source. GoodsAdapter builds a GoodsViewHolder for type 1, and each one shows a product's
 * picture, name, price, struck-through original price and label. Each holder also logs view and
 * click analytics tagged with that source, with mapEventTopic picking the topic from the goods
 * type.
 */
package asia.bluepay.wallet.find.item;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.base.widget.recyclerview.VerticalDividerItemDecoration;
import asia.bluepay.wallet.find.bean.VmGoodsResp;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.LayoutIds;
import unnamed.ListItem;
import unnamed.ViewIds4;

public class GoodsRowVH extends BaseMultipleTypeVH {
    public RecyclerView goodsRecycler;

    public GoodsRowVH(View itemView) {
        super(itemView);
        goodsRecycler = itemView.findViewById(ViewIds4.recycler);
        // The decoration and layout manager are added in the constructor, not in bind, so
        // rebinding the row does not stack extra dividers.
        VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration.Builder(getContext());
        builder.size(DensityUtils.dp2px(itemView.getContext(), 8F));
        builder.color(0xFFFFFFFF);
        VerticalDividerItemDecoration itemDecoration = new VerticalDividerItemDecoration(builder);
        goodsRecycler.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        goodsRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(Object item, boolean useDiff, int position) {
        GoodsRowData data = (GoodsRowData) item;
        this.item = data;
        this.position = position;
        // Wrapping with type 1 matters: createItemViewHolder builds a holder only for viewType 1
        // and returns null for any other.
        List<ListItem> listItems = ListItem.wrapAll(data.goods, 1);
        // A fresh adapter per bind rebuilds the inner list each time the row is rebound. The row
        // title is not displayed; it becomes the source string sent with every analytics call.
        GoodsRowVH.GoodsAdapter adapter = new GoodsRowVH.GoodsAdapter(data.title, listItems);
        goodsRecycler.setAdapter(adapter);
    }

    public static class GoodsViewHolder extends BaseMultipleTypeVH implements View.OnClickListener {
        public ImageView picture;
        public ImageView labelView;
        public TextView titleView;
        public TextView priceView;
        public TextView originPriceView;
        public TextView currencyView;
        /**
         * The row title handed down from GoodsAdapter, used only as an analytics parameter.
         */
        public String source;

        public GoodsViewHolder(String source, View itemView) {
            super(itemView);
            this.source = source;
            picture = itemView.findViewById(ViewIds4.image);
            labelView = itemView.findViewById(ViewIds4.label);
            titleView = itemView.findViewById(ViewIds4.title);
            priceView = itemView.findViewById(ViewIds4.price1);
            originPriceView = itemView.findViewById(ViewIds4.price2);
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags and draws the
            // original price crossed out. It is done once per holder rather than on every bind.
            originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            currencyView = itemView.findViewById(ViewIds4.tv_currency);
        }

        @Override
        public void bind(Object item, boolean useDiff, int position) {
            VmGoodsResp.DataBean.GoodsListBean goods = (VmGoodsResp.DataBean.GoodsListBean) item;
            this.item = goods;
            this.position = position;
            itemView.setOnClickListener(this);
            AppHelper.loadPlaceholderImage(picture, goods.getPic(), null, null);
            titleView.setText(goods.getName());
            priceView.setText(CommonUtils.formatAmount(goods.getPrice()));
            currencyView.setText(CommonUtils.getCurrencyName(getContext()));

            // When compareAmounts reports the two amounts equal (0), there is no discount and the
            // crossed-out price is hidden. Otherwise the view shows the currency name directly
            // followed by the formatted original amount.
            if (CommonUtils.compareAmounts(goods.getPrice(), goods.getOriginPrice()) == 0) {
                originPriceView.setVisibility(View.GONE);
            } else {
                originPriceView.setVisibility(View.VISIBLE);
                originPriceView.setText(CommonUtils.getCurrencyName(getContext()) + CommonUtils.formatAmount(goods.getOriginPrice()));
            }
            // The label string is used as an image source for labelView. A null or empty label
            // hides the view.
            if (!TextUtils.isEmpty(goods.getLabel())) {
                labelView.setVisibility(View.VISIBLE);
                AppHelper.loadImageWithOptions(getContext(), labelView,  goods.getLabel(), null, null);
            } else {
                labelView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onViewAttached() {
            BlueLog.debug("onViewAttachedToWindow,pos=" + position, new Object[0]);
            // onViewAttached reads the item stored by bind, so it relies on bind having run for
            // this holder first.
            VmGoodsResp.DataBean.GoodsListBean goods = (VmGoodsResp.DataBean.GoodsListBean) item;
            String topic = mapEventTopic(goods.getType(), "event_view_find_discounted", "event_view_find_newsale");
            // The source and the goods commodity id go along as the view event's parameters.
            Analytics.getEventTracker().trackView(topic, new String[]{source, goods.getCommodityId()});
        }

        @Override
        public void onClick(View v) {
            VmGoodsResp.DataBean.GoodsListBean goods = (VmGoodsResp.DataBean.GoodsListBean) item;
            // Goods whose sold-out flag is the string "1" return before any tracking, so taps on
            // them record nothing.
            if ("1".equals(goods.getSoldOutFlag())) {
                return;
            }
            // A click is reported to two trackers: the commodity tracker first, then the event
            // tracker under the page_find_entrance page.
            Analytics.getCommodityTracker().trackCommodityClick("2", goods.getCommodityId(), goods.getCommodityType(), source, 3, null,null);

            String topic = mapEventTopic(goods.getType(), "event_click_find_discounted", "event_click_find_newsale");
            Analytics.getEventTracker().trackEvent("page_find_entrance", topic, new String[]{source, goods.getCommodityId()});
        }
    }

    // Type "1" is a discounted item, "2" reports an empty topic, anything else counts as new sale.
    private static String mapEventTopic(String type, String discountedTopic, String newSaleTopic) {
        // Null is handled first because a switch on a null String throws NullPointerException.
        if(type == null) {
            return newSaleTopic;
        }
        switch (type) {
            case "1":
                return discountedTopic;
            case "2":
                return "";
            default:
                return newSaleTopic;
        }
    }

    /**
     * A non-static inner class, so each adapter keeps a reference to the GoodsRowVH that created
     * it. source is the row title passed in from bind.
     */
    public class GoodsAdapter extends BaseMultipleTypeAdapter {
        public String source;

        public GoodsAdapter(String source, List<ListItem> goods) {
            super(goods);
            this.source = source;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    // Items are inflated from find_item_find_goods_item with attachToParent false,
                    // since RecyclerView attaches item views itself.
                    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.find_item_find_goods_item, parent, false);
                    return new GoodsViewHolder(source, view);
                default:
                    return null;
            }
        }

    }

    /**
     * Plain data for one row: the goods shown in the strip and the title reused as the analytics
     * source.
     */
    public static class GoodsRowData {
        public List<VmGoodsResp.DataBean.GoodsListBean> goods;
        public String title;

        public GoodsRowData(List<VmGoodsResp.DataBean.GoodsListBean> goods, String title) {
            this.goods = goods;
            this.title = title;
        }
    }
}
