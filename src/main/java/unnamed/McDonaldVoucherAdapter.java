/*
 * Supplies list rows for vouchers. A row layout is inflated only when no recycled view is given,
 * and its child views are cached in a ViewHolder on the view's tag. Each row binds the image, the
 * name, the formatted price and original price, and a discount percent that is computed only when
 * the two formatted amounts differ.
 */
package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mcdonald.bean.McDonaldMainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows show each voucher's price, struck-through original price and discount percent. Callers fill
 * the public vouchers list directly.
 */
public class McDonaldVoucherAdapter extends BaseAdapter {

    /**
     * Callers must call notifyDataSetChanged after changing this list; getCount reads its size
     * directly.
     */
    public List<McDonaldMainBean.McDonaldVoucher> vouchers = new ArrayList<>();

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so the inflater does not apply layout params from the
            // row's root XML.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mc_donald_main, null, false);
            holder = new ViewHolder();
            holder.discountText = convertView.findViewById(R.id.tv_mcdonald_off);
            holder.imageView = convertView.findViewById(R.id.iv_mc_donald_img);
            holder.nameText = convertView.findViewById(R.id.tv_mc_donald_name);
            holder.priceText = convertView.findViewById(R.id.tv_mc_donald_price);
            holder.originalPriceText = convertView.findViewById(R.id.tv_mc_donald_origin_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final McDonaldMainBean.McDonaldVoucher info = vouchers.get(position);
        AppHelper.loadImageWithTransforms(parent.getContext(), holder.imageView, info.getImg(), null, null);
        holder.nameText.setText(info.getName());
        final float price = info.getPrice();
        String displayText = CommonUtils.formatAmount(String.valueOf(price));
        holder.priceText.setText(displayText);

        // Strike-through is set on every bind, so recycled rows keep it.
        holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        final float originalPrice = info.getOriginalPrice();
        String displayOriginalText = CommonUtils.formatAmount(String.valueOf(originalPrice));
        // The comparison is on formatted strings, so amounts that format alike count as equal; the
        // row then shows 0% and hides the original price, and INVISIBLE keeps its space.
        if (displayText.equals(displayOriginalText)) {
            holder.discountText.setText("0%");
            holder.originalPriceText.setVisibility(View.INVISIBLE);
        } else {
            int percent = 0;
            if (originalPrice > 0) {
                // The result is truncated toward zero: price 6.5 and original 9 give 2.5*100/9 =
                // 27.7, shown as 27%. A zero or negative original leaves 0%.
                percent = (int) ((originalPrice - price) * 100 / originalPrice);
            }

            holder.discountText.setText(String.valueOf(percent).concat("%"));
            holder.originalPriceText.setVisibility(View.VISIBLE);
        }
        holder.originalPriceText.setText(displayOriginalText);

        return convertView;
    }

    public class ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView priceText;
        public TextView originalPriceText;
        public TextView discountText;
    }
}
