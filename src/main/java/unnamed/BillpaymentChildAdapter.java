/*
 * Shows a list of bill-payment child entries in an adapter view, with each row's product name and
 * product icon. The icon is loaded through Glide with a placeholder. Each row keeps a view holder
 * in its tag, so a recycled row skips inflation and the view lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class BillpaymentChildAdapter extends BaseAdapter {
    public Context context;
    public List<BillpaymentChildListEntity> items;

    /**
     * Every row reports id 0, and getItem below returns null, so callers get row data only through
     * the list passed to the constructor.
     */
    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return null;
    }

    public BillpaymentChildAdapter(Context context, List<BillpaymentChildListEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Row count is the size of the list given to the constructor; the adapter keeps that list
        // reference rather than copying it.
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries the holder it was tagged with when first inflated below,
        // so findViewById runs only once per inflated row.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = View.inflate(this.context, R.layout.lv_billpayment_child_item, null);
            holder.mIvBillPaymentChildItem = view.findViewById(R.id.iv_billpayment_child_item);
            holder.mTvBillPaymentChildItem = view.findViewById(R.id.tv_billpayment_child_item);
            view.setTag(holder);
        }
        holder.mTvBillPaymentChildItem.setText(this.items.get(position).product_name);
        // Glide is given the application context rather than the adapter's context; the
        // placeholder shows until the icon loads, and dontAnimate turns off the load animation.
        Glide.with(this.context.getApplicationContext()).load(this.items.get(position).product_icon).placeholder(R.drawable.normal_icon_image).dontAnimate().into(holder.mIvBillPaymentChildItem);
        return view;
    }

    public class ViewHolder {
        public ImageView mIvBillPaymentChildItem;
        public TextView mTvBillPaymentChildItem;

        public ViewHolder() {
        }
    }
}
