/*
 * Handles the response of a top-up bill detail request for TopUpBillsDetailActivityPresenter, with
 * the dialog passed on to DialogObserver. Returned data refreshes the detail header and the cancel
 * action. No data, or a failure, shows a short toast through the application context.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

public class TopUpBillsCallback2 extends DialogObserver{


    public final TopUpBillsDetailActivityPresenter presenter;
    public final boolean refreshAfterUpdate;
    public final String tradeNo;

    public TopUpBillsCallback2(TopUpBillsDetailActivityPresenter presenter, Dialog dialog, boolean refreshAfterUpdate, String tradeNo) {
        super(dialog);
        this.presenter = presenter;
        this.refreshAfterUpdate = refreshAfterUpdate;
        this.tradeNo = tradeNo;
    }

    @Override
    public void onData(Object data) {
        // The data must be a BillsNewDetailEntity; any other type throws ClassCastException.
        BillsNewDetailEntity response = (BillsNewDetailEntity) data;
        // Both branches show the header; refreshAfterUpdate only adds finishWithResult after it.
        if (!refreshAfterUpdate) {
            TopUpBillsDetailActivityPresenter.showNewDetailHeader(presenter, tradeNo, response);
        } else {
            TopUpBillsDetailActivityPresenter.showNewDetailHeader(presenter, tradeNo, response);
            presenter.finishWithResult();
        }

        // Runs in both cases, even after finishWithResult has been called.
        presenter.setupCancelAction(response.trade_status, response.pay_type);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showToast(e, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        Toast.makeText(AppContextHolder.getAppContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
