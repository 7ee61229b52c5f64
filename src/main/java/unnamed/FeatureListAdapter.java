/*
 * List adapter that shows cinema features as text rows. A row whose default_flag is "1" gets the
 * pressed background and main_2b98ff text, and the rest get the normal style. Rows reuse
 * convertView through a ViewHolder stored as the view tag, so views are inflated and looked up
 * only when no recycled row is given.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaFeature;

import java.util.List;

public class FeatureListAdapter extends BaseAdapter {

    public Context context;
    public List<SFCinemaFeature> features;

    public FeatureListAdapter(Context context, List<SFCinemaFeature> features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public int getCount() {
        return features.size();
    }

    @Override
    public Object getItem(int position) {
        return features.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (null != convertView) {// 存在缓存
            holder = (ViewHolder) convertView.getTag();// 取得标签
        } else { // 不存在，创建新对象
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_feature, null);
            holder.rl_view_feature_bg = (RelativeLayout) convertView
                    .findViewById(R.id.rl_view_feature_bg);
            holder.tv_view_feature_name= (TextView) convertView
                    .findViewById(R.id.tv_view_feature_name);
            convertView.setTag(holder);// 设置标签
        }

        // Both branches below set background and colour, because a recycled row may still carry
        // the other style from its previous item.
        holder.tv_view_feature_name.setText(features.get(position).value);
        // The constant comes first, so a null default_flag falls into the normal branch instead of
        // throwing.
        if ("1".equals(features.get(position).default_flag)) {
            holder.rl_view_feature_bg
                    .setBackgroundResource(R.drawable.btn_shape_feature_press);
            StringUtils.setTextColor(context, R.color.main_2b98ff, holder.tv_view_feature_name);
        } else {
            holder.rl_view_feature_bg
                    .setBackgroundResource(R.drawable.btn_shape_feature_normal);
            StringUtils.setTextColor(context, R.color.main_2d2f3b, holder.tv_view_feature_name);
        }

        return convertView;
    }

    /**
     * Caches a row's two looked-up views; it is kept as the row's tag.
     */
    public class ViewHolder {
        public RelativeLayout rl_view_feature_bg;
        public TextView tv_view_feature_name;
    }

}
