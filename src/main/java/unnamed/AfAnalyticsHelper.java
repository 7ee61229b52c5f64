/*
 * Turns tracking events into key/value maps and reports them, first to AppsFlyer and then, when
 * blueTrackerEnabled is set, to TrackerManager as a ReportData. sendEvent picks an event name and
 * fields by eventType, adds user, device, session and app fields, and sends nothing when no name
 * was chosen. Page events share currentPage between calls: opening a page closes the one before
 * it, and appendPageClose writes the closing fields. The device-id hash and install times are
 * worked out once and then reused from the fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.base.utils.ImsCardInfo;

import com.appsflyer.AppsFlyerLib;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public class AfAnalyticsHelper {
    /**
     * Created when the class loads, so its consumer thread starts at that moment through the
     * constructor.
     */
    public static final AfAnalyticsHelper instance = new AfAnalyticsHelper();
    /**
     * Chooses the "domain" field: "test" when set, "idc" otherwise.
     */
    public boolean testMode = false;
    public boolean blueTrackerEnabled = true;
    /**
     * Page opened by the last type 3 event; type 4 sets it back to null and type 5 swaps its
     * request.
     */
    public PageState currentPage;
    public LinkedBlockingQueue<TrackingEvent> eventQueue = new LinkedBlockingQueue<>();
    /**
     * Caches the MD5 of the device id, filled on the first tracker report; the install times below
     * are cached the same way, so later changes to the stored install time are not seen by this
     * helper.
     */
    public String imei = null;
    public String installTime = null;
    public String installTimeSelectedTimezone = null;

    /**
     * Every construction starts a new thread named AfAnalyticsHelper that runs a QueueConsumer
     * over this helper, so that thread may already be running when the constructor returns.
     */
    public AfAnalyticsHelper() {
        Thread consumerThread = new Thread(new QueueConsumer(this));
        consumerThread.setName("AfAnalyticsHelper");
        consumerThread.start();
    }

    /**
     * Reads and replaces the helper's currentPage, so page events must arrive in the order pages
     * open and close. eventValue starts as the event's own params and may be swapped for the open
     * page's params. Types outside 1 to 8 leave eventName null, so nothing is sent.
     */
    public static void sendEvent(AfAnalyticsHelper analyticsHelper, Context context, TrackingEvent event) {
        String eventName = null;
        HashMap<String, Object> values = new HashMap<>(32);
        String[] eventValue = event.paramNames;
        switch (event.eventType) {
            case 1: // impression
                // The event name wins as page name; the page name is used only when the event name
                // is empty.
                if (!TextUtils.isEmpty(event.eventName)) {
                    values.put("bm_page_name", event.eventName);
                } else {
                    values.put("bm_page_name", event.pageName);
                }

                eventName = "bm_impression";
                values.put("bm_impression_time", DateFormatter2.currentTimestamp());
                break;

            case 2: // click
                eventName = "bm_click_statistics";
                values.put("bm_page_name", event.pageName);
                values.put("bm_view_name", event.eventName);
                break;

            case 3: // open page
                eventName = "bm_page_lifecycle";
                boolean newPage;
                String lastPageName;
                String currentPageName;
                // Only a page with a non-empty name is closed; its params replace the new event's,
                // so the report describes the page being left.
                if (analyticsHelper.currentPage != null
                        && analyticsHelper.currentPage.request != null
                        && !TextUtils.isEmpty(analyticsHelper.currentPage.request.pageName)) {
                    analyticsHelper.currentPage.endTime = System.currentTimeMillis();
                    if (analyticsHelper.currentPage.request != null) {
                        eventValue = analyticsHelper.currentPage.request.paramNames;
                    }
                    newPage = false;
                    analyticsHelper.appendPageClose(values, analyticsHelper.currentPage);
                } else {
                    newPage = true;
                }
                // The new page is recorded whether or not an earlier one was closed.
                analyticsHelper.currentPage = new PageState();
                analyticsHelper.currentPage.request = event;
                analyticsHelper.currentPage.startTime = System.currentTimeMillis();
                // With no earlier page there is nothing to close, so opening the first page sends
                // no event.
                if (newPage) {
                    eventName = null;
                }
                break;

            case 4: // switch page
                eventName = "bm_page_lifecycle";
                if (analyticsHelper.currentPage != null && analyticsHelper.currentPage.request != null) {
                    lastPageName = analyticsHelper.currentPage.request.pageName;
                } else {
                    lastPageName = "";
                }
                currentPageName = event.pageName;

                // The close is reported only when the event names the open page; for example, open
                // A then switch with B clears A without a report. currentPage is cleared in both
                // branches.
                if (analyticsHelper.currentPage != null
                        && TextUtils.equals(lastPageName, currentPageName)) {
                    // The event's own params take priority; the page's params fill in only when
                    // the event has none.
                    if (eventValue == null) {
                        if (analyticsHelper.currentPage.request != null) {
                            eventValue = analyticsHelper.currentPage.request.paramNames;
                        }
                    }
                    analyticsHelper.currentPage.endTime = System.currentTimeMillis();
                    analyticsHelper.appendPageClose(values, analyticsHelper.currentPage);
                } else {
                    eventName = null;
                }

                analyticsHelper.currentPage = null;
                break;

            case 5: // update page params
                // Only an open page with the same name is updated and no event is sent, since
                // eventName stays null; a later close then reports the new params.
                if (analyticsHelper.currentPage != null
                        && analyticsHelper.currentPage.request != null
                        && TextUtils.equals(analyticsHelper.currentPage.request.pageName,
                        event.pageName)) {
                    analyticsHelper.currentPage.request = event;
                }
                break;

            case 6: // login
                eventName = "af_login";
                values.put("af_app_fb_id", CacheUtils.getString("fbid", ""));
                values.put("af_app_user_name", UserConfig.Holder.INSTANCE.getUserBlueId());
                values.put("bm_event_login_result", event.enabled ? "success" : "fail");
                break;

            case 7: // register
                eventName = "af_complete_registration";
                values.put("af_app_refer", event.label);
                values.put("af_app_fb_id", CacheUtils.getString("fbid", ""));
                break;


            case 8: // active
                eventName = "bm_active";
                values.put("bm_app_uuid", DeviceInfoUtil.getImei(context));
                break;

        }
        // Everything below runs only when a case chose an event name.
        if (!TextUtils.isEmpty(eventName)) {
            if (eventValue != null) {
                // Params map to keys by position; params past the end of PARAM_CLICK_VIEW_INFO_ARR
                // are dropped and null params become "". With 3 keys and 4 params, the fourth is
                // not sent.
                for (int i = 0; i < eventValue.length; i++) {
                    if (i < AnalyticsConstants.PARAM_CLICK_VIEW_INFO_ARR.length) {
                        values.put(AnalyticsConstants.PARAM_CLICK_VIEW_INFO_ARR[i], null != eventValue[i] ? eventValue[i] : "");
                    }
                }
            }
            String uid = UserConfig.getInstance().getUid();
            ImsCardInfo cardInfo = DeviceInfoUtil.getImsCardInfo(context);
            String imei = cardInfo.imei;
            String imsi = cardInfo.imsi;
            String terminalId = DeviceInfoUtil.getTerminalId(context);
            String androidId = DeviceInfoUtil.getAndroidId(context);
            String uuid = DeviceInfoUtil.getUuid(context);
            values.put("af_app_uid", uid);
            values.put("af_app_phone_imei", imei);
            values.put("bm_event_imsi", imsi);
            values.put("bm_event_terminalid", terminalId);
            values.put("bm_event_androidid", androidId);
            values.put("bm_event_uuid", uuid);
            values.put("bm_event_create_time", DateFormatter2.currentTimestamp());
            values.put("bm_blue_id", UserConfig.Holder.INSTANCE.getBlueId());
            values.put("advertising_id", DeviceInfoUtil.getAdvertisingId());
            SessionManager sessionManager = SessionManager.Holder.INSTANCE;
            // The session id is made on the first sent event that finds it empty, and its start
            // time is set at the same moment.
            if (TextUtils.isEmpty(sessionManager.sessionId)) {
                sessionManager.sessionId = UUID.randomUUID().toString();
                sessionManager.sessionStartTime = System.currentTimeMillis();
            }
            values.put("bm_session_id", sessionManager.sessionId);

            String pushMessageId = Analytics.getPushService().getDeviceToken();
            if (!TextUtils.isEmpty(pushMessageId)) {
                values.put("push_message_id", pushMessageId);
            }

            values.put("domain", analyticsHelper.testMode ? "test" : "idc");
            String channel = ChannelUtils.getChannel(context);
            values.put("bm_channel", channel);
            // The AppsFlyer call waits on AppState's loaded flag, but the tracker report below
            // does not depend on it.
            if (AppState.INSTANCE.loaded) {
                BlueLog.debug("AfAnalytics", StringUtils.concat("send event ", eventName), new Object[]{values.toString()});
                AppsFlyerLib.getInstance().trackEvent(context, eventName, values);
            }

            ///全量上报app event 给自有服务器
            if (analyticsHelper.blueTrackerEnabled) {

                //wifi
                String mac = IpAddressHelper.getWifiMac(context);
                // From here the same map gains tracker-only keys; these puts come after the
                // AppsFlyer call.
                values.put("wifi", mac);

                // 事件上报时间
                String eventTimeUture = DateFormatter2.currentTimestamp();

                // 事件上报时间（当前时区）
                SimpleDateFormat endformat2 = DateFormatter2.createFormat(
                        "yyyy-MM-dd HH:mm:ss Z", TimeZone.getDefault());//set current time zone
                // event_time_selected_timezone formats the current time in the device zone with
                // its offset, so on a UTC+7 device it ends in "+0700".
                Calendar calendar = Calendar.getInstance();
                Date longOfTime = calendar.getTime();
                String eventTimeTimezone = endformat2.format(longOfTime);
                values.put("event_time", eventTimeUture);
                values.put("event_time_selected_timezone", eventTimeTimezone);

                values.put("event_name", eventName);
                ///app名
                String name;
                // The app label is read through the package info; any failure, such as a missing
                // resource, leaves the name "".
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(
                            context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                    int labelRes = packageInfo.applicationInfo.labelRes;
                    name = context.getResources().getString(labelRes);
                } catch (Exception e) {
                    e.printStackTrace();
                    name = "";
                }
                values.put("app_name", name);
                ///app版本
                String appVersion;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(
                            context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                    appVersion = packageInfo.versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                    appVersion = "";
                }
                values.put("app_version", appVersion);
                //app版本号
                String versionCode = AppHelper.getVersionCode(context);
                values.put("version_code", versionCode);

                values.put("device_model", Build.MODEL);
                values.put("device_brand", Build.BRAND);
                // advertising_id is put again from the same call, replacing the value set above.
                values.put("advertising_id", DeviceInfoUtil.getAdvertisingId());
                values.put("platform", "android"); // ios , android , web
                //运营商名称
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The carrier name is cached in DeviceInfoUtil and read only while empty, below
                // API 29, with READ_PHONE_STATE granted (0 is PERMISSION_GRANTED); otherwise the
                // cached value, possibly null, is sent.
                if (TextUtils.isEmpty(DeviceInfoUtil.carrierName)) {
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context,
                                "android.permission.READ_PHONE_STATE") == 0) {
                            DeviceInfoUtil.carrierName = tm.getSimOperatorName();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                values.put("carrier", DeviceInfoUtil.carrierName);
                ///大版本号,6.0.1
                String os_version = Build.VERSION.RELEASE;
                values.put("os_version", os_version);
                // The device id is hashed with MD5 on the first report only, and the hash is kept
                // in the helper.
                if (null == analyticsHelper.imei) {
                    analyticsHelper.imei = DeviceInfoUtil.getDeviceId(context);
                    analyticsHelper.imei = Md5Utils.md5Text(analyticsHelper.imei);
                }

                // Install time is read once from the "Event_time" cache entry, defaulting to now;
                // it is parsed as GMT and reformatted in the device zone with its offset. A parse
                // failure leaves the zoned value "", which the check below then omits.
                if (null == analyticsHelper.installTime) {
                    String defaultValue = DateFormatter2.currentTimestamp();
                    analyticsHelper.installTime = CacheUtils.getString("Event_time", defaultValue);

                    SimpleDateFormat dateFormat = DateFormatter2.createFormat("yyyy-MM-dd HH:mm:ss", DateFormatter2.gmtZone);
                    SimpleDateFormat targetDateFormat = DateFormatter2.createFormat("yyyy-MM-dd HH:mm:ss Z", TimeZone.getDefault());
                    String timezone = "";
                    try {
                        Date date = dateFormat.parse(analyticsHelper.installTime);
                        timezone = targetDateFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    analyticsHelper.installTimeSelectedTimezone = timezone;
                }
                // Empty values are left out of the map rather than sent empty.
                if (!TextUtils.isEmpty(analyticsHelper.imei)) {
                    values.put("imei", analyticsHelper.imei);
                }
                if (!TextUtils.isEmpty(analyticsHelper.installTime)) {
                    values.put("install_time", analyticsHelper.installTime);
                }
                if (!TextUtils.isEmpty(analyticsHelper.installTimeSelectedTimezone)) {
                    values.put("install_time_selected_timezone", analyticsHelper.installTimeSelectedTimezone);
                }

                BlueLog.debug("AfAnalytics", StringUtils.concat("send blue tracker event ", eventName), new Object[]{values.toString()});
                // The finished map, holding both the shared and tracker-only keys, is wrapped in
                // ReportData and handed to TrackerManager.
                TrackerManager trackerManager = TrackerManager.Holder.INSTANCE;
                ReportData reportData = new ReportData(values);
                trackerManager.saveReport(reportData);
            }


        }
    }

    /**
     * Returns without change for a missing page or one without a name. Both callers set endTime
     * just before the call.
     */
    public final void appendPageClose(HashMap<String, Object> values, PageState state) {
        if (state == null || state.request == null || TextUtils.isEmpty(state.request.pageName)) {
            return;
        }
        // Live time is end minus start in milliseconds, capped at 86,400,000; for example,
        // 90,000,000 becomes 86,400,000.
        long liveTime = state.endTime - state.startTime;
        //不能超过24小时
        if (liveTime > 86400000L) {
            liveTime = 86400000L;
        }
        // bm_page_close is the current time formatted in GMT as "yyyy-MM-dd HH:mm:ss", while
        // bm_page_close_date takes DateFormatter2's own timestamp.
        String now = DateFormatter2.currentTimestamp();
        Date date = new Date();
        SimpleDateFormat dateFormat = DateFormatter2.createFormat(
                "yyyy-MM-dd HH:mm:ss", DateFormatter2.gmtZone);
        String closeTime = dateFormat.format(date);//页面关闭时间

        values.put("bm_page_name", state.request.pageName);
        values.put("bm_page_close", closeTime);
        values.put("bm_page_close_date", now);
        values.put("bm_page_live_time", liveTime);
    }


}
