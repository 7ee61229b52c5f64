/*
 * Sends a payment password through the gateway's completeAccount call, for both first-time setting
 * and OTP reset. Each method shows loading, builds an ordered parameter map, runs the request on
 * the computation scheduler, delivers the result on the main thread, and maps the DialogObserver
 * callbacks onto ResetPwdView methods.
 */
package unnamed;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.login.entity.BaseBean;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PasswordPresenter extends WeakViewPresenter<ResetPwdView> implements PwdSetPresenter {
    @Override
    public void setPayPassword(String password) {
        ((ResetPwdView) this.getCallback()).showLoading();
        // LinkedHashMap keeps the fields in insertion order; the profile fields are sent empty
        // with a fixed birthday, so only payment_passwd carries user input.
        HashMap<String, Object> params = new LinkedHashMap();
        params.put("user_name", "");
        params.put("payment_passwd", password);
        params.put("old", "");
        params.put("sex", "");
        params.put("age", "");
        params.put("birthday", "1970-01-01");
        params.put("api", "3");
        // The DialogObserver is given the view's loading dialog, and each outcome below calls
        // exactly one view method.
        ServiceClientFactory.getGatewayService(UserAccountApi.class).completeAccount(params).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get()).compose(((ResetPwdView) this.getCallback()).bindToDestroyEvent())
                .subscribe(new DialogObserver<BaseBean>(((ResetPwdView) this.getCallback()).getLoadingDialog()) {

                    @Override
                    public void onData(BaseBean baseBean) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).startSetPwdSuccess();
                    }


                    // Only this flow overrides onError: the view is told of the error first, and
                    // then DialogObserver's own handling runs.
                    @Override
                    public void onError(Throwable e) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).startSetPwdError();
                        super.onError(e);
                    }

                    // A response without data counts as a failure and shows the exception's
                    // message; onFail forwards only msg and drops code.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).startSetPwdFailed(e.getErrorMessage());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).startSetPwdFailed(msg);
                    }
                });
    }

    @Override
    public void resetPasswordByOtp(String password) {
        ((ResetPwdView) this.getCallback()).showLoading();
        // Same parameters as setPayPassword, except that no birthday is sent and
        // check_balance_flag is set to 1.
        HashMap<String, Object> params = new LinkedHashMap();
        params.put("user_name", "");
        params.put("payment_passwd", password);
        params.put("old", "");
        params.put("sex", "");
        params.put("age", "");
        params.put("api", "3");
        params.put("check_balance_flag", "1");
        // With no onError override here, errors reach only DialogObserver's default handling;
        // unlike the other flow, onFail forwards both code and msg.
        ServiceClientFactory.getGatewayService(UserAccountApi.class).completeAccount(params).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get())
                .compose(((ResetPwdView) this.getCallback()).bindToDestroyEvent()).subscribe(new DialogObserver<BaseBean>(((ResetPwdView) this.getCallback()).getLoadingDialog()) {

                    @Override
                    public void onData(BaseBean baseBean) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).resetPwdByOtpSuccess();
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).resetPwdByOtpNoData();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ((ResetPwdView) PasswordPresenter.this.getCallback()).resetPwdByOtpFail(code, msg);
                    }
                });
    }
}
