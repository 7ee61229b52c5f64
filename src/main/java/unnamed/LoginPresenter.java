/*
 * Drives the phone-number login flow and keeps OTP countdown state between visits to the OTP page.
 * showTitle posts device and location details to the first-login call. From the reply it shows a
 * closed-account tip, goes to PIN entry, or hands off to showMessage for an SMS code. showMessage
 * reuses a countdown recorded by onProgress when the same number returns before it runs out, and
 * otherwise requests a new code. dismiss separately fetches an imei code into the cache, and every
 * request runs on the computation scheduler bound to the view's destroy event.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.base.utils.ImsCardInfo;
import asia.bluepay.wallet.login.entity.FirstLoginBean;
import asia.bluepay.wallet.login.entity.LoginImeiCodeEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LoginPresenter extends WeakViewPresenter<LoginView> implements ViewContract {
    public int mCountdownSeconds;//倒计时的秒数
    /**
     * Wall-clock time when onProgress last ran; 0 means no countdown is recorded, and showMessage
     * treats only a positive value as one.
     */
    public long mLastSendTimeMillis;
    /**
     * Start time of the current code, passed on to the OTP page; set by onProgress or by a
     * successful send.
     */
    public long mOtpStartMillis;

    @Override
    @SuppressLint("CheckResult")
    public void showMessage(String msisdn, String isNewUser) {
        boolean isSameMsisdn;

        String lastInputMsisdn = CacheUtils.getString2("user_login_msisdn", "");
        // A match needs both the number from the last successful send, read from the cache, and a
        // countdown recorded by onProgress.
        isSameMsisdn = TextUtils.equals(msisdn, lastInputMsisdn) && mLastSendTimeMillis > 0;


        if (isSameMsisdn){
            // Whole seconds elapsed, truncated by integer division; e.g. a 60-second countdown
            // recorded at T and a call at T+25.9s gives 25 elapsed and 35 left.
            int selapse = (int) ((System.currentTimeMillis() - mLastSendTimeMillis) / 1000);
            int availableCountdown = mCountdownSeconds - selapse;//发送验证码成功后，跳转到OTP页面时，更新倒计时时间
            if (availableCountdown > 0){
                // The earlier code is still running, so no SMS is sent; the page gets the original
                // start time and the seconds left.
                callback.jumpToOTPVerity(msisdn, isNewUser, mOtpStartMillis, availableCountdown);
                // Clearing the record means a later return without a new onProgress call falls
                // through to a fresh send.
                mLastSendTimeMillis = 0;
                mCountdownSeconds = 0;
                return;
            }
        }

        // Reported as "1" even when the number matched but the countdown had run out, because it
        // is set before the remaining time is checked.
        boolean finalIsSameMsisdn = isSameMsisdn;
        long startTime = System.currentTimeMillis();

        WalletRequestBuilder.Holder.INSTANCE.sendVerificationCode(
                        msisdn,
                        "1"
                ).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(responseBean -> {
                            // The number is cached only on success, so a failed send leaves the
                            // previous number as the match target.
                            CacheUtils.putString2("user_login_msisdn", msisdn);
                            // A new code was sent (a same-number countdown still running returns
                            // above), so the OTP page times it from now.
                            mOtpStartMillis = System.currentTimeMillis();

                            // Passes 0 as the countdown, where the resume path passes the seconds
                            // left.
                            callback.jumpToOTPVerity(
                                    msisdn,
                                    isNewUser,
                                    mOtpStartMillis,
                                    0
                            );
                            // Any earlier record is dropped; a new one arrives only through
                            // onProgress.
                            mCountdownSeconds = 0;
                            mLastSendTimeMillis = 0;

                            // The second value is the round trip in milliseconds, measured from
                            // startTime taken just before the request.
                            Analytics.getTracker().trackEvent(
                                    "page_login_OTP",
                                    "event_login_send_sms_success",
                                    new String[]{
                                            finalIsSameMsisdn ? "1" : "0",
                                            String.valueOf(System.currentTimeMillis() - startTime),
                                            "",
                                            "",
                                            "",
                                            CommonUtils.getCachedValue()
                                    });
                        },
                        new ErrorConsumer((code, msg) -> {
                            // On failure the countdown fields and the cached number stay as they
                            // were, so a record for an earlier number survives.
                            callback.checkLoginFail(msg);

                            Analytics.getTracker().trackEvent(
                                    "page_login_OTP",
                                    "event_login_send_sms_fail",
                                    new String[]{
                                            finalIsSameMsisdn ? "1" : "0",
                                            code,
                                            "",
                                            "",
                                            "",
                                            CommonUtils.getCachedValue()
                                    });
                        })
                );
    }

    @Override
    public void showTitle(final String mobileNumber) {
        WalletRequestBuilder builder = WalletRequestBuilder.Holder.INSTANCE;
        // "3" is sent for tablets and "1" for any other device.
        String deviceType = DeviceInfoUtil.isTablet(AppContextHolder.getAppContext()) ? "3" : "1";
        // Brand and model joined by one space; the same string is also sent as displayName.
        String deviceBrand = Build.BRAND + " " + Build.MODEL;
        // No separator is added: release "13" gives "android13".
        String deviceOS = "android" + Build.VERSION.RELEASE;
        String screenResolution = CollectionUtils.getScreenResolution(((ActivityTracker.SingletonHolder)null).INSTANCE.getCurrentActivity());
        ImsCardInfo imsCard = DeviceInfoUtil.getImsCardInfo(AppContextHolder.getAppContext());
        String imei = imsCard.imei;
        String imsi = imsCard.imsi;

        HashMap params = StringUtils.hashMapOf(
                "deviceType",
                deviceType,
                "brand",
                deviceBrand
        );
        params.put("systemVersion", deviceOS);
        params.put("screenResolution", screenResolution);
        params.put("msisdn", mobileNumber);
        // A null or empty IMSI is sent as an empty string, while the IMEI is sent as returned.
        params.put("imsi", android.text.TextUtils.isEmpty(imsi) ? "" : imsi);
        params.put("imei", imei);
        params.put("fbid", "");
        params.put("firstName", "");
        params.put("middleName", "");
        params.put("lastName", "");
        params.put("linkUri", "");
        params.put("accessToken", "");
        params.put("lineid", "");
        params.put("displayName", deviceBrand);
        params.put("pictureUri", "");
        params.put("accesstoken", "");
        params.put("expire", "");
        params.put("from", "0");
        params.put("currency", "1");
        params.put("terminalid", DeviceInfoUtil.getTerminalId(AppContextHolder.getAppContext()));
        params.put("uuid", DeviceInfoUtil.getUuid(AppContextHolder.getAppContext()));
        params.put("androidID", DeviceInfoUtil.getAndroidId(AppContextHolder.getAppContext()));
        params.put("loginWay", "0");
        params.put("msm_code", "");
        params.put("msm_type", "");
        // imei_code carries the MD5 text of the same IMEI that is also sent raw.
        params.put("imei_code", Md5Utils.md5Text(imei));
        params.put("ip", IpAddressHelper.getIpAddress());
        params.put("latitude", LocationHelper.getLatitude());
        params.put("longitude", LocationHelper.getLongitude());

        params.put("secret", "YOUR_LOGIN_SECRET");
        params.put("mac", DeviceInfoUtil.getMacAddress(AppContextHolder.getAppContext()));
        AppContextHolder.getAppContext();
        params.put("gaid", DeviceInfoUtil.getAdvertisingId());
        params.put("api","14");
        params.put("AdvertisingID",imei);

        f63<FirstLoginBean> api = ServiceClientFactory.getGatewayService(UserAccountApi.class).firstLogin(params);
        api.subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new ApiCallback<FirstLoginBean>(null) {
                    @Override
                    public void onData(FirstLoginBean data) {
                        // Success needs both status BC200 and a data object; anything else reports
                        // the wallet status message.
                        if ("BC200".equals(data.getStatus()) && data.getData() != null) {
                            int accountStatus = data.getData().getUserStatus();
                            String isNewUser = data.getData().getIsNewUser();
                            // User status 2 ends the flow at the closed-account tip, before the
                            // login type is read.
                            if (accountStatus == 2) {
                                callback.closeAccountTips(mobileNumber, isNewUser, data.getData().getUserStatusMsg());
                            } else {
                                int loginWay = data.getData().getLoginType();
                                // Type 1 goes through showMessage, so countdown reuse applies;
                                // type 2 opens PIN entry; any other value leaves the screen
                                // unchanged.
                                if (loginWay == 1) {
                                    showMessage(mobileNumber, isNewUser);
                                } else if (loginWay == 2) {
                                    callback.jumpToPinVerity(mobileNumber, isNewUser);
                                }
                            }
                        } else {
                            callback.checkLoginFail(data.getWalletStatusMsg());
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException data) {
                        // An empty response shows the BC524 string from LoginStrings instead of a
                        // server message.
                        callback.checkLoginFail(AppContextHolder.getAppContext().getString(LoginStrings.BC524));
                    }

                    @Override
                    public void onFail(String errorNo, String errorMessage) {
                        callback.checkLoginFail(errorMessage);
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void dismiss() {
        WalletRequestBuilder builder = WalletRequestBuilder.Holder.INSTANCE;
        // LinkedHashMap keeps the fields in insertion order when the map is iterated.
        HashMap params = new LinkedHashMap<>();
        params.put("imei", DeviceInfoUtil.getImei(AppContextHolder.getAppContext()));
        params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");

        params.put("secret", "YOUR_LOGIN_SECRET");
        params.put("api","2");
        AppContextHolder.getAppContext();
        String advertisingId = DeviceInfoUtil.getAdvertisingId();
        params.put("AdvertisingID",advertisingId);
        // Unlike the other requests there is no MainThreadScheduler.get() step; the handlers only write the cache,
        // and errors are ignored, so any earlier imeiCode stays.
        ServiceClientFactory.getGatewayService(UserAccountApi.class).getImeiCode(params)
                .subscribeOn(Schedulers.computation())
                .compose(callback.bindToDestroyEvent())
                .subscribe(imeiCodeEntity -> {
                    String imeiCode = ((LoginImeiCodeEntity) imeiCodeEntity).getImeiCode();
                    // The returned code overwrites any earlier cached imeiCode.
                    CacheUtils.putString2("imeiCode", imeiCode);
                }, new ErrorConsumer((code, msg) -> {
                    //nothing
                }));
    }

    @Override
    public void onProgress(long startTime, int countdownSeconds) {
        // Records a running countdown: its start time and length, plus the current time so
        // showMessage can work out how much is left.
        this.mOtpStartMillis = startTime;
        this.mCountdownSeconds = countdownSeconds;
        this.mLastSendTimeMillis = System.currentTimeMillis();
    }
}
