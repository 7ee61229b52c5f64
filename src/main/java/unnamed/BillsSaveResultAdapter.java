/*
 * A list adapter over BillsSaveSuccessData: each row shows getKey() and getVal() in two text views
 * of lv_item_bills_save_result, and row ids are simply positions.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillsSaveSuccessData;

import java.util.List;

/**
 * The rows of a saved bill reminder's result: one label and value each.
 */
public class BillsSaveResultAdapter extends BaseAdapter {
    public final Context context;
    public final List<BillsSaveSuccessData> items;

    public BillsSaveResultAdapter(Context context, List<BillsSaveSuccessData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only a missing one is inflated; both texts are set on
        // every call, so a reused row never keeps the previous item's values.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_item_bills_save_result, null);
        }
        BillsSaveSuccessData item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_trade_detail_item_key)).setText(item.getKey());
        ((TextView) convertView.findViewById(R.id.tv_trade_detail_item_value)).setText(item.getVal());
        return convertView;
    }
}
