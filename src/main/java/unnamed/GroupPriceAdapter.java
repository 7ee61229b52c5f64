/*
 * Shows voucher prices as check boxes in a single-choice list: checking one clears isCheck on
 * every voucher, sets it on the checked row's voucher, redraws the list and tells the optional
 * OnVoucherSelectedListener. Rows are recycled through a PriceViewHolder stored as the view tag.
 * vouchers must be non-null, since getCount and getView read it directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFGroupProductEntity;

import java.util.List;

public class GroupPriceAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public List<SFGroupProductEntity.GroupProductBean.VouncherBean> vouchers;
    public OnVoucherSelectedListener listener;

    public GroupPriceAdapter(Context context, List<SFGroupProductEntity.GroupProductBean.VouncherBean> data) {
        inflater = LayoutInflater.from(context);
        vouchers = data;
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int i) {
        return vouchers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final SFGroupProductEntity.GroupProductBean.VouncherBean vouncherBean = vouchers.get(i);
        PriceViewHolder priceViewHolder;
        if (view == null) {
            priceViewHolder = new PriceViewHolder(view = inflater.inflate(R.layout.item_price_choice, null, false));
            view.setTag(priceViewHolder);
        } else {
            priceViewHolder = (PriceViewHolder) view.getTag();

        }
        // The old listener is detached before setChecked, or restoring a recycled row's state
        // would fire the previous row's listener and change the selection.
        priceViewHolder.checkBox.setOnCheckedChangeListener(null);
        priceViewHolder.checkBox.setChecked(vouncherBean.isCheck);
        // The label is the baht sign followed by originPrice, e.g. "฿120".
        priceViewHolder.checkBox.setText(String.format("฿%s", vouncherBean.originPrice));
        priceViewHolder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking does nothing, so the voucher keeps isCheck true until another row is
            // chosen; notifyDataSetChanged then rebinds every box from isCheck.
            if (b) {
                for (SFGroupProductEntity.GroupProductBean.VouncherBean bean : vouchers) {
                    bean.setIsCheck(false);
                }
                vouchers.get(i).setIsCheck(true);
                GroupPriceAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onVoucherSelected(vouncherBean);
                }
            }
        });
        return view;
    }

    public class PriceViewHolder {
        public CheckBox checkBox;

        public PriceViewHolder(View view) {
            checkBox = view.findViewById(R.id.cb_price);
        }

    }

    public interface OnVoucherSelectedListener{
        void onVoucherSelected(SFGroupProductEntity.GroupProductBean.VouncherBean voucherBean);
    }
}
