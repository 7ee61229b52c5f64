/*
 * Binds each SkootarServiceItemType to a grid cell: name, tip, an icon loaded by Glide, and a
 * selection mark and background state driven by selectedPosition. Cells are recycled through a
 * tag-held ViewHolder. When itemSize is positive, each cell is given square layout params on every
 * bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarServiceItemType;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of Skootar job types (item types). One type can be chosen; selectedPosition is -1 until
 * then. itemSize, once the grid is laid out, makes each cell square.
 */
public class SkootarJobTypeAdapter extends BaseAdapter {
    public Context context;
    public List<SkootarServiceItemType> items;
    /**
     * Only getView reads this value, so a change shows on a cell only once that cell is bound
     * again.
     */
    public int selectedPosition = -1;
    /**
     * Side length in pixels for each square cell, where 0 or less keeps the inflated cell's own
     * size.
     */
    public int itemSize;

    public SkootarJobTypeAdapter(Context context, List<SkootarServiceItemType> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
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
        public ImageView iv_service_type_icon;
        public ImageView iv_service_type_status;
        public View rl_service_type_bg;
        public TextView tv_service_type_tip;
        public TextView tv_service_type_title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            vh = new ViewHolder();
            convertView = View.inflate(context, R.layout.gv_item_skootar_service_type, null);
            vh.iv_service_type_icon = (ImageView) convertView.findViewById(R.id.iv_service_type_icon);
            vh.iv_service_type_status = (ImageView) convertView.findViewById(R.id.iv_service_type_status);
            vh.rl_service_type_bg = convertView.findViewById(R.id.rl_service_type_bg);
            vh.tv_service_type_tip = (TextView) convertView.findViewById(R.id.tv_service_type_tip);
            vh.tv_service_type_title = (TextView) convertView.findViewById(R.id.tv_service_type_title);
            convertView.setTag(vh);
        }
        // This is applied on recycled cells too, so a size set after the first layout reaches
        // every cell as it rebinds.
        if (itemSize > 0) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        }
        SkootarServiceItemType itemType = items.get(position);
        vh.tv_service_type_title.setText(itemType.itemName);
        vh.tv_service_type_tip.setText(itemType.tip);
        // Glide is handed the application context, so the load follows the application's lifecycle
        // rather than a screen's.
        Glide.with(context.getApplicationContext()).load(itemType.itemIcon).into(vh.iv_service_type_icon);
        // Both states are set, since a recycled cell may still show the previous one.
        boolean selected = position == selectedPosition;
        // For example, with selectedPosition 2 only the third cell gets the selected box and the
        // selected background, and every other cell gets the unselected pair.
        vh.iv_service_type_status.setImageResource(selected ? R.drawable.sk_selectbox_round_selected : R.drawable.sk_selectbox_round_unselected);
        vh.rl_service_type_bg.setSelected(selected);
        return convertView;
    }
}
