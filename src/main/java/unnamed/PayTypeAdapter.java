/*
 * Builds one row per UnusefulType: a Glide-loaded icon, the name, an optional marker in
 * parentheses, a fixed unsupported label and an optional charge description. A null list counts as
 * empty in getCount and getItem. Rows are recycled with their PayTypeViewHolder kept in the view
 * tag.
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
import asia.bluepay.client.business.module.casher.UnusefulType;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 未生效的支付类型的适配器
 */
public class PayTypeAdapter extends BaseAdapter {
	/**
	 * May be null; getView reads it without a check, relying on being called only for positions
	 * below getCount.
	 */
	public List<UnusefulType> types;
	public Context context;

	public PayTypeAdapter(Context context, List<UnusefulType> lv_only_uesful_types) {
		this.context = context;
		this.types = lv_only_uesful_types;
	}

	@Override
	public int getCount() {
		if (types != null) {
			return types.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (types != null) {
			return types.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class PayTypeViewHolder {
		public ImageView pay_type_unuserful_item_icon;
		public TextView pay_type_unuserful_item_name;
		public TextView pay_type_unuserful_item_marker;
		public ImageView iv_default_unuserful_paytype_icon;
		public TextView pay_type_item_fee_unuserful_letter_300;
		public TextView pay_type_item_bank_card_admin_fee;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayTypeViewHolder holder = null;
		if (convertView == null) {
			holder = new PayTypeViewHolder();
			convertView = View.inflate(context, R.layout.lv_pay_type_unuseful_item, null);
			convertView.setTag(holder);
		} else {
			holder = (PayTypeViewHolder) convertView.getTag();
		}
		// Every bind looks the six views up again and stores them in the holder, so new and
		// recycled rows both end with a filled holder.
		holder.pay_type_unuserful_item_icon = convertView.findViewById(R.id.pay_type_unuserful_item_icon);
		holder.pay_type_unuserful_item_name = convertView.findViewById(R.id.pay_type_unuserful_item_name);
		holder.pay_type_unuserful_item_marker = convertView.findViewById(R.id.pay_type_unuserful_item_marker);
		holder.iv_default_unuserful_paytype_icon = convertView.findViewById(R.id.iv_default_unuserful_paytype_icon);
		holder.pay_type_item_fee_unuserful_letter_300 = convertView.findViewById(R.id.pay_type_item_unuserful_fee_letter_300);
		holder.pay_type_item_bank_card_admin_fee = convertView.findViewById(R.id.pay_type_item_bank_card_admin_fee);

		UnusefulType type = types.get(position);

		// Loading with the application context ties the request to the app rather than the
		// adapter's context; no_card shows until the icon arrives.
		Glide.with(context.getApplicationContext()).load(type.icon).dontAnimate().placeholder(R.drawable.no_card).into(holder.pay_type_unuserful_item_icon);
		holder.pay_type_unuserful_item_name.setText(type.name);
		// A non-empty other becomes "(" + other + ")", e.g. "(Limit)"; otherwise the text is
		// cleared so a recycled row drops its previous marker.
		if (!TextUtils.isEmpty(type.other)) {
			StringUtils.appendAndSetText(StringUtils.newBuilder("("), type.other, ")", holder.pay_type_unuserful_item_marker);
		} else {
			holder.pay_type_unuserful_item_marker.setText("");
		}
		holder.iv_default_unuserful_paytype_icon.setVisibility(View.GONE);
		holder.pay_type_item_fee_unuserful_letter_300.setText(R.string.recharge_adapter_item_unsupported);
		// The fee line is visible only with a non-empty charge_desc and hidden otherwise, so a
		// recycled row does not show a previous row's fee.
		if (!TextUtils.isEmpty(type.charge_desc)) {
			holder.pay_type_item_bank_card_admin_fee.setText(type.charge_desc);
			holder.pay_type_item_bank_card_admin_fee.setVisibility(View.VISIBLE);
		} else {
			holder.pay_type_item_bank_card_admin_fee.setVisibility(View.GONE);
		}
		return convertView;
	}
}
