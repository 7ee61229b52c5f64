/*
 * Routes the app's analytics calls into one pipeline. Each log method builds a TrackingEvent of a
 * fixed type and hands it to setCallback. setCallback queues the event on AfAnalyticsHelper, sends
 * reportable events to Firebase Analytics when the filter allows it, and schedules the
 * active-event upload for EVENT_ACTIVE. initSdk sets test mode and starts the tracker and monitor
 * when the blue tracker is on. It also sets the Firebase filter switch and registers the session
 * manager for page lifecycles.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

/**
 * Registered with ARouter under /statistics/service, so other modules can look up the service by
 * that path.
 */
@Route(path = "/statistics/service")
public class StatisticsServiceImpl implements IStatisticsService {

    /**
     * Does nothing; setup happens in initSdk.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void initSdk(Application app, boolean isSandbox, boolean sendFirebaseEvent) {

        AfAnalyticsHelper helper = AfAnalyticsHelper.instance;

        /*******************设置blue tracker********************************/
        helper.testMode = isSandbox;
        // The tracker and monitor are set up only when blueTrackerEnabled is already true, while
        // test mode is set either way.
        if (helper.blueTrackerEnabled) {
            /**
             * 获取monitor存储数量，远端控制
             */
            FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigManager.getInstance().remoteConfig;
            // The storage rate comes from Remote Config; with no config it is 0, which later falls
            // back to 500.
            long storageRate;
            if (firebaseRemoteConfig != null) {
                storageRate = firebaseRemoteConfig.getLong("storage_rate");
            } else {
                storageRate = 0L;
            }

            TrackerManager trackerManager = TrackerManager.Holder.INSTANCE;
            // SDK初始配置，应用类型与应用标识
            ShareConfig.Builder builder = new ShareConfig.Builder(null);
            // App type 2 selects "8", mode 3, the first key and wallet-id; any other type selects
            // "9", mode 2, the second key and wallet-th. Production mode is the inverse of the
            // sandbox flag.
            builder.appType = AppConfig.currentAppType == 2 ? "8" : "9";
            boolean productionMode = !helper.testMode;
            builder.mode = AppConfig.currentAppType == 2 ? 3 : 2;
            builder.productionMode = productionMode;
            builder.debugMode = false;
            builder.appKey = AppConfig.currentAppType == 2 ? "YOUR_TRACKER_APP_KEY_1" : "YOUR_TRACKER_APP_KEY_2";
            builder.appName = AppConfig.currentAppType == 2 ? "wallet-id" : "wallet-th";

            MonitorConfig.ConfigBuilder monitorBuilder = new MonitorConfig.ConfigBuilder();
            monitorBuilder.enableStorage = true;
            monitorBuilder.application = app;
            Integer interval = 30;
            monitorBuilder.enabled = true;
            // The 30-second interval makes periodMillis 30000, and the thread count becomes 20.
            monitorBuilder.periodMillis = interval == null
                    ? monitorBuilder.periodMillis : TimeUnit.SECONDS.toMillis(interval.intValue());
            Integer maxCount = 20;
            monitorBuilder.debugMode = true;
            monitorBuilder.threadCount = maxCount == null ? monitorBuilder.threadCount : maxCount.intValue();
            // A rate of 0, from the config or from no config, becomes 500; any other value, such
            // as 1000, is used as it is.
            monitorBuilder.storageRate = storageRate == 0L ? 500L : storageRate;
            builder.monitorConfig = new MonitorConfig(monitorBuilder);
            if (builder.monitorConfig == null) {
                MonitorConfig.ConfigBuilder defaultMonitorBuilder = new MonitorConfig.ConfigBuilder();
                builder.monitorConfig = new MonitorConfig(defaultMonitorBuilder);
            }

            trackerManager.init(app, new ShareConfig(builder, null));

            // Once the tracker is initialised, an AnalyticsReportTask for the helper runs on the
            // shared executor instead of the calling thread.
            AppExecutors.EXECUTOR.execute(new AnalyticsReportTask(helper));
        }

        //init firebase event filter
        FirebaseEventFilter.getInstance(app).enabled = sendFirebaseEvent;

