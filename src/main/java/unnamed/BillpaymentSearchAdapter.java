/*
 * Feeds a list of bill-payment child entries to an Android list view, showing each entry's
 * product_name in a single text view per row. getCount reports the list size, and getView recycles
 * rows by keeping a ViewHolder in each row view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;

import java.util.List;

public class BillpaymentSearchAdapter extends BaseAdapter {
    public List<BillpaymentChildListEntity> mItems; // 数据集合
    public Context mContext;

    public BillpaymentSearchAdapter(Context context, List<BillpaymentChildListEntity> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        // The count follows the live list passed to the constructor, so mItems must be non-null
        // before the list view asks for rows.
        return mItems.size();
    }

    @Override
    public Object getItem(int position) { // 获取数据集中与指定索引对应的数据项
        return null;
    }

    @Override
    public long getItemId(int position) { // 获取指定行对应的ID
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { // 每个item要显示的内容
        ViewHolder holder = null;
        // A recycled row already carries its holder from setTag, so the layout is inflated and
        // findViewById runs only once per row view.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.lv_billpayment_search_item, null);
            holder.mTvBillPaymentSearchItem = convertView.findViewById(R.id.tv_billpayment_search_item);

            convertView.setTag(holder);
        }
        holder.mTvBillPaymentSearchItem.setText(mItems.get(position).product_name);
        return convertView;
    }

    public class ViewHolder {
        public TextView mTvBillPaymentSearchItem;
    }
}
