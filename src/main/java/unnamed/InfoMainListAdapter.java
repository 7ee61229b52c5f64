/*
 * Flattens a list of day sections into ListView rows, where each section gives one header row and
 * then one row per message. getCount and getItem walk the sections in order to turn a flat
 * position into a header string or an InfoItemEntity. getItemViewType picks a layout from that
 * row, and getView binds it and sends taps to InfoNavigator. Callers change sections directly and
 * then call notifyDataSetChanged so the list redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.info.bean.InfoDataSubList;
import asia.bluepay.wallet.info.bean.InfoItemEntity;

import java.util.ArrayList;

/**
 * The message list of the messages tab: for each day (section) a date row, then its messages. A
 * message tap opens its page (InfoNavigator); the end marker (mIsTheLastOne) shows as an empty
 * row.
 */
public class InfoMainListAdapter extends BaseAdapter {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_ITEM = 1;

    public final Context context;
    /**
     * Filled by callers. A section whose message list is null still gives its header row.
     */
    public final ArrayList<InfoDataSubList> sections = new ArrayList<>();
    /** Asks for more messages of the list from the given offset. */
    public LoadMoreListener itemClickListener;

    public InfoMainListAdapter(Context context) {
        this.context = context;
    }

    public interface LoadMoreListener {
        void onLoadMore(int index, boolean isRefresh, boolean multiflag);
    }

    /** The row at the position: the section's date (a String) or a message. */
    @Override
    public Object getItem(int position) {
        // index holds each section's header position. With a section of 2 messages followed by one
        // of 1, positions 0 to 4 map to header, message, message, header, message, and position 5
        // or more gives null.
        int index = 0;
        for (InfoDataSubList section : sections) {
            if (index == position) {
                // A section without a date still yields a String, so its header binds as empty
                // text.
                return section.getCreatedDate() == null ? "" : section.getCreatedDate();
            }
            index++;
            ArrayList<InfoItemEntity> items = section.getInfoItemEntities();
            int size = items == null ? 0 : items.size();
            if (position < index + size) {
                return items.get(position - index);
            }
            index += size;
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (InfoDataSubList section : sections) {
            count += 1 + (section.getInfoItemEntities() == null ? 0 : section.getInfoItemEntities().size());
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, because the ListView
        // recycles convertView by type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // A null row or an end-marker message falls to TYPE_DATE, so it takes the header layout
        // and, not being a String, shows empty text.
        return item instanceof InfoItemEntity && !((InfoItemEntity) item).mIsTheLastOne ? TYPE_ITEM : TYPE_DATE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(type == TYPE_DATE
                    ? LayoutRes4.info_lv_item_search_head : LayoutRes4.info_lv_item_search, parent, false);
        }
        Object item = getItem(position);
        if (type == TYPE_DATE) {
            TextView dateView = view.findViewById(ViewIds3.tv_bills_head_time);
            dateView.setText(item instanceof String ? (String) item : "");
            return view;
        }
        InfoItemEntity entity = (InfoItemEntity) item;
        ((TextView) view.findViewById(ViewIds3.tv_search_info_title)).setText(entity.infoTitle);
        ((TextView) view.findViewById(ViewIds3.tv_search_info_time)).setText(entity.infoCreatedTime);
        ((TextView) view.findViewById(ViewIds3.tv_search_info_content)).setText(entity.infoMsg);
        AppHelper.loadImageWithTransforms(context, (ImageView) view.findViewById(ViewIds3.iv_search_info_icon), entity.infoIconUrl, null, null);
        View delete = view.findViewById(ViewIds3.btn_delete);
        if (delete != null) {
            delete.setVisibility(View.GONE);
        }
        // Set on every bind so that a recycled row opens the message it now shows, not the one it
        // held before.
        view.setOnClickListener(v -> InfoNavigator.navigate(context, entity.infoActionType, entity.infoWapUrl,
                entity.infoActivity, entity.infoRelativeId, entity.infoType, entity.mNewApi, entity.infoReq2));
        return view;
    }
}
