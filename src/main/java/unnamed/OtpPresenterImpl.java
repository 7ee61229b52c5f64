/*
 * setPhoneInfo must run before resendCode or login, since both read phoneNumber. login checks its
 * input locally, then fetches device risk flags and chains them into the PIN login request. Both
 * requests run on the background scheduler, deliver to the main thread and are tied to the view's
 * destroy event. On success, login stores the session and account state, starts a device report
 * and then tells the view.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.wallet.login.entity.UserAddBean;

/**
 * Logs in with the SMS code sent to the number from the phone screen, or sends the code again.
 */
public class OtpPresenterImpl extends WeakViewPresenter<OtpView> implements OtpPresenter {
    public String phoneNumber;
    public long firstSendTime;

    @Override
    public void setPhoneInfo(String phoneNumber, long firstSendTime) {
        this.phoneNumber = phoneNumber;
        this.firstSendTime = firstSendTime;
    }

    @Override
    public void resendCode() {
        // Only a status other than BC200 reaches the view; a successful resend triggers no
        // callback here.
        WalletRequestBuilder.Holder.INSTANCE.sendVerificationCode(phoneNumber, "1")
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(bean -> {
                    if (!"BC200".equals(bean.getStatus())) {
                        callback.onSendCodeFail(bean.getWalletStatusMsg());
                    }
                }, new ErrorConsumer((code, msg) -> callback.onSendCodeFail(msg)));
    }

    @Override
    public void login(String code) {
        // An empty number is reported with isBack true, so the screen closes rather than asking
        // for another code.
        if (TextUtils.isEmpty(phoneNumber)) {
            callback.onPhoneNumberInValid(true, AppContextHolder.getAppContext().getString(LoginStrings.wallet_login_phone_error));
            return;
        }
        // The code must be exactly four characters. For example, null or "123" calls onCodeInValid
        // and sends no request.
        if (code == null || code.length() != 4) {
            callback.onCodeInValid();
            return;
        }
        callback.onStartLogin();
        // When nothing is cached under "imeiCode", the app version code is stored there, and later
        // logins reuse that cached value.
        String imeiCode = CacheUtils.getString2("imeiCode", "");
        if (TextUtils.isEmpty(imeiCode)) {
            imeiCode = String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext()));
            CacheUtils.putString2("imeiCode", imeiCode);
        }
        final String imeiCodeFinal = imeiCode;
        // flatMap makes the login request wait until the device flags have arrived.
        LoginHelper.getDeviceInfoObservable(AppContextHolder.getAppContext())
                .flatMap((RxFunction<DeviceRiskFlags, RxSource>) flags ->
                        WalletRequestBuilder.Holder.INSTANCE.submitPinLogin(imeiCodeFinal, phoneNumber, 1, code, "1", flags))
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(bean -> {
                    UserAddBean.LoginResult data = bean.getData();
                    // A BC200 status that carries no data still counts as a failed login.
                    if (!"BC200".equals(bean.getStatus()) || data == null) {
                        callback.onLoginFail(bean.getStatus(), bean.getWalletStatusMsg());
                        return;
                    }
                    LoginResult result = new LoginResult();
                    // True only when first_login equals LOGIN_TIME_IS_FIRST; any other value, null
                    // included, gives false.
                    result.firstLogin = UserAddBean.LoginResult.LOGIN_TIME_IS_FIRST.equals(data.getFirst_login());
                    result.msisdn = data.getMsisdn();
                    result.uid = data.getUid();
                    result.telco = data.getTelco();
                    result.s = data.getS();
                    result.passportTicket = data.getPassportTicket();
                    result.passportSecret = data.getPassportSecret();
                    result.blueId = data.getBlue_id();
                    LoginHelper.onLoginSuccess(result);
                    // An accountCancel of 1 turns the account state on; any other value turns it
                    // off.
                    if (data.getAccountCancel() == 1) {
                        UserConfig.getInstance().setAccountStateOn();
                    } else {
                        UserConfig.getInstance().setAccountStateOff();
                    }
                    CacheUtils.putString2("user_login_msisdn", phoneNumber);
                    // Fire and forget: the device report does not hold up the login.
                    WalletRequestBuilder.Holder.INSTANCE.submitDeviceInfo(null)
                            .subscribeOn(RxSchedulers.background)
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new IgnoringObserver(this, null));
                    // The view is told last, after the session and number are saved. The second
                    // argument is true only when pwd_flag is "1".
                    callback.onLoginSuccess(bean, "1".equals(data.getPwd_flag()));
                }, new ErrorConsumer((errorCode, msg) -> callback.onLoginFail(errorCode, msg)));
    }
}
