/*
 * Fills the voucher list from the intent and reports the user's choice through the default
 * EventBus. It posts a blank coupon for "no voucher" or the tapped coupon for a new choice.
 * Checked state lives on the coupon objects, and the adapter's selectedPosition marks the earlier
 * pick.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BasePresenter;
import unnamed.EventBusMovieIsSelectVoucher;
import unnamed.VoucherAdapter2;

public class SFVoucherChoosePresenter extends BasePresenter implements AdapterView.OnItemClickListener, View.OnClickListener {
    public List<SFUnPayOrderEntity.Coupon> vouchers = new ArrayList<>();
    public VoucherAdapter2 adapter;

    @Override
    public void setView(@NonNull Object activity) {
        view = (SFVoucherChooseActivity) activity;
        // Replaces the empty default list. getSerializableExtra returns null if "VoucherList" is
        // absent.
        vouchers = (List<SFUnPayOrderEntity.Coupon>) ((SFVoucherChooseActivity) view).getIntent().getSerializableExtra("VoucherList");
        adapter = new VoucherAdapter2((SFVoucherChooseActivity) view, vouchers);
        ((SFVoucherChooseActivity) view).voucherListView.setAdapter(adapter);
        ((SFVoucherChooseActivity) view).voucherListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_not_use_voucher) {
            // 不使用代金券
            EventBusMovieIsSelectVoucher eventMessage = new EventBusMovieIsSelectVoucher(new SFUnPayOrderEntity.Coupon("", "", ""));
            EventBus.getDefault().post(eventMessage);
            ((SFVoucherChooseActivity) view).finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the adapter's own list, not the vouchers field.
        SFUnPayOrderEntity.Coupon item = adapter.coupons.get(position);

        // 用户点击同一条优惠券，变为不使用优惠券
        if (item.isChecked()) {
            item.setCheck(false); // 取消前面对该元素选择状态的设置
            // Only this path leaves the screen open after posting the cleared choice.
            adapter.notifyDataSetChanged();

            EventBusMovieIsSelectVoucher eventMessage = new EventBusMovieIsSelectVoucher(new SFUnPayOrderEntity.Coupon("", "", ""));
            EventBus.getDefault().post(eventMessage);
            return;
        }

        // 用户点击不同的优惠券
        int oldPosition = adapter.selectedPosition;
        if (oldPosition != -1) {
            SFUnPayOrderEntity.Coupon oldCoupon = adapter.getCoupon(oldPosition);
            oldCoupon.setCheck(false); // 取消前面对该元素选择状态的设置
        }
        // Checking the new coupon and clearing the old one before refreshing keeps at most one row
        // checked.
        item.setCheck(true);
        adapter.notifyDataSetChanged();

        EventBusMovieIsSelectVoucher eventMessage = new EventBusMovieIsSelectVoucher(item);
        EventBus.getDefault().post(eventMessage);

        ((SFVoucherChooseActivity) this.view).finish();
    }

}
