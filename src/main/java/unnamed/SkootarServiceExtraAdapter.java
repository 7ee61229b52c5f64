/*
 * Fills a list view with service extras, one row per extra, showing a round select box, the
 * service name, its maximum fee and its fee. The selection is kept as a list of row positions, and
 * getView marks a row when its position is in that list, so a mark follows a position rather than
 * an item. Rows reuse recycled views through a ViewHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarServiceExtra;

import java.util.ArrayList;
import java.util.List;

public class SkootarServiceExtraAdapter extends BaseAdapter {
    public Context context;
    /**
     * getCount treats null as 0 rows, but getItem and getView index this list directly.
     */
    public List<SkootarServiceExtra> serviceExtras;
    /**
     * These are positions, so if serviceExtras is reordered or shortened, the marks stay on the
     * same positions.
     */
    public final List<Integer> selectedPositions;

    public SkootarServiceExtraAdapter(Context context, List<SkootarServiceExtra> serviceExtras) {
        this.context = context;
        this.serviceExtras = serviceExtras;
        selectedPositions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return serviceExtras == null ? 0 : serviceExtras.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceExtras.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0, so ids cannot tell rows apart.
        return 0;
    }

    public class ViewHolder {
        public ImageView cb_service_extra;
        public TextView tv_service_extra_title;
        public TextView tv_service_extra_fee_max;
        public TextView tv_service_extra_fee;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null) {
            // A recycled view already carries the holder set below, so the findViewById lookups
            // are skipped.
            vh = (ViewHolder) convertView.getTag();
        } else {
            vh = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_skootar_service_extra, null);
            vh.cb_service_extra = (ImageView) convertView.findViewById(R.id.cb_service_extra);
            vh.tv_service_extra_title = (TextView) convertView.findViewById(R.id.tv_service_extra_title);
            vh.tv_service_extra_fee_max = (TextView) convertView.findViewById(R.id.tv_service_extra_fee_max);
            vh.tv_service_extra_fee = (TextView) convertView.findViewById(R.id.tv_service_extra_fee);
            convertView.setTag(vh);
        }
        SkootarServiceExtra serviceExtra = serviceExtras.get(position);
        boolean currSelectd = false;
        if (selectedPositions.size() > 0) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                // The Integer is unboxed for this comparison, so it compares values, and a null
                // entry would throw NullPointerException.
                if (position == selectedPositions.get(i)) {
                    currSelectd = true;
                    break;
                }
            }
        }

        // Both branches set an image, so a recycled row never keeps the previous row's mark.
        if (currSelectd) {
            vh.cb_service_extra.setImageResource(R.drawable.sk_selectbox_round_selected);
        } else {
            vh.cb_service_extra.setImageResource(R.drawable.sk_selectbox_round_unselected);
        }

        vh.tv_service_extra_title.setText(serviceExtra.servicesName);
        vh.tv_service_extra_fee_max.setText(serviceExtra.maxFee);
        vh.tv_service_extra_fee.setText(serviceExtra.fee);

        return convertView;
    }
}
