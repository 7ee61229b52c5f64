/*
 * Sends the close-account pre-check, or the revoke of a pending close, to the gateway with an
 * empty parameter map. Each request runs on a background scheduler, delivers on the main thread
 * and is bound to the view's destroy event. Both calls show loading first and hide it on either
 * outcome before reporting to the view.
 */
package unnamed;

import asia.bluepay.wallet.login.entity.BaseBean;

import java.util.LinkedHashMap;

/**
 * Asks the server whether the account may be closed, or revokes a close already applied for.
 * Status BC200 is success; anything else hands the server message on.
 */
public class CloseAccountPresenter extends WeakViewPresenter<CloseAccountView> implements CloseAccountActions {

    @Override
    public void precheckCloseAccount() {
        callback.showLoading();
        ServiceClientFactory.getGatewayService(UserAccountApi.class).deletePreCheck(new LinkedHashMap<>())
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.<BaseBean>bindToDestroyEvent())
                .subscribe(bean -> {
                    callback.hideLoading();
                    // Only status "BC200" counts as success; any other status still passes the
                    // wallet status message along with false.
                    callback.onPrecheckCloseAccount("BC200".equals(bean.getStatus()), bean.getWalletStatusMsg());
                }, new ErrorConsumer((code, msg) -> {
                    callback.hideLoading();
                    callback.onPrecheckCloseAccount(false, msg);
                }));
    }

    @Override
    public void cancelCloseAccount() {
        callback.showLoading();
        ServiceClientFactory.getGatewayService(UserAccountApi.class).cancelDelete(new LinkedHashMap<>())
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.<BaseBean>bindToDestroyEvent())
                .subscribe(bean -> {
                    callback.hideLoading();
                    // The revoke result uses the same "BC200" rule as the pre-check.
                    callback.onCancelCloseAccount("BC200".equals(bean.getStatus()), bean.getWalletStatusMsg());
                }, new ErrorConsumer((code, msg) -> {
                    callback.hideLoading();
                    callback.onCancelCloseAccount(false, msg);
                }));
    }
}
