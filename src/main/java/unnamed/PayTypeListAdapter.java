/*
 * List adapter that draws one row per payment type: icon, name, a marker chosen by app type,
 * optional usage and fee lines, a hot badge and a default tick. One enabled flag, fixed at
 * construction, dims either all rows or none. defaultPosition decides the tick: a set index marks
 * only that row, and otherwise each item's default_flag decides.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.cashier.bean.PayTypeItem;

import java.util.List;

public class PayTypeListAdapter extends BaseAdapter {

    /**
     * Held by reference, and null reads as an empty list in getCount and getItem.
     */
    public List<PayTypeItem> payTypes;
    public Context context;
    /**
     * Positions start at 0, so -2 never matches a row and serves only as the sentinel.
     */
    public int defaultPosition = -2;
    public boolean enabled;

    public PayTypeListAdapter(Context context, List<PayTypeItem> payTypes, boolean enabled) {
        this.context = context;
        this.payTypes = payTypes;
        this.enabled = enabled;
    }

    @Override
    public int getCount() {
        if (payTypes != null)
            return payTypes.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (payTypes != null)
            return payTypes.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, LayoutRes6.cashier_lv_pay_type_item, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.pay_type_item_icon = (ImageView) convertView.findViewById(IdRes4.pay_type_item_icon);
        holder.pay_type_item_name = (TextView) convertView.findViewById(IdRes4.pay_type_item_name);
        holder.pay_type_item_marker = (TextView) convertView.findViewById(IdRes4.pay_type_item_marker);
        holder.iv_default_paytype_icon = (ImageView) convertView.findViewById(IdRes4.iv_default_paytype_icon);
        holder.pay_type_item_fee_letter_300 = (TextView) convertView.findViewById(IdRes4.pay_type_item_fee_letter_300);
        holder.pay_type_item_fee = (TextView) convertView.findViewById(IdRes4.pay_type_item_fee);
        holder.tvHot = ((TextView)convertView.findViewById(IdRes4.tv_hot));

        // Reached only for positions below getCount, which is non-zero only when payTypes is
        // non-null.
        PayTypeItem payTypeItem = payTypes.get(position);

        ImageOptions imageOptions = new ImageOptions();
        imageOptions.fallbackEnabled = true;
        imageOptions.placeholderRes = DrawableRes4.cashier_no_card;
        AppHelper.loadImageWithTransforms(context.getApplicationContext(), holder.pay_type_item_icon,
                payTypeItem.paytype_icon, imageOptions, null);
        holder.pay_type_item_name.setText(payTypeItem.paytype_name);
        // App type 1 formats the description with bank_bd_id, type 2 shows it raw, and any other
        // type leaves the marker empty.
        holder.pay_type_item_marker.setText(AppConfig.currentAppType == 1 ?
                CommonUtils.formatAmountWithSign(payTypeItem.bank_bd_id, payTypeItem.paytype_des) :
                AppConfig.currentAppType == 2 ?
                        payTypeItem.paytype_des :
                        "");
        // Disabled rows drop the icon to 40% opacity and paint both texts an opaque grey rather
        // than lowering the text alpha.
        if (enabled) {
            holder.pay_type_item_icon.setAlpha(1f);
            holder.pay_type_item_name.setAlpha(1f);
            holder.pay_type_item_marker.setAlpha(1f);
        } else {
            holder.pay_type_item_icon.setAlpha(0.4f);
            holder.pay_type_item_name.setTextColor(0xffc3c9d2);
            holder.pay_type_item_marker.setTextColor(0xffc3c9d2);
        }

        // Optional lines use GONE so that an empty or null text collapses the row. Each branch
        // sets visibility because a recycled view keeps the previous row's state.
        if (!TextUtils.isEmpty(payTypeItem.usage_desc)) {
            holder.pay_type_item_fee_letter_300.setVisibility(View.VISIBLE);
            holder.pay_type_item_fee_letter_300.setText(payTypeItem.usage_desc);
        } else {
            holder.pay_type_item_fee_letter_300.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(payTypeItem.charge_desc)) {
            holder.pay_type_item_fee.setVisibility(View.VISIBLE);
            holder.pay_type_item_fee.setText(payTypeItem.charge_desc);
        } else {
            holder.pay_type_item_fee.setVisibility(View.GONE);
        }

        // Only the exact string "1" shows the badge; null or any other value hides it.
        if ("1".equals(payTypeItem.hotFlag)) {
            holder.tvHot.setVisibility(View.VISIBLE);
        } else {
            holder.tvHot.setVisibility(View.GONE);
        }

        // -2 means no explicit selection yet: fall back to the item's default flag
        if (position == defaultPosition) {
            // With defaultPosition 2, only row 2 shows the tick. With -2, every row whose
            // default_flag is "1" shows it, so several rows can.
            holder.iv_default_paytype_icon.setVisibility(View.VISIBLE);
        } else if (defaultPosition == -2) {
            if ("1".equals(payTypeItem.default_flag)) {
                holder.iv_default_paytype_icon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tick's space reserved, so the row layout stays the same
                // whether or not the row is ticked.
                holder.iv_default_paytype_icon.setVisibility(View.INVISIBLE);
            }
        } else {
            // An explicit selection hides the tick on every other row, even one whose default_flag
            // is "1".
            holder.iv_default_paytype_icon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * The holder is stored as the row view's tag, so a recycled view brings its holder back with
     * it.
     */
    public static class ViewHolder {
        public ImageView pay_type_item_icon;
        public TextView pay_type_item_name;
        public TextView pay_type_item_marker;
        public ImageView iv_default_paytype_icon;
        public TextView pay_type_item_fee_letter_300;
        public TextView pay_type_item_fee;
        public TextView tvHot;
    }
}
