/*
 * Drives OTP sending and PIN or password login for a LoginVerifyView callback. startCountdown
 * records when a code was sent and how many seconds remain before a resend. requestSmsOtp and
 * requestSmsVerify both read that shared state: while time remains they jump straight to the code
 * page with the remaining seconds, and otherwise they call sendVerificationCode with type "1" or
 * "2". loginByPinOrPassword either checks a pay password, rejects an invalid phone number, or runs
 * a device-info-then-PIN-login chain and stores the login result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import asia.bluepay.wallet.login.entity.UserAddBean;

import java.util.HashMap;

/**
 * 通过OTP 登录
 * 
 */
public class OtpLoginPresenter extends WeakViewPresenter<LoginVerifyView> implements PwdLoginVerifyPresenter {

    public static final int PWD_SMS_OTP_REQUEST = 10;

    public long otpSentTime;
    public int otpRetrySeconds;

    @Override
    @SuppressLint("CheckResult")
    public void requestSmsOtp(String msisdn) {
        callback.onStartLoading();
        // Captured once at entry so both analytics events report whether a countdown was running,
        // as "1" or "0".
        boolean otpCountDown = otpSentTime > 0;
        if (otpCountDown) {
            // For example, startCountdown(60) followed by this call 20 s later gives 20 elapsed
            // seconds, so the page opens with 40 and no request is sent.
            int secondsDiff = (int) ((System.currentTimeMillis() - otpSentTime) / 1000);
            if (otpRetrySeconds - secondsDiff > 0) {
                callback.jumpToOTPPage(msisdn, otpRetrySeconds - secondsDiff);
                // Clearing the state means the next call sends a new code. If no time remains, the
                // state is only cleared after a successful send.
                otpRetrySeconds = 0;
                otpSentTime = 0;
                return;
            }
        }

        // Start time of the request, used to report how long the send took.
        final long timestamp = System.currentTimeMillis();
        // The request runs on the background scheduler, delivers on the main thread and is bound
        // to the view's destroy event.
        WalletRequestBuilder.Holder.INSTANCE
                .sendVerificationCode(msisdn, "1").subscribeOn(RxSchedulers.BACKGROUND)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(balanceInfoBean -> {
                    otpRetrySeconds = 0;
                    otpSentTime = 0;
                    callback.jumpToOTPPage(msisdn, 0);
                    long requestConsumingTime = System.currentTimeMillis() - timestamp;
                    Analytics.getInstance().trackEvent("page_login_OTP", "event_login_send_sms_success",
                            new String[]{otpCountDown ? "1" : "0", String.valueOf(requestConsumingTime),
                                    "", "", "", CommonUtils.getCachedValue()});
                }, 
                new ErrorConsumer((code, msg) -> {
                    callback.onShowFail(false, msg);
                    Analytics.getInstance().trackEvent("page_login_OTP", "event_login_send_sms_fail",
                            new String[]{otpCountDown ? "1" : "0", code, "", "", "", CommonUtils.getCachedValue()});
                }));
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestSmsVerify(String msisdn) {
        callback.onStartLoading();
        // Turns the stored countdown into the seconds that remain. Values below 0 or above 60
        // count as 0: for example, 75 s after startCountdown(60) the result is -15, so it becomes
        // 0 and a new code is requested. Resetting otpSentTime keeps the elapsed time from being
        // subtracted twice.
        if (otpSentTime > 0) {
            int requestedSeconds = (int) ((System.currentTimeMillis() - otpSentTime) / 1000);
            otpRetrySeconds = otpRetrySeconds - requestedSeconds;
            if (otpRetrySeconds < 0 || otpRetrySeconds > 60) {
                otpRetrySeconds = 0;
            }
            otpSentTime = 0;
        }
        if (otpRetrySeconds > 0) {
            callback.jumpToSmsVerifyPage(msisdn, otpRetrySeconds);
            otpRetrySeconds = 0;
        } else {
            WalletRequestBuilder.Holder.INSTANCE
                    .sendVerificationCode(msisdn, "2")
                    .subscribeOn(RxSchedulers.BACKGROUND)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(balanceInfoBean -> {
                        // Only status "BC200" opens the verify page. Any other status shows the
                        // wallet status message.
                        if ("BC200".equals(balanceInfoBean.getStatus())) {// success
                            callback.jumpToSmsVerifyPage(msisdn, 0);
                        } else {
                            callback.onShowFail(false, balanceInfoBean.getWalletStatusMsg());
                        }
                    }, new ErrorConsumer((code, msg) -> {
                        callback.onShowFail(false, msg);
                    }));
        }
    }

    @Override
    public void startCountdown(int secondsToRetry) {
        // Both values are consumed and cleared by requestSmsOtp and requestSmsVerify.
        otpRetrySeconds = secondsToRetry;
        otpSentTime = System.currentTimeMillis();
    }

    /**
     * 密码/PIN登录
     */
    @Override
    public void loginByPinOrPassword(String mobile, String pinCode, boolean easyPayLogin) {
        // The easy-pay path sends only the PIN to checkPwd and does not validate the phone number.
        // On success it records in the cache that a pay password exists.
        if (easyPayLogin) {
            callback.onStartLoading();
            final HashMap payloads = StringUtils.buildMap("pwd", pinCode, "api", "3");
            payloads.put("login", 1);
            UserAccountApi service = ServiceClientFactory.getGatewayService(UserAccountApi.class);
            service.checkPwd(payloads)
                    .subscribeOn(RxSchedulers.BACKGROUND)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(response -> {// success
                        CacheUtils.putBoolean("user_pmtpwdexist", true);
                        LoginHelper.setLoginCheckPin(true);
                        callback.verifySuccess(0, "");
                    }, new ErrorConsumer((code, msg) -> {
                        callback.onShowFail(false, msg);
                    }));
        } else if (AppConfig.currentAppType == 2 && !PhoneNumberUtils2.isValidPhone(1, mobile)
                || AppConfig.currentAppType == 1 && !PhoneNumberUtils2.isValidPhone(0, mobile)) {
            callback.onPhoneNumberInValid(AppContextHolder.getAppContext().getString(LoginStrings.wallet_login_phone_error));
        } else {
            // The cached value is reused across logins. When it is empty, the app version code is
            // stored in its place.
            String imeiCode = CacheUtils.getString2("imeiCode", "");
            if (TextUtils.isEmpty(imeiCode)) {
                imeiCode = String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext()));
                CacheUtils.putString2("imeiCode", imeiCode);
            }
            callback.onStartLoading();
            final String imeiCodeFinal = imeiCode;
            // Device info is fetched first, and its flags are passed into submitPinLogin through
            // flatMap, so the login request waits for them.
            LoginHelper.getDeviceInfoObservable(AppContextHolder.getAppContext()).flatMap((RxFunction<DeviceRiskFlags, RxSource>) flags ->
                    WalletRequestBuilder.Holder.INSTANCE.submitPinLogin(imeiCodeFinal, mobile, 6, pinCode, "1", flags))
                    .subscribeOn(RxSchedulers.BACKGROUND)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(bluePayBean -> {
                        // Only the last of the six analytics slots is filled; the others stay
                        // null.
                        String[] eventArgs = new String[6];
                        eventArgs[5] = CommonUtils.getCachedValue();
                        Analytics.getInstance().trackEvent("page_login_OTP", "event_login_pin_success", eventArgs);
                        UserAddBean.LoginResult loginResult = bluePayBean.getData();

                        // A response without data shows the user-not-found message and leaves the
                        // login state untouched.
                        if (loginResult == null) {
                            callback.onShowFail(false, AppContextHolder.getAppContext().getString(LoginStrings.wallet_login_user_info_not_found));
                            return;
                        }
                        CacheUtils.putBoolean("user_pmtpwdexist", true);
                        LoginHelper.setLoginCheckPin(true);
                        LoginResult result = new LoginResult();
                        result.firstLogin = UserAddBean.LoginResult.LOGIN_TIME_IS_FIRST.equals(loginResult.getFirst_login());
                        result.msisdn = loginResult.getMsisdn();
                        result.uid = loginResult.getUid();
                        result.telco = loginResult.getTelco();
                        loginResult.getForce_flag();
                        result.s = loginResult.getS();
                        loginResult.getBank_flag();
                        result.passportTicket = loginResult.getPassportTicket();
                        result.passportSecret = loginResult.getPassportSecret();
                        result.blueId = loginResult.getBlue_id();
                        LoginHelper.onLoginSuccess(result);

                        // An account-cancel value of 1 turns the account state on; any other value
                        // turns it off.
                        if (1 == bluePayBean.getData().getAccountCancel()) {
                            UserConfig.Holder.INSTANCE.setAccountStateOn();
                        } else {
                            UserConfig.Holder.INSTANCE.setAccountStateOff();
                        }

                        // A login result without an msisdn is reported as a failure with true and
                        // no message, even though login data was already stored above.
                        String isExist = bluePayBean.getData().getMsisdn();
                        if (TextUtils.isEmpty(isExist)) {
                            callback.onShowFail(true, null);
                        } else {
                            // The device info upload is fire-and-forget: its result and errors go
                            // to no-op consumers, and verifySuccess is called without waiting for
                            // it.
                            Analytics.getSession().flush();
                            CacheUtils.putString2("user_login_msisdn", mobile);
                            WalletRequestBuilder requestBuilder = WalletRequestBuilder.Holder.INSTANCE;
                            requestBuilder.submitDeviceInfo(null)
                                    .subscribeOn(RxSchedulers.BACKGROUND)
                                    .observeOn(MainThreadScheduler.mainThread())
                                    .subscribe(NoOpJsonConsumer.INSTANCE,
                                            new ErrorConsumer(NoOpResultListener.INSTANCE));
                            callback.verifySuccess(bluePayBean.getData().getAccountCancel(), bluePayBean.getData().getCancelDate());
                        }

                    }, new ErrorConsumer((code, msg) -> {
                        // The error code goes in the first analytics slot.
                        String[] eventArgs = new String[6];
                        eventArgs[0] = code;
                        eventArgs[5] = CommonUtils.getCachedValue();
                        Analytics.getInstance().trackEvent("page_login_OTP", "event_login_pin_fail", eventArgs);
                        // Three known codes are replaced by localized messages. Every other code
                        // shows the server message unchanged.
                        if (code.equals("BC617")) {
                            msg = AppContextHolder.getAppContext().getString(LoginStrings.wallet_login_phone_has_been_binded);
                        } else if (code.equals("BC511")) {
                            msg = AppContextHolder.getAppContext().getString(LoginStrings.BC551);
                        } else if (code.equals("BC522")) {
                            msg = AppContextHolder.getAppContext().getString(LoginStrings.login_incorrect_code);
                        }
                        callback.onShowFail(false, msg);
                    }));
        }
    }
}
