/*
 * Lists the items of a Major popcorn set, one row per entry, showing its name, quantity and price
 * in the lv_item_sf_popcorn layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFPopcornDataNorm;

/**
 * The contents of a popcorn set (Major): name, quantity and price per row.
 */
public class PopcornProductAdapter extends BaseAdapter {
    public Context context;
    public List<SFPopcornDataNorm> items;

    public PopcornProductAdapter(Context context, List<SFPopcornDataNorm> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks getItem or getView for a
        // position. Those two methods index the list directly.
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
        // A row is inflated only when no recycled view is given. A recycled row is reused and all
        // three texts are overwritten, so no values from its earlier position remain.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_item_sf_popcorn, null);
        }
        SFPopcornDataNorm item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_popcorn_norm_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.tv_popcorn_norm_quantity)).setText(item.quantity);
        ((TextView) convertView.findViewById(R.id.tv_popcorn_norm_price)).setText(item.price);
        return convertView;
    }
}
