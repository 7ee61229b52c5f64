/*
 * List adapter that renders coupons for selection. getView reuses a row through the ViewHolder
 * kept in the view's tag, resets a few visibilities, then fills amount, currency, name and
 * validity text by the coupon's card type, with a spannable percentage text for type 11. It also
 * sets the check icon and records the position of a checked coupon in selectedPosition.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;

import java.util.List;

public class VoucherAdapter2 extends BaseAdapter {
    /**
     * Backing list for every count and position lookup; the constructor keeps the reference it is
     * given.
     */
    public List<SFUnPayOrderEntity.Coupon> coupons;

    public Context context;

    /**
     * Stays -1 until a checked coupon is bound; getView only ever sets it, so it holds the
     * position of the last checked row drawn.
     */
    public int selectedPosition = -1;

    public VoucherAdapter2(Context context, List<SFUnPayOrderEntity.Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SFUnPayOrderEntity.Coupon coupon = coupons.get(position);
        ViewHolder holder;
        // A fresh row is inflated without a parent and its ViewHolder stores itself as the tag; a
        // recycled row gives the holder back through getTag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sf_group_voucher_choose_item, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!TextUtils.isEmpty(coupon.getCreateTime())) {
            holder.timeView.setText(coupon.getCreateTime());
        }

        String amount = coupon.getAmount();
        // Recycled rows keep earlier state, so the sign layout is hidden and the time shown before
        // the type branches adjust them.
        holder.signLayout.setVisibility(View.GONE);
        holder.timeView.setVisibility(View.VISIBLE);

        // getCardType must be non-null, as equals is called on it. Types 4 and 7 show the sign
        // layout and an amount formatted by formatAmountText.
        if (coupon.getCardType().equals("4") ||
                coupon.getCardType().equals("7")) {
            holder.currencyView.setVisibility(View.GONE);
            holder.signLayout.setVisibility(View.VISIBLE);

            String amount1 = CommonUtils.formatAmountText(coupon.getAmount(), true);

            holder.amountView.setText(amount1);
        } else if (coupon.getCardType().equals("3") ||
                coupon.getCardType().equals("6") ||
                coupon.getCardType().equals("8")) {
            // Types 3, 6 and 8 show the currency label and also put the raw amount into the name
            // template.
            holder.currencyView.setVisibility(View.VISIBLE);
            holder.amountView.setText(coupon.getAmount());
            holder.nameView.setText(String.format(context.getString(R.string.sf_gang_movie_coupon_titled), coupon.getAmount()));
            holder.timeView.setVisibility(View.VISIBLE);
        } else if (coupon.getCardType().equals("5")) {
            // Type 5 always shows 1 whatever the coupon amount, and hides the currency and the
            // validity time.
            holder.amountView.setText("1");
            holder.currencyView.setVisibility(View.GONE);
            holder.nameView.setText(context.getString(R.string.sf_gang_movie_coupon_one_thb));
            //隐藏有效期
            holder.timeView.setVisibility(View.GONE);
        } else if (coupon.getCardType().equals("11")) {
//            11%OFF 折扣优惠券
            String value = StringUtils.removeSuffix(amount, "%");
            // Type 11: value is the amount after StringUtils.removeSuffix with "%", and it fills
            // the voucher_off_4 template.
            String text = String.format(context.getString(R.string.voucher_off_4), value);
            SpannableString ssb = new SpannableString(text);
            // Spans are layered: the whole text first gets the base color and 20sp size, then the
            // amount gets the primary color and the value alone is enlarged to 36sp.
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_2d2f3b)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(context, 20f)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan primarySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue));
            ssb.setSpan(primarySpan, text.indexOf(coupon.getAmount()), text.indexOf(coupon.getAmount()) + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(context, 36f)), text.indexOf(value), text.indexOf(value) + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.amountView.setText(ssb);
        } else {
            // Any other type hides the currency and sign and shows the amount as given.
            holder.currencyView.setVisibility(View.GONE);
            holder.signLayout.setVisibility(View.GONE);
            holder.amountView.setText(amount);
        }

        // The check icon follows the coupon's own isChecked flag, not selectedPosition.
        if (coupon.isChecked()) {
            holder.checkedView.setImageResource(R.drawable.voucher_checked);
            selectedPosition = position;
        } else {
            holder.checkedView.setImageResource(R.drawable.voucher_unchecked);
        }

        // Background and text colors are set on every bind, so recycled rows look the same
        // whatever they showed before.
        holder.bgView.setImageResource(R.drawable.bj_blue);
        StringUtils.setTextColor(context, R.color.main_2d2f3b, holder.nameView);
        StringUtils.setTextColor(context, R.color.main_8190a7, holder.descView);
        StringUtils.setTextColor(context, R.color.main_8190a7, holder.timeView);
        return convertView;
    }

    public SFUnPayOrderEntity.Coupon getCoupon(int position) {
        return coupons.get(position);
    }

    public class ViewHolder {
        public final LinearLayout signLayout;
        public final TextView amountView;
        public final TextView currencyView;
        public final TextView nameView;
        public final TextView descView;
        public final TextView timeView;
        public final ImageView checkedView;
        public final ImageView bgView;

        public ViewHolder(View itemView) {
            amountView = itemView.findViewById(R.id.tv_voucher_invalid_amount);
            signLayout = itemView.findViewById(R.id.ll_voucher_sign);
            currencyView = itemView.findViewById(R.id.tv_voucher_invalid_currency);
            nameView = itemView.findViewById(R.id.tv_voucher_name);
            descView = itemView.findViewById(R.id.tv_voucher_desc);
            timeView = itemView.findViewById(R.id.tv_voucher_time);
            checkedView = itemView.findViewById(R.id.iv_voucher_checked);
            bgView = itemView.findViewById(R.id.iv_bg_blue);
            itemView.setTag(this);
        }
    }

}
