/*
 * Implements the phone-screen login hook by sending a verification code with type "2". The request
 * runs on a background scheduler, delivers on the main thread and is bound to the view's destroy
 * event. Every outcome hides the loading first, then reports through onSendSmsCodeOTP(sent, empty,
 * message).
 */
package unnamed;

import android.content.Context;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.login.entity.SendCodeBean;

/**
 * Sends an SMS code to the number typed on the phone verification screen (closing the account).
 * The screen learns whether it was sent, whether the reply was empty, or the error.
 */
public class PhoneVerificationPresenter extends WeakViewPresenter<SendSmsCodeListener> implements LoginView3 {

    @Override
    public void showLoginDialog(String phoneNumber, Context context) {
        // The loading shown here is hidden again in each of the three handlers below.
        callback.showLoading();
        WalletRequestBuilder.Holder.INSTANCE.sendVerificationCode(phoneNumber, "2")
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.<SendCodeBean>bindToDestroyEvent())
                .subscribe(new DialogObserver<SendCodeBean>(callback.getLoadingDialog()) {
                    @Override
                    public void onData(SendCodeBean bean) {
                        callback.hideLoading();
                        // Only status BC200 counts as sent; any other status passes the server's
                        // walletStatusMsg as the error message.
                        if ("BC200".equals(bean.getStatus())) {
                            callback.onSendSmsCodeOTP(true, false, null);
                        } else {
                            callback.onSendSmsCodeOTP(false, false, bean.getWalletStatusMsg());
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        callback.hideLoading();
                        // The middle flag marks an empty reply, which carries no message.
                        callback.onSendSmsCodeOTP(false, true, null);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        callback.hideLoading();
                        // A failure reports not sent, not empty, and the server's message.
                        callback.onSendSmsCodeOTP(false, false, errorMsg);
                    }
                });
    }
}
