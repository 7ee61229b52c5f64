/*
 * Grid adapter over show-time items, where each cell inflates gv_item_sf_show_time and shows one
 * item's start_time and end_time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFShowTimeDataItemEntity;

/**
 * The start and end times of a cinema's sessions (Major), one grid cell each.
 */
public class ShowTimeAdapter3 extends BaseAdapter {
    public Context context;
    public List<SFShowTimeDataItemEntity> items;

    public ShowTimeAdapter3(Context context, List<SFShowTimeDataItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A given view is reused, but without a holder, so both text views are looked up again
            // on every bind.
            convertView = View.inflate(context, R.layout.gv_item_sf_show_time, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_sf_show_time_item_start_time)).setText(items.get(position).start_time);
        ((TextView) convertView.findViewById(R.id.tv_sf_show_time_item_end_time)).setText(items.get(position).end_time);
        return convertView;
    }
}
