/*
 * Feeds a list of menu rows to an AdapterView, binding each item's icon, title, optional help
 * icon, value text, unread badge, arrow and bottom divider. Rows are recycled through a ViewHolder
 * kept in the view's tag. Taps on a help icon go to the optional listener with the item id and the
 * tapped view id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.unread.UnReadLayout;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    public Context context;
    public List<MenuItem2> items;

    public MenuAdapter(Context context, List<MenuItem2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty menu rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    public MenuItem2 getMenuItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item's own id becomes the row id; it is the same id passed to the listener.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its child views looked up; a recycled row reuses
        // the holder stored in its tag. Because rows are reused, every branch below sets both
        // states of each view it touches, so nothing from an earlier item stays visible.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.me_lv_item_user, null);
            holder.icon = view.findViewById(R.id.iv_icon);
            holder.title = view.findViewById(R.id.tv_title);
            holder.titleHelp = view.findViewById(R.id.iv_title_help);
            holder.message = view.findViewById(R.id.tv_msg);
            holder.unreadLayout = view.findViewById(R.id.unread);
            holder.goIcon = view.findViewById(R.id.iv_go);
            holder.bottomLine = view.findViewById(R.id.v_bottom_line);
            holder.bottomSegment = view.findViewById(R.id.v_bottom_segment);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MenuItem2 item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.titleText);
        // rightIcon is a drawable resource id; zero or less means the item has no help icon.
        if (item.rightIcon > 0) {
            holder.titleHelp.setVisibility(View.VISIBLE);
            holder.titleHelp.setImageResource(item.rightIcon);
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives the tap, and a null listener drops it.
            holder.titleHelp.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemAction(item.id, v.getId());
                }
            });
        } else {
            holder.titleHelp.setVisibility(View.GONE);
            // The drawable is cleared as well as hidden so a recycled row does not keep the
            // previous item's icon.
            holder.titleHelp.setImageDrawable(null);
        }
        // Both a null and an empty value text hide the message view.
        if (!TextUtils.isEmpty(item.valueText)) {
            holder.message.setVisibility(View.VISIBLE);
            holder.message.setText(item.valueText);
        } else {
            holder.message.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.unReadId)) {
            holder.unreadLayout.setVisibility(View.VISIBLE);
            holder.unreadLayout.setUnReadId(item.unReadId);
        } else {
            holder.unreadLayout.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without it stay
        // aligned.
        holder.goIcon.setVisibility(item.showGo ? View.VISIBLE : View.INVISIBLE);

        //根据类别选择分隔图还是线条
        if (item.type == 2) {
            // Only type 2 gets the segment divider; any other type gets the thin line.
            holder.bottomSegment.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomSegment.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Optional; while it is null, taps on help icons do nothing.
     */
    public MenuAdapter.OnItemActionListener listener;

    public static class ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView message;
        public ImageView goIcon;
        public UnReadLayout unreadLayout;
        public ImageView titleHelp;
        public View bottomSegment;
        public View bottomLine;
    }

    public interface OnItemActionListener {
        void onItemAction(int id, int actionId);
    }
}
