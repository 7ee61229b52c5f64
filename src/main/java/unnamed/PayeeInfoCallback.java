/*
 * Receives the payee and order details for a third-party pay order screen. On a usable result it
 * copies the product id, order name, price and payment channel into the presenter, fills the
 * goods, price and company views, and enables the pay button. Any other result, missing data or
 * failure is reported with a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.QRScan.ShopScan.bean.ShopScanPayeeEntity;
import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivity;
import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class PayeeInfoCallback extends ApiCallback {
    public final ThirdPayOrderActivityPresenter presenter;

    public PayeeInfoCallback(ThirdPayOrderActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // Only ShopScanPayeeEntity results are expected here; any other type fails the cast.
        ShopScanPayeeEntity entity = (ShopScanPayeeEntity) data;
        // A result counts as usable only when tradeStatus is empty and productId is set; both
        // other outcomes show the same BC609 message.
        if (entity.tradeStatus.equals("")) {
            if (!TextUtils.isEmpty(entity.productId)) {
                ((ThirdPayOrderActivity) this.presenter.view).payButton.setEnabled(true);
                ThirdPayOrderActivityPresenter target = this.presenter;
                // cashierId takes the product id and discountPrice takes the order price, under
                // names that differ from the entity's.
                target.cashierId = entity.productId;
                target.tradeName = entity.orderName;
                target.discountPrice = entity.orderPrice;
                target.paymentChannel = entity.payment_channel;
                ((ThirdPayOrderActivity) target.view).goodsView.setText(entity.orderName);
                ((ThirdPayOrderActivity) this.presenter.view).priceView
                        .setText(entity.orderPrice + ((ThirdPayOrderActivity) this.presenter.view).getString(R.string.currency));
                ((ThirdPayOrderActivity) this.presenter.view).companyView.setText(entity.orderCompany);
                return;
            }
            Object view = this.presenter.view;
            Toast.makeText((Context) view, ((ThirdPayOrderActivity) view).getString(R.string.BC609), Toast.LENGTH_SHORT).show();
        } else {
            Object view = this.presenter.view;
            Toast.makeText((Context) view, ((ThirdPayOrderActivity) view).getString(R.string.BC609), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // The view is used as the toast's Context, so it has to be a Context such as an Activity.
        StringUtils.showNoDataToast(e, (Context) this.presenter.view, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String message) {
        Toast.makeText((Context) this.presenter.view, message, Toast.LENGTH_SHORT).show();
    }
}
