/*
 * Shows one row per person who opened a red pack, with avatar, user name, opening time, the
 * entry's HongBaoName text and an optional king badge. Callers fill the public dataList, and
 * RecyclerView then reads getItemCount for the row count. It builds rows through
 * onCreateViewHolder, which looks up the child views once per row, and fills them in
 * onBindViewHolder each time a row is shown or reused.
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
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCDetailEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;

public class RedPackBigCDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Filled and replaced by callers; this class makes no notify call, so whoever changes the list
     * must tell RecyclerView about it.
     */
    public List<RedPackBigCDetailEntity.DataEntity> dataList = new ArrayList<>();

    public RedPackBigCDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which reads dataList without a
        // null check, is not reached while it is null.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and always
        // builds a DetailViewHolder for the single view type.
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        RedPackBigCDetailEntity.DataEntity entity = dataList.get(position);

        // The avatar skips the memory cache and shows the default user icon while loading;
        // dontAnimate lets a reused row switch images at once.
        StringUtils.glide().load(AppHelper.nullToEmpty(entity.getUserIcon()))
                .skipMemoryCache(true)
                .placeholder(R.drawable.user_default_icon)
                .dontAnimate()
                .into(viewHolder.icon);

        viewHolder.userName.setContent(AppHelper.nullToEmpty(entity.getUsername()));
        viewHolder.time.setText(AppHelper.nullToEmpty(entity.getOpenTime()));
        viewHolder.money.setText(AppHelper.nullToEmpty(entity.getHongBaoName()));

        // Both branches are needed because holders are reused: without GONE, a row reused from a
        // king entry would keep showing the badge.
        if (entity.isKing()) {
            viewHolder.kingBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.kingBadge.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are applied.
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
