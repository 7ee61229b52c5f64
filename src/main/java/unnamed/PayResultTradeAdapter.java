/*
 * Lists payment result trade details as key and value rows. Each row is inflated once and keeps
 * its two text views in a ViewHolder stored as the view's tag, so recycled rows skip the lookups.
 * Rows of type "2" or "3" color both texts in the highlight color. Every other type, null
 * included, uses the plain info color.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.wallet.payresult.bean.PayResultTradeData;

import java.util.List;

/**
 * 交易信息适配器
 */

public class PayResultTradeAdapter extends BaseAdapter {
    public List<PayResultTradeData> items;//数据集合
    public Context context;//上下文

    public PayResultTradeAdapter(Context context, List<PayResultTradeData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries the holder it was given in the inflate branch below.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.payresult_lv_item_pay_result_trade, null);
            holder.tv_detail_item_key = (TextView) convertView.findViewById(R.id.tv_trade_detail_item_key);
            holder.tv_detail_item_value = (TextView) convertView.findViewById(R.id.tv_trade_detail_item_value);
            convertView.setTag(holder);
        }
        PayResultTradeData data = items.get(position);
        // 2\3 是强调属性
        if ("2".equals(data.getType()) || "3".equals(data.getType())) {
            holder.tv_detail_item_key.setTextColor(context.getResources().getColor(R.color.payresult_main_ff5555));
            holder.tv_detail_item_value.setTextColor(context.getResources().getColor(R.color.payresult_main_ff5555));
        } else {
            holder.tv_detail_item_key.setTextColor(context.getResources().getColor(R.color.payresult_system_info_msg_text_color));
            holder.tv_detail_item_value.setTextColor(context.getResources().getColor(R.color.payresult_system_info_msg_text_color));
        }
        holder.tv_detail_item_key.setText(data.getKey());
        holder.tv_detail_item_value.setText(data.getVal());

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_detail_item_key;
        public TextView tv_detail_item_value;
    }

}
