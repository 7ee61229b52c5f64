/*
 * Binds game coin products into grid cells, recycling each cell's views through a ViewHolder kept
 * in the view's tag. Because cells are reused, every bind sets each text, visibility and
 * background both ways, so nothing from an earlier product can stay on screen. The voucherVisible
 * and selectedPosition fields are read on each bind, so callers change them and then refresh the
 * grid.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.GameBuyCoinsItemEntity;

import java.util.List;

/**
 * Grid of game coin products: name and price, and the discounted price. While a scene voucher is
 * in use the voucher replaces the product discount, so the full price is shown without the
 * discount badge. The selected row is highlighted as in TopupTelcoAdapter.
 */
public class GameCoinsAdapter extends BaseAdapter {
    public Context context;
    public List<GameBuyCoinsItemEntity> items;
    public String bankType;
    /**
     * When true, no row is treated as discounted, whatever its discount.
     */
    public boolean voucherVisible;
    /** -1 means no row. */
    public int selectedPosition = -1;

    public static class ViewHolder {
        public RelativeLayout rl_fastpay_item;
        public LinearLayout ll_discount;
        public ImageView iv_discount_bg;
        public TextView tv_original_price;
        public TextView tv_reduced_price;
    }

    public GameCoinsAdapter(Context context, List<GameBuyCoinsItemEntity> items, String bankType) {
        this.context = context;
        this.items = items;
        this.bankType = bankType;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell already carries its holder, so the lookups run only once per inflated
        // cell.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.gv_coins_item, null);
            holder.rl_fastpay_item = convertView.findViewById(R.id.rl_fastpay_item);
            holder.ll_discount = convertView.findViewById(R.id.ll_discount);
            holder.iv_discount_bg = convertView.findViewById(R.id.iv_discount_bg);
            holder.tv_original_price = convertView.findViewById(R.id.tv_original_price);
            holder.tv_reduced_price = convertView.findViewById(R.id.tv_reduced_price);
            convertView.setTag(holder);
        }
        GameBuyCoinsItemEntity item = items.get(position);
        String price = item.getPrice();
        String discount = item.getDiscount();
        // A discount of "100" counts as none, like an empty one. With voucherVisible false and
        // discount "90" the row is discounted, its badge shows and the pay price comes from
        // formatWithDefaults(price, "90"); with a voucher in use the pay price is simply the full
        // price.
        boolean discounted = !voucherVisible && !android.text.TextUtils.isEmpty(discount) && !"100".equals(discount);
        String payPrice = discounted ? CommonUtils.formatWithDefaults(price, discount) : price;
        // The first line always shows the full price next to the product name, discounted or not.
        holder.tv_original_price.setText(StringUtils.builder(item.getProductName()).append(" \u0e3f ")
                .append(WalletUtils.formatAmount(price, false, false)).toString());
        holder.tv_reduced_price.setText(context.getResources().getString(R.string.top_up_price) + "\u0e3f "
                + WalletUtils.formatAmount(payPrice, false, true));
        holder.ll_discount.setVisibility(discounted ? View.VISIBLE : View.GONE);
        holder.iv_discount_bg.setVisibility(discounted ? View.VISIBLE : View.GONE);
        // The badge image is loaded only for a discounted row that has a background address.
        if (discounted && !android.text.TextUtils.isEmpty(item.getDiscountIconBg())) {
            AppHelper.loadImage(holder.iv_discount_bg, item.getDiscountIconBg(), null, null);
        }
        // With selectedPosition at -1 every cell gets the unpressed background.
        holder.rl_fastpay_item.setBackgroundResource(position == selectedPosition
                ? R.drawable.me_item_pressed_bg : R.drawable.me_item_unpress_bg);
        return convertView;
    }
}
