/*
 * List adapter that shows each cinema region's name, plus a marker image when its default flag is
 * the string "1"; rows are recycled with a view holder stored in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCinemaRegion;

import java.util.List;

public class CinemaRegionAdapter extends BaseAdapter {
    public List<SFCinemaRegion> regions;
    public Context context;

    public CinemaRegionAdapter(Context context, List<SFCinemaRegion> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder holder;
        // A recycled row already carries its holder as tag, so inflation and findViewById run only
        // for new rows; the binding below must set both text and marker visibility, because a
        // recycled row still shows the previous region's values.
        if (convertView != null) {
            holder = (RegionViewHolder) convertView.getTag();
        } else {
            holder = new RegionViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_region, null);
            holder.tv_view_region_name = convertView.findViewById(R.id.tv_view_region_name);
            holder.iv_view_region_default = convertView.findViewById(R.id.iv_view_region_default);
            convertView.setTag(holder);
        }
        holder.tv_view_region_name.setText(regions.get(position).region_name);
        if ("1".equals(regions.get(position).default_falg)) {
            holder.iv_view_region_default.setVisibility(View.VISIBLE);
        } else {
            holder.iv_view_region_default.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class RegionViewHolder {
        public TextView tv_view_region_name;
        public ImageView iv_view_region_default;
    }

}
