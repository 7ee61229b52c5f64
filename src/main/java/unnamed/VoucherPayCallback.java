package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.orders.entity.VmConfirmPayResp;

/**
 * Answer of the checkout's confirm-pay request (voucher, address and delivery date fixed on the
 * order). The confirmed prices are kept for a later retry and the cashier opens: the full cashier
 * when the pay type goes through it, the simple pay otherwise.
 */
public class VoucherPayCallback extends DialogObserver<VmConfirmPayResp> {

    public final CheckoutPresenter presenter;
    public final LoadCallback callback;
    public final String payNo;
    public final boolean initCashier;

    public VoucherPayCallback(CheckoutPresenter presenter, Dialog dialog, LoadCallback callback, String payNo, boolean initCashier) {
        super(dialog);
        this.presenter = presenter;
        this.callback = callback;
        this.payNo = payNo;
        this.initCashier = initCashier;
    }

    @Override
    public void onData(VmConfirmPayResp resp) {
        if (callback != null) {
            callback.hideLoading();
        }
        VmConfirmPayResp.DataBean data = resp.getData();
        if (data == null) {
            return;
        }
        presenter.cashierDiscountPrice = data.getPay_price();
        presenter.cashierProductPrice = data.getPrice();
        presenter.cashierCommodityId = data.getProduct_id();
        presenter.cashierOrderNo = payNo;
        if (initCashier) {
            presenter.startCashier(data.getPay_price(), data.getPrice(), data.getProduct_id(), payNo);
        } else {
            CheckoutPresenter.launchCashier(presenter, data.getPay_price(), data.getPrice(), data.getProduct_id(), payNo);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.callback.onToastErrorMsg(e.getErrorCode(), e.getErrorMessage());
        if (callback != null) {
            callback.hideLoading();
        }
    }

    @Override
    public void onFail(String code, String msg) {
        presenter.callback.onToastErrorMsg(code, msg);
        if (callback != null) {
            callback.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (callback != null) {
            callback.hideLoading();
        }
    }
}
