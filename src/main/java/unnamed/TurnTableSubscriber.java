/*
 * Handles the result of a turntable draw request. On success it stores the winning id and token
 * through the presenter and posts message code 1 to the presenter's handler; on no-data or failure
 * it shows a confirm dialog with the error text whose OK button finishes the turntable activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivity;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivityPresenter;
import asia.bluepay.client.business.module.mission.turntable.TurnTableWinInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class TurnTableSubscriber extends ApiCallback {

    public final TurnTableActivityPresenter presenter;

    public TurnTableSubscriber(TurnTableActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object t) {
        // A null result skips saving but still posts the handler message below.
        TurnTableWinInfo winInfo = (TurnTableWinInfo) t;
        if (winInfo != null)
            TurnTableActivityPresenter.saveWinInfo(presenter, winInfo.winning_id, winInfo.token);
        // With a null handler no message is posted; Message.obtain takes a pooled message with
        // what set to 1 and sends it to that handler.
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, 1).sendToTarget();
        }
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
        // presenter.view must be the TurnTableActivity: it is cast to Context here and to
        // TurnTableActivity when OK is pressed.
        Context context = (Context) presenter.view;
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.context = context;
        builder.message = noDataException.getErrorMessage();
        DialogInterface.OnClickListener listener = (dialog1, which) -> ((TurnTableActivity) presenter.view).finish();
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = listener;
        ConfirmDialog dialog = new ConfirmDialog(builder.context);
        // Cancel, outside-touch, cancel-listener and dismiss-listener settings are copied from the
        // builder as it holds them; only context, message and the positive button were set above.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        // Builds the same dialog as onNoData but shows the errorMessage passed in; errorCode is
        // not used.
        Context context = (Context) presenter.view;
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.context = context;
        builder.message = errorMessage;
        DialogInterface.OnClickListener listener = (dialog1, which) -> ((TurnTableActivity) presenter.view).finish();
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = listener;
        ConfirmDialog dialog = new ConfirmDialog(builder.context);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }
}
