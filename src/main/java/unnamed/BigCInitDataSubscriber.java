/*
 * Observer of the BigC packet's init request. onData copies the payment channel, goods id and
 * default wish into the presenter, fills the activity's name, description and counter limits, and
 * then hands over to the presenter's watcher.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.bean.BigcInitEntity;

/**
 * Shows the gift card product of the BigC packet screen and keeps its ids for the order; the
 * counter takes the product's limits and starts at one card, which requests its price.
 */
public class BigCInitDataSubscriber extends DialogObserver<BigcInitEntity> {
    public final BigCInputActivityPresenter presenter;

    public BigCInitDataSubscriber(BigCInputActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(BigcInitEntity entity) {
        // A null result leaves both the screen and the presenter unchanged.
        if (entity == null) {
            return;
        }
        BigCInputActivity activity = (BigCInputActivity) presenter.view;
        presenter.paymentChannel = entity.getPaymentChannel();
        presenter.goodsId = entity.getId();
        // The default wish and its hint change only when the server sends a non-empty one;
        // otherwise the earlier values stay.
        if (!TextUtils.isEmpty(entity.getDefaultWish())) {
            presenter.defaultWish = entity.getDefaultWish();
            activity.et_bigc_input_luck_content.setHint(entity.getDefaultWish());
        }
        activity.tv_bigc_input_name.setText(AppHelper.nullToEmpty(entity.getProductName()));
        activity.tv_bigc_input_desc.setText(AppHelper.nullToEmpty(entity.getProductDes()));
        // Limits that are missing or are not numbers keep the counter's current minimum or
        // maximum.
        activity.mv_bigc_input_amount.setMinNumber(parse(entity.getMinNum(), activity.mv_bigc_input_amount.getMinNumber()));
        activity.mv_bigc_input_amount.setMaxNumber(parse(entity.getMaxNum(), activity.mv_bigc_input_amount.getMaxNumber()));
        BigCInputActivityPresenter.bindPeopleNumberWatcher(presenter);
    }

    public static int parse(String value, int fallback) {
        try {
            // Any exception, including the one from a null value, returns the fallback: " 7 "
            // gives 7, while "7.5" or null gives the fallback.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
