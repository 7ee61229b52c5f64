package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.QRScan.ShopScan.bean.ShopScanPayeeEntity;
import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * The order that another app asks to pay: its name, price and merchant go on screen and are kept
 * for the cashier. When the order cannot be loaded, the calling app gets the failure back.
 */
public class TradeInfoObserver extends DialogObserver<ShopScanPayeeEntity> {
    public final ThirdPayOrderActivityPresenter presenter;

    public TradeInfoObserver(ThirdPayOrderActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(ShopScanPayeeEntity data) {
        presenter.paymentChannel = data.payment_channel;
        presenter.discountPrice = data.orderPrice;
        presenter.cashierId = data.productId;
        presenter.tradeName = data.orderName;
        presenter.view.goodsView.setText(data.orderName);
        presenter.view.priceView.setText(presenter.view.getString(R.string.pay_currency_text)
                + WalletUtils.formatNumber(data.orderPrice, false));
        presenter.view.companyView.setText(data.orderCompany);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        onFail("BC524", presenter.view.getString(R.string.BC524));
    }

    @Override
    public void onFail(String code, String msg) {
        WalletUtils.openPayResult(presenter.view, presenter.packageName, presenter.orderId, code, msg);
    }
}
