/*
 * Ends the loading state for the user-info request and opens the email dialog on both data and no
 * data. Only a failure shows a toast instead of the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

/**
 * Receives the user's email for the "send bill to email" button and opens the email dialog
 * with it filled in.
 */
public class TopUpBillsSubmitCallback extends ApiCallback<ResponseQUserInfo> {
    public final TopUpBillsDetailActivityPresenter presenter;

    public TopUpBillsSubmitCallback(TopUpBillsDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(ResponseQUserInfo info) {
        // This comes first in each branch, so the spinner stops whatever the outcome.
        presenter.hideLoadingState();
        // A null response opens the dialog with an empty field instead of failing.
        TopUpBillsDetailActivityPresenter.showEmailDialog(presenter, info == null ? "" : info.email);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.hideLoadingState();
        TopUpBillsDetailActivityPresenter.showEmailDialog(presenter, "");
    }

    @Override
    public void onFail(String code, String msg) {
        presenter.hideLoadingState();
        // No dialog opens here; the user sees only the server message.
        Toast.makeText(AppContextHolder.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
