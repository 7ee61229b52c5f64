/*
 * Handles every outcome of a request that yields ResponseQUserInfo by calling the presenter's
 * static showEmailDialog. Success passes the response's email; no data or a failure passes an
 * empty string. The Dialog goes only to DialogObserver.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.net.main.ResponseQUserInfo;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

public class TopUpBillsCallback extends DialogObserver {
    public final TopUpBillsDetailActivityPresenter presenter;

    public TopUpBillsCallback(TopUpBillsDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // The cast throws ClassCastException if the data isn't a ResponseQUserInfo.
        ResponseQUserInfo resp = (ResponseQUserInfo) data;
        TopUpBillsDetailActivityPresenter.showEmailDialog(presenter, resp.email);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        TopUpBillsDetailActivityPresenter.showEmailDialog(presenter, "");
    }

    @Override
    public void onFail(String code, String message) {
        TopUpBillsDetailActivityPresenter.showEmailDialog(presenter, "");
    }
}
