/*
 * Adapter listing scene vouchers, with a checkbox, an amount, a description, a creation time and
 * an optional begin label per row. A row is checked only when its card number equals
 * selectedCardNo. The card type picks how the amount is styled and whether the begin label may
 * show.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

import java.util.ArrayList;
import java.util.List;

public class VoucherListAdapter2 extends BaseAdapter {
    /**
     * Selection compares card numbers with equals, so setting selectedCardNo to this value checks
     * no row unless a voucher carries that same number.
     */
    public static final String UnSelectedCardNo = "-1";

    public List<SceneVoucherItemEntity> vouchers = new ArrayList<>();
    public Context context;

    // 标记选中的代金券的卡号
    public String selectedCardNo;

    public VoucherListAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 rows, and getItem returns null in the same case, so the two stay
        // in step.
        return AppHelper.isEmptyCollection(vouchers) ? 0 : vouchers.size();
    }

    @Override
    public SceneVoucherItemEntity getItem(int position) {
        return AppHelper.isEmptyCollection(vouchers) ? null : vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final VoucherViewHolder viewHolder;
        // A recycled row reuses the holder in its tag; otherwise the layout is inflated with no
        // parent attached and its five views are looked up once.
        if (convertView != null) {
            viewHolder = (VoucherViewHolder) convertView.getTag();
        } else {
            viewHolder = new VoucherViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.scene_voucher_list_item_layout, null, false);
            viewHolder.selectBox = (CheckBox) convertView.findViewById(R.id.cb_game_voucher_item_selected);
            viewHolder.invalidAmountView = (TextView) convertView.findViewById(R.id.tv_voucher_invalid_amount);
            viewHolder.descView = (TextView) convertView.findViewById(R.id.tv_voucher_desc);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_voucher_time);
            viewHolder.beginView = (TextView) convertView.findViewById(R.id.tv_voucher_begin);
            convertView.setTag(viewHolder);
        }

        SceneVoucherItemEntity itemEntity = getItem(position);
        // A null item gives a null card number, which never matches, so its box is unchecked.
        String itemCardNo = itemEntity != null ? itemEntity.getCardNo() : null;
        viewHolder.selectBox.setChecked(selectedCardNo != null && selectedCardNo.equals(itemCardNo));
        if (itemEntity != null) {
            viewHolder.descView.setText(itemEntity.getLowerLimitDesc());
            // The creation time is wrapped in a font tag so Html.fromHtml renders it in #2d2f3b; a
            // time 12:30 becomes <font color="#2d2f3b">12:30</font>.
            viewHolder.timeView.setText(Html.fromHtml(new StringBuilder().append("<font color=\"#2d2f3b\">").append(itemEntity.getCreateTime()).append("</font>").toString()));
            String showAmount = itemEntity.getmShowAmount();
            // Reset to GONE first because a recycled row may still show the label from an earlier
            // item; only the two currency branches below can turn it back on.
            viewHolder.beginView.setVisibility(View.GONE);
            String currencyNameStr = CommonUtils.getCurrencyName(context);
            // Card types 4 and 7 show the currency name, a space and the amount after
            // formatAmountText, with the amount part in primary blue at 36dp.
            if (itemEntity.getCardType().equals("4") || itemEntity.getCardType().equals("7")) {
                String amount = CommonUtils.formatAmountText(showAmount, true);
                String amountShow = StringUtils.concatTriple(currencyNameStr, " ", amount);
                SpannableString amountSpannableString = new SpannableString(amountShow);
                // indexOf finds the first occurrence: with currency USD and amount 50 the text is
                // "USD 50" and both spans cover index 4 to 6, but a currency name containing the
                // amount text would take the spans.
                amountSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue)), amountShow.indexOf(amount), amountShow.indexOf(amount) + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                amountSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 36)), amountShow.indexOf(amount), amountShow.indexOf(amount) + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.invalidAmountView.setText(amountSpannableString);
                // The begin label shows unless the current language code is "1".
                viewHolder.beginView.setVisibility("1".equals(LanguageUtils.getCurrentLanguage()) ? View.GONE : View.VISIBLE);
            } else if (itemEntity.getCardType().equals("3") || itemEntity.getCardType().equals("6") || itemEntity.getCardType().equals("8")) {
                String splitTag = " ";
                String amountShow = StringUtils.concatTriple(currencyNameStr, splitTag, showAmount);
                SpannableString amountSpannableString = new SpannableString(amountShow);
                amountSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue)), amountShow.indexOf(showAmount), amountShow.indexOf(showAmount) + showAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                amountSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 36)), amountShow.indexOf(showAmount), amountShow.indexOf(showAmount) + showAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.invalidAmountView.setText(amountSpannableString);
                viewHolder.beginView.setVisibility("1".equals(LanguageUtils.getCurrentLanguage()) ? View.GONE : View.VISIBLE);
            } else if (itemEntity.getCardType().equals("11")) {
                String amountShow = StringUtils.concat(showAmount, "%");
                String text = String.format(context.getString(R.string.voucher_item_content_off_percent), amountShow);
                SpannableString amountSpannableString = new SpannableString(text);
                amountSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_2d2f3b)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                amountSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 20)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                amountSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue)), text.indexOf(amountShow), text.indexOf(amountShow) + amountShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                amountSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 36)), text.indexOf(amountShow), text.indexOf(amountShow) + amountShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.invalidAmountView.setText(amountSpannableString);
            } else if ("5".equals(itemEntity.getCardType())) {
                String amountShow = StringUtils.concatTriple(currencyNameStr, " ", showAmount);
                SpannableString amountSpannableString = new SpannableString(amountShow);
                amountSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_2d2f3b)), 0, amountShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                amountSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 20)), 0, amountShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                amountSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue)), amountShow.indexOf(showAmount), amountShow.indexOf(showAmount) + showAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                amountSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 36)), amountShow.indexOf(showAmount), amountShow.indexOf(showAmount) + showAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.invalidAmountView.setText(amountSpannableString);
            }
        }

        // A new listener is attached on every bind, replacing the one left on a recycled checkbox.
        viewHolder.selectBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

        return convertView;
    }

    public class VoucherViewHolder {
        public CheckBox selectBox;
        public TextView invalidAmountView;
        public TextView descView;
        public TextView timeView, beginView;
    }

    /**
     * Listener contracts: one for a voucher click, one for a check change that passes the new
     * state, and OnVoucherActionListener, which adds a refresh request to the click.
     */
    public interface OnVoucherClickListener {
        void onVoucherClick(SceneVoucherItemEntity itemEntity);
    }

    public interface OnVoucherCheckedListener {
        void onVoucherChecked(SceneVoucherItemEntity itemEntity, boolean select);
    }

    public interface OnVoucherActionListener extends OnVoucherClickListener {
        void onRefresh();
    }
}
