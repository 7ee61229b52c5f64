/*
 * Handles voucher selection: setView builds a CouponAdapter over the coupon list passed in the
 * intent, and each choice is reported through EventBus as a CouponSelectedEvent. A coupon built
 * from three empty strings stands for no voucher.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity.Coupon;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BasePresenter;
import unnamed.CouponAdapter;
import unnamed.CouponSelectedEvent;

public class SFVoucherChoosePresenter extends BasePresenter implements AdapterView.OnItemClickListener, View.OnClickListener {
    public List<Coupon> coupons = new ArrayList<>();
    public CouponAdapter adapter;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFVoucherChooseActivity) view;
        // The extra is cast unchecked to a coupon list, and the adapter is built over that same
        // list.
        coupons = (List<Coupon>) ((SFVoucherChooseActivity) this.view).getIntent().getSerializableExtra("VoucherList");
        adapter = new CouponAdapter((Context) this.view, coupons);
        ((SFVoucherChooseActivity) this.view).voucherList.setAdapter(adapter);
        ((SFVoucherChooseActivity) this.view).voucherList.setOnItemClickListener(this);
    }

    /**
     * 如果点击不使用优惠券按钮，直接设置点选的优惠券为空
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_not_use_voucher) {
            EventBus.getDefault().post(new CouponSelectedEvent(new Coupon("", "", "")));
            ((SFVoucherChooseActivity) view).finish();
        }
    }

    /**
     * 选择优惠券后，直接返回上层界面；再次点击已选中的优惠券则取消选择
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Coupon coupon = adapter.couponList.get(position);
        if (coupon.isChecked()) {
            coupon.setCheck(false);
            adapter.notifyDataSetChanged();
            // Deselecting reports no voucher but leaves the page open, unlike a new selection,
            // which finishes it.
            EventBus.getDefault().post(new CouponSelectedEvent(new Coupon("", "", "")));
        } else {
            // A selectedPosition of -1 means the adapter has no earlier choice; otherwise that
            // coupon is unchecked first so it no longer shows as checked.
            if (adapter.selectedPosition != -1) {
                Coupon preSelectedCoupon = adapter.getItem(adapter.selectedPosition);
                preSelectedCoupon.setCheck(false);
            }
            coupon.setCheck(true);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new CouponSelectedEvent(coupon));
            ((SFVoucherChooseActivity) this.view).finish();
        }
    }
}
