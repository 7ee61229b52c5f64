/*
 * Handles the coupon-parity reply for the order confirmation presenter. It clears the presenter's
 * busy flag. On a success status it takes the first coupon in the list as the selected coupon and
 * asks the confirmation activity to redraw its order summary. A null reply or any other status
 * goes to onFail, which also redraws the summary and shows a non-empty message as a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActPresenter;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.service.voucher.CouponParityResp;

public class CouponParityCallback extends DialogObserver {
    public final VMPayOrderConfirmActPresenter presenter;

    public CouponParityCallback(VMPayOrderConfirmActPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object o) {
        CouponParityResp resp = (CouponParityResp) o;
        // Busy is cleared before the result is checked, so both the success and failure paths
        // release the presenter.
        presenter.busy.set(false);
        if (resp != null && EnumStatus.SUCCESS.code.equals(resp.getStatus())) {
            // Only the first entry is used. A null or empty list keeps the earlier selection and
            // skips the redraw.
            if (resp.getCouponList() != null && resp.getCouponList().size() > 0) {
                CouponParityResp.CouponParityBean selectedCoupon = resp.getCouponList().get(0);
                if (selectedCoupon != null) {
                    presenter.selectedCoupon = selectedCoupon;
                    ((VMPayOrderConfirmActivity) presenter.view).refreshOrderSummary();
                }
            }
        } else {
            onFail(resp != null ? resp.getStatus() : null, resp != null ? resp.getWalletStatusMsg() : null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors clear busy but do not reach onFail, so the summary is not redrawn on that path.
        super.onError(e);
        presenter.busy.set(false);
    }

    @Override
    public void onFail(String status, String msg) {
        ((VMPayOrderConfirmActivity) presenter.view).refreshOrderSummary();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg, Toast.LENGTH_SHORT);
        }
    }

}
