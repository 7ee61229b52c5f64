/*
 * Binds a list of activity message items to rows showing time, title and a picture, plus an
 * overlay marking an item as unable. The list is held in the public items field and may be null,
 * which counts as empty. Each bind attaches a fresh click listener built from the adapter, the
 * item and its position. The public listener field holds an ActivityItemClickListener callback.
 */
package asia.bluepay.wallet.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.info.bean.MessageInfoItemEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.InfoActivityItemClickListener;
import unnamed.LayoutRes4;
import unnamed.ViewIds3;

public class InfoActivityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MessageInfoItemEntity> items = null;
    public ActivityItemClickListener listener;

    public InfoActivityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items move.
        return position;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ActivityItemHolder holder = (ActivityItemHolder) viewHolder;
        MessageInfoItemEntity dataEntity = items.get(i);
        holder.timeView.setText(dataEntity.getCreateTime());
        holder.titleView.setText(dataEntity.getTitle());
        AppHelper.loadPlaceholderImage(holder.picView, dataEntity.getPic(), null, null);
        // The overlay is shown only for end flag "2". Setting GONE in the other branch matters
        // because a recycled row may still show the overlay from an earlier item.
        if ("2".equals(dataEntity.getmEndFlag())) {
            holder.unableView.setVisibility(View.VISIBLE);
        } else {
            holder.unableView.setVisibility(View.GONE);
        }
        // A new listener per bind keeps the captured item and position in step with the recycled
        // row.
        holder.contentView.setOnClickListener(new InfoActivityItemClickListener(this, dataEntity, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(LayoutRes4.info_lv_item_act_info, viewGroup, false);
        return new InfoActivityAdapter.ActivityItemHolder(view);
    }

    public interface ActivityItemClickListener {
        void onItemClick(int position, MessageInfoItemEntity item);
    }

    public class ActivityItemHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView titleView;
        public ImageView picView;
        public View unableView;
        public View contentView;

        public ActivityItemHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(ViewIds3.tv_activity_time);
            titleView = itemView.findViewById(ViewIds3.tv_activity_title);
            picView = itemView.findViewById(ViewIds3.iv_activity_pic);
            unableView = itemView.findViewById(ViewIds3.fl_activity_unable);
            contentView = itemView.findViewById(ViewIds3.cl_content);
        }
    }
}
