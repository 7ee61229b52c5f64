/*
 * List adapter that shows each cash payment type as an image. It holds the context only weakly, so
 * if the context has been collected, or the item is null, getView returns the recycled view as
 * given, which may be null. A recycled view is reused, and the image is loaded only when the
 * inflated root is itself an ImageView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import asia.bluepay.wallet.orders.entity.PayByCashEvent$CashType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PayByCashAdapter extends BaseAdapter {

    /**
     * Starts empty; callers fill this list, and getCount, getItem and getView all index into it
     * directly.
     */
    public List<PayByCashEvent$CashType> cashTypes;
    public WeakReference<Context> contextRef;

    public PayByCashAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.cashTypes = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return cashTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return cashTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = contextRef.get();
        PayByCashEvent$CashType item = cashTypes.get(position);
        if(context != null && item != null) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(LayoutRes8.orders_adpter_pay_by_cash_cash, parent, false);
            }
            if (convertView instanceof ImageView) {
                AppHelper.loadImageWithTransforms(context, (ImageView)convertView, item.getImg(), null, null);
            }
        }
        return convertView;
    }
}
