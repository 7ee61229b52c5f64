package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.base.utils.ImsCardInfo;
import asia.bluepay.wallet.login.entity.SendCodeBean;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

/**
 * Builds the account requests of the login flow: the SMS code, the PIN login and the device
 * report, each with the device fields the server expects.
 */
public class WalletRequestBuilder {

    public static class Holder {
        public static final WalletRequestBuilder INSTANCE = new WalletRequestBuilder();
    }

    public UserAccountApi api() {
        return ServiceClientFactory.getGatewayService(UserAccountApi.class);
    }

    /**
     * Sends an SMS code to msisdn; type "1" is for login, "2" for verifying the number again.
     */
    public Observable2<SendCodeBean> sendVerificationCode(String msisdn, String type) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("msisdn", msisdn);
        params.put("type", type);
        params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        return api().sendCode(params);
    }

    /**
     * Logs in with the PIN (or an SMS code) through userAdd; the device risk flags go along.
     */
    public RxSource submitPinLogin(String imeiCode, String msisdn, int loginWay, String code, String codeType, DeviceRiskFlags flags) {
        LinkedHashMap<String, Object> params = deviceParams(msisdn);
        params.put("loginWay", String.valueOf(loginWay));
        params.put("msm_code", code);
        params.put("msm_type", codeType);
        params.put("imei_code", imeiCode);
        params.put("xposed", flags != null && flags.xposed ? "1" : "0");
        params.put("root", flags != null && flags.root ? "1" : "0");
        params.put("emulator", flags != null && flags.emulator ? "1" : "0");
        params.put("virtualApp", flags != null && flags.virtualApp ? "1" : "0");
        params.put("api", "6");
        Observable2<asia.bluepay.wallet.login.entity.UserAddBean> call = api().addUser(params);
        return call::subscribe;
    }

    /**
     * Reports this device for the logged-in user; source tells which flow asked (may be null).
     */
    public Observable2<JsonObject> submitDeviceInfo(String source) {
        LinkedHashMap<String, Object> params = deviceParams(UserConfig.getInstance().getMsisdn());
        params.put("uid", UserConfig.getInstance().getUid());
        params.put("source", source == null ? "" : source);
        return api().addUserMsg(params);
    }

    public LinkedHashMap<String, Object> deviceParams(String msisdn) {
        Context context = AppContextHolder.getAppContext();
        ImsCardInfo card = DeviceInfoUtil.getImsCardInfo(context);
        String imei = card == null ? "" : card.imei;
        String imsi = card == null ? "" : card.imsi;
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("deviceType", DeviceInfoUtil.isTablet(context) ? "3" : "1");
        params.put("brand", Build.BRAND + " " + Build.MODEL);
        params.put("systemVersion", "android" + Build.VERSION.RELEASE);
        params.put("msisdn", msisdn);
        params.put("imsi", TextUtils.isEmpty(imsi) ? "" : imsi);
        params.put("imei", imei);
        params.put("terminalid", DeviceInfoUtil.getTerminalId(context));
        params.put("uuid", DeviceInfoUtil.getUuid(context));
        params.put("androidID", DeviceInfoUtil.getAndroidId(context));
        params.put("mac", DeviceInfoUtil.getMacAddress(context));
        params.put("gaid", DeviceInfoUtil.getAdvertisingId());
        params.put("from", "0");
        params.put("currency", "1");
        return params;
    }
}
