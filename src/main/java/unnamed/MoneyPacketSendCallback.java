/*
 * Receives the result of sending a money packet from the contacts screen; the progress dialog is
 * handed to the base DialogObserver. Data shows a centred success dialog whose listener is
 * MoneyPacketContactsCallback2. No-data and failure responses both go to the presenter's
 * send-failed dialog with the error message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class MoneyPacketSendCallback extends DialogObserver<ResponseBaseEntity> {

    public final MoneyPacketContactsActivityPresenter presenter;

    public MoneyPacketSendCallback(MoneyPacketContactsActivityPresenter presenter, Dialog progressDialog) {
        super(progressDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(ResponseBaseEntity responseBaseEntity) {
        // presenter.view must be a Context. The content view is inflated before the OK button gets its
        // click listener.
        SendSuccessDialog successDialog = new SendSuccessDialog((Context) presenter.view);
        ((RelativeLayout) (successDialog.contentView = LayoutInflater.from(successDialog.context)
                .inflate(R.layout.dialog_money_packet_send_success_dialog, null))
                .findViewById(R.id.rl_money_packet_send_success_ok)).setOnClickListener(successDialog);
        // The success dialog's window must be non-null here, since its attributes are read to set
        // the gravity.
        WindowManager.LayoutParams attributes = successDialog.dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Gravity is set on the window attributes before they are passed to configure.
        successDialog.configure(successDialog, false, false, attributes);
        // The listener is assigned before show(), so it is in place once the dialog is visible.
        successDialog.listener = new MoneyPacketContactsCallback2(presenter);
        successDialog.show();
    }

    @Override
    public void onNoData(BlueNoDataException ex) {
        // The message is taken from the exception, so the failed dialog shows the same text path
        // as onFail.
        MoneyPacketContactsActivityPresenter.showSendFailedDialog(presenter, ex.getErrorMessage());
    }

    /**
     * The error code is ignored; only the message reaches the dialog.
     */
    @Override
    public void onFail(String errorCode, String errorMessage) {
        MoneyPacketContactsActivityPresenter.showSendFailedDialog(presenter, errorMessage);
    }
}
