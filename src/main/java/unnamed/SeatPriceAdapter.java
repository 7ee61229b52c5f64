/*
 * List adapter that shows one row per seat price entry: seat area name, original price with a
 * strike-through, and the discounted price followed by the seat count. Rows reuse inflated views
 * through a ViewHolder stored in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFConfirmEntity;

import java.util.List;

public class SeatPriceAdapter extends BaseAdapter {

    public Context context;

    public List<SFConfirmEntity.MovieData.PriceEntity> prices;

    public SeatPriceAdapter(Context context, List<SFConfirmEntity.MovieData.PriceEntity> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list never asks getItem or getView for a position.
        return (null == prices) ? 0 : prices.size();
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sf_confirm, null);
            viewHolder = new SeatPriceAdapter.ViewHolder();
            viewHolder.tvSeatArea = convertView.findViewById(R.id.tv_seat_area);
            viewHolder.tvOriginalPrice = convertView.findViewById(R.id.tv_original_price);
            // The strike-through flag is set only when a row is inflated; recycled rows keep it.
            viewHolder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvPayPrice = convertView.findViewById(R.id.tv_pay_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SeatPriceAdapter.ViewHolder) convertView.getTag();
        }

        SFConfirmEntity.MovieData.PriceEntity entity = prices.get(position);
        viewHolder.tvSeatArea.setText(entity.getSeat_name());

        viewHolder.tvOriginalPrice.setText("฿ " + WalletUtils.formatAmount(String.valueOf(entity.getPrice())));
        // Price and discount are strings parsed as doubles; text that is not numeric throws
        // NumberFormatException, and null throws NullPointerException.
        double originPrice = Double.parseDouble(entity.getPrice());
        // 折扣价格==原价格乘以折扣
        double discountPrice = Double.parseDouble(entity.getDiscount()) / 100 * originPrice;

        // The discount is a percentage of the original: price "200" with discount "80" gives 80 /
        // 100 * 200 = 160.0, shown as the formatted 160.0 with the baht sign and "  x" plus the
        // seat count.
        viewHolder.tvPayPrice.setText("฿ " + WalletUtils.formatAmount(String.valueOf(discountPrice)) + "  x" + entity.getSeatNumber());

        return convertView;
    }

    public class ViewHolder {
        public TextView tvSeatArea;
        public TextView tvOriginalPrice;
        public TextView tvPayPrice;
    }
}
