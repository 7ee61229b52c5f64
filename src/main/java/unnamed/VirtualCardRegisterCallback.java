/*
 * Handles the virtual card registration response. On success it builds and shows an AlertDialog2
 * with the success message, and its OK button finishes the presenter's view. No-data errors go
 * through StringUtils.showNoDataError, and failures show the server message in a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.VirtualCardRegisterActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * 注册虚拟卡回调
 */
public class VirtualCardRegisterCallback extends DialogObserver<ResponseBaseEntity> {

    public final VirtualCardRegisterActivityPresenter presenter;


    public VirtualCardRegisterCallback(VirtualCardRegisterActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseBaseEntity response) {

        Context context = presenter.view;
        // The builder is filled field by field, and its settings are then copied onto the dialog
        // by hand below; any field left unset keeps the builder's default.
        AlertDialog2.Builder builder = new AlertDialog2.Builder(null);
        builder.context = context;
        builder.message = context.getResources().getString(R.string.virtual_card_register_success);
        // Pressing OK finishes the register activity.
        DialogInterface.OnClickListener listener = (dialog, which) -> presenter.view.finish();
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = listener;

        AlertDialog2 alertDialog = new AlertDialog2(builder.context, null);
        alertDialog.setCancelable(builder.cancelable);
        alertDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        alertDialog.setOnCancelListener(builder.onCancelListener);
        alertDialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        // A key listener is applied only when one was set, while the cancel and dismiss listeners
        // are passed on even when they are null.
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        alertDialog.builder = builder;
        alertDialog.show();
    }

    @Override
    public void onNoData(BlueNoDataException error) {
        StringUtils.showNoDataError(error, presenter.view, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String message) {
        Toast.makeText(presenter.view, message, Toast.LENGTH_SHORT).show();
    }
}
