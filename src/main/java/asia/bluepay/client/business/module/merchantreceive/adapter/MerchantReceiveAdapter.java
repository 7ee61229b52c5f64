/*
 * Shows merchant payment requests in a RecyclerView, one row per MerchantReceiveItemEntity in the
 * public items list, which is assigned from outside. onCreateViewHolder inflates a row and its
 * ViewHolder looks up the views once. onBindViewHolder fills the texts, picks the buy-button or
 * finished-label visibility from the trade state, and attaches five click listeners built from
 * this adapter, the row position and the item. removeItem drops an entry and tells the
 * RecyclerView which rows moved.
 */
package asia.bluepay.client.business.module.merchantreceive.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import unnamed.MerchantReceiveClickListener;
import unnamed.MerchantMobileClickListener;
import unnamed.MerchantReceiveItemClickListener;
import unnamed.MerchantReceiveClickListener2;
import unnamed.MerchantReceiveClickListener3;

public class MerchantReceiveAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until assigned. While it is null, getItemCount reports no rows, so nothing binds.
     */
    public List<MerchantReceiveItemEntity> items = null;
    public Context context;
    public ItemCallCallback callbackListener;
    public ItemBuyCallback buyListener;
    public ItemDeleteCallback deleteListener;
    public ItemSwipeCallback shieldListener;

    public MerchantReceiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Removes the entry at position, then announces the removal at the holder's adapter position.
     * The rows after it are rebound because the listeners set in onBindViewHolder captured their
     * old positions. Example: with 5 items, removing position 2 leaves size 4, so rows 2 to 3
     * (count 2) are refreshed. Removing position 4 leaves size 4, equal to position, so there is
     * nothing after it to refresh.
     */
    public void removeItem(int position, ViewHolder holder) {
        items.remove(position);
        notifyItemRemoved(holder.getAdapterPosition());
        if (position != (items.size())) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    /**
     * item总条数
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        MerchantReceiveItemEntity item = items.get(position);
        // Each label is a localized prefix joined to the raw field; a null field prints as the
        // text null.
        holder.nameView.setText(context.getString(R.string.request_pay_merchant) + item.getMerchantName());
        holder.msgView.setText(context.getString(R.string.request_pay_msg) + item.getReceiptInstructions());
        // Built from the total prefix, then the currency resource text, then the amount string,
        // which is not reformatted.
        holder.amountView.setText(context.getString(R.string.request_pay_total) + context.getString(R.string.pay_currency_text) + item.getPaymentAmount());
//       0：待购买   1：已购买
        if ("0".equals(item.getTradeState())) {
            holder.buyButton.setVisibility(View.VISIBLE);
            holder.finishView.setVisibility(View.GONE);
        } else if ("1".equals(item.getTradeState())) {
            holder.buyButton.setVisibility(View.GONE);
            holder.finishView.setVisibility(View.VISIBLE);
        } else {
            holder.buyButton.setVisibility(View.GONE);
            holder.finishView.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so each one carries this row's current position
        // and item. The shield and delete listeners also receive the holder.
        holder.bgLayout.setOnClickListener(new MerchantReceiveClickListener(this, position, item));
        holder.callView.setOnClickListener(new MerchantMobileClickListener(this, item));
        holder.buyButton.setOnClickListener(new MerchantReceiveItemClickListener(this, position, item));
        holder.shieldLayout.setOnClickListener(new MerchantReceiveClickListener2(this, position, item, holder));
        holder.deleteLayout.setOnClickListener(new MerchantReceiveClickListener3(this, position, item, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the RecyclerView does not apply the root's XML layout
        // parameters.
        View view = View.inflate(context, R.layout.merchant_receive_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout bgLayout;
        public final TextView nameView;
        public final TextView msgView;
        public final TextView amountView;
        public final Button buyButton;
        public final TextView finishView;
        public final RelativeLayout shieldLayout;
        public final RelativeLayout deleteLayout;
        public final ImageView callView;

        public ViewHolder(View itemView) {
            super(itemView);
            bgLayout = itemView.findViewById(R.id.ll_my_bills_item_bg);
            nameView = itemView.findViewById(R.id.tv_merchant_receive_name);
            msgView = itemView.findViewById(R.id.tv_merchant_receive_msg);
            amountView = itemView.findViewById(R.id.tv_merchant_receive_amount);
            buyButton = itemView.findViewById(R.id.btn_merchant_receive_buy);
            finishView = itemView.findViewById(R.id.tv_merchant_receive_finish);
            SwipeMenuLayout sml = itemView.findViewById(R.id.swipemenu);
            deleteLayout = itemView.findViewById(R.id.rl_merchant_receive_delete);
            shieldLayout = itemView.findViewById(R.id.rl_merchant_receive_shield);
            callView = itemView.findViewById(R.id.iv_merchant_receive_call);
            // Stores the holder as the row view's tag, so code that only has the view can reach
            // its holder.
            itemView.setTag(this);
        }
    }

    /**
     * Only the delete callback declares a method: the confirm dialog's OK hands it the row.
     */
    public interface ItemCallCallback {
    }

    public interface ItemBuyCallback {
    }

    public interface ItemDeleteCallback {
        void onReceiveItemAction(int position, MerchantReceiveItemEntity item, ViewHolder holder, DialogInterface dialogInterface, int which);
    }

    public interface ItemSwipeCallback {
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id belongs to a slot, not to an item; after
        // removeItem the ids shift with the rows.
        return position;
    }
}
