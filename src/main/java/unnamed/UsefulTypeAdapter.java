/*
 * Binds a list of UsefulType entries to rows built from the lv_pay_type_useful_item layout.
 * getCount and getItem read the list and treat null as empty, while getView fills each row. A row
 * shows a Glide-loaded icon, the name, a default marker and detail lines whose content depends on
 * the payType given to the constructor. A ViewHolder travels with each recycled row as its tag.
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
import asia.bluepay.client.business.module.casher.UsefulType;

import com.bumptech.glide.Glide;

import java.util.List;

public class UsefulTypeAdapter extends BaseAdapter {
    public Context context;
    /**
     * This list may be null; getCount then reports 0 and getItem returns null, so the list shows
     * no rows.
     */
    public List<UsefulType> usefulTypes;
    /**
     * getView compares this by value to choose the detail lines, so it must be non-null.
     */
    public String payType;

    public UsefulTypeAdapter(Context context, List<UsefulType> usefulTypes, String payType) {
        this.context = context;
        this.usefulTypes = usefulTypes;
        this.payType = payType;
    }


    @Override
    public int getCount() {
        if (usefulTypes != null) {
            return usefulTypes.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (usefulTypes != null)
            return usefulTypes.get(position);
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On first inflation the holder is stored as the row's tag, so a recycled row hands it
        // back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_pay_type_useful_item, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up again on every bind, whether the row is new or recycled.
        viewHolder.pay_type_userful_item_icon = convertView.findViewById(R.id.pay_type_userful_item_icon);
        viewHolder.pay_type_userful_item_name = convertView.findViewById(R.id.pay_type_userful_item_name);
        viewHolder.pay_type_userful_item_marker = convertView.findViewById(R.id.pay_type_userful_item_marker);
        viewHolder.iv_default_userful_paytype_icon = convertView.findViewById(R.id.iv_default_userful_paytype_icon);
        viewHolder.pay_type_item_userful_fee_letter_300 = convertView.findViewById(R.id.pay_type_item_userful_fee_letter_300);
        viewHolder.pay_type_item_bank_card_admin_fee = convertView.findViewById(R.id.pay_type_item_bank_card_admin_fee);
        UsefulType usefulType = usefulTypes.get(position);
        Glide.with(context.getApplicationContext()).load(usefulType.icon).dontAnimate().skipMemoryCache(true).placeholder(R.drawable.no_card).into(viewHolder.pay_type_userful_item_icon);
        viewHolder.pay_type_userful_item_name.setText(usefulType.name);
        // default_flag must be non-null here. INVISIBLE keeps the icon's space in the layout,
        // unlike GONE.
        if (usefulType.default_flag.equals("1")) {
            viewHolder.iv_default_userful_paytype_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_default_userful_paytype_icon.setVisibility(View.INVISIBLE);
        }
        // Both texts start empty and every visibility is set on each bind, because a recycled row
        // would otherwise keep the previous item's marker and fee line.
        String marker = "";
        String feeLetter300 = "";
        // payType values 9 and 11 show the formatted bank marker plus a max-limit line built from
        // usefulType.max. Value 10 shows only other as the fee line, and values 12 and 55 show
        // only the marker. Any other value leaves both texts empty.
        if (payType.equals("9")) {
            marker = WalletUtils.formatDisplayText(usefulType.bank_bd_id, usefulType.other);
            feeLetter300 = context.getString(R.string.recharge_adapter_item_max_limit, usefulType.max);
        } else if (payType.equals("10")) {
            feeLetter300 = usefulType.other;
        } else if (payType.equals("11")) {
            marker = WalletUtils.formatDisplayText(usefulType.bank_bd_id, usefulType.other);
            feeLetter300 = context.getString(R.string.recharge_adapter_item_max_limit, usefulType.max);
        } else if ("12".equals(payType) || "55".equals(payType)) {
            marker = WalletUtils.formatDisplayText(usefulType.bank_bd_id, usefulType.other);
        }
        viewHolder.pay_type_userful_item_marker.setText(marker);
        // An empty fee text, such as for payType 12 or for a 10 whose other is empty, removes the
        // line with GONE.
        if (!TextUtils.isEmpty(feeLetter300)) {
            viewHolder.pay_type_item_userful_fee_letter_300.setVisibility(View.VISIBLE);
            viewHolder.pay_type_item_userful_fee_letter_300.setText(feeLetter300);
        } else {
            viewHolder.pay_type_item_userful_fee_letter_300.setVisibility(View.GONE);
        }
        // The charge description line appears only when charge_desc is non-empty.
        if (!TextUtils.isEmpty(usefulType.charge_desc)) {
            viewHolder.pay_type_item_bank_card_admin_fee.setText(usefulType.charge_desc);
            viewHolder.pay_type_item_bank_card_admin_fee.setVisibility(View.VISIBLE);
        } else {
            viewHolder.pay_type_item_bank_card_admin_fee.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView pay_type_userful_item_icon;
        public TextView pay_type_userful_item_name;
        public TextView pay_type_userful_item_marker;
        public ImageView iv_default_userful_paytype_icon;
        public TextView pay_type_item_userful_fee_letter_300;
        public TextView pay_type_item_bank_card_admin_fee;

    }
}
