/*
 * Handles the user info reply in a payment flow. On data it picks the cashier request type from
 * the bank flag and reloads pay types. On no data, no network or failure it dismisses loading,
 * shows a message dialog where there is one, and resets the manager.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.cashier.bean.ResponseQUserInfo;

public class UserInfoCallback extends DialogObserver {
    public final PayManager presenter;

    public UserInfoCallback(PayManager presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    /**
     * The subscription is handed to presenter.disposables.isCompleted, and DialogObserver's own
     * onSubscribe is not called.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.isCompleted(d);
    }

    @Override
    public void onData(Object data) {
        ResponseQUserInfo info = (ResponseQUserInfo) data;
        // Without a cashier request the response is ignored and nothing is reset.
        if (presenter.cashierRequest != null) {
            // A bank flag of "1" gives type "3", and any other value gives "2".
            if (info.bank_flag.equals("1")) {
                presenter.cashierRequest.type = "3";
            } else {
                presenter.cashierRequest.type = "2";
            }
            presenter.loadPayTypes();
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        PayManager.dismissLoading(presenter);
        CommonUtils.showGotItDialog(AppContextHolder.getAppContext().getString(StringResources.BC524));
        presenter.reset();
    }

    /**
     * A missing network shows no dialog; loading is dismissed and the manager is reset.
     */
    @Override
    public void onNoNet(BlueNoNetException exception) {
        PayManager.dismissLoading(presenter);
        presenter.reset();
    }

    @Override
    public void onFail(String code, String error) {
        PayManager.dismissLoading(presenter);
        CommonUtils.showGotItDialog(error);
        presenter.reset();
    }
}
