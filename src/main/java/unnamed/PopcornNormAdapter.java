/*
 * List adapter for popcorn options. Each row shows an item's name, quantity and price in three
 * text views of lv_item_sf_popcorn. Rows follow the view-holder pattern: a row is inflated only
 * when no convertView is given, and its holder is stored in the view's tag for reuse.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDataNorm;

import java.util.List;

public class PopcornNormAdapter extends BaseAdapter {
    public Context context;
    public List<SFPopcornDataNorm> items;

    public PopcornNormAdapter(Context context, List<SFPopcornDataNorm> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled view already carries the holder that was attached when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_popcorn, null);
            holder.tv_popcorn_norm_name = (TextView) convertView.findViewById(R.id.tv_popcorn_norm_name);
            holder.tv_popcorn_norm_quantity = (TextView) convertView.findViewById(R.id.tv_popcorn_norm_quantity);
            holder.tv_popcorn_norm_price = (TextView) convertView.findViewById(R.id.tv_popcorn_norm_price);
            convertView.setTag(holder);
        }
        // All three fields are set on every call, so a recycled row never shows the previous
        // item's text.
        holder.tv_popcorn_norm_name.setText(items.get(position).name);
        holder.tv_popcorn_norm_quantity.setText(items.get(position).quantity);
        holder.tv_popcorn_norm_price.setText(items.get(position).price);
        return convertView;
    }

    /**
     * Caches the row's text views so that findViewById runs only once per inflated row.
     */
    public class ViewHolder {
        public TextView tv_popcorn_norm_name;
        public TextView tv_popcorn_norm_quantity;
        public TextView tv_popcorn_norm_price;
    }
}
