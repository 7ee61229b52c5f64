/*
 * Adapts a list of places to rows that each show a fixed icon, the place's name and its address on
 * single lines. Rows are inflated once and then recycled through a ViewHolder kept in the row's
 * tag.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;

import java.util.List;

public class SkootarPlaceAdapter extends BaseAdapter {
    public Activity activity;
    public List<SkootarPlaceEntity> places;

    public SkootarPlaceAdapter(Activity activity, List<SkootarPlaceEntity> places) {
        this.activity = activity;
        this.places = places;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return places == null ? 0 : places.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A recycled row already carries its holder as its tag. A fresh row is inflated, its three
        // views are looked up once, and the holder is stored for reuse.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.lv_item_skootar_search, null);

            holder.iv_item_skootar_icon = convertView.findViewById(R.id.iv_item_skootar_icon);
            holder.tv_item_skootar_place = convertView.findViewById(R.id.tv_item_skootar_place);
            holder.tv_item_skootar_detail_place = convertView.findViewById(R.id.tv_item_skootar_detail_place);

            convertView.setTag(holder);
        }

        SkootarPlaceEntity entity = getItem(position);


        // Every row shows the same drawable, whatever the place.
        holder.iv_item_skootar_icon.setImageResource(R.drawable.map_timer);

        holder.tv_item_skootar_place.setText(entity.addressName);
        // The name and the address are each cut to one line, with an ellipsis at the end.
        holder.tv_item_skootar_place.setMaxLines(1);
        holder.tv_item_skootar_place.setEllipsize(TextUtils.TruncateAt.END);

        holder.tv_item_skootar_detail_place.setText(entity.address);
        holder.tv_item_skootar_detail_place.setMaxLines(1);
        holder.tv_item_skootar_detail_place.setEllipsize(TextUtils.TruncateAt.END);

        return convertView;
    }

    @Override
    public SkootarPlaceEntity getItem(int position) {
        // Positions at or past the end give null rather than throwing.
        if (position < places.size()) {
            return places.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * Caches one row's views: getView creates it when inflating and reads it back from the tag
     * when recycling.
     */
    public class ViewHolder {
        public ImageView iv_item_skootar_icon;
        public TextView tv_item_skootar_place;
        public TextView tv_item_skootar_detail_place;

    }
}
