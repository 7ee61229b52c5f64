/*
 * Adapter of the coupon list of a ticket order. getView reuses or inflates a row, resets its name,
 * sign and time views, then fills them by the coupon's card type and shows the checked or
 * unchecked mark. selectedPosition changes only while rows are bound. It ends as the position of
 * the last checked row drawn, and nothing in this class sets it back to -1.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity.Coupon;

/**
 * The coupons a SF ticket order may use, with the chosen one ticked (selectedPosition, -1 when
 * none). Card types 4/7 show the sign, 3/6/8 the currency and a titled name, 5 one baht.
 */
public class CouponAdapter extends BaseAdapter {
    public final Context context;
    /**
     * May be null: getCount then reports 0. getItem and getView read the list without checking it.
     */
    public List<Coupon> couponList;
    public int selectedPosition = -1;

    public CouponAdapter(Context context, List<Coupon> couponList) {
        this.context = context;
        this.couponList = couponList;
    }

    @Override
    public int getCount() {
        return couponList == null ? 0 : couponList.size();
    }

    @Override
    public Coupon getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still carries the texts, visibilities and tag of the coupon it showed
        // before, which is why the steps below reset them before filling.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sf_group_voucher_choose_item, null);
        }
        Coupon coupon = couponList.get(position);
        TextView amountView = convertView.findViewById(R.id.tv_voucher_invalid_amount);
        LinearLayout signLayout = convertView.findViewById(R.id.ll_voucher_sign);
        TextView currencyView = convertView.findViewById(R.id.tv_voucher_invalid_currency);
        TextView nameView = convertView.findViewById(R.id.tv_voucher_name);
        TextView timeView = convertView.findViewById(R.id.tv_voucher_time);
        ImageView checkedView = convertView.findViewById(R.id.iv_voucher_checked);
        // With an empty create time, the time text is left as the row already had it.
        if (!TextUtils.isEmpty(coupon.getCreateTime())) {
            timeView.setText(coupon.getCreateTime());
        }
        // The layout's own name text is saved in the tag when the row is first built and restored
        // on every bind. Types 3/6/8 and the one-baht type overwrite that text.
        if (nameView.getTag() == null) {
            nameView.setTag(nameView.getText());
        }
        nameView.setText((CharSequence) nameView.getTag());
        // Defaults for each bind are sign hidden and time shown. Each branch below changes only
        // what its type needs.
        signLayout.setVisibility(View.GONE);
        timeView.setVisibility(View.VISIBLE);
        String type = coupon.getCardType();
        // Types 4 and 7 show the amount formatted by CommonUtils.formatAmountText, with the sign
        // layout shown and the currency hidden.
        if ("4".equals(type) || "7".equals(type)) {
            currencyView.setVisibility(View.GONE);
            signLayout.setVisibility(View.VISIBLE);
            amountView.setText(CommonUtils.formatAmountText(coupon.getAmount(), true));
        } else if ("3".equals(type) || "6".equals(type) || "8".equals(type)) {
            currencyView.setVisibility(View.VISIBLE);
            amountView.setText(coupon.getAmount());
            nameView.setText(String.format(context.getString(R.string.sf_gang_movie_coupon_titled), coupon.getAmount()));
            timeView.setVisibility(View.VISIBLE);
        } else if (Coupon.CARD_TYPE_ONE_THB.equals(type)) {
            amountView.setText("1");
            currencyView.setVisibility(View.GONE);
            nameView.setText(context.getString(R.string.sf_gang_movie_coupon_one_thb));
            timeView.setVisibility(View.GONE);
        } else {
            currencyView.setVisibility(View.GONE);
            signLayout.setVisibility(View.GONE);
            amountView.setText(coupon.getAmount());
        }
        // The coupon's own isChecked decides the mark. The adapter only records that row in
        // selectedPosition and does not change isChecked.
        if (coupon.isChecked()) {
            checkedView.setImageResource(R.drawable.voucher_checked);
            selectedPosition = position;
        } else {
            checkedView.setImageResource(R.drawable.voucher_unchecked);
        }
        return convertView;
    }
}
