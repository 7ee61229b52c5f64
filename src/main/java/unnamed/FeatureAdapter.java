/*
 * Shows a list of SFCinemaFeature entries as labelled tiles and highlights those whose
 * default_flag is "1". Row views are reused through a ViewHolder stored as each view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCinemaFeature;

import java.util.List;

public class FeatureAdapter extends BaseAdapter {

    public List<SFCinemaFeature> features;
    public Context context;

    public FeatureAdapter(Context context, List<SFCinemaFeature> features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the list given to the constructor was null.
        return features.size();
    }

    @Override
    public Object getItem(int i) {
        return features.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag. Only a new view is inflated and
        // has its children looked up, once.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.lv_item_sf_feature, null);
            holder.rl_view_feature_bg = view.findViewById(R.id.rl_view_feature_bg);
            holder.tv_view_feature_name = view.findViewById(R.id.tv_view_feature_name);
            view.setTag(holder);
        }
        holder.tv_view_feature_name.setText(features.get(i).value);
        // Both branches reset the background and the text colour, because a recycled view keeps
        // the styling of the row it showed before.
        if ("1".equals(features.get(i).default_flag)) {
            holder.rl_view_feature_bg.setBackgroundResource(R.drawable.btn_shape_feature_press);
            StringUtils.applyTextColor(context,R.color.main_2b98ff,holder.tv_view_feature_name);
        } else {
            holder.rl_view_feature_bg.setBackgroundResource(R.drawable.btn_shape_feature_normal);
            StringUtils.applyTextColor(context,R.color.main_2d2f3b,holder.tv_view_feature_name);
        }
        return view;
    }

    public class ViewHolder {
        public RelativeLayout rl_view_feature_bg;
        public TextView tv_view_feature_name;
    }
}