        //监听页面生命周期
        SessionManager sessionManager = SessionManager.Holder.INSTANCE;
        ActivityTracker.Holder.INSTANCE.listeners.add(sessionManager);
        // Every initSdk call adds another listener, so
        // call it once per process.
    }

    @Override
    public void flush() {
        // With the tracker off, nothing is requested. Otherwise the report call runs on the
        // computation scheduler, and on success a page_dpsdk click event goes through setCallback;
        // the observer gets a null dialog.
        if (!AfAnalyticsHelper.instance.blueTrackerEnabled) {
            return;
        }

        ServiceClientFactory.getGatewayService(WalletApi4.class)
                .reportStatistic()
                .subscribeOn(Schedulers.COMPUTATION)
                .subscribe(new DialogObserver<Object>(null) {
                    @Override
                    public void onSuccess(Object response) {

                        // An EVENT_CLICK event is the same kind that logEventWithArgs builds.
                        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_CLICK);
                        builder.pageName = "page_dpsdk";
                        builder.eventName = "event_click_dpsdk_justStatistic";
                        setCallback(builder.build());
                    }
                });

    }

    @Override
    public void setUserId(String blueId) {
        // The allowSendRegisterEvent value is read and then removed, so only the first call after
        // it is stored uses it as the event label; later calls get an empty label.
        String isSendActiveEventStr = CacheUtils.getString("allowSendRegisterEvent", "");
        CacheUtils.remove("allowSendRegisterEvent");

        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_REGISTER);
        builder.label = isSendActiveEventStr;
        setCallback(builder.build());
    }

    @Override
    public void logScreenEvent(String screenName, String... params) {

        // EVENT_PAGE_END is used for screens, and the screen name goes in as the page name.
        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_PAGE_END);
        builder.pageName = screenName;
        builder.params = params;
        setCallback(builder.build());
    }

    @Override
    public void logPageEvent(String pageName, String... pageParams) {

        // The page name goes in as the event name. For EVENT_EXPOSURE, setCallback falls back to
        // the page name when the event name is empty.
        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_EXPOSURE);
        builder.eventName = pageName;
        builder.params = pageParams;
        setCallback(builder.build());
    }

    @Override
    public void setCallback(TrackingEvent trackingEvent) {
        /**
         * 先将打点内容放入队列中
         */
        AfAnalyticsHelper.instance.eventQueue.add(trackingEvent);

        // The event is queued before the reportable check, so events that are not reportable are
        // still queued.
        if (trackingEvent.reportable) {

            String eventName = trackingEvent.eventName;
            // An EVENT_EXPOSURE event with an empty name is logged to Firebase under its page name.
            if (trackingEvent.eventType == TrackingEvent.EVENT_EXPOSURE && TextUtils.isEmpty(eventName)) {
                eventName = trackingEvent.pageName;
            }

            /**
             * 上传firebase分析
             */
            FirebaseEventFilter eventFilter = FirebaseEventFilter.getInstance(AppContextHolder.getAppContext());
            String pageName = trackingEvent.pageName;
            String[] eventContent = trackingEvent.paramNames;
            // Firebase logging follows the switch that initSdk sets; when it is off, the event is
            // only queued.
            if (eventFilter.enabled) {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(pageName)) {
                    bundle.putString("bm_page_name", pageName);
                }
                if (eventContent != null) {
                    // Content entry i is stored under key i of PARAM_CLICK_VIEW_INFO_ARR, so that
                    // array needs at least as many keys as there are entries.
                    for (int i = 0; i < eventContent.length; i++) {
                        bundle.putString(AnalyticsConstants.PARAM_CLICK_VIEW_INFO_ARR[i], eventContent[i]);
                    }
                }
                // Each Firebase event also carries the user id, the blue id, the device IMEI from
                // DeviceInfoUtil and a creation timestamp.
                bundle.putString("af_app_uid", UserConfig.getInstance().getUid());
                bundle.putString("bm_blue_id", UserConfig.Holder.INSTANCE.getBlueId());
                bundle.putString("af_app_phone_imei", DeviceInfoUtil.getImsCardInfo(eventFilter.context).imei);
                bundle.putString("bm_event_create_time", DateFormatter2.currentTimestamp());
                FirebaseAnalytics.getInstance(eventFilter.context).logEvent(eventName, bundle);
            }
        }

        // EVENT_ACTIVE is checked even when the event is not reportable.
        if (trackingEvent.eventType == TrackingEvent.EVENT_ACTIVE) {
            // The task runs on the shared executor and reports the active event with its referrer
            // only while the cached sentSelfActiveSuccess value is not "success"; nothing here
            // writes that value.
            final Runnable uploadTask = new Runnable() {
                @Override
                public void run() {
                    String isSendActiveEventStr = CacheUtils.getString("sentSelfActiveSuccess", "");

                    if (!"success".equals(isSendActiveEventStr)) {
                        String uid = ActiveEventReporter.ActiveEventReporterHolder.instance.getActiveEventRefer();

                        ActiveEventReporter.ActiveEventReporterHolder.instance.reportActiveEvent(uid, null);
                    }
                }
            };
            AppExecutors.EXECUTOR.execute(uploadTask);
        }
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        // EVENT_LOGIN carries the debug switch in its enable flag.
        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_LOGIN);
        builder.enabled = enabled;
        setCallback(builder.build());
    }

    @Override
    public void logEventWithArgs(String categoryId, String eventId,
                                 String... eventArgs) {
        // The category becomes the page name and the event id becomes the event name; for example,
        // ("page_Secretpayment", "event_click_skip") logs a click named event_click_skip on
        // page_Secretpayment.
        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_CLICK);
        builder.pageName = categoryId;
        builder.eventName = eventId;
        builder.params = eventArgs;
        setCallback(builder.build());
    }

    @Override
    public void setUserTags(String... tags) {
        // EVENT_REGISTER is also what setUserId uses. Here the tags go in as content and no label
        // is set.
        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_REGISTER);
        builder.params = tags;
        setCallback(builder.build());
    }

    @Override
    public void logEvent2(String action, String... content) {
        // Logs the action as the page name of an EVENT_PAGE_START event, with the content as its
        // parameters.
        TrackingEvent.Builder builder = new TrackingEvent.Builder(TrackingEvent.EVENT_PAGE_START);
        builder.pageName = action;
        builder.params = content;
        setCallback(builder.build());
    }
}
