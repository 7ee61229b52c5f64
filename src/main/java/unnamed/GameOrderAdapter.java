/*
 * Shows a game order list that mixes two row kinds. Type 0 rows are headers showing a date, and
 * any other type is an order row with message, phone number, trade id, prices, time and a colored
 * status. getViewTypeCount and getItemViewType make the list recycle each kind only into views of
 * the same kind. getView stores a holder in each new row's tag, so reused rows skip the view
 * lookups. The status text and color come from matching trade_status against EnumStatus codes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.netlib.exception.EnumStatus;

import java.util.List;

public class GameOrderAdapter extends BaseAdapter{
    public List<GameOrderItem> orders;
    public final LayoutInflater inflater;
    public Context context;

    public GameOrderAdapter(Context context, List<GameOrderItem> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // orders must be non-null, because size() is called on it directly.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts are used, so getItemViewType must return only 0 or 1; the framework requires
        // types from 0 to getViewTypeCount minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type field is passed straight through, which ties recycling to the same value
        // that getView uses to pick a layout.
        return orders.get(position).type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GameOrderViewHolder viewHolder = null;
        if (convertView == null) {
            View rowView = null;
            // The layout is chosen only on first inflation. Reuse is correct because the framework
            // hands back a convertView of the same view type.
            if (orders.get(position).type == 0) {
                viewHolder = new GameOrderViewHolder();
                // Header layout: all eight ids are looked up, but only tv_game_head_time is
                // written for type 0 rows.
                rowView = inflater.inflate(R.layout.lv_game_order_item_head, null);
                viewHolder.tv_game_head_time = rowView.findViewById(R.id.tv_game_head_time);
                viewHolder.tv_game_order_msg = rowView.findViewById(R.id.tv_game_order_msg);
                viewHolder.tv_game_order_status = rowView.findViewById(R.id.tv_game_order_status);
                viewHolder.tv_game_order_tel = rowView.findViewById(R.id.tv_game_order_tel);
                viewHolder.tv_game_order_real_price = rowView.findViewById(R.id.tv_game_order_real_price);
                viewHolder.tv_game_order_number = rowView.findViewById(R.id.tv_game_order_number);
                viewHolder.tv_game_order_price = rowView.findViewById(R.id.tv_game_order_price);
                viewHolder.tv_game_order_time = rowView.findViewById(R.id.tv_game_order_time);

            } else {
                viewHolder = new GameOrderViewHolder();
                rowView = inflater.inflate(R.layout.lv_game_order_item_normal, null);
                viewHolder.tv_game_head_time = rowView.findViewById(R.id.tv_game_head_time);
                viewHolder.tv_game_order_msg = rowView.findViewById(R.id.tv_game_order_msg);
                viewHolder.tv_game_order_status = rowView.findViewById(R.id.tv_game_order_status);
                viewHolder.tv_game_order_tel = rowView.findViewById(R.id.tv_game_order_tel);
                viewHolder.tv_game_order_real_price = rowView.findViewById(R.id.tv_game_order_real_price);
                viewHolder.tv_game_order_number = rowView.findViewById(R.id.tv_game_order_number);
                viewHolder.tv_game_order_price = rowView.findViewById(R.id.tv_game_order_price);
                viewHolder.tv_game_order_time = rowView.findViewById(R.id.tv_game_order_time);
            }

            convertView = rowView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GameOrderViewHolder) convertView.getTag();
        }

        // Data binding runs for both new and recycled rows, so each shown field is rewritten every
        // time.
        if (orders.get(position).type == 0) {
            viewHolder.tv_game_head_time.setText(orders.get(position).date);
        } else {
            viewHolder.tv_game_order_msg.setText(orders.get(position).msg);
            // The raw status set here is always replaced by localized text in the chain below,
            // since every branch sets new text.
            viewHolder.tv_game_order_status.setText(orders.get(position).trade_status);
            viewHolder.tv_game_order_tel.setText(orders.get(position).top_msisdn);

            // The real price gets a leading minus sign, built as "-" followed by pay_price, while
            // the list price below has none. Currency is passed for appending in both.
            StringUtils.appendAndShow(StringUtils.builderOf("-", orders.get(position).pay_price), orders.get(position).currency, viewHolder.tv_game_order_real_price);
            viewHolder.tv_game_order_number.setText(orders.get(position).trade_id);
            StringUtils.appendAndShow(new StringBuilder().append(orders.get(position).price), orders.get(position).currency, viewHolder.tv_game_order_price);
            viewHolder.tv_game_order_time.setText(orders.get(position).time);

            // trade_status must be non-null for order rows, because equals is called on it.
            // SUCCESS is shown in order_success_green and PROGRESS in main_8190a7.
            // REFUNDED_SUCCESS shows string BC802 in red. Any other code, including unknown ones,
            // falls through to the red failure text.
            if (orders.get(position).trade_status.equals(EnumStatus.SUCCESS.code)) {
                StringUtils.setTextColorRes(context, R.color.order_success_green, viewHolder.tv_game_order_status);
                viewHolder.tv_game_order_status.setText(context.getResources().getString(R.string.trade_successful));
            } else if (orders.get(position).trade_status.equals(EnumStatus.PROGRESS.code)) {
                StringUtils.setTextColorRes(context, R.color.main_8190a7, viewHolder.tv_game_order_status);
                viewHolder.tv_game_order_status.setText(context.getResources().getString(R.string.trade_in_progress));
            } else if (orders.get(position).trade_status.equals(EnumStatus.REFUNDED_SUCCESS.code)) {
                StringUtils.setTextColorRes(context, R.color.order_fail_red, viewHolder.tv_game_order_status);
                viewHolder.tv_game_order_status.setText(context.getResources().getString(R.string.BC802));
            } else {
                StringUtils.setTextColorRes(context, R.color.order_fail_red, viewHolder.tv_game_order_status);
                viewHolder.tv_game_order_status.setText(context.getResources().getString(R.string.trade_failured));
            }
        }
        return convertView;
    }
    public class GameOrderViewHolder {
        public TextView tv_game_head_time;
        public TextView tv_game_order_msg;
        public TextView tv_game_order_status;
        public TextView tv_game_order_tel;
        public TextView tv_game_order_real_price;
        public TextView tv_game_order_number;
        public TextView tv_game_order_price;
        public TextView tv_game_order_time;
    }
}
