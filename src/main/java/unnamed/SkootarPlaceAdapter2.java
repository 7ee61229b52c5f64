/*
 * Backs the list of delivery stops on the Skootar screen. Row 0 is the pickup place and later rows
 * are destinations. Each row has delete, move-up and move-down buttons that change the shared
 * places list directly and then redraw. When addEnabled is true, the last entry is kept as a
 * trailing stop: new places go in before it, it is drawn greyed with no delete, up or down button,
 * and after every swap it is overwritten with the first entry. getView resets every visibility and
 * color on each bind because rows are recycled.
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

import java.util.Collections;
import java.util.List;

public class SkootarPlaceAdapter2 extends BaseAdapter {

    /**
     * The caller's list itself is stored, so addPlace and the row buttons change that same list.
     */
    public List<SkootarPlaceEntity> places;
    public Activity activity;
    /**
     * When true, the last entry stays at the end and copies the first entry after each swap.
     */
    public boolean addEnabled = false;

    public SkootarPlaceAdapter2(Activity activity, List<SkootarPlaceEntity> places) {
        this.activity = activity;
        this.places = places;

    }

    /**
     * 添加目的地
     */
    public void addPlace() {
        if (addEnabled) {
            // Example: with addEnabled true, [P, D1, F] becomes [P, D1, new, F]. With it false,
            // the new empty entry is appended at the end.
            places.add(places.size() - 1, new SkootarPlaceEntity());
        } else {
            places.add(new SkootarPlaceEntity());
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return places == null ? 0 : places.size();
    }

    @Override
    public SkootarPlaceEntity getItem(int position) {
        // A position past the end returns null, and getView then returns a null row.
        if (position < places.size()) {
            return places.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PlaceViewHolder holder = null;
        // A recycled row reuses the holder kept in its tag. A new row inflates the layout and
        // looks up each child view once.
        if (convertView != null) {
            holder = (PlaceViewHolder) convertView.getTag();
        } else {
            holder = new PlaceViewHolder();
            
            convertView = View.inflate(activity, R.layout.item_skootar_place, null);
            holder.iv_place_item_delete = (ImageView) convertView.findViewById(R.id.iv_place_item_delete);
            holder.iv_place_item_point = (CircleImageView) convertView.findViewById(R.id.iv_place_item_point);
            holder.iv_place_item_point_small = (CircleImageView) convertView.findViewById(R.id.iv_place_item_point_small);
            holder.tv_place_item_place_name = (TextView) convertView.findViewById(R.id.tv_place_item_place_name);
            holder.tv_place_item_place_detail = (TextView) convertView.findViewById(R.id.tv_place_item_place_detail);
            holder.tv_place_item_phonename_phonenumber = (TextView) convertView.findViewById(R.id.tv_place_item_phonename_phonenumber);
            holder.iv_place_item_trans_top = (ImageView) convertView.findViewById(R.id.iv_place_item_trans_top);
            holder.iv_place_item_trans_down = (ImageView) convertView.findViewById(R.id.iv_place_item_trans_down);
            holder.v_place_item_point_line_top = (View) convertView.findViewById(R.id.v_place_item_point_line_top);
            holder.v_place_item_point_line_buttom = (View) convertView.findViewById(R.id.v_place_item_point_line_buttom);
            holder.ll_place_item_have_data = (LinearLayout) convertView.findViewById(R.id.ll_place_item_have_data);
            holder.tv_place_item_no_data = (TextView) convertView.findViewById(R.id.tv_place_item_no_data);
            convertView.setTag(holder);
        }

        SkootarPlaceEntity entity = getItem(position);
        if (entity == null) {
            return null;
        }

        //set content
        if (MovieTicketUtils.isEmptyPlace(entity)) {
            // An empty place shows only the prompt text. INVISIBLE keeps the data block's layout
            // space.
            holder.ll_place_item_have_data.setVisibility(View.INVISIBLE);
            holder.tv_place_item_no_data.setVisibility(View.VISIBLE);
        } else {
            holder.ll_place_item_have_data.setVisibility(View.VISIBLE);
            holder.tv_place_item_no_data.setVisibility(View.GONE);

            holder.tv_place_item_place_name.setText(entity.addressName);
            holder.tv_place_item_place_detail.setText(entity.address);

            // The contact line reads name, a space, then phone.
            StringUtils.appendAndSetText(new StringBuilder().append(entity.contactName).append(" "),
                    entity.contactPhone, holder.tv_place_item_phonename_phonenumber);
        }

        // All controls are made visible and the colors set to their defaults before the position
        // rules below. This way a recycled row keeps nothing from the position it last showed.
        holder.iv_place_item_delete.setVisibility(View.VISIBLE);
        holder.v_place_item_point_line_top.setVisibility(View.VISIBLE);
        holder.iv_place_item_trans_top.setVisibility(View.VISIBLE);
        holder.v_place_item_point_line_buttom.setVisibility(View.VISIBLE);
        holder.iv_place_item_trans_down.setVisibility(View.VISIBLE);

        holder.tv_place_item_place_name.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
        holder.tv_place_item_place_detail.setTextColor(activity.getResources().getColor(R.color.map_detail_location_text_color));
        holder.tv_place_item_phonename_phonenumber.setTextColor(activity.getResources().getColor(R.color.activity_time_color));

        //第一个为取件地点，不能删除或上移
        if (position == 0) {
            // The prompt depends on the row: pickup wording for row 0, destination wording for
            // every other row.
            holder.tv_place_item_no_data.setText(R.string.skootar_enter_pickup_location);
            holder.iv_place_item_delete.setVisibility(View.INVISIBLE);
            holder.v_place_item_point_line_top.setVisibility(View.INVISIBLE);
            holder.iv_place_item_trans_top.setVisibility(View.GONE);
        } else {
            holder.tv_place_item_no_data.setText(R.string.skootar_enter_destination);
        }

        //多于两个地点时，第二个地点才可以删除
        if (position == 1) {
            // Example: [P, D] hides row 1's delete button and [P, D1, D2] shows it, so a two-entry
            // list cannot lose an entry through this button.
            if (places.size() > 2) {
                holder.iv_place_item_delete.setVisibility(View.VISIBLE);
            } else {
                holder.iv_place_item_delete.setVisibility(View.INVISIBLE);
            }
        }

        //最后目的地是不能修改的
        if (addEnabled) {
            // The last row is greyed and loses delete and move-up. The row before it loses
            // move-down, so no button can swap anything with the trailing entry.
            if (position == getCount() - 1) {
                holder.tv_place_item_place_name.setTextColor(activity.getResources().getColor(R.color.activity_time_color));
                holder.tv_place_item_place_detail.setTextColor(activity.getResources().getColor(R.color.activity_time_color));
                holder.tv_place_item_phonename_phonenumber.setTextColor(activity.getResources().getColor(R.color.activity_time_color));
                holder.iv_place_item_delete.setVisibility(View.INVISIBLE);
                holder.iv_place_item_trans_top.setVisibility(View.GONE);
            }
            if (position == getCount() - 2) {
                holder.iv_place_item_trans_down.setVisibility(View.GONE);
            }
        }

        //最后一个地点不能下移
        if (position == getCount() - 1) {
            // This applies whether or not addEnabled is set; no stop follows the last row, so its
            // bottom line is hidden.
            holder.v_place_item_point_line_buttom.setVisibility(View.INVISIBLE);
            holder.iv_place_item_trans_down.setVisibility(View.GONE);
        }

        //第一个和最后的地点显示大圆点，中间的显示小圆点
        if (position == 0 || position == getCount() - 1) {
            holder.iv_place_item_point_small.setVisibility(View.INVISIBLE);
            holder.iv_place_item_point.setVisibility(View.VISIBLE);
        } else {
            holder.iv_place_item_point_small.setVisibility(View.VISIBLE);
            holder.iv_place_item_point.setVisibility(View.INVISIBLE);
        }

        //交换按钮向上
        holder.iv_place_item_trans_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. The listeners are attached again on
                // every getView, so a recycled row uses its current position. Row 0 hides its up
                // button, so position - 1 is never below 0 from the UI.
                Collections.swap(places, position - 1, position);

                if (addEnabled) {
                    // Example: [P, D1, D2, P] with row 1 moved up becomes [D1, P, D2, P], and then
                    // the last entry becomes D1.
                    places.set(places.size() - 1, places.get(0));
                }

                SkootarPlaceAdapter2.this.notifyDataSetChanged();
            }
        });

        //交换按钮向下
        holder.iv_place_item_trans_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last row hides its down button, so position + 1 stays inside the list from
                // the UI.
                Collections.swap(places, position + 1, position);

                if (addEnabled) {
                    places.set(places.size() - 1, places.get(0));
                }

                SkootarPlaceAdapter2.this.notifyDataSetChanged();
            }
        });

        //删除某一个目的地
        holder.iv_place_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is tracked before removal. Later entries then shift up one index, and
                // the redraw binds them to their new positions.
                Analytics.getInstance().track("page_skt", "view_skt_delete", null);
                places.remove(position);
                SkootarPlaceAdapter2.this.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Holds one row's child views and is stored as that row's tag.
     */
    public class PlaceViewHolder {
        public ImageView iv_place_item_delete;
        public CircleImageView iv_place_item_point;
        public CircleImageView iv_place_item_point_small;
        public TextView tv_place_item_place_name;
        public TextView tv_place_item_place_detail;
        public TextView tv_place_item_phonename_phonenumber;
        public ImageView iv_place_item_trans_top;
        public ImageView iv_place_item_trans_down;
        public View v_place_item_point_line_top;
        public View v_place_item_point_line_buttom;
        public LinearLayout ll_place_item_have_data;
        public TextView tv_place_item_no_data;
    }

}
