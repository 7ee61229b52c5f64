/*
 * Builds a device and install profile and posts it as an activation event to the gateway, then
 * records the outcome in the cache. The single instance is reached through the nested holder's
 * instance field. reportActiveEvent collects identifiers from DeviceInfoUtil, Build, the AppsFlyer
 * SDK and the push service into an ordered map and sends it through WalletApi4.addActivation on
 * the computation scheduler. The observer writes "success" or "fail" under the
 * sentSelfActiveSuccess key and then calls the optional callback. When no refer is passed, the one
 * stored under activeEventRefer is used.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;

import com.appsflyer.AppsFlyerLib;

import java.util.LinkedHashMap;

public class ActiveEventReporter
{
    /**
     * Cache key that getActiveEventRefer reads when the caller passes no referrer.
     */
    public static final String ACTIVE_EVENT_REFER_FLAG = "activeEventRefer";

    /**
     * Values written under the sentSelfActiveSuccess cache key by the request observer.
     */
    public static final String SENT_ACTIVE_EVENT_RESULT_SUCCESS = "success";
    public static final String SENT_ACTIVE_EVENT_RESULT_FAIL = "fail";

    private ActiveEventReporter()
    {
    }

    /**
     * The instance is created when the JVM first initializes this nested class, which happens on
     * the first access to instance.
     */
    public static final class ActiveEventReporterHolder
    {
        public static final ActiveEventReporter instance = new ActiveEventReporter();
    }

    public void reportActiveEvent(String refer, ReportCallback callback)
    {
        // The platform can return null here, for example when no installer is recorded, so it is
        // replaced with a single space and InstallPackagename is never null.
        String installer = AppContextHolder.getAppContext().getPackageManager().getInstallerPackageName(AppContextHolder.getAppContext().getPackageName());
        if (installer == null)
        {
            installer = " ";
        }
        //获取生效的refer
        if (TextUtils.isEmpty(refer))
        {
            // TextUtils.isEmpty treats null as empty, so both null and "" fall back to the stored
            // referrer, which is itself "" when nothing was saved.
            refer = getActiveEventRefer();
        }

        // LinkedHashMap keeps insertion order, so the fields are sent in the order they are put
        // below.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("imei", DeviceInfoUtil.getImei(AppContextHolder.getAppContext()));
        params.put("platform", "android");
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        params.put("os_version", Build.VERSION.RELEASE);//操作系统版本号
        // Uses the value cached under Event_time, with the current timestamp as the default when
        // nothing is cached.
        params.put("Event_time", CacheUtils.getString2("Event_time", DateFormatter2.currentTimestamp()));
        params.put("ip", IpAddressHelper.getIpAddress());
        params.put("af_app_phone_imei", DeviceInfoUtil.getTerminalId(AppContextHolder.getAppContext()));
        params.put("uuid", DeviceInfoUtil.getUuid(AppContextHolder.getAppContext()));
        params.put("bm_event_terminalid", DeviceInfoUtil.getTerminalId(AppContextHolder.getAppContext()));
        params.put("bm_event_androidid", DeviceInfoUtil.getAndroidId(AppContextHolder.getAppContext()));
        params.put("device_brand", Build.BRAND);
        params.put("device_model", Build.MODEL);
        params.put("PseudoID", DeviceInfoUtil.getBuildInfoCode());
        AppContextHolder.getAppContext();
        params.put("advertising_id", DeviceInfoUtil.getAdvertisingId());
        params.put("http_referrer", refer);
        params.put("cpu", Build.CPU_ABI);
        params.put("InstallPackagename", installer);
        params.put("af_device_id", AppsFlyerLib.getInstance().getAppsFlyerUID(AppContextHolder.getAppContext()));
        params.put("secret", "YOUR_ACTIVE_EVENT_SECRET");
        params.put("api", "3");
        params.put("AdvertisingID", DeviceInfoUtil.getImsCardInfo(AppContextHolder.getAppContext()).imei);
        // push_message_id is only added when a device token exists, so otherwise the key is left
        // out of the request.
        String pushMessageId = Analytics.getPushService().getDeviceToken();
        if (!TextUtils.isEmpty(pushMessageId))
        {
            params.put("push_message_id", pushMessageId);
        }

        // Copy of the resolved referrer, written to the cache after the request is subscribed.
        final String finalRefer = refer;

        // No loading dialog is passed to DialogObserver. The request runs on the computation
        // scheduler.
        ServiceClientFactory.getGatewayService(WalletApi4.class)
                .addActivation(params)
                .subscribeOn(Schedulers.computationScheduler)
                .subscribe(new DialogObserver(null)
                {
                    @Override
                    public void onData(final Object entity)
                    {
                        BlueLog.info("sendSelfActiveEvent success");
                        //保存发送结果
                        CacheUtils.putString2("sentSelfActiveSuccess", SENT_ACTIVE_EVENT_RESULT_SUCCESS);
                        // The callback is optional. Each outcome saves its result first and only
                        // then notifies the callback.
                        if (callback != null)
                        {
                            callback.success();
                        }
                    }

                    @Override
                    public void onNoData(final BlueNoDataException e)
                    {
                        BlueLog.info("sendSelfActiveEvent fail");
                        //保存发送结果
                        CacheUtils.putString2("sentSelfActiveSuccess", SENT_ACTIVE_EVENT_RESULT_FAIL);
                        if (callback != null)
                        {
                            callback.error();
                        }
                    }

                    @Override
                    public void onFail(final String code, final String msg)
                    {
                        BlueLog.info("sendSelfActiveEvent fail");
                        //保存发送结果
                        CacheUtils.putString2("sentSelfActiveSuccess", SENT_ACTIVE_EVENT_RESULT_FAIL);
                        if (callback != null)
                        {
                            callback.error();
                        }
                    }
                });
        // This runs right after subscribing, before any response arrives, so the referrer is saved
        // whether the request later succeeds or fails.
        CacheUtils.putString2("allowSendRegisterEvent", finalRefer);
    }

    //获取保存的refer
    public String getActiveEventRefer()
    {
        // Returns "" when no referrer has been stored.
        String referFlag = CacheUtils.getString2(ACTIVE_EVENT_REFER_FLAG, "");
        return referFlag;
    }

    public interface ReportCallback {
        void success();
        void error();
    }
}
