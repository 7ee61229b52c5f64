/*
 * Handles the reply to a call that yields a MerchantProductEntity for the QR-code payment detail
 * screen. On data, the product id is copied onto the presenter and then the cashier payment
 * starts. A no-data error or a failure message is shown as a short toast using the activity's
 * application context, and a missing network is ignored. The loading dialog is handed to the
 * ApiCallback constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.business.module.merchant.MerchantQRCodePayDetailActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodePayDetailActivityPresenter;
import asia.bluepay.client.business.module.merchant.bean.MerchantProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class MerchantQRCodePayObserver extends ApiCallback {
    public final MerchantQRCodePayDetailActivityPresenter presenter;

    public MerchantQRCodePayObserver(MerchantQRCodePayDetailActivityPresenter view, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = view;
    }

    @Override
    public void onData(Object data) {
        MerchantProductEntity productEntity = (MerchantProductEntity) data;
        presenter.productId = productEntity.productId;
        presenter.startCashierPay();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // presenter.view must be a MerchantQRCodePayDetailActivity here and in onFail, or the cast
        // throws.
        Context ctx = ((MerchantQRCodePayDetailActivity) presenter.view).getApplicationContext();

        StringUtils.showError(e, ctx, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        CharSequence text = errMsg;
        Toast.makeText(((MerchantQRCodePayDetailActivity) presenter.view).getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
    }
}
