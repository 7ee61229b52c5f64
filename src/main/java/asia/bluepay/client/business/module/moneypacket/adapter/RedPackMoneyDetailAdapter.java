/*
 * Shows one row per opened money red pack, with avatar, user name, opening time, the amount with a
 * currency prefix and an optional king badge. Callers fill the public dataList and must notify
 * RecyclerView themselves. onCreateViewHolder inflates the row and looks up its views once, and
 * onBindViewHolder fills them from the entity at each position.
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
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyDetailEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;

public class RedPackMoneyDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<RedPackMoneyDetailEntity.RedPacketDetailsListEntity> dataList = new ArrayList<>();

    public RedPackMoneyDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the unguarded dataList.get in onBindViewHolder is
        // never reached while it is null.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast because the only holder type ever created is DetailViewHolder.
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        RedPackMoneyDetailEntity.RedPacketDetailsListEntity entity = dataList.get(position);

        // The avatar request is started from the row's own view, and the default user icon shows
        // until the image arrives.
        StringUtils.glide(viewHolder.itemView).load(AppHelper.nullToEmpty(entity.getUserImgUrl()))
                .placeholder(R.drawable.user_default_icon)
                .dontAnimate()
                .into(viewHolder.icon);

        viewHolder.userName.setContent(AppHelper.nullToEmpty(entity.getUserName()));
        viewHolder.time.setText(AppHelper.nullToEmpty(entity.getOpenTime()));
        // The amount text follows the currency string with nothing between them; for example a
        // prefix "X" and an amount "25.50" give "X25.50".
        viewHolder.money.setText(context.getString(R.string.pay_currency_text) + AppHelper.nullToEmpty(entity.getAmount()));

        // Set in both branches because holders are reused; otherwise a badge from an earlier king
        // row would stay visible.
        if (entity.isKing()) {
            viewHolder.kingBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.kingBadge.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout as RedPackBigCDetailAdapter, without attaching it, since
        // RecyclerView adds rows itself.
        return new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_pack_detail, parent, false));
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView icon;
        public TextView money, time, kingBadge;
        public MaxCountCharTextView userName;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_user_icon);
            money = itemView.findViewById(R.id.tv_money);
            userName = itemView.findViewById(R.id.tv_user_name);
            time = itemView.findViewById(R.id.tv_time);
            kingBadge = itemView.findViewById(R.id.tv_king);
        }
    }
}
