/*
 * Renders voucher entities as rows from lv_invalid_voucher_item. Each row gets an amount text
 * styled by card type, a description, a receive time and a use button whose label and enabled
 * state follow the voucher status. Callers assign voucherList and clickListener directly, and a
 * null list yields zero rows. Visibility and enabled state are set explicitly on every bind
 * because holders are recycled. Clicks on the row, use button, terms area and detail text go to
 * separate listener objects built from this adapter and the entity, and a runnable is posted to
 * the description view after binding.
 */
package asia.bluepay.client.business.module.voucher.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.LanguageUtils;
import unnamed.StringUtils;
import unnamed.VoucherDescPostRunnable;
import unnamed.VoucherDetailClickListener;
import unnamed.VoucherExpandClickListener;
import unnamed.VoucherItemClickListener;
import unnamed.VoucherTermsClickListener;

public class VoucherInvalidAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<VoucherItemEntity> voucherList = null; // vouchers data list


    public interface VoucherClickListener {
        public void onVoucherClick(int pos, VoucherItemEntity entity);
    }

    /**
     * Public and assigned by callers; nothing in this class calls it.
     */
    public VoucherClickListener clickListener;
    public VoucherInvalidAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return voucherList == null ? 0 : voucherList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VoucherViewHolder viewHolder = (VoucherViewHolder) holder;
        VoucherItemEntity entity = voucherList.get(position);
        // The raw amount string. The branches below embed it, sometimes after formatting, then
        // find it again with indexOf to place the size span.
        String strAmount = entity.getAmount();

        // Hidden first so that a recycled row shows it only when a branch below turns it on.
        viewHolder.beginView.setVisibility(View.GONE);
        // Card types 4 and 7 show the formatted amount followed by voucher_off_1, with only the
        // amount enlarged to 36dp. For example, a five-character formatted amount at the start of
        // the text gets a span from index 0 to 5.
        if (entity.getCardType().equals("4") || entity.getCardType().equals("7")) {
            String amount = CommonUtils.formatAmountText(strAmount, true);
            String strShow = StringUtils.toBuilder(amount).append(context.getString(R.string.voucher_off_1)).toString();
            SpannableString ssAmount = new SpannableString(strShow);
            AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(DensityUtils.dpToPx(context, 36));
            ssAmount.setSpan(amountSizeSpan, strShow.indexOf(amount), strShow.indexOf(amount) + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.amountView.setText(ssAmount);
            // The begin view shows for these card types unless the current language code is "1".
            viewHolder.beginView.setVisibility("1".equals(LanguageUtils.getCurrentLanguage()) ? View.GONE : View.VISIBLE);
        } else if (entity.getCardType().equals("3") || entity.getCardType().equals("6") || entity.getCardType().equals("8")) {
            String strShow = StringUtils.toBuilder(strAmount).append(context.getString(R.string.voucher_off_2)).toString();
            SpannableString ssAmount = new SpannableString(strShow);
            AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(DensityUtils.dpToPx(context, 36));
            ssAmount.setSpan(amountSizeSpan, strShow.indexOf(strAmount), strShow.indexOf(strAmount) + strAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.amountView.setText(ssAmount);
            viewHolder.beginView.setVisibility("1".equals(LanguageUtils.getCurrentLanguage()) ? View.GONE : View.VISIBLE);
        } else if (entity.getCardType().equals("5")) {
            String strShow = String.format(context.getString(R.string.voucher_off_3), strAmount);
            SpannableString ssAmount = new SpannableString(strShow);
            AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(DensityUtils.dpToPx(context, 36));
            ssAmount.setSpan(amountSizeSpan, strShow.indexOf(strAmount), strShow.indexOf(strAmount) + strAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.amountView.setText(ssAmount);
        } else if (entity.getCardType().equals("11")) {
            final String strTemp = StringUtils.concat(strAmount, "%");
            String strShow = String.format(context.getString(R.string.voucher_off_4), strTemp);
            SpannableString ssAmount = new SpannableString(strShow);
            AbsoluteSizeSpan allSizeSpan = new AbsoluteSizeSpan(DensityUtils.dpToPx(context, 20));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.main_2d2f3b));
            ssAmount.setSpan(colorSpan1, 0, strShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssAmount.setSpan(allSizeSpan, 0, strShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(DensityUtils.dpToPx(context, 36));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.system_info_msg_text_color));
            ssAmount.setSpan(colorSpan2, strShow.indexOf(strTemp), strShow.indexOf(strTemp) + (strTemp).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssAmount.setSpan(amountSizeSpan, strShow.indexOf(strTemp), strShow.indexOf(strTemp) + strTemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.amountView.setText(ssAmount);
        } else {
            viewHolder.amountView.setText(strAmount);
        }


        viewHolder.detailDescView.setText(entity.getCardName());
        // A description containing a comma, such as "A,B", is replaced by the
        // voucher_detail_part_channel string. A null or empty description is passed through as is.
        if(!TextUtils.isEmpty(entity.getCardDes()) && entity.getCardDes().contains(",")) {
            viewHolder.descView.setText(context.getString(R.string.voucher_detail_part_channel));
        } else {
            viewHolder.descView.setText(entity.getCardDes());
        }
        viewHolder.timeView.setText(entity.getCreate_time());

        viewHolder.bgLayout.setOnClickListener(new VoucherDetailClickListener(this, position, entity));

        // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no tap
        // name.
        if (!TextUtils.isEmpty(entity.getTapName())) {
            viewHolder.expireView.setVisibility(View.VISIBLE);
            viewHolder.expireView.setText(entity.getTapName());
        } else {
            viewHolder.expireView.setVisibility(View.INVISIBLE);
        }

        // Enabled first so every row starts from the same state. Statuses "3" and "4" then disable
        // it with their own labels, while "2" keeps it enabled with voucher_use_now.
        viewHolder.useButton.setEnabled(true);
        if ("2".equals(entity.getVoucherStatus())) {
            viewHolder.useButton.setEnabled(true);
            viewHolder.useButton.setText(context.getResources().getString(R.string.voucher_use_now));
        } else if ("3".equals(entity.getVoucherStatus())) {
            viewHolder.useButton.setEnabled(false);
            viewHolder.useButton.setText(context.getResources().getString(R.string.voucher_expired));
        } else if ("4".equals(entity.getVoucherStatus())) {
            viewHolder.useButton.setEnabled(false);
            viewHolder.useButton.setText(context.getResources().getString(R.string.voucher_used));
        }

        // An empty redirect activity disables the button, whatever the status set above.
        if (TextUtils.isEmpty(entity.getRedirect_activity())) {
            viewHolder.useButton.setEnabled(false);
        }


        // Prefixes the description chosen above with voucher_available_for. The prefix does not
        // stack across rebinds because the text was set fresh earlier in this call.
        viewHolder.descView.setText(context.getString(R.string.voucher_available_for) + viewHolder.descView.getText());
        // The time text becomes voucher_receive_time followed by the creation time.
        viewHolder.timeView.setText(context.getString(R.string.voucher_receive_time) + entity.getCreate_time());

        viewHolder.useButton.setOnClickListener(new VoucherItemClickListener(this, entity));
        viewHolder.termsLayout.setOnClickListener(new VoucherTermsClickListener(this, entity));

        // post queues the runnable on the view's message queue, so it runs after this bind returns
        // and sees the final description text.
        viewHolder.descView.post(new VoucherDescPostRunnable(this, viewHolder));

        // This listener is built with both the entity and the holder.
        viewHolder.detailTextLayout.setOnClickListener(new VoucherExpandClickListener(this, entity, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.lv_invalid_voucher_item, null);

        VoucherViewHolder viewHolder = new VoucherViewHolder(v);
        return viewHolder;
    }

    public class VoucherViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout bgLayout;
        public final ImageView openCloseIcon;
        public final TextView amountView;
        public final TextView detailDescView;
        public final RelativeLayout termsLayout;
        public final TextView descView;
        public final TextView timeView;
        public final TextView expireView;
        public final Button useButton;
        public final TextView beginView;
        public final AutoLinearLayout detailTextLayout;


        public VoucherViewHolder(final View view) {
            super(view);
            expireView = (TextView)view.findViewById(R.id.tv_voucher_to_be_expire);
            amountView = (TextView)view.findViewById(R.id.tv_voucher_amount);
            useButton = (Button) view.findViewById(R.id.btn_voucher_use_now);
            detailDescView = (TextView) view.findViewById(R.id.tv_voucher_detail_desc);
            termsLayout= (RelativeLayout)view.findViewById(R.id.rl_terms_of_use);
            TextView termOfUseView = (TextView)view.findViewById(R.id.tv_voucher_term_of_use);
            timeView = (TextView)view.findViewById(R.id.tv_voucher_time);
            descView = (TextView)view.findViewById(R.id.tv_voucher_desc);
            openCloseIcon = (ImageView)view.findViewById(R.id.iv_voucher_open_close);
            bgLayout = (LinearLayout)view.findViewById(R.id.ll_voucher_bg);
            beginView = (TextView)view.findViewById(R.id.tv_voucher_begin);
            detailTextLayout = (AutoLinearLayout)view.findViewById(R.id.ll_invalide_voucher_item_detail_text);
            // Tags the root view with the holder so its widgets can be reached from the view.
            view.setTag(this);
        }
    }

}
