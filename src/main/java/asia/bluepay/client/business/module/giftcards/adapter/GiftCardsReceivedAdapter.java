/*
 * Shows the gift cards already received as RecyclerView rows, each filled from one
 * GiftCardsHaveReceivedItemData with its icon, title, amount and time. The item list is a public
 * field set from outside after construction, and until it is set the adapter reports no rows. A
 * click on a row's background goes to GiftCardClickListener2, which is given this adapter, the
 * position and the bound item.
 */
package asia.bluepay.client.business.module.giftcards.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsHaveReceivedItemData;

import java.util.List;

import unnamed.GiftCardClickListener2;

/**
 * 已经领取的卡券
 */
public class GiftCardsReceivedAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null means no data yet; getItemCount turns that into zero rows, so onBindViewHolder is not
     * reached while it is null.
     */
    public List<GiftCardsHaveReceivedItemData> items = null;
    public ReceivedItemClickListener listener;
    public GiftCardsReceivedAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes on the item's root view are dropped
        // and RecyclerView gives the row default layout params.
        View view = View.inflate(context, R.layout.gift_cards_my_received_item,null);
        return new ReceivedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReceivedViewHolder viewHolder = (ReceivedViewHolder) holder;
        final GiftCardsHaveReceivedItemData itemData = items.get(position);
        viewHolder.icon.loadImage(itemData.getIcon(),R.drawable.gift_cards_received_item_mask);
        viewHolder.name.setText(itemData.getTitle());
        viewHolder.price.setText(itemData.getAmount());
        viewHolder.time.setText(itemData.getTime());
        // The item object is passed along with the position, so the listener keeps the data bound
        // at this moment even if the items field is later replaced.
        viewHolder.background.setOnClickListener(new GiftCardClickListener2(this,position,itemData));
    }


    /**
     * Looks up the five child views once for each inflated row, so binding only has to set their
     * content.
     */
    public class ReceivedViewHolder extends RecyclerView.ViewHolder{
        public final RelativeLayout background;
        public final BlueImageView icon;
        public final TextView name;
        public final TextView price;
        public final TextView time;

        public ReceivedViewHolder(View itemView) {
            super(itemView);
            background = (RelativeLayout) itemView.findViewById(R.id.rl_my_received_card_bg);
            icon = (BlueImageView) itemView.findViewById(R.id.iv_my_received_card_icon);
            name = (TextView) itemView.findViewById(R.id.tv_my_received_card_name);
            price = (TextView) itemView.findViewById(R.id.tv_my_received_card_price);
            time = (TextView) itemView.findViewById(R.id.tv_my_received_card_time);
            // Stores the holder as the view's tag, so code that holds only the view can get back
            // to its children.
            itemView.setTag(this);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ReceivedItemClickListener{

    }
}
