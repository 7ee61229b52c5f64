/*
 * Adapter for a list of top-up amount items. Each cell shows the formatted amount and a price
 * after the item's discount for the country code. A cell that is both selected and the last item
 * shows a recent-choice label instead. Views are reused through a view holder kept in the view's
 * tag. The fast-pay mode string picks the style: "1" highlights the pressed position, "2" gives
 * every cell one grey look, and any other value leaves the colours the reused view already had.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.TopupTelcoListItemEntity;

import java.util.List;

public class TopupTelcoAdapter extends BaseAdapter {
    public Context context;
    public String countryCode;
    public List<TopupTelcoListItemEntity> items;
    public String fastPayMode;
    /**
     * Both positions start at -1, so no cell matches until a caller sets them. The selected
     * position only changes what the last item shows.
     */
    public int pressedPosition;
    public int selectedPosition;

    public class ViewHolder {
        public RelativeLayout rl_fastpay_item;
        public TextView tv_original_price;
        public TextView tv_reduced_price;
    }

    public TopupTelcoAdapter(Context context, List<TopupTelcoListItemEntity> telcoActiveAmounts, String countryCode, String fastPayMode) {
        this.context = context;
        this.items = telcoActiveAmounts;
        this.countryCode = countryCode;
        this.selectedPosition = -1;
        this.pressedPosition = -1;
        this.fastPayMode = fastPayMode;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView index the list directly.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder in its tag, so inflating and looking up the
        // views happens once per new view.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = View.inflate(this.context, R.layout.gv_cashcard_item, null);
            viewHolder.tv_original_price = (TextView) convertView.findViewById(R.id.tv_original_price);
            viewHolder.tv_reduced_price = (TextView) convertView.findViewById(R.id.tv_reduced_price);
            viewHolder.rl_fastpay_item = (RelativeLayout) convertView.findViewById(R.id.rl_fastpay_item);
            convertView.setTag(viewHolder);
        }
        String amount = this.items.get(position).getAmount();
        // Normal pricing is used unless the cell is both the selected one and the last one. With 4
        // items and selectedPosition 3, position 3 shows the recent label; with selectedPosition
        // 2, every cell is priced normally.
        if (this.selectedPosition != position || position != this.items.size() - 1) {
            viewHolder.tv_original_price.setText(StringUtils.builder("\u0e3f ").append(WalletUtils.formatAmount(amount, false, false)).toString());
            // A discount string equal to "100" shows the plain amount with the price label and
            // skips the discount call.
            if (TelcoUtils.getTelcoDiscount(this.items.get(position), this.countryCode).equals("100")) {
                viewHolder.tv_reduced_price.setText(this.context.getResources().getString(R.string.top_up_price) + "\u0e3f " + WalletUtils.formatAmount(amount, false, true));
            } else {
                // Any other discount string is passed with the raw amount to
                // CommonUtils.applyDiscount, and the result is formatted with the same flags as
                // the branch above.
                viewHolder.tv_reduced_price.setText(this.context.getResources().getString(R.string.top_up_price) + "\u0e3f " + WalletUtils.formatAmount(CommonUtils.applyDiscount(this.items.get(position).getAmount(), TelcoUtils.getTelcoDiscount(this.items.get(position), this.countryCode)), false, true));
            }
        } else {
            // The recent-choice cell puts its label where the original price goes and shows the
            // undiscounted amount as the price.
            viewHolder.tv_original_price.setText(R.string.recent_choice);
            viewHolder.tv_reduced_price.setText(StringUtils.builder("\u0e3f ").append(WalletUtils.formatAmount(amount, false, true)).toString());
        }
        // Because cells are reused, each mode branch sets the background and both text colours so
        // that no style is left over from an earlier item. Modes other than "1" and "2" change
        // nothing here.
        if (this.fastPayMode.equals("1")) {
            // The pressed cell uses the pressed background and swaps the two text colours of the
            // unpressed style.
            if (this.pressedPosition == position) {
                viewHolder.rl_fastpay_item.setBackgroundResource(R.drawable.me_item_pressed_bg);
                viewHolder.tv_original_price.setTextColor(-16739329);
                viewHolder.tv_reduced_price.setTextColor(-10066330);
            } else {
                viewHolder.rl_fastpay_item.setBackgroundResource(R.drawable.me_item_unpress_bg);
                viewHolder.tv_original_price.setTextColor(-10066330);
                viewHolder.tv_reduced_price.setTextColor(-16739329);
            }
        } else if (this.fastPayMode.equals("2")) {
            viewHolder.rl_fastpay_item.setBackgroundResource(R.drawable.me_item_unpress_bg);
            viewHolder.tv_original_price.setTextColor(-3881522);
            viewHolder.tv_reduced_price.setTextColor(-3881522);
        }
        return convertView;
    }
}
