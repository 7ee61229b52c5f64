/*
 * Lists refund steps in a ListView. Each row is inflated once and then reused, filled from the
 * item at its position, and its connecting line is dropped after the final row. The items sit in a
 * public, mutable list that callers edit directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.orders.entity.ShoppingRefundDetailResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a refund, oldest first: icon, tip, progress and time; the connecting line is hidden
 * under the last step. Callers change items and notify the adapter themselves.
 */
public class RefundDetailAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until a caller fills the list. getItem and getView index it
     * directly, with no bounds check of their own.
     */
    public List<ShoppingRefundDetailResp.ListBean> items = new ArrayList<>();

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
        // The position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated. A recycled convertView is bound again in full below, so
        // every view set here must be set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_adapter_refund_detail, parent, false);
        }
        ShoppingRefundDetailResp.ListBean item = items.get(position);
        ImageView icon = convertView.findViewById(R.id.civ_refund_detail_icon);
        TextView content = convertView.findViewById(R.id.tv_refund_detail_content);
        TextView process = convertView.findViewById(R.id.tv_refund_detail_process);
        TextView time = convertView.findViewById(R.id.tv_refund_detail_time);
        View line = convertView.findViewById(R.id.view_detail_line1);
        AppHelper.loadImage(icon, item.getImageUrl(), null, null);
        content.setText(item.getRefund_tips());
        process.setText(item.getProgress());
        time.setText(item.getCreate_time());
        // With three items, positions 0 and 1 show the line and position 2 hides it. Because rows
        // are reused, visibility is set both ways each time.
        line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
