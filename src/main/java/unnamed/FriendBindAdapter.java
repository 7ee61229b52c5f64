/*
 * List adapter that shows friend-binding reward rows from a shared list of FriendBindInfo. getView
 * inflates or recycles a row, then fills name, status text, red dot, time and avatar from the item
 * at that position. markPrizeReceived changes items in place, so its effect appears only when rows
 * are next drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mission.bonuses.FriendBindInfo;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class FriendBindAdapter extends BaseAdapter {

    public Context context;
    public List<FriendBindInfo> items;

    public FriendBindAdapter(Context context, List<FriendBindInfo> items) {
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row gets its ViewHolder back from the view tag, but all five child views are
        // looked up again on every call.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_reward_item, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.iv_reward_item_icon = convertView.findViewById(R.id.iv_reward_item_icon);
        viewHolder.iv_reward_item_red_point = convertView.findViewById(R.id.iv_reward_item_red_point);
        viewHolder.tv_reward_item_name = convertView.findViewById(R.id.tv_reward_item_name);
        viewHolder.tv_reward_item_des = convertView.findViewById(R.id.tv_reward_item_des);
        viewHolder.tv_reward_item_time = convertView.findViewById(R.id.tv_reward_item_time);
        String user_name = items.get(position).user_name;

        viewHolder.tv_reward_item_name.setText(user_name);


        // Status "0" shows the become-friend text, "1" the can-receive text with the red dot
        // visible, and "2" the received text. Any other value leaves the text and dot as a
        // recycled row last had them.
        if (items.get(position).prize_status.equals("0")) {
            viewHolder.tv_reward_item_des.setText(context.getResources().getString(R.string.bonuses_become_friend));
            viewHolder.iv_reward_item_red_point.setVisibility(View.INVISIBLE);
        } else if (items.get(position).prize_status.equals("1")) {
            viewHolder.tv_reward_item_des.setText(context.getResources().getString(R.string.bonuses_can_receive));
            viewHolder.iv_reward_item_red_point.setVisibility(View.VISIBLE);
        } else if (items.get(position).prize_status.equals("2")) {
            viewHolder.tv_reward_item_des.setText(context.getResources().getString(R.string.bonuses_has_received));
            viewHolder.iv_reward_item_red_point.setVisibility(View.INVISIBLE);
        }
        viewHolder.tv_reward_item_time.setText(items.get(position).time_shareCode);
        // Glide loads the avatar with the application context, without animation, and shows the
        // default user icon until the image arrives.
        Glide.with(convertView.getContext().getApplicationContext())
                .load(items.get(position).user_pic)
                .dontAnimate()
                .placeholder(R.drawable.user_default_icon)
                .into(viewHolder.iv_reward_item_icon);
        return convertView;
    }

    /**
     * Each key is a list position whose status becomes "2". For example, keys [0, 2] turn rows 0
     * and 2 into received rows without a red dot. A null list does nothing, an out-of-range key
     * throws, and nothing here redraws the list.
     */
    public void markPrizeReceived(List<Integer> keys) {
        if (keys == null) {
            return;
        }
        for (int i = 0; i < keys.size(); i++) {
            items.get(keys.get(i)).prize_status = "2";
        }
    }

    public class ViewHolder {
        public CircleImageView iv_reward_item_icon;
        public ImageView iv_reward_item_red_point;
        public TextView tv_reward_item_name;
        public TextView tv_reward_item_des;
        public TextView tv_reward_item_time;
    }

}
