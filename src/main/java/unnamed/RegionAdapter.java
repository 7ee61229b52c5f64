/*
 * List adapter that shows one row per cinema region, with the region name and a marker that
 * appears only on the default region.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRegion;

import java.util.List;

public class RegionAdapter extends BaseAdapter {

    public Context context;
    public List<SFCinemaRegion> regions;

    public RegionAdapter(Context context, List<SFCinemaRegion> regions) {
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so its views are not looked up
        // again; a new row is inflated and its holder is stored in its tag.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_region, null);
            holder.tv_view_region_name = (TextView) convertView.findViewById(R.id.tv_view_region_name);
            holder.iv_view_region_default = (ImageView) convertView.findViewById(R.id.iv_view_region_default);
            convertView.setTag(holder);
        }
        holder.tv_view_region_name.setText(regions.get(position).region_name);
        // Only the string "1" marks the default; any other value, null included, hides the marker,
        // which must be reset here because a recycled row may have shown it.
        if ("1".equals(regions.get(position).default_falg)) {
            holder.iv_view_region_default.setVisibility(View.VISIBLE);
        } else {
            holder.iv_view_region_default.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_view_region_name;
        public ImageView iv_view_region_default;
    }

}
