/*
 * Renders a vertical timeline of pay-result steps for a ListView, where each row has an icon, a
 * text, and lines above and below. Styling depends only on the row's position. The first row has
 * no top line and a success icon. The second row also uses the success colour. The last row has no
 * bottom line and is gray, and rows in between are gray with both lines. Rows are reused through a
 * view holder kept in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.payresult.bean.PayResultProgress;

import java.util.List;

/**
 * 支付结果进度适配器
 */
public class PayResultProgressAdapter extends BaseAdapter {
    public Context context;
    public List<PayResultProgress> items;

    public PayResultProgressAdapter(Context context, List<PayResultProgress> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, but getItem and getView read the list without a null check.
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProgressViewHolder holder = null;
        if (null != convertView) {
            // A reused row carries the holder that was stored as its tag when it was first
            // inflated below.
            holder = (ProgressViewHolder) convertView.getTag();
        } else {
            holder = new ProgressViewHolder();
            // The row is inflated without a parent.
            convertView = View.inflate(context, R.layout.payresult_lv_item_pay_result_progress, null);
            holder.v_line_top = convertView.findViewById(R.id.v_line_top);
            holder.iv_progress_icon = convertView.findViewById(R.id.iv_progress_icon);
            holder.v_line_buttom = convertView.findViewById(R.id.v_line_buttom);
            holder.tv_progress_content = convertView.findViewById(R.id.tv_progress_content);
            convertView.setTag(holder);
        }
        PayResultProgress item = items.get(position);
        // Every branch sets the visibility of all three views, because a recycled row may still
        // hold settings from another position.
        if (0 == position) {
            holder.v_line_top.setVisibility(View.GONE);
            holder.iv_progress_icon.setVisibility(View.VISIBLE);
            holder.v_line_buttom.setVisibility(View.VISIBLE);
            holder.iv_progress_icon.setImageResource(R.drawable.payresult_payresult_payment_successful);
            holder.v_line_buttom.setBackgroundColor(context.getResources().getColor(R.color.payresult_status_success_color));
        } else if (1 == position) {
            holder.v_line_top.setVisibility(View.VISIBLE);
            holder.iv_progress_icon.setVisibility(View.VISIBLE);
            holder.v_line_buttom.setVisibility(View.VISIBLE);
            holder.iv_progress_icon.setImageResource(R.drawable.payresult_payresult_invalid_name);
            holder.v_line_top.setBackgroundColor(context.getResources().getColor(R.color.payresult_status_success_color));
            holder.v_line_buttom.setBackgroundColor(context.getResources().getColor(R.color.payresult_status_success_color));
        } else if (items.size() - 1 == position) {
            holder.v_line_top.setVisibility(View.VISIBLE);
            holder.iv_progress_icon.setVisibility(View.VISIBLE);
            holder.v_line_buttom.setVisibility(View.GONE);
            holder.v_line_top.setBackgroundColor(context.getResources().getColor(R.color.payresult_cl_primary_gray));
            holder.iv_progress_icon.setImageResource(R.drawable.payresult_payresult_invalid_name_gray);
        } else {
            holder.v_line_top.setVisibility(View.VISIBLE);
            holder.iv_progress_icon.setVisibility(View.VISIBLE);
            holder.v_line_buttom.setVisibility(View.VISIBLE);
            holder.iv_progress_icon.setImageResource(R.drawable.payresult_payresult_invalid_name_gray);
            holder.v_line_top.setBackgroundColor(context.getResources().getColor(R.color.payresult_cl_primary_gray));
            holder.v_line_buttom.setBackgroundColor(context.getResources().getColor(R.color.payresult_cl_primary_gray));
        }
        // Row text comes from the item's getVal().
        holder.tv_progress_content.setText(item.getVal());
        return convertView;
    }

    /**
     * Inner class holding the four views that are looked up once per inflated row.
     */
    public class ProgressViewHolder {
        public ImageView iv_progress_icon;
        public TextView tv_progress_content;
        public View v_line_buttom;
        public View v_line_top;
    }
}
