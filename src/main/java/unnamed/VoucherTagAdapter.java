/*
 * Tag adapter for a FlowLayout in the cinema picker dialog. getView builds one tag view showing
 * each qualification's name, and onSelected and onUnselected recolour that view. Every item in
 * datas must be a VoucherItemQualificationEntity, or the cast in getView throws.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemQualificationEntity;
import asia.bluepay.wallet.base.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Voucher select tag adapter
 */
public class VoucherTagAdapter extends FlowTagAdapter {
    public final CinemaPickerDialog owner;

    public VoucherTagAdapter(CinemaPickerDialog owner, List datas) {
        super(datas);
        this.owner = owner;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        VoucherItemQualificationEntity entity = (VoucherItemQualificationEntity) o;
        // A fresh view is inflated without a parent from the dialog's context on each call. The
        // layout must contain the name and background ids that the selection callbacks look up.
        View item = View.inflate(owner.context, R.layout.lv_item_voucher_tag, null);
        TextView mTvName = item.findViewById(R.id.tv_view_voucher_tag_name);
        String tagName = entity.qualificationName;
        mTvName.setText(tagName);
        return item;
    }

    @Override
    public void onUnselected(int position, View view) {
        RelativeLayout mTvBg = view.findViewById(R.id.rl_view_voucher_tag_bg);
        TextView mTvName = view.findViewById(R.id.tv_view_voucher_tag_name);
        mTvBg.setBackgroundColor(owner.context.getResources().getColor(R.color.voucher_tag_unpress));
        StringUtils.setTextColor(owner.context, R.color.main_2d2f3b, mTvName);
    }

    @Override
    public void onSelected(int position, View view) {
        RelativeLayout mTvBg = view.findViewById(R.id.rl_view_voucher_tag_bg);
        TextView mTvName = view.findViewById(R.id.tv_view_voucher_tag_name);
        // Selected and unselected states differ only in background colour and text colour;
        // selecting uses the pressed background and blue text.
        mTvBg.setBackgroundColor(owner.context.getResources().getColor(R.color.voucher_tag_press));
        StringUtils.setTextColor(owner.context, R.color.cl_primary_blue, mTvName);
    }
}
