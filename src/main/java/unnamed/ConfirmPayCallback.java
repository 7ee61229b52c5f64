/*
 * Network observer for the confirm-pay request of the voucher payment screen: failures clear the
 * presenter's tradeName, show a toast when there is a message and hide the loading view. On
 * success it starts the cashier through the presenter, using either the response's pay price or
 * the selected coupon's price and amount.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.orders.entity.VmConfirmPayResp;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActPresenter;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;

public class ConfirmPayCallback extends DialogObserver {
    public final VMPayOrderConfirmActPresenter presenter;

    public ConfirmPayCallback(VMPayOrderConfirmActPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onNoData(BlueNoDataException nda) {
        // Clears tradeName and hides loading.
        presenter.tradeName = "";
        ((VMPayOrderConfirmActivity) presenter.view).hideLoading();
    }

    @Override
    public void onFail(String code, String msg) {
        // Duration 0 is passed to ToastUtils.show; an empty message shows no toast at all.
        presenter.tradeName = "";
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg, 0);
        }
        ((VMPayOrderConfirmActivity) presenter.view).hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        VmConfirmPayResp entity = (VmConfirmPayResp) result;
        // A missing body or data field is treated as a failure with the NET_RESPONSE_EMPTY code
        // and description, so the user sees that description as a toast and loading is hidden.
        if (entity == null || entity.getData() == null) {
            EnumStatus net_response_empty1 = EnumStatus.NET_RESPONSE_EMPTY;
            onFail(net_response_empty1.code, net_response_empty1.desc);
            return;
        }
        VMPayOrderConfirmActivity confirmActivity=  (VMPayOrderConfirmActivity) presenter.view;
        if (!confirmActivity.isSelectVoucher()) {
            // Without a voucher, the response's pay price is passed for both price arguments.
            VMPayOrderConfirmActPresenter.startCashier(presenter, entity.getData().getPay_price(), entity.getData().getPay_price(), entity.getData().getProduct_id());
            return;
        }

        // With a voucher chosen but no selectedCoupon present, the cashier is not started; a
        // system-error toast is shown and loading is hidden.
        if (null != presenter.selectedCoupon) {
            VMPayOrderConfirmActPresenter.startCashier(presenter, presenter.selectedCoupon.getPrice(), presenter.selectedCoupon.getAmount(), entity.getData().getProduct_id());
        } else {
            ToastUtils.showRes(StringResources2.net_system_error);
            ((VMPayOrderConfirmActivity) presenter.view).hideLoading();
        }
    }

    @Override
    public void onError(Throwable tr) {
        // The parent handles the error first, then the loading view is hidden.
        super.onError(tr);
        ((VMPayOrderConfirmActivity) presenter.view).hideLoading();
    }
}
