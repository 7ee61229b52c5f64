/*
 * Handles the result of a price request for the BigC input screen: on success it copies the price
 * figures into the presenter and shows the formatted net price in the activity's amount field.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.bean.BigcPriceEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class BigCPriceSubscriber extends ApiCallback {

    public final BigCInputActivityPresenter presenter;

    public BigCPriceSubscriber(BigCInputActivityPresenter p, Dialog d) {
        super(d);
        this.presenter = p;
    }


    @Override
    public void onSuccess(Object t) {
        // The cast assumes the request delivers a BigcPriceEntity; any other result type throws
        // ClassCastException.
        BigcPriceEntity priceEntity = (BigcPriceEntity) t;
        // Origin price, net price and discount go into channelCode, cardNumber and orderType;
        // cardNumber is then the value formatted into tv_bigc_input_amount.
        presenter.channelCode = priceEntity.getOriginPrice();
        presenter.cardNumber = priceEntity.getNetPrice();
        presenter.orderType = priceEntity.getDiscount();
        ((BigCInputActivity) presenter.view).tv_bigc_input_amount.setText(WalletUtils.formatNumber(presenter.cardNumber, false));
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
    }
}
