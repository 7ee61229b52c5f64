/*
 * Turns the result of one send request into a short toast: the success string when data arrives,
 * and the failure string otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.fragment.BillsDetailTopUpFragment;

/**
 * The result of sending a top-up bill to an email address: a success or failure toast.
 */
public class EmailSendObserver extends ApiCallback<Object> {

    public EmailSendObserver(BillsDetailTopUpFragment fragment, Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onData(Object data) {
        Toast.makeText(AppContextHolder.getAppContext(), AppResourceIds.bills_detail_send_email_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * A reply without data counts as a failure, so the user sees the same toast as in onFail.
     */
    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(AppContextHolder.getAppContext(), AppResourceIds.bills_detail_send_email_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server's code and msg are ignored here. This path shows the fixed failure string instead
     * of msg.
     */
    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(AppContextHolder.getAppContext(), AppResourceIds.bills_detail_send_email_failed, Toast.LENGTH_SHORT).show();
    }
}
