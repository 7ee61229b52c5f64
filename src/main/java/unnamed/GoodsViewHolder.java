/*
 * Row holder for the goods list in a RecyclerView. It inflates the goods item layout against the
 * parent, finds each child view once and keeps it in a public field, so binding code can set
 * images, names, tags, prices and stock without repeated lookups.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

public class GoodsViewHolder extends RecyclerView.ViewHolder {

    public ImageView goodsPic;
    public ImageView goodsTag;
    public ImageView goodsPromotion;
    public TextView goodsStatus;
    public TextView goodsName;
    public TagFlowLayout flowLayout;
    public TextView currency;
    public TextView price;
    public TextView originalPrice;
    public TextView remainNum;
    public ProgressBar stockBar;

    public GoodsViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so that the layout params of the root come from it.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mart_recycler_item_goods_list, parent, false));

        goodsPic = itemView.findViewById(R.id.iv_goods_pic);
        goodsTag = itemView.findViewById(R.id.iv_goods_tag);
        goodsPromotion = itemView.findViewById(R.id.iv_goods_promotion);
        goodsStatus = itemView.findViewById(R.id.tv_goods_status);
        goodsName = itemView.findViewById(R.id.tv_goods_name);
        flowLayout = itemView.findViewById(R.id.flow_layout);
        currency = itemView.findViewById(R.id.tv_currency);
        price = itemView.findViewById(R.id.tv_price);
        originalPrice = itemView.findViewById(R.id.tv_original_price);
        remainNum = itemView.findViewById(R.id.tv_remain_num);
        stockBar = itemView.findViewById(R.id.pb_stock);

        // Adds the strike-through flag to the paint flags already set, so the original price is
        // always drawn crossed out and the other flags are kept.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Returns the context of the item view, which gives binding code access to resources such as
     * strings and colors.
     */
    public final Context getContext() {
        return itemView.getContext();
    }
}
