/*
 * List adapter for the Skootar fee breakdown, with one row per SkootarFeeDetailItemEntity showing
 * keyName and keyVal. Rows are recycled through a ViewHolder stored in each row's tag.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarFeeDetailItemEntity;

import java.util.List;

/**
 * Rows of the Skootar fee breakdown: each line's name and value.
 */
public class SkootarFeeDetailAdapter extends BaseAdapter {
    public Activity activity;
    public List<SkootarFeeDetailItemEntity> items;

    public SkootarFeeDetailAdapter(Activity activity, List<SkootarFeeDetailItemEntity> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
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

    public class ViewHolder {
        public TextView tv_detail_item_key;
        public TextView tv_detail_item_value;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null) {
            // A recycled row already carries its holder, because every row inflated below stores
            // one before it is returned, so no findViewById is needed.
            vh = (ViewHolder) convertView.getTag();
        } else {
            vh = new ViewHolder();
            convertView = View.inflate(activity, R.layout.lv_item_skootar_fee_detail, null);
            vh.tv_detail_item_key = (TextView) convertView.findViewById(R.id.tv_detail_item_key);
            vh.tv_detail_item_value = (TextView) convertView.findViewById(R.id.tv_detail_item_value);
            // Without this tag the reuse branch would read null and fail on the first bind of a
            // recycled row.
            convertView.setTag(vh);
        }
        // Both texts are set on every bind, so a reused row never keeps the previous item's
        // values.
        SkootarFeeDetailItemEntity item = items.get(position);
        vh.tv_detail_item_key.setText(item.keyName);
        vh.tv_detail_item_value.setText(item.keyVal);
        return convertView;
    }
}
