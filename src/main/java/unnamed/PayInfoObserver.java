/*
 * A pay-type query result drives a two-dialog sequence. The selection dialog's item tap creates a
 * CashierPayDialog, stores it in presenter.subscription and wires its password callback to pay.
 * pay then reaches that same dialog through the presenter for progress, dismissal and the delayed
 * reload, so the presenter's subscription, detail and view are shared state across these steps.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.aapay.AAPayDetailActivity;
import asia.bluepay.client.business.module.aapay.AAPayDetailActivityPresenter;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Pays the user's share of a split bill: the pay types of business type "55" are offered, the
 * chosen one opens the password page of the cashier, and the password submits the payment of
 * tradeId with the share's price. A paid share reloads the detail screen.
 */
public class PayInfoObserver extends ApiCallback<SearchPayTypeInfo> {
    /**
     * Supplies the view, the loaded detail and the current cashier dialog (subscription) to each
     * step.
     */
    public final AAPayDetailActivityPresenter presenter;
    public final String tradeId;
    public final String source;

    public PayInfoObserver(AAPayDetailActivityPresenter presenter, Dialog dialog, String tradeId, String source) {
        super(dialog);
        this.presenter = presenter;
        this.tradeId = tradeId;
        this.source = source;
    }

    @Override
    public void onData(SearchPayTypeInfo info) {
        final AAPayDetailActivity activity = presenter.view;
        final SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(activity);
        selectPayTypeDialog.buildView();
        selectPayTypeDialog.bindPayTypes(info, "55");
        selectPayTypeDialog.itemListener = (payType, position) -> {
            // Stored on the presenter because pay's callbacks find it there later. A second pick
            // replaces the earlier dialog.
            presenter.subscription = new CashierPayDialog(activity);
            presenter.subscription.passwordCompleteListener = password -> pay(payType, password);
            selectPayTypeDialog.dismiss();
            presenter.subscription.showWithState(2);
        };
        selectPayTypeDialog.show();
    }

    public final void pay(UsefulType payType, String password) {
        final AAPayDetailActivity activity = presenter.view;
        // Price and transfer message come from presenter.detail, so the detail must be loaded
        // before a password is entered. A null message or tradeId is passed as empty.
        WalletUtils.submitTransfer(AppHelper.nullToEmpty(presenter.detail.getTransfer_msg()), "", "1",
                AppHelper.nullToEmpty(tradeId), payType.bank_bd_id, presenter.detail.getPrice(), password, payType.dataSource)
                .subscribeOn(SchedulerPool.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new DialogObserver<ResponseBaseEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onData(ResponseBaseEntity entity) {
                        // Progress is set to 1 on success, before the delayed close.
                        presenter.subscription.setCircleProgress(1);
                        // The finished state stays on screen for 300 ms before the detail reloads.
                        presenter.getHandler().postDelayed(() -> {
                            presenter.subscription.dismiss();
                            // Re-attaching the view reloads the detail screen, which then shows
                            // the share as paid.
                            presenter.setView(activity);
                        }, 300L);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // On failure the cashier dialog closes, so a retry starts again from the
                        // pay-type query.
                        presenter.subscription.dismiss();
                        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A failed or empty query leaves no dialog open; only a toast is shown.
        StringUtils.showNoDataToast(e, presenter.view.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(presenter.view.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
