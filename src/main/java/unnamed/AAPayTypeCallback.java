/*
 * Handles the reply to a pay-type lookup for the choose-person screen. On success it opens a
 * selection dialog filled with the returned pay types. Picking one puts a fresh CashierPayDialog
 * on the presenter, hands its password step an AaPayCallback carrying the title, the chosen type
 * and the message, closes the selector and shows the cashier. No-data and failure replies end in a
 * short toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class AAPayTypeCallback extends ApiCallback {
    public final AApayChoosePersonActivityPresenter presenter;
    public final String title;
    public final String message;

    public AAPayTypeCallback(AApayChoosePersonActivityPresenter presenter, Dialog dialog, String title, String message) {
        super(dialog);
        this.presenter = presenter;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onSuccess(Object result) {
        SearchPayTypeInfo searchPayTypeInfo = (SearchPayTypeInfo) result;
        // presenter.view must be an Activity here, and an AApayChoosePersonActivity for the toast
        // paths below; the casts fail otherwise.
        SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog((Activity) presenter.view);
        selectPayTypeDialog.buildView();
        selectPayTypeDialog.bindPayTypes(searchPayTypeInfo, "55");
        selectPayTypeDialog.itemListener = (payType, mStatus) -> {
            // Each pick builds a new cashier dialog and stores it on the presenter, replacing any
            // earlier one, so later presenter calls reach the dialog shown last.
            presenter.dialogHelper = new CashierPayDialog((Activity) presenter.view);
            presenter.dialogHelper.passwordCompleteListener = new AaPayCallback(this, title, payType, message);
            selectPayTypeDialog.dismiss();
            presenter.dialogHelper.showWithState(2);
        };
        selectPayTypeDialog.show();
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        StringUtils.showNoDataToast(exception, ((AApayChoosePersonActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);

    }

    @Override
    public void onNoNet(BlueNoNetException exception) {
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(((AApayChoosePersonActivity) presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
