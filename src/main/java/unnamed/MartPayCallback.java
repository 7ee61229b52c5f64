/*
 * An ApiCallback holding the pay presenter, with the dialog handed to its superclass. Each branch
 * reaches the screen through the presenter's view, and both error branches show their text through
 * the presenter's static showMessageDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivity;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.mart.MartPayActivity;
import asia.bluepay.client.business.module.mart.MartPayActivityPresenter;
import asia.bluepay.client.business.module.mart.bean.MartConfirmPayEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Answer of the vending-machine order payment: a paid order opens its detail page (with the pick-up
 * code) and closes the pay page; a refusal shows the server's message.
 */
public class MartPayCallback extends ApiCallback<MartConfirmPayEntity> {
    public final MartPayActivityPresenter presenter;

    public MartPayCallback(MartPayActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(MartConfirmPayEntity entity) {
        // The presenter's view must be a MartPayActivity, otherwise the cast throws.
        MartPayActivity activity = (MartPayActivity) presenter.view;
        Intent intent = new Intent(activity, MartOrderDetailActivity.class);
        // A null orderId is sent as an empty string, so the detail page always gets the extra.
        intent.putExtra(MartOrderDetailActivityPresenter.ORDER_ID, AppHelper.nullToEmpty(presenter.orderId));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        MartPayActivity activity = (MartPayActivity) presenter.view;
        // No data is not treated as success: the generic BC524 text is shown and the pay page
        // stays open.
        MartPayActivityPresenter.showMessageDialog(presenter, activity.getString(R.string.BC524));
    }

    @Override
    public void onFail(String code, String msg) {
        MartPayActivityPresenter.showMessageDialog(presenter, msg);
    }
}
