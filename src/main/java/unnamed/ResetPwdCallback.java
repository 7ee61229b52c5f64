/*
 * Builds the parameters for the gateway's completeAccount call from the new password and the
 * presenter's orderId. It sends them with check_balance_flag and api fixed to "1" and "3". It then
 * turns the outcome into a message code posted to the presenter's handler. submitReset shows the
 * loading view first, and DialogObserver receives the view's loading dialog. onLengthInvalid only
 * shows a toast and sends nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ResetPwdActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.login.entity.BaseBean;

import java.util.LinkedHashMap;

/**
 * Sends the new payment password of the recovery flow (tied to the presenter's orderId) and
 * reports to ResetPwdHandler: 1 done, 3 failed, 4 empty reply, 5 no network.
 */
public class ResetPwdCallback {
    public final ResetPwdActivityPresenter presenter;
    public final String password;

    public ResetPwdCallback(ResetPwdActivityPresenter presenter, String password) {
        this.presenter = presenter;
        this.password = password;
    }

    public void onLengthInvalid() {
        Toast.makeText(presenter.view.getApplicationContext(), R.string.pwd_length_error, Toast.LENGTH_SHORT).show();
    }

    public void submitReset() {
        presenter.view.showLoading();
        // A LinkedHashMap keeps the parameters in the order they are put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("payment_passwd", password);
        params.put("order_id", presenter.orderId);
        params.put("check_balance_flag", "1");
        params.put("api", "3");
        // The request runs on the background scheduler, and its callbacks come on the main thread.
        // Binding to the destroy event drops the result once the view is destroyed, so no message
        // is posted after that.
        ServiceClientFactory.getGatewayService(UserAccountApi.class).completeAccount(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(presenter.view.<BaseBean>bindToDestroyEvent())
                .subscribe(new DialogObserver<BaseBean>(presenter.view.getLoadingDialog()) {
                    @Override
                    public void onData(BaseBean bean) {
                        // Only the status "BC200" counts as success. Any other status sends the
                        // failure code, including null, since equals is called on the literal.
                        send("BC200".equals(bean.getStatus()) ? 1 : 3);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        send(4);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        send(3);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        send(5);
                    }
                });
    }

    public void send(int what) {
        Handler handler = presenter.handler;
        // With no handler the result is dropped without error. Message.obtain binds the message to
        // the handler, so sendToTarget posts it there.
        if (handler != null) {
            Message.obtain(handler, what).sendToTarget();
        }
    }
}
