/*
 * Lists money red-pack history entries as clickable rows with an icon, user name, opening time,
 * the amount with a currency prefix and a prize description. giftMode, fixed at construction,
 * decides whether each row shows one money drawable or the entry's own avatar. Rows come from
 * onCreateViewHolder and are filled in onBindViewHolder from the public dataList. Each bind
 * attaches a new RedPackDetailClickListener2 built from this adapter and the row's entity, and
 * clearData empties the list and redraws.
 */
package asia.bluepay.client.business.module.moneypacket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyHistoryEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.RedPackDetailClickListener2;

public class RedPackMoneyHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * False with the one-argument constructor, so avatars are then loaded per entry.
     */
    public boolean giftMode = false;
    public List<RedPackMoneyHistoryEntity.RedPacketDetailsListEntity> dataList = new ArrayList<>();

    public RedPackMoneyHistoryAdapter(Context context) {
        this.context = context;
    }

    public RedPackMoneyHistoryAdapter(Context context, boolean giftMode){
        this.context = context;
        this.giftMode = giftMode;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, which keeps onBindViewHolder from being called with it.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        RedPackMoneyHistoryEntity.RedPacketDetailsListEntity entity = dataList.get(position);

        // In gift mode the entry's avatar URL is not used; the fixed drawable is loaded on every
        // bind so a reused row never keeps an earlier avatar. Both requests go through the
        // application context.
        if (giftMode) {
            Glide.with(context.getApplicationContext()).load(R.drawable.red_pack_money).dontAnimate().into(viewHolder.icon);
        } else {
            Glide.with(context.getApplicationContext()).load(AppHelper.nullToEmpty(entity.getUserImgUrl()))
                    .placeholder(R.drawable.user_default_icon)
                    .dontAnimate()
                    .into(viewHolder.icon);
        }

        viewHolder.userName.setContent(AppHelper.nullToEmpty(entity.getUserName()));
        viewHolder.time.setText(AppHelper.nullToEmpty(entity.getOpenTime()));
        // The currency string and the amount are joined directly, so "X" and "10" display as
        // "X10".
        viewHolder.money.setText(context.getString(R.string.pay_currency_text) + AppHelper.nullToEmpty(entity.getAmount()));
        viewHolder.tip.setText(AppHelper.nullToEmpty(entity.getPrizeDes()));

        // Built anew on each bind so the click carries this position's entity, not the one a
        // reused row showed before.
        viewHolder.layout.setOnClickListener(new RedPackDetailClickListener2(this, entity));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_pack_history, parent, false));
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView icon;
        public TextView money, time, tip;
        public View layout;
        public MaxCountCharTextView userName;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // This view is the click target given the listener in onBindViewHolder.
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.iv_user_icon);
            money = itemView.findViewById(R.id.tv_money);
            userName = itemView.findViewById(R.id.tv_user_name);
            time = itemView.findViewById(R.id.tv_time);
            tip = itemView.findViewById(R.id.tv_tip);
        }
    }
    /**
     * After the list is emptied, notifyDataSetChanged makes RecyclerView reread the count of zero;
     * without it, binding an old position would make dataList.get throw.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
