/*
 * Sets up process-wide state for an Android application in three steps. initContext rejects any
 * context that is not an Application. initApplication fills static configuration: host URLs, the
 * toast system, cache keys, logging, activity tracking, route interception, analytics and the
 * event tracker. initServices wires push and message handling, a crash-count protection scheme,
 * crash reporting, a main-handler hook below Android O, and backup recovery hosts. Nearly every
 * result is written into static fields or singletons of other classes rather than returned. Both
 * init methods cast their context to Application, and only the check in initContext guarantees
 * that cast.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.DeadSystemException;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.netlib.hostback.HostBakManager;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.service.push.IPushService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bun.miitmdid.core.JLibrary;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.norvevik.g.utils.GlobalEnvSetting;

public class ApplicationDelegate extends BaseInitializer {

    /**
     * Guards the later casts to Application. Any other Context, such as an Activity, fails fast
     * with a RuntimeException before super.initContext is reached.
     */
    @Override
    public void initContext(Context context) {
        if (context instanceof Application) {
            super.initContext(context);
        } else {
            throw new RuntimeException("ApplicationInitialization init context must be application");
        }
    }

    @Override
    public void initApplication(Context context) {
        Application app = (Application) context;
        // Stored first so that code set up below can reach the application context through
        // AppContextHolder; the level-one protector callback in initServices reads it back from
        // there.
        AppContextHolder.setAppContext(app);
        AppConfig.lastUpdateTime = System.currentTimeMillis();
        // The host switch below reads this value: type 2 selects the first host family, and any
        // other type, including the 1 set here, selects the second.
        AppConfig.currentAppType = 1;

        // Host URLs are rewritten only when environment 4 is among the valid environments.
        // Otherwise ENV, HOST_BACK_ENABLE and every BASE_URL field keep whatever values AppConfig2
        // already held.
        if (AppConfig2.validEnvs.contains(4)) {
            AppConfig2.ENV = 4;
            AppConfig2.HOST_BACK_ENABLE = true;

            if (AppConfig.currentAppType == 2) {
                // ENV 1 and ENV 2 each get their own host set. Any other ENV value, including the
                // 4 assigned just above, falls to the last branch.
                if (AppConfig2.ENV == 1) {
                    //API
                    AppConfig2.BASE_URL_GATEWAY = "https://openiddev.wallet.example";
                    AppConfig2.BASE_URL_WALLET = "https://walletiddev.wallet.example";
                    AppConfig2.BASE_URL_LUCKY = "https://mdev.wallet.example";
                    AppConfig2.BASE_URL_PUSH = "https://pushbatchiddev.wallet.example";
                    //Web
                    AppConfig2.BASE_H5 = "https://walleth5newidtest.wallet.example";
                } else if (AppConfig2.ENV == 2) {
                    //API
                    AppConfig2.BASE_URL_GATEWAY = "https://openidtest.wallet.example";
                    AppConfig2.BASE_URL_WALLET = "https://walletidtest.wallet.example";
                    AppConfig2.BASE_URL_LUCKY = "https://mtest.wallet.example";
                    AppConfig2.BASE_URL_PUSH = "https://pushbatchidtest.wallet.example";
                    //Web
                    AppConfig2.BASE_H5 = "https://walleth5newidtest.wallet.example";
                } else {
                    //API
                    AppConfig2.BASE_URL_GATEWAY = "https://openid.wallet.example";
                    AppConfig2.BASE_URL_WALLET = "https://plusid.wallet.example";
                    AppConfig2.BASE_URL_LUCKY = "https://m.wallet.example";
                    AppConfig2.BASE_URL_PUSH = "https://pushpatchid.wallet.example";
                    //Web
                    AppConfig2.BASE_H5 = "https://h5idn.wallet.example";
                }
            } else {
                if (AppConfig2.ENV == 1) {
                    //API
                    AppConfig2.BASE_URL_GATEWAY = "https://opendev.wallet.example";
                    AppConfig2.BASE_URL_WALLET = "https://plusdev.wallet.example";
                    AppConfig2.BASE_URL_LUCKY = "https://mdev.wallet.example";
                    AppConfig2.BASE_URL_PUSH = "https://pushpatchdev.wallet.example";
                    //Web
                    AppConfig2.BASE_H5 = "https://h5test.wallet.example";
                } else if (AppConfig2.ENV == 2) {
                    //API
                    AppConfig2.BASE_URL_GATEWAY = "https://opentest.wallet.example";
                    AppConfig2.BASE_URL_WALLET = "https://plustest.wallet.example";
                    AppConfig2.BASE_URL_LUCKY = "https://mtest.wallet.example";
                    AppConfig2.BASE_URL_PUSH = "https://pushpatchtest.wallet.example";
                    //Web
                    AppConfig2.BASE_H5 = "https://h5test.wallet.example";
                } else {
                    //API
                    AppConfig2.BASE_URL_GATEWAY = "https://open.wallet.example";
                    AppConfig2.BASE_URL_WALLET = "https://plus.wallet.example";
                    AppConfig2.BASE_URL_LUCKY = "https://m.wallet.example";
                    AppConfig2.BASE_URL_PUSH = "https://pushpatch.wallet.example";
                    //Web
                    AppConfig2.BASE_H5 = "https://h5.wallet.example";
                }
            }
        }


        //Toast Config
        IToastConfig toastConfig = new AppToastConfig(app);
        // The interceptor and handler below are created only when ToastManager has none yet, so
        // values set by an earlier call survive a repeated initApplication.
        ToastManager.checkNotNull(app);
        //Set Toast Handler
        if (ToastManager.interceptor == null) {
            DefaultToastInterceptor interceptor = new DefaultToastInterceptor();
            ToastManager.checkNotNull(interceptor);

            ToastManager.interceptor = interceptor;
        }
        if (ToastManager.toastHandler == null) {
            final ToastHandler2 toastHandler2 = new ToastHandler2();
            ToastManager.checkNotNull(toastHandler2);

            ToastManager.toastHandler = toastHandler2;
            // A toast that was created before this handler existed is handed to the new handler,
            // so both refer to the same instance.
            if (ToastManager.toast != null) {
                toastHandler2.toast = ToastManager.toast;
            }
        }
        // builtinToast ends up true when the app may post notifications, judged per API level. API
        // 24+ asks NotificationManager, levels below 19 assume yes, and 19 to 23 query
        // AppOpsManager by reflection.
        boolean builtinToast;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean isNotificationEnabled = false;
            // A missing NotificationManager service counts as notifications disabled.
            if (notificationManager != null) {
                isNotificationEnabled = notificationManager.areNotificationsEnabled();
            }
            builtinToast = isNotificationEnabled;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            builtinToast = true;
        } else {
            boolean notificationAllowed;

            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;

            try {
                // The OP_POST_NOTIFICATION constant and the int-based checkOpNoThrow overload are
                // hidden from the SDK, so they are reached by reflection.
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method e = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored.
                int value = ((Integer) opPostNotificationValue.get(Integer.class)).intValue();
                // Notifications count as allowed only when the returned mode equals MODE_ALLOWED;
                // any other mode counts as blocked.
                notificationAllowed = ((Integer) e.invoke(appOpsManager, new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg}))
                        .intValue() == AppOpsManager.MODE_ALLOWED;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                    | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Any reflection failure, including a runtime error thrown from the invoked
                // method, falls back to treating notifications as allowed.
                notificationAllowed = true;
            }

            builtinToast = notificationAllowed;
        }

        // The toast implementation follows the check. Allowed on API 25 gives ToastCompat, allowed
        // on any other level gives CustomToast2, and blocked gives CustomToast.
        if (builtinToast) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastManager.setToast(new ToastCompat(app));
            } else {
                ToastManager.setToast(new CustomToast2(app));
            }
        } else {
            ToastManager.setToast(new CustomToast(app));
        }
        //Customize Toast here
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(toastConfig.getBackgroundColor());
        drawable.setCornerRadius(toastConfig.getCornerRadius());

        // The message view takes the android.R.id.message id that Toast.setText looks up. It is
        // built from the context passed in, which must be the Application, as the check below
        // enforces.
        final TextView tvMsg = new TextView(context);
        tvMsg.setId(android.R.id.message);
        tvMsg.setTextColor(toastConfig.getTextColor());
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, toastConfig.getTextSize());
        tvMsg.setPaddingRelative(toastConfig.getPaddingHorizontal(), toastConfig.getPaddingVertical(),
                toastConfig.getPaddingHorizontal(), toastConfig.getPaddingVertical());
        tvMsg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvMsg.setBackground(drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvMsg.setZ(30);
        }
        tvMsg.setMaxLines(5);

        // checkState and the null and context checks run before the view is attached. The current
        // toast is cancelled before its view is swapped for tvMsg.
        ToastManager.checkState();
        ToastManager.checkNotNull(tvMsg);
        if (!(tvMsg.getContext() instanceof Application)) {
            throw new IllegalArgumentException("The view must be initialized using the context of the application");
        }
        Toast toast = ToastManager.toast;
        if (toast != null) {
            toast.cancel();
            ToastManager.toast.setView(tvMsg);
        }

        //Set Toast Gravity
        int gravity = toastConfig.getGravity();
        int rawYOffset = toastConfig.getYOffset();
        int yOffset = rawYOffset;

        ToastManager.checkState();
        // On API 17+, relative gravity such as START or END is resolved to LEFT or RIGHT using the
        // layout direction of the toast view just set. The x offset is always 0, and the y offset
        // comes unchanged from the config.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            gravity = Gravity.getAbsoluteGravity(gravity, ToastManager.toast.getView().getResources().getConfiguration().getLayoutDirection());
        }

        ToastManager.toast.setGravity(gravity, 0, yOffset);

        //로컬 캐시 키 설정
        CacheUtils.secureKeys = UserConfig.ENCRYPT_CACHE_KEY_SET;
        // Cache debug output is off for every environment, while the log setup that follows turns
        // its flag on for every ENV except 4.
        CacheUtils.debug = false;

        //Log
        BlueLog.init(app, AppConfig2.ENV != 4);

        //Activity Life Cycle
        ActivityTracker tracker = ActivityTracker.Holder.INSTANCE;
        // getAndSet makes lifecycle and component callback registration happen once per tracker
        // even if initApplication runs again. The two listener additions and the
        // AppLifecycleCallbacks registration after this block are not guarded this way.
        if (!tracker.initialized.getAndSet(true)) {
            app.registerActivityLifecycleCallbacks(tracker);
            app.registerComponentCallbacks(tracker);
        }
        ActivityTracker.Holder.INSTANCE.listeners.add(IpLocator.getInstance());
        ActivityTracker.Holder.INSTANCE.listeners.add(RemoteConfigManager.getInstance());
        app.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());

        //Global Error
        ApiErrorHandler.Holder.INSTANCE.apiErrorListener = new GlobalApiErrorListener();

        //CertificatePinner
        CertificatePinnerManager.instance.hasLoadedConfig = AppConfig2.ENV == 4;

        //ARouter
        ARouter.init(app);
        // The interceptor returns true to stop a route. An invalid login consumes every path after
        // notifying the account service; otherwise a deep-link match, then a RouteNavigator match,
        // consumes it. Only when all three decline does it return false.
        PageRouter.addInterceptor(((routeContext, path) -> {
            //如果登录失效, 就不处理路由，直接被拦截
            if (UserConfig.getInstance().isLoginInvalid()) {
                Analytics.accountService().onLoginInvalid();
                return true;
            }

            //页面路由
            if (DeepLinkRouter.route(routeContext, path)) {
                return true;
            }

            if (RouteNavigator.navigate(routeContext, path)) {
                return true;
            }

            return false;
        }));

        Analytics.init();

        // One BillsDetailNavigator fills all three ServiceBundle slots, so it satisfies all three
        // navigator types. The finished bundle is published through AppHelper.apiClient.
        BillsDetailNavigator navigator = new BillsDetailNavigator();
        ServiceBundle.Builder builder = new ServiceBundle.Builder();
        builder.primary = navigator;
        builder.secondary = navigator;
        builder.tertiary = navigator;
        final ServiceBundle serviceBundle = new ServiceBundle(builder);
        AppHelper.apiClient = serviceBundle;

        TouchState.instance.dragging = true;
        // isDebug is true only for ENV 1 or ENV 2, so ENV 4 and any other value report non-debug
        // to the event tracker.
        boolean isDebug = AppConfig2.ENV == 1
                || AppConfig2.ENV == 2;
        Analytics.eventTracker().init(app, isDebug, false);
        GlobalEnvSetting.init(context, new XmsLogBridge());
    }

    @Override
    public void onAppStop(Context context) {
    }

    @Override
    public void initServices(Context context) {
        // This cast relies on the context having passed initContext.
        final Application app = (Application) context;

        /*
         * PushService
         */
        IPushService pushService = Analytics.pushService();
        pushService.initPush(app, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        pushService.updateBadgeCount(R.mipmap.ic_launcher);

        Analytics.messageService().init(app);
        // Each incoming message text is treated as a URI. It is parsed and passed to
        // parseDeepLink, and it is handled at once only when the tracked current activity is
        // MainActivity.
        Analytics.messageService().setOnMessageListener(new PushService.OnMessageReceivedListener() {
            @Override
            public void onMessageReceived(String messageTitle, boolean clicked) {
                Uri uri = null;
                try {
                    uri = Uri.parse(messageTitle);
                } catch (Exception e) {
                    // A parse failure is printed and leaves uri null, so that message is dropped.
                    e.printStackTrace();
                }

               if (uri != null) {
                    WalletUtils.parseDeepLink(uri);
                    Activity activity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
                    if (activity instanceof MainActivity) {
                        WalletUtils.handleDeepLink(activity);
                    }
                }
            }
        });

        final ProtectorManager protectorManager = ProtectorManager.getInstance();
        // The callback treats only a DeadSystemException as handled. The same callback object is
        // given to the crash handler installed below.
        protectorManager.mCallback = new ProtectorManager.ExceptionCallback() {
            @Override
            public boolean handleException(Throwable error) {
                return isDeadSystemError(error);
            }
        };
        // Level-one protection clears data through the data cleaner, then tracks an event carrying
        // the current persisted error count.
        protectorManager.mFinishAll = new Runnable() {
            @Override
            public void run() {
                Analytics.dataCleaner().clean(AppContextHolder.getAppContext());
                Analytics.eventTracker().track("", "event_protect_level_1",
                        new String[]{String.valueOf(ProtectorManager.getInstance().getErrorTime(context))});
            }
        };
        // Level-two protection deletes the app data directory tree when storage permission is
        // held, then tracks an event with the error count.
        protectorManager.mExit = new Runnable() {
            @Override
            public void run() {
                if (AppHelper.hasStoragePermissions(context)) {
                    AppHelper.deleteRecursively(new File("data/data/" + context.getPackageName()));
                }
                Analytics.eventTracker().track("", "event_protect_level_2",
                        new String[]{String.valueOf(ProtectorManager.getInstance().getErrorTime(context))});
            }
        };
        int errorTime = protectorManager.getErrorTime(app);
        BlueLog.warn(ProtectorManager.class.getSimpleName(), "init error: " + errorTime, new Object[0]);

        // errorTime is the persisted crash count. A pending key_exception_out flag in the
        // Protector preferences adds one to it and is then cleared, so each flagged run is counted
        // once.
        boolean exceptionOut = app.getSharedPreferences("Protector", 0).getBoolean("key_exception_out", false);
        if (exceptionOut) {
            errorTime++;
            protectorManager.saveErrorTime(app, errorTime);
            protectorManager.saveExceptionOut(app, false);
        }
        // Installed after the count update. It replaces any previous default uncaught-exception
        // handler for all threads.
        CrashReportHandler newUEH = new CrashReportHandler(protectorManager.mCallback);
        Thread.setDefaultUncaughtExceptionHandler(newUEH);

        // The thresholds are cumulative: a count of 1 to 4 runs only level one, and 5 or more runs
        // level one and then level two. For example, a stored count of 4 with the flag set becomes
        // 5 and triggers both.
        if (errorTime >= 1) {
            BlueLog.warn(ProtectorManager.class.getSimpleName(), "触发一级保护", new Object[0]);
            if (protectorManager.mFinishAll != null) {
                protectorManager.mFinishAll.run();
            }
        }

        if (errorTime >= 5) {
            BlueLog.warn(ProtectorManager.class.getSimpleName(), "触发二级保护", new Object[0]);
            if (protectorManager.mExit != null) {
                protectorManager.mExit.run();
            }
        }

        // AppInitRunnable is posted to the main looper, receiving the manager and the app, and
        // runs 10 seconds later.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new AppInitRunnable(protectorManager, app), 10000L);

        // Any Throwable from this initialisation, Errors included, is printed and startup
        // continues.
        try {
            JLibrary.InitEntry(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
        // Below API 26 the private mCallback of the ActivityThread main Handler is replaced by
        // reflection. Handler.dispatchMessage consults mCallback first, so
        // ActivityThreadHandlerCallback sees each system message before the handler's own
        // handleMessage. Any reflection failure is printed and startup continues without the hook.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Replace the callback of ActivityThread's main handler
            try {
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
                Object activityThread = currentActivityThreadMethod.invoke(null);
                Field mH = activityThreadClass.getDeclaredField("mH");
                mH.setAccessible(true);
                Handler h = (Handler) mH.get(activityThread);
                Field mCallbackField = Handler.class.getDeclaredField("mCallback");
                mCallbackField.setAccessible(true);
                mCallbackField.set(h, new ActivityThreadHandlerCallback());
                Log.d("TestHook", "hook success");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Throwable trowable) { trowable.printStackTrace(); }
        }
        // The recovery host list is assigned before init is called on the same singleton.
        HostBakManager.getInstance().setRecoveryHosts(new String[]{
                "https://inetconfth.wallet.example/th_recovery.js",
                "https://trueconfth.wallet.example/th_recovery.js"
        });

        HostBakManager.getInstance().init();
    }

    /**
     * Returns true only on API 24+ for a DeadSystemException. The level check is evaluated first,
     * so the instanceof test against that class runs only on levels where it exists.
     */
    public final boolean isDeadSystemError(Throwable ex) {
        boolean flag = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ex instanceof DeadSystemException) {
            flag = true;
        }
        return flag;
    }
}
