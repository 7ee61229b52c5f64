/*
 * Reports the result of a send-email request with short toasts on the application context. Data
 * shows the success message; no data or a failure shows the failed message. The presenter, the
 * response body, and the code and reason are unused, and the dialog goes to ApiCallback.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

import com.google.gson.JsonObject;

public class SendEmailCallback extends ApiCallback {

    public SendEmailCallback(TopUpBillsDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onData(Object data) {
        // The cast throws if the data is not a JsonObject.
        JsonObject obj = (JsonObject) data;
        Toast.makeText(AppContext.get(), AppResourceIds.bills_detail_send_email_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(AppContext.get(), AppResourceIds.bills_detail_send_email_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String reason) {
        Toast.makeText(AppContext.get(), AppResourceIds.bills_detail_send_email_failed, Toast.LENGTH_SHORT).show();
    }
}
