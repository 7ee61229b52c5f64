/*
 * Handles the reply to the Skootar start-up request for the main screen's presenter. On success, a
 * user who still needs identity verification gets a confirm dialog whose OK button opens the KYC
 * screen and closes the activity; otherwise the first returned location replaces the first place
 * in the place list. On no data or failure, a dialog shows the server's message and its OK button
 * closes the activity. Each dialog is built by filling ConfirmDialog.AlertParams and copying its
 * cancel, dismiss and key settings onto a new ConfirmDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarMainActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarInitEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;

public class SkootarInitCallback extends ApiCallback {

    public final SkootarMainActivityPresenter presenter;

    public SkootarInitCallback(SkootarMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object object) {
        final SkootarInitEntity entity = (SkootarInitEntity) object;
        // Comparing from the constant's side means a null status simply fails the check.
        if (EnumStatus.NEED_KYC.code.equals(entity.skootarStatus)) {
            // presenter.view must be both a Context and a SkootarMainActivity, since it is cast to
            // each here and in the click listener.
            final Context context = (Context) presenter.view;
            final ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = context;
            params.message = context.getResources().getString(R.string.kyc_not_verified);
            final DialogInterface.OnClickListener listener =
                    (DialogInterface dialog, int which) -> {
                        GeneralUtils.navigate("/kyc/main");
                        ((SkootarMainActivity) presenter.view).finish();
                    };
            params.positiveText = params.context.getResources().getString(R.string.ok);
            params.positiveListener = listener;
            final ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            // A key listener is attached only when one was given, while the cancel and dismiss
            // listeners are copied as they are.
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            dialog.params = params;
            dialog.show();
        } else if (!AppHelper.isEmptyCollection(entity.locationList)) {
            final SkootarPlaceAdapter2 adapter = presenter.placeAdapter;
            adapter.places.set(0, entity.locationList.get(0));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        final Context context = (Context) presenter.view;
        final ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        // The message comes from the exception, and OK closes the activity without navigating
        // anywhere else.
        params.message = e.getErrorMessage();
        final DialogInterface.OnClickListener listener =
                (DialogInterface dialog, int which) -> ((SkootarMainActivity) presenter.view).finish();
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = listener;
        final ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        final Context context = (Context) presenter.view;
        final ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        // Shows the error message passed in, with the same close-on-OK behaviour as the no-data
        // case.
        params.message = errorMsg;
        final DialogInterface.OnClickListener listener =
                (DialogInterface dialog, int which) -> ((SkootarMainActivity) presenter.view).finish();
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = listener;
        final ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

}
