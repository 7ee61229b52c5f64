/*
 * Adapter that renders voucher entries as rows, each with a title and two badges. The title is
 * either the card name or, when useAmountTitle is set, a per-card-type format string filled with
 * the amount. Each row's views are inflated once and their TextViews cached in a ViewHolder stored
 * as the view's tag. The new badge depends on the create time, and voucher status "2" shows the
 * expiring badge and hides the new one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.cashier.bean.VoucherMainItemEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VoucherAdapter extends BaseAdapter {

	public Activity activity;
	/**
	 * getCount treats a null list as empty.
	 */
	public List<VoucherMainItemEntity> vouchers;

	public VoucherAdapter(Activity activity, List<VoucherMainItemEntity> vouchers) {
		this.activity = activity;
		this.vouchers = vouchers;
	}

	/**
	 * 是否使用金额作为标题描述
	 */
	public boolean useAmountTitle;

	@Override
	public int getCount() {
		return vouchers == null ? 0 : vouchers.size();
	}

	@Override
	public VoucherMainItemEntity getItem(int position) {
		// A position at or past the end returns null instead of throwing.
		if (position >= vouchers.size()) return null;
		return vouchers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled row carries its holder in its tag, so findViewById runs only when a row is
		// first inflated.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(activity, R.layout.lv_item_voucher_main, null);
			holder.tv_voucher_main_item_name = (TextView) convertView.findViewById(R.id.tv_voucher_main_item_name);
            holder.tv_voucher_main_item_new = (TextView) convertView.findViewById(R.id.tv_voucher_main_item_new);
            holder.tv_voucher_main_item_to_be_expried = (TextView) convertView.findViewById(R.id.tv_voucher_main_item_to_be_expried);
			convertView.setTag(holder);
		}
		VoucherMainItemEntity voucherMainItem = getItem(position);

		// Types "4" and "7" reformat the amount with formatAmountText first. Types "3", "6", "8"
		// and "5" use the raw amount with different strings. Type "11" appends "%" to the amount.
		// Any other type leaves the title as an empty string.
		if (useAmountTitle) {
			String amount = voucherMainItem.getAmount();
			String cardType = voucherMainItem.getCard_type();
			String itemName = "";
			if (cardType.equals("4") || cardType.equals("7")) {
            amount = CommonUtils.formatAmountText(amount, true);
				itemName = String.format(activity.getString(R.string.voucher_off_1_title), WalletUtils.formatNumber(amount, false));
        } else if (cardType.equals("3") || cardType.equals("6") || cardType.equals("8")) {
				itemName = String.format(activity.getString(R.string.voucher_off_2_title), WalletUtils.formatNumber(voucherMainItem.getAmount(), false));
			} else if (cardType.equals("5")) {
				itemName = String.format(activity.getString(R.string.voucher_off_3_title), WalletUtils.formatNumber(voucherMainItem.getAmount(), false));
			} else if (cardType.equals("11")) {
            amount = StringUtils.appendSuffix(amount, "%");
            itemName = String.format(activity.getString(R.string.voucher_off_4), amount);
			}
			holder.tv_voucher_main_item_name.setText(itemName);
		} else {
			holder.tv_voucher_main_item_name.setText(voucherMainItem.getCard_name());
		}

		// 检测是否在12小时(43200000)之内
        String createTimestr = voucherMainItem.getCreate_time();
        // Stays false on any parse or calculation failure.
        boolean less8hour = false;
        try {
            long now = System.currentTimeMillis();
            // The pattern is parsed in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date  create_time = null;
            try {
                // After a ParseException, create_time stays null, so getTime throws. The outer
                // catch absorbs that and the flag stays false.
                create_time = format.parse(createTimestr);
            } catch (ParseException e) {
                BlueLog.info("时间比较", "输入的日期格式有误！");
                e.printStackTrace();
            }
            // A voucher created 11 hours ago gives 39,600,000, which is under the limit, so the
            // badge shows. A future create time gives a negative difference and also shows.
            if(now - create_time.getTime() < 43200000) {
                less8hour = true;
            }
        } catch (Exception exception) {
        } finally {
            // The visibility is set in finally so that a recycled row is always reset, whatever
            // happened above.
            if(less8hour) {
                holder.tv_voucher_main_item_new.setVisibility(View.VISIBLE);
            } else {
                holder.tv_voucher_main_item_new.setVisibility(View.GONE);
            }
        }


        // Status "2" overrides the new badge even for recent vouchers. A null status simply fails
        // the equals check.
        if ("2".equals(voucherMainItem.getVoucherStatus())) {
            holder.tv_voucher_main_item_to_be_expried.setVisibility(View.VISIBLE);
            holder.tv_voucher_main_item_new.setVisibility(View.GONE);

        } else {
            holder.tv_voucher_main_item_to_be_expried.setVisibility(View.GONE);
        }

		return convertView;
	}

	/**
	 * Caches one row's TextViews so that they are found once per inflated view.
	 */
	public class ViewHolder {
        public TextView tv_voucher_main_item_name;
        public TextView tv_voucher_main_item_new;
        public TextView tv_voucher_main_item_to_be_expried;
	}
}
