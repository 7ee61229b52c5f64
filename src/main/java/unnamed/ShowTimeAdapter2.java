/*
 * Lists show-time entries, each cell showing one entry's start_time and end_time. getView inflates
 * gv_item_sf_show_time only when no view is recycled. It keeps the cell's two text views in a
 * ShowTimeViewHolder stored as the view's tag, and refills both texts for every position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeDataItemEntity;

import java.util.List;

// 放映場次
public class ShowTimeAdapter2 extends BaseAdapter {
    public Context context;
    public List<SFShowTimeDataItemEntity> items;

    public ShowTimeAdapter2(Context context, List<SFShowTimeDataItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShowTimeViewHolder showTimeViewHolder;
        if (convertView != null) {
            // A recycled view must come from this method, since its tag is cast to
            // ShowTimeViewHolder.
            showTimeViewHolder = (ShowTimeViewHolder) convertView.getTag();
        } else {
            showTimeViewHolder = new ShowTimeViewHolder();
            //将XML布局转换为list_item视图对象
            convertView = View.inflate(context, R.layout.gv_item_sf_show_time, null);

            showTimeViewHolder.tv_sf_show_time_item_start_time = (TextView) convertView.findViewById(R.id.tv_sf_show_time_item_start_time);
            showTimeViewHolder.tv_sf_show_time_item_end_time = (TextView) convertView.findViewById(R.id.tv_sf_show_time_item_end_time);

            convertView.setTag(showTimeViewHolder);
        }

        // Both texts are set every time, so a reused view never keeps the previous row's times.
        showTimeViewHolder.tv_sf_show_time_item_start_time.setText(items.get(position).start_time);
        showTimeViewHolder.tv_sf_show_time_item_end_time.setText(items.get(position).end_time);

        return convertView;
    }


    public class ShowTimeViewHolder {
        public TextView tv_sf_show_time_item_start_time;
        public TextView tv_sf_show_time_item_end_time;
    }


}
