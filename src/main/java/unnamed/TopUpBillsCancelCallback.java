/*
 * Handles the result of cancelling a top-up bill. When data arrives it logs and reloads the bill
 * detail through the presenter. No-data and failure both hide the presenter's loading state and
 * show the same cancel-failed toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.entity.DeleteBaseEntity;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

public class TopUpBillsCancelCallback extends ApiCallback {
    public final TopUpBillsDetailActivityPresenter presenter;

    public TopUpBillsCancelCallback(TopUpBillsDetailActivityPresenter presenter,
                                    Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        DeleteBaseEntity baseData = (DeleteBaseEntity) data;
        BlueLog.info("cancelBillsItem","=====onSuccess=====");

        //加载详情信息
        presenter.loadDetail(presenter.detailId, true);
    }

    @Override
    public void onNoData(BlueNoDataException error) {
        // The loading state is hidden here because no reload follows on this path.
        presenter.hideLoadingState();

        Toast.makeText(
                AppContextHolder.getAppContext(),
                AppResourceIds.bills_detail_cancel_bill_failed,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        // Only the failure code is logged; the server message is not shown, and the toast text is
        // fixed.
        BlueLog.info("cancelBillsItem","=====onFail=====" + code);
        presenter.hideLoadingState();

        Toast.makeText(
                AppContextHolder.getAppContext(),
                AppResourceIds.bills_detail_cancel_bill_failed,
                Toast.LENGTH_SHORT).show();
    }

}
