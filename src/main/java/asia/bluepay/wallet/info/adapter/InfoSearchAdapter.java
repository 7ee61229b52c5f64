/*
 * Shows search results as a mixed list of date header rows and message rows, taking each row's
 * type from the result's item_type. Both types share SearchItemHolder, which looks up every view
 * id. Binding touches only dateView for TYPE_DATE rows; rows of any other type get the message
 * views plus row and delete-button click listeners. The list comes from the constructor and may be
 * null, which counts as empty.
 */
package asia.bluepay.wallet.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.info.bean.InfoSearchResult;

import java.util.List;

import unnamed.AppHelper;
import unnamed.InfoSearchClickListener;
import unnamed.LayoutRes4;
import unnamed.SearchResultClickListener;
import unnamed.ViewIds3;

public class InfoSearchAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<InfoSearchResult> items = null;
    public SearchItemClickListener listener;

    public static final int TYPE_DATE = 1;
    public static final int TYPE_ITEM = 2;

    public InfoSearchAdapter(Context context, List<InfoSearchResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result's own item_type is the view type, so it drives both the layout chosen in
        // onCreateViewHolder and the branch taken in onBindViewHolder.
        return items.get(position).item_type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchItemHolder holder = (SearchItemHolder) viewHolder;
        InfoSearchResult dataEntity = items.get(i);
        // Rows whose type is not TYPE_DATE, including unknown types, get the full message binding.
        if (getItemViewType(i) == TYPE_DATE) {
            holder.dateView.setText(dataEntity.date);
        } else {
            holder.titleView.setText(dataEntity.infoTitle);
            holder.timeView.setText(dataEntity.createTime);
            holder.contentView.setText(dataEntity.infoMsg);
            AppHelper.loadImageWithTransforms(context, holder.iconView, dataEntity.infoIcon, null, null);
            // Both listeners capture this adapter, the position and the result, so the row tap and
            // the delete tap each know which entry they act on.
            holder.rootLayout.setOnClickListener(new InfoSearchClickListener(this, i, dataEntity));
            holder.deleteButton.setOnClickListener(new SearchResultClickListener(this, i, dataEntity));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only TYPE_DATE and TYPE_ITEM map to a layout; any other type leaves layoutId at 0.
        int layoutId = 0;
        switch (i) {
            case TYPE_DATE:
                layoutId = LayoutRes4.info_lv_item_search_head;
                break;
            case TYPE_ITEM:
                layoutId = LayoutRes4.info_lv_item_search;
                break;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        return new SearchItemHolder(view);
    }

    public interface SearchItemClickListener {
    }

    public class SearchItemHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout rootLayout;
        public TextView dateView;
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView timeView;
        public final TextView contentView;
        public final Button deleteButton;

        public SearchItemHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(ViewIds3.rl_search_bg);
            dateView = itemView.findViewById(ViewIds3.tv_bills_head_time);
            iconView = itemView.findViewById(ViewIds3.iv_search_info_icon);
            titleView = itemView.findViewById(ViewIds3.tv_search_info_title);
            timeView = itemView.findViewById(ViewIds3.tv_search_info_time);
            contentView = itemView.findViewById(ViewIds3.tv_search_info_content);
            deleteButton = itemView.findViewById(ViewIds3.btn_delete);
            // Tagging the row view with its holder lets code that has only the view get back to
            // these fields.
            itemView.setTag(this);
        }
    }
}
