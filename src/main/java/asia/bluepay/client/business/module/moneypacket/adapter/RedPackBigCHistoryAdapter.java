/*
 * Lists red-pack history entries as clickable rows showing an icon, title, time, prize name and
 * prize description. Rows are built in onCreateViewHolder and filled in onBindViewHolder from the
 * public dataList. giftMode, set at construction, decides whether every row shows one gift
 * drawable or the entry's own icon. Each bind attaches a new RedPackDetailClickListener built from
 * this adapter and the row's entity, and clearData empties the list and redraws.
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
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCHistoryEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.RedPackDetailClickListener;
import unnamed.AppHelper;

public class RedPackBigCHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stays false with the one-argument constructor, so rows then load each entry's own icon.
     */
    public boolean giftMode = false;
    public List<RedPackBigCHistoryEntity.DataEntity> dataList = new ArrayList<>();

    public RedPackBigCHistoryAdapter(Context context) {
        this.context = context;
    }

    public RedPackBigCHistoryAdapter(Context context, boolean giftMode) {
        this.context = context;
        this.giftMode = giftMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from reading it.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        RedPackBigCHistoryEntity.DataEntity entity = dataList.get(position);

        // In gift mode the entry's icon URL is ignored; loading the fixed drawable on every bind
        // also replaces whatever a reused holder showed before. Both requests use the application
        // context rather than the passed one.
        if (giftMode) {
            Glide.with(context.getApplicationContext()).load(R.drawable.red_pack_gift).dontAnimate().into(viewHolder.icon);
        } else {
            Glide.with(context.getApplicationContext()).load(AppHelper.nullToEmpty(entity.getIcon()))
                    .placeholder(R.drawable.user_default_icon)
                    .dontAnimate()
                    .into(viewHolder.icon);
        }

        viewHolder.userName.setContent(AppHelper.nullToEmpty(entity.getTitle()));
        viewHolder.time.setText(AppHelper.nullToEmpty(entity.getTime()));
        viewHolder.money.setText(AppHelper.nullToEmpty(entity.getPrizeName()));
        viewHolder.tip.setText(AppHelper.nullToEmpty(entity.getPrizeDes()));

        // A new listener on every bind ties the click to this position's entity; a listener left
        // over on a reused row would carry the old entity.
        viewHolder.layout.setOnClickListener(new RedPackDetailClickListener(this, entity));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are not attached on inflation because RecyclerView adds them itself.
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_pack_history, parent, false));
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView icon;
        public TextView money, time, tip;
        public View layout;
        public MaxCountCharTextView userName;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // This view receives the click listener set in onBindViewHolder.
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.iv_user_icon);
            money = itemView.findViewById(R.id.tv_money);
            userName = itemView.findViewById(R.id.tv_user_name);
            time = itemView.findViewById(R.id.tv_time);
            tip = itemView.findViewById(R.id.tv_tip);
        }
    }

    public void clearData() {
        // notifyDataSetChanged is needed because every row goes at once; without it RecyclerView
        // would keep the old count and could bind positions that no longer exist, making
        // dataList.get throw.
        dataList.clear();
        notifyDataSetChanged();
    }
}
