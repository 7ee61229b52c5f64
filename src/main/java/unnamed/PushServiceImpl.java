/*
 * Sets up vendor push channels and handles what follows from them: registering MiPush and Huawei
 * push at startup, uploading the push token, acting on notification taps that opened an activity,
 * and reporting to the red-dot endpoint when the app moves between foreground and background. init
 * must run for the foreground and background callbacks to arrive, since it adds this object to the
 * ActivityTracker listeners. Token uploads and reports run on background executors or Rx
 * computation threads; delayed work is posted to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import asia.bluepay.wallet.push.PushIntentService;
import asia.bluepay.wallet.service.push.IPushService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.xiaomi.mipush.sdk.MiPushClient;

@Route(path = "/push/service")
public class PushServiceImpl implements IPushService, ActivityTracker.ForegroundListener {

    @Override
    public void initPush(final Application app, String appId, String appKey) {
        Context context = app;
        MiPushManager miPushManager = MiPushManager.Holder.INSTANCE;
        // MiPush is only registered on MIUI and in the main process
        boolean shouldInit;
        // A MIUI build sets this system property; an empty value means MiPush is skipped entirely.
        if (TextUtils.isEmpty(SystemPropertyUtils.get("ro.miui.ui.version.name"))) {
            BlueLog.debug("mipush", "MiPushManager init not miui", new Object[0]);
            shouldInit = false;
        } else {
            try {
                String currentProcessName = ProcessUtils.getProcessName(app);
                String mainProcessName;
                try {
                    // If the application info lookup fails, the package name is taken as the main
                    // process name.
                    mainProcessName = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).processName;
                } catch (Throwable e) {
                    e.printStackTrace();
                    mainProcessName = app.getPackageName();
                }
                shouldInit = TextUtils.equals(currentProcessName, mainProcessName);
            } catch (Throwable e) {
                e.printStackTrace();
                shouldInit = true;
            }
        }
        if (!shouldInit) {
            BlueLog.debug("mipush", "MiPushManager init return", new Object[0]);
        } else {
            BlueLog.debug("mipush", "MiPushManager init", new Object[0]);
            MiPushClient.registerPush(app, appId, appKey);
            miPushManager.initialized = true;
        }
        HmsPushTokenManager huaweiPushManager = HmsPushTokenManager.Holder.INSTANCE;
        int availability = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(app);
        // Huawei push needs Android 4.4 or later and an availability result other than 1, 3 or 9.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && 3 != availability && 1 != availability && 9 != availability) {
            BlueLog.debug("huawei-push", "huawei push init", new Object[0]);
            AppExecutors.background.execute(() -> huaweiPushManager.fetchToken(context));
            // registered is set right after scheduling, without waiting for the background token
            // fetch to finish.
            huaweiPushManager.registered = true;
        } else {
            BlueLog.debug("huawei-push", "is not huawei rom, or emui version is too low", new Object[0]);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        // Two seconds after init, the token upload is handed from the main thread to the
        // background executor.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushTokenReporter reporter = PushTokenReporter.Holder.INSTANCE;
                AppExecutors.background.execute(() -> reporter.uploadToken());
            }
        }, 2000);
    }

    @Override
    public boolean hasPushPermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.getIntent() == null) {
            return false;
        }
        boolean ret = false;
        Intent intent = activity.getIntent();
        Bundle bundle = intent.getExtras();
        String eventId = intent.getStringExtra("eventId");
        if (!TextUtils.isEmpty(eventId)) {
            Analytics.log("processNotification, extras=" + bundle);
            // Event 7 shows a new-activity promotion, 11 and 20 open the url or, failing that, the
            // activity name, and 15 opens the main screen on tab 4 with the activities above it
            // cleared.
            switch (eventId) {
                case "7": {
                    String newActivityText = intent.getStringExtra("newActivityText");
                    String newActivityImage = intent.getStringExtra("newActivityImage");
                    Analytics.showNewActivity(newActivityImage, newActivityText);
                    ret = true;
                    break;
                }
                case "11":
                case "20": {
                    String url = intent.getStringExtra("url");
                    String activtiyName = intent.getStringExtra("activity");
                    if (!TextUtils.isEmpty(url)) {
                        PageRouter.route(activity, url);
                    } else if (!TextUtils.isEmpty(activtiyName)) {
                        PageRouter.route(activity, activtiyName);
                    }
                    ret = true;
                    break;
                }
                case "15": {
                    final ARouter aRouter = ARouter.getInstance();
                    aRouter.build("/main/activity")
                            .withInt("targetTab", 4)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation();
                    ret = true;
                    break;
                }
            }

            String msgId = intent.getStringExtra("msg_id");
            String sid = intent.getStringExtra("channel");
            // A missing type counts as 2, so a message id alone is enough to report the click.
            int type = intent.getIntExtra("type", 2);
            if (!TextUtils.isEmpty(msgId) && 2 == type) {
                PushTokenReporter reporter = PushTokenReporter.Holder.INSTANCE;
                // The click is reported asynchronously and also logged as a tracking event with
                // the message id and channel.
                Analytics.reportPushMessage("2", msgId, sid).subscribeOn(Schedulers.computation()).subscribe(new ReportSubscriber(reporter, null));
                Analytics.getInstance().trackEvent("page_push", "view_push_clicked", new String[]{msgId, sid});
            }
            // Blanking the extras means a later call on the same intent, for example after the
            // activity is recreated, finds no eventId and does nothing.
            intent.putExtra("msg_id", "");
            intent.putExtra("eventId", "");
            intent.putExtra("activity", "");
            intent.putExtra("url", "");
        }
        return ret;
    }

    @Override
    public String getDeviceToken() {
        // Returns the cached value stored under saved_push_msg_id, or an empty string when none is
        // cached.
        return CacheUtils.getString2("saved_push_msg_id", "");
    }

    @Override
    public void init(Context context) {
        ActivityTracker.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onForeground() {
        BadgeUtils.setBadgeCount(AppContext.getAppContext(), 0);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityTracker.Holder.INSTANCE.inBackground) {
                    sendPushReport();
                }
            }
        }, 2000);
    }

    @Override
    public void onBackground() {
        BadgeUtils.setBadgeCount(AppContext.getAppContext(), 0);
        // Going to the background reports at once, without the delay used for the foreground.
        sendPushReport();
    }

    public final void sendPushReport() {
        // No report is sent without a valid login.
        if (UserSession.getInstance().isLoginInvalid()) {
            return;
        }
        String uid = UserSession.Holder.INSTANCE.getUid();
        int n = 0;
        String t = "s";
        String token = "app";
        String r = String.valueOf(System.currentTimeMillis());
        // The user id, the fixed strings app and s, zero and the current time fill the u, l, t, n
        // and r fields.
        ApiFactory.getGatewayService(PushApi.class)
                .fetchRedDotNumber(uid, token, t, n, r)
                .subscribeOn(Schedulers.computation())
                .subscribe(new ApiCallback(null) {
                    @Override
                    public void onData(Object response) {
                        JsonObject result = (JsonObject) response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void updateBadgeCount(int count) {
        PushNotificationManager.Holder.INSTANCE.notifyId = count;
    }

    @Override
    public void reportPushEvent(Context context, String event) {
        // register and logout map to their own report kinds; any other event is reported as login.
        switch (event) {
            case "register":
                PushIntentService.reportToken(context, "register");
                break;
            case "logout":
                PushIntentService.reportToken(context, "exit_login");
                break;
            default:
                PushIntentService.reportToken(context, "login");
                break;
        }
    }

    @Override
    public void registerPush(Context context) {
        NotificationChannelHelper.createNotificationChannels(context);
    }
}
