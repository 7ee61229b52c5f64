/*
 * Binds a list of GiftListItem beans to RecyclerView rows, one row per item, each inflated from
 * rv_item_gift_cards_main into a GiftCardViewHolder. Binding a row sets the gift name as its title
 * and loads the item's icon. It also attaches a GiftCardItemClickListener that is given this
 * adapter and the bound position.
 */
package asia.bluepay.client.business.module.giftcards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.bean.GiftListItem;

import java.util.List;

import unnamed.GiftCardItemClickListener;
import unnamed.GiftCardViewHolder;

/**
 * 首页gift type 对应gift列表适配器
 */
public class GiftCardsMainListAdapter extends RecyclerView.Adapter {
    public LayoutInflater mInflater;
    /**
     * The list handed to the constructor, read directly by position on every bind.
     */
    public List<GiftListItem> mDatas;
    public ItemClickListener listener;

    public interface ItemClickListener{

    }

    public GiftCardsMainListAdapter(Context context, LayoutInflater layoutInflater, List<GiftListItem> items){
        mInflater = layoutInflater;
        mDatas = items;
    }

    @Override
    public int getItemCount() {
        // The constructor's list must not be null, because size() is called on it with no check.
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout_ attributes are kept.
        View itemView = mInflater.inflate(R.layout.rv_item_gift_cards_main,parent,false);
        GiftCardViewHolder holder = new GiftCardViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftCardViewHolder viewHolder = (GiftCardViewHolder) holder;
        viewHolder.titleView.setText(mDatas.get(position).getGiftName());
        viewHolder.iconView.loadImage(mDatas.get(position).getIcon(),R.drawable.gift_cards_buy);
        // The position is fixed when the row is bound, so it matches the list only as long as rows
        // are rebound after the list changes.
        viewHolder.backgroundLayout.setOnClickListener(new GiftCardItemClickListener(this,position));
    }
}
