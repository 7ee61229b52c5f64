/*
 * Handles the result of a turntable spin. Success sets presenter stage 2, clears win info,
 * requests it again while spins remain, decrements the spin count, and loads the prize image when
 * the result is complete. No data sets stage 4. Failure code BC629 sets stage 4 and shows two
 * confirm dialogs, BC630 sets stage 3, and any other code sets stage 4. The presenter's view must
 * be a TurnTableActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivity;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivityPresenter;
import asia.bluepay.client.business.module.mission.turntable.TurnTableResultInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

public class TurnTablePrizeCallback extends DialogObserver<TurnTableResultInfo> {

    public final TurnTableActivityPresenter presenter;

    public TurnTablePrizeCallback(TurnTableActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TurnTableResultInfo turnTableResultInfo) {
        presenter.stage = 2;
        TurnTableActivityPresenter.clearWinInfo(presenter);
        // Checked before decrementSpinCount runs, so a spinCount of 1 still triggers the request.
        if (presenter.spinCount > 0) {
            TurnTableActivityPresenter.requestWinInfo(presenter);
        }

        TurnTableActivityPresenter.decrementSpinCount(presenter);

        // A null result or an empty prize, prize_type or pic skips the image load.
        if (turnTableResultInfo != null && !TextUtils.isEmpty(turnTableResultInfo.prize)
                && !TextUtils.isEmpty(turnTableResultInfo.prize_type) && !TextUtils.isEmpty(turnTableResultInfo.pic)) {
            // Loading through the application context ties the Glide request to the application
            // instead of the activity; the listener and target both receive this callback.
            Glide.with(((TurnTableActivity) presenter.view).getApplicationContext())
                    .asBitmap().load(turnTableResultInfo.pic).listener(new TurnTableImageListener(this))
                    .into(new BitmapTarget(this));
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        presenter.stage = 4;
    }

    @Override
    public void onFail(String code, String msg) {
        // code must be non-null, because equals is called on it.
        if (code.equals("BC629")) {
            presenter.stage = 4;
            String tips = ((TurnTableActivity) (presenter.view)).getResources().getString(R.string.turntable_prize_has_recieved);
            Context context = (Context) presenter.view;
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = context;
            params.message = tips;
            // The first dialog's OK calls presenter.onDialogDismiss.
            DialogInterface.OnClickListener dismissListener = presenter::onDialogDismiss;
            params.positiveText = params.context.getResources().getString(R.string.ok);
            params.positiveListener = dismissListener;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            dialog.params = params;
            dialog.show();

            Context finishContext = (Context) presenter.view;
            ConfirmDialog.AlertParams finishParams = new ConfirmDialog.AlertParams(null);
            finishParams.context = finishContext;
            finishParams.message = finishParams.context.getResources().getString(R.string.turntable_prize_has_recieved);
            // The second dialog shows the same message, and its OK finishes the activity; both
            // dialogs are shown one after the other.
            DialogInterface.OnClickListener finishListener =
                    (dialogInterface, which) -> ((TurnTableActivity) presenter.view).finish();
            finishParams.positiveText = finishParams.context.getResources().getString(R.string.ok);
            finishParams.positiveListener = finishListener;
            ConfirmDialog finishDialog = new ConfirmDialog(finishParams.context, null);
            finishDialog.setCancelable(finishParams.cancelable);
            finishDialog.setCanceledOnTouchOutside(finishParams.canceledOnTouchOutside);
            finishDialog.setOnCancelListener(finishParams.onCancelListener);
            finishDialog.setOnDismissListener(finishParams.onDismissListener);
            DialogInterface.OnKeyListener finishKeyListener = finishParams.onKeyListener;
            if (finishKeyListener != null) {
                finishDialog.setOnKeyListener(finishKeyListener);
            }
            finishDialog.params = finishParams;
            finishDialog.show();

        } else if (code.equals("BC630")) {
            presenter.stage = 3;
        } else {
            presenter.stage = 4;
        }
    }
}
