/*
 * Lists the stops of a delivery route as rows with a numbered point, place name, contact name and
 * phone, and connector lines between points. When hasReturnItem is set, a blank entity is appended
 * to the list and its row, the last one, is drawn as a return marker instead of a normal stop.
 * getView recycles rows through a view holder kept in the view's tag, resets every visibility on
 * each bind, then hides the upper lines for the first row and the lower lines for the last.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import java.util.List;

public class PlaceListAdapter extends BaseAdapter {

    public List<SkootarPlaceEntity> places;
    public Activity activity;
    /**
     * Set once in the constructor; getView reads it to decide whether the last row is the return
     * marker.
     */
    public boolean hasReturnItem = false;

    public PlaceListAdapter(Activity activity, List<SkootarPlaceEntity> places, boolean hasReturnItem) {
        this.activity = activity;
        this.places = places;
        this.hasReturnItem = hasReturnItem;
        // The blank entity is added to the caller's own list, so the caller sees it too, and
        // building a second adapter on the same list adds another. With 3 places and the flag set,
        // getCount returns 4.
        if (hasReturnItem)
            this.places.add(new SkootarPlaceEntity());
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public SkootarPlaceEntity getItem(int position) {
        // Positions past the end give null instead of throwing; getView then returns null for such
        // a row.
        if (position < places.size()) {
            return places.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlaceViewHolder holder = null;
        // A recycled view carries the holder stored in its tag when it was first inflated, so the
        // child lookups run once per view.
        if (convertView != null) {
            holder = (PlaceViewHolder) convertView.getTag();
        } else {
            holder = new PlaceViewHolder();
            // A fresh row is inflated without a parent; each child is looked up once and cached in
            // the holder, which is then stored as the tag.
            convertView = View.inflate(activity, R.layout.item_skootar_pay_place, null);
            holder.iv_place_item_point = (asia.bluepay.wallet.base.widget.CircleImageView) convertView.findViewById(R.id.iv_place_item_point);
            holder.tv_place_item_point_number = (TextView) convertView.findViewById(R.id.tv_place_item_point_number);
            holder.iv_place_item_point_return = (ImageView) convertView.findViewById(R.id.iv_place_item_point_return);
            holder.tv_place_item_place_name = (TextView) convertView.findViewById(R.id.tv_place_item_place_name);
            holder.tv_place_item_pay_tip = (TextView) convertView.findViewById(R.id.tv_place_item_pay_tip);
            holder.tv_place_item_phonename_phonenumber = (TextView) convertView.findViewById(R.id.tv_place_item_phonename_phonenumber);
            holder.v_place_item_point_line_top = convertView.findViewById(R.id.v_place_item_point_line_top);
            holder.v_place_item_point_line_buttom = convertView.findViewById(R.id.v_place_item_point_line_buttom);
            holder.ll_place_item_normal = (LinearLayout) convertView.findViewById(R.id.ll_place_item_normal);
            holder.tv_place_item_return = (TextView) convertView.findViewById(R.id.tv_place_item_return);
            holder.v_place_item_line_top = convertView.findViewById(R.id.v_place_item_line_top);
            holder.v_place_item_line_buttom = convertView.findViewById(R.id.v_place_item_line_buttom);
            convertView.setTag(holder);
        }

        SkootarPlaceEntity place = getItem(position);
        if (place == null) return null;

        holder.tv_place_item_place_name.setText(place.addressName);
        StringUtils.setPhoneText(new StringBuilder().append(place.contactName).append(" "),place.contactPhone,holder.tv_place_item_phonename_phonenumber);
        holder.tv_place_item_point_number.setText(place.seq);

        // All visibilities and text colours are reset to the normal-stop state before the position
        // rules, because a recycled view may still show first, last or return styling from a row
        // it displayed earlier.
        holder.ll_place_item_normal.setVisibility(View.VISIBLE);
        holder.tv_place_item_return.setVisibility(View.INVISIBLE);
        holder.v_place_item_point_line_top.setVisibility(View.VISIBLE);
        holder.v_place_item_point_line_buttom.setVisibility(View.VISIBLE);
        holder.iv_place_item_point_return.setVisibility(View.GONE);
        holder.v_place_item_line_top.setVisibility(View.VISIBLE);
        holder.v_place_item_line_buttom.setVisibility(View.VISIBLE);

        holder.tv_place_item_place_name.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
        holder.tv_place_item_phonename_phonenumber.setTextColor(activity.getResources().getColor(R.color.activity_time_color));

        // The first row hides the line above its point and its top divider and shows the pay tip;
        // every later row hides the tip.
        if (position == 0) {
            holder.v_place_item_point_line_top.setVisibility(View.INVISIBLE);

            holder.tv_place_item_pay_tip.setVisibility(View.VISIBLE);

            holder.v_place_item_line_top.setVisibility(View.INVISIBLE);
        } else {
            holder.v_place_item_line_top.setVisibility(View.VISIBLE);

            holder.tv_place_item_pay_tip.setVisibility(View.GONE);
        }

        // The last row hides the lines below it. A single-row list meets both this rule and the
        // first-row rule.
        if (position == getCount() - 1) {
            holder.v_place_item_point_line_buttom.setVisibility(View.INVISIBLE);
            holder.v_place_item_line_buttom.setVisibility(View.INVISIBLE);
            // With the flag set, the last row is the appended blank entity, so its normal content
            // is made invisible and the return label and icon are shown; e.g. 3 places plus the
            // blank give rows 0 to 2 as stops and row 3 as the return.
            if (hasReturnItem) {
                holder.ll_place_item_normal.setVisibility(View.INVISIBLE);
                holder.tv_place_item_return.setVisibility(View.VISIBLE);
                holder.iv_place_item_point_return.setVisibility(View.VISIBLE);
            } else {
                holder.ll_place_item_normal.setVisibility(View.VISIBLE);
                holder.tv_place_item_return.setVisibility(View.INVISIBLE);
                holder.iv_place_item_point_return.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's child views, found once per inflated view so rebinding does not search the
     * layout again.
     */
    public class PlaceViewHolder {
        public CircleImageView iv_place_item_point;
        public TextView tv_place_item_point_number;
        public ImageView iv_place_item_point_return;
        public TextView tv_place_item_place_name;
        public TextView tv_place_item_pay_tip;
        public TextView tv_place_item_phonename_phonenumber;

        public View v_place_item_point_line_top;

        public View v_place_item_point_line_buttom;
        public View v_place_item_line_top;
        public View v_place_item_line_buttom;

        public LinearLayout ll_place_item_normal;
        //退货
        public TextView tv_place_item_return;

    }
}
