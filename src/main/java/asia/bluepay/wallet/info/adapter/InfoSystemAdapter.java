/*
 * Binds system info items to rows showing time, title and message text, for the list that
 * InfoSystemActivityPresenter and InfoSystemListObserver fill. The observer replaces or appends to
 * the public items list and calls notifyDataSetChanged. It also assigns the listener field. A null
 * list counts as empty.
 */
package asia.bluepay.wallet.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.info.bean.SystemInfoItemEntity;

import java.util.List;

import unnamed.InfoSystemItemClickListener;
import unnamed.LayoutRes4;
import unnamed.ViewIds3;

public class InfoSystemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SystemInfoItemEntity> items = null;
    public SystemItemClickListener listener;

    public InfoSystemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not tied to a particular item.
        return position;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SystemItemHolder holder = (SystemItemHolder) viewHolder;
        SystemInfoItemEntity dataEntity = items.get(i);
        holder.timeView.setText(dataEntity.createTime);
        holder.titleView.setText(dataEntity.title);
        holder.msgView.setText(dataEntity.msg);
        // Each bind makes a new click listener from the adapter, the item and its position, so a
        // recycled row does not keep the earlier item's click.
        holder.contentLayout.setOnClickListener(new InfoSystemItemClickListener(this, dataEntity, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(LayoutRes4.info_lv_item_system_info, viewGroup, false);
        return new SystemItemHolder(view);
    }

    /**
     * Implemented in InfoSystemListObserver by a lambda that logs the click and opens the item's
     * wapUrl.
     */
    public interface SystemItemClickListener {
        void onItemClick(int position, SystemInfoItemEntity item);
    }

    public class SystemItemHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView titleView;
        public TextView msgView;
        public View contentLayout;

        public SystemItemHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(ViewIds3.tv_system_time);
            titleView = itemView.findViewById(ViewIds3.tv_system_title);
            msgView = itemView.findViewById(ViewIds3.tv_system_msg);
            contentLayout = itemView.findViewById(ViewIds3.ll_content);
        }
    }
}
