/*
 * Analytics is one shared facade that the app reaches through many static getters, nearly all of
 * which return INSTANCE. The other static getters resolve ARouter providers by interface or path
 * on each call. Tracking calls check the volatile enabled flag and look up the statistics provider
 * through statistics(), which turns a lookup failure into null. They then forward to that provider
 * or fall back to a Logcat line or to doing nothing. Login, KYC, cashier, home, scanning, push,
 * cache and start-up helpers delegate to routed providers or to app singletons such as
 * UnReadManager, ActivityTracker and CacheUtils. Apart from its own fields, the facade writes
 * ActivityTracker's current activity and foreground flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import asia.bluepay.wallet.scan.BarCodeScanActivity;
import asia.bluepay.wallet.scan.QRCodeScanActivity;
import asia.bluepay.wallet.scan.ScanQueryActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.kyc.IKycService;
import asia.bluepay.wallet.service.login.ILoginService;
import asia.bluepay.wallet.service.orders.IOrderService;
import asia.bluepay.wallet.service.push.IPushService;
import asia.bluepay.wallet.service.statistics.IStatisticsService;
import asia.bluepay.wallet.service.voucher.IVoucherService;

/**
 * The app's facade over its ARouter services. Its tracker getters all return the one instance,
 * whose event and page calls go to the statistics service (/statistics/service); while no such
 * service is routed, they are only logged.
 */
public final class Analytics {
    /**
     * Tag for every Logcat line this class writes itself, including the debug fallback used when
     * no statistics provider is found.
     */
    private static final String TAG = "Analytics";
    /**
     * Created eagerly when the class loads, so every getter that returns Analytics hands back this
     * object, and the enabled flag is shared by all of its callers.
     */
    private static final Analytics INSTANCE = new Analytics();

    /**
     * Volatile so that setEnabled on one thread is seen by tracking calls on another. It gates
     * logEventWithArgs, the two-argument logPageEvent, logScreenEvent, report(TrackingEvent) and
     * logEvent2. It does not gate init, flush, setUserId or setExtraParams.
     */
    private volatile boolean enabled = true;

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static Analytics get() {
        return INSTANCE;
    }

    public static Analytics instance() {
        return INSTANCE;
    }

    public static Analytics getDefault() {
        return INSTANCE;
    }

    public static Analytics getTracker() {
        return INSTANCE;
    }

    public static Analytics tracker() {
        return INSTANCE;
    }

    public static Analytics getPageTracker() {
        return INSTANCE;
    }

    public static Analytics eventTracker() {
        return INSTANCE;
    }

    public static Analytics getEventTracker() {
        return INSTANCE;
    }

    public static IStatisticsService getStatisticsService() {
        // Resolved again on every call with no caching. Unlike statistics(), a RuntimeException
        // thrown by ARouter here reaches the caller.
        return ARouter.getInstance().navigation(IStatisticsService.class);
    }

    public static IStatisticsService statisticsService() {
        return getStatisticsService();
    }

    public static Analytics getService() {
        return INSTANCE;
    }

    public static Analytics getConfig() {
        return INSTANCE;
    }

    public static void log(String message) {
        // Debug level under this class's TAG, while logError writes at error level under the
        // caller's own tag.
        Log.d(TAG, message);
    }

    public static void logError(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }

    /** Started by ApplicationDelegate: looks the statistics service up once, so it is ready. */
    public static void init() {
        // The result is discarded. A lookup failure is only logged as a warning, so start-up
        // continues either way.
        statistics();
    }

    public static IPushService pushService() {
        return ARouter.getInstance().navigation(IPushService.class);
    }

    public static IPushService getPushService() {
        return pushService();
    }

    /** The provider routed at path, e.g. "/groupBuy/service"; null while nothing is routed there. */
    public static Object getService(String path) {
        // Path-based lookup, so the result is an untyped Object that the caller must cast to the
        // provider's interface.
        return ARouter.getInstance().build(path).navigation();
    }

    public static ICashierService getCashierService() {
        // Resolved on each call. The cashier wrappers below use this result directly, except
        // release(), which checks it for null.
        return ARouter.getInstance().navigation(ICashierService.class);
    }

    public static ICashierService cashierService() {
        return getCashierService();
    }

    public static ILoginService getLoginService() {
        // Resolved on each call. isLoggedIn and toLogin treat a null result as "no login
        // provider", while logout and addLoginListener use it directly.
        return ARouter.getInstance().navigation(ILoginService.class);
    }

    public static IKycService getKycService() {
        return ARouter.getInstance().navigation(IKycService.class);
    }

    public static IVoucherService getVoucherService() {
        return ARouter.getInstance().navigation(IVoucherService.class);
    }

    public static IVoucherService voucherService() {
        return getVoucherService();
    }

    public static IVoucherService getVoucherSelector() {
        return getVoucherService();
    }

    /** Orders: commodity purchase (submitOrder) and the friend-pay cashier (startOrderPayment). */
    public static IOrderService getOrderService() {
        return ARouter.getInstance().navigation(IOrderService.class);
    }

    public static IOrderService getCommodityService() {
        return getOrderService();
    }

    public static IOrderService getCommodityTracker() {
        return getOrderService();
    }

    public static IOrderService getTradeTracker() {
        return getOrderService();
    }

    public static IOrderService getPayService() {
        return getOrderService();
    }

    public static EventBus getEventBus() {
        // Always the EventBus process-wide default bus, so subscribers must register on that same
        // bus to receive anything posted through it.
        return EventBus.getDefault();
    }

    // The facade's other faces: login state, KYC, scanning, cashier release and trackers.

    public static Analytics getSession() {
        return INSTANCE;
    }

    public static Analytics session() {
        return INSTANCE;
    }

    public static Analytics getAccount() {
        return INSTANCE;
    }

    public static Analytics account() {
        return INSTANCE;
    }

    public static Analytics getAccountService() {
        return INSTANCE;
    }

    public static Analytics accountService() {
        return INSTANCE;
    }

    public static Analytics user() {
        return INSTANCE;
    }

    public static Analytics userService() {
        return INSTANCE;
    }

    public static Analytics getUserService() {
        return INSTANCE;
    }

    public static Analytics getUserManager() {
        return INSTANCE;
    }

    public static Analytics getUserState() {
        return INSTANCE;
    }

    public static Analytics getLoginManager() {
        return INSTANCE;
    }

    public static Analytics getLoginGuard() {
        return INSTANCE;
    }

    public static Analytics getLoginInfo() {
        return INSTANCE;
    }

    public static Analytics getLoginStatus() {
        return INSTANCE;
    }

    public static Analytics getAppService() {
        return INSTANCE;
    }

    public static Analytics getGuard() {
        return INSTANCE;
    }

    public static Analytics clickGuard() {
        return INSTANCE;
    }

    public static Analytics getClickGuard() {
        return INSTANCE;
    }

    public static Analytics getKycManager() {
        return INSTANCE;
    }

    public static Analytics kycRouter() {
        return INSTANCE;
    }

    public static Analytics cardModule() {
        return INSTANCE;
    }

    public static Analytics getEventService() {
        return INSTANCE;
    }

    public static Analytics getScanService() {
        return INSTANCE;
    }

    public static Analytics getScanRouter() {
        return INSTANCE;
    }

    public static Analytics scanNavigator() {
        return INSTANCE;
    }

    public static Analytics router() {
        return INSTANCE;
    }

    public static Analytics getRouter() {
        return INSTANCE;
    }

    public static Analytics getScanner() {
        return INSTANCE;
    }

    public static Analytics getScanTracker() {
        return INSTANCE;
    }

    public static Analytics getPageLogger() {
        return INSTANCE;
    }

    public static Analytics getEventLogger() {
        return INSTANCE;
    }

    public static Analytics getReporter() {
        return INSTANCE;
    }

    public static Analytics getReportService() {
        return INSTANCE;
    }

    public static Analytics getTrackService() {
        return INSTANCE;
    }

    public static Analytics screenTracker() {
        return INSTANCE;
    }

    public static Analytics loginTracker() {
        return INSTANCE;
    }

    public static Analytics afTracker() {
        return INSTANCE;
    }

    public static Analytics getFingerprintManager() {
        return INSTANCE;
    }

    public static Analytics getRefreshHandler() {
        return INSTANCE;
    }

    public static Analytics appStateTracker() {
        return INSTANCE;
    }

    private static IStatisticsService statistics() {
        // Every tracking call passes through here, so the ARouter lookup repeats for each event.
        try {
            return ARouter.getInstance().navigation(IStatisticsService.class);
        } catch (RuntimeException e) {
            // Catches RuntimeException, so a failed lookup becomes null. Callers then either log
            // to Logcat or skip the call.
            Log.w(TAG, "statistics service unavailable", e);
            return null;
        }
    }

    // ---- events: page, event id, event parameters

    public void logEventWithArgs(String page, String event, String... params) {
        // Disabled tracking returns before the lookup, so nothing is written, not even the Logcat
        // line.
        if (!enabled) {
            return;
        }
        IStatisticsService service = statistics();
        if (service == null) {
            // The fallback line drops the parameters. Page "home" with event "click_banner" logs
            // just "home click_banner".
            Log.d(TAG, page + " " + event);
            return;
        }
        // The varargs arrive as an array. A call with no extras passes an empty array, not null.
        service.logEventWithArgs(page, event, params);
    }

    public void trackEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void track(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logPageEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackPageEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logClickEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logViewEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onClickEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onViewEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onPageEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackClick(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackView(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackViewEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackEventOnEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logEventWithParams(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    // ---- pages: page name, page parameters

    public void logPageEvent(String page, String... params) {
        // Same gate-then-fallback order as logEventWithArgs, with only the page name in the
        // fallback line.
        if (!enabled) {
            return;
        }
        IStatisticsService service = statistics();
        if (service == null) {
            Log.d(TAG, page);
            return;
        }
        service.logPageEvent(page, params);
    }

    /** A page has been created: recorded as a page event of the current screen. */
    public void onPageCreate() {
        // "page_create" goes in as the page name with no parameters.
        logPageEvent("page_create");
    }

    /** The scan service is this facade, which keeps no scan state: a scan page's end flushes the pending statistics. */
    public void clear() {
        // Delegates to flush, which ignores the enabled flag.
        flush();
    }

    public void onPageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void trackPageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void onPageView(String page, String... params) {
        logPageEvent(page, params);
    }

    public void trackPageView(String page, String... params) {
        logPageEvent(page, params);
    }

    public void trackPage(String page, String... params) {
        logPageEvent(page, params);
    }

    public void pageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void pageResume(String page, String... params) {
        logPageEvent(page, params);
    }

    public void reportPageView(String page, String... params) {
        logPageEvent(page, params);
    }

    public void logPageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void onPageVisible(String page, String... params) {
        logPageEvent(page, params);
    }

    public void logScreenEvent(String screen, String... params) {
        // Unlike the event and page calls, the lookup happens before the enabled check, and there
        // is no Logcat fallback. When disabled or when no provider is found, the screen event is
        // silently dropped.
        IStatisticsService service = statistics();
        if (enabled && service != null) {
            service.logScreenEvent(screen, params);
        }
    }

    /** The statistics service records page starts only; a page end carries nothing to record. */
    public void onPageEnd(String page, String... params) {
    }

    public void trackPageEnd(String page, String... params) {
        // Each page-end alias ends at onPageEnd, whose body is empty.
        onPageEnd(page, params);
    }

    public void pageEnd(String page, String... params) {
        onPageEnd(page, params);
    }

    public void logPageEnd(String page, String... params) {
        onPageEnd(page, params);
    }

    public void onPageHidden(String page, String... params) {
        onPageEnd(page, params);
    }

    // ---- service

    public void report(TrackingEvent event) {
        // The TrackingEvent is handed to the provider's setCallback, and only while enabled and a
        // provider is found.
        IStatisticsService service = statistics();
        if (enabled && service != null) {
            service.setCallback(event);
        }
    }

    public void logEvent2(String action, String... content) {
        // The gate for every logEvent2-based helper below (login, report, location, register,
        // device, startup, trace and main-entry events). All of them are dropped while disabled.
        IStatisticsService service = statistics();
        if (enabled && service != null) {
            service.logEvent2(action, content);
        }
    }

    public void init(Application app, boolean isDebug, boolean sendFirebaseEvent) {
        // Not gated by enabled. Both flags pass to the provider unchanged, and nothing happens
        // when none is found.
        IStatisticsService service = statistics();
        if (service != null) {
            service.initSdk(app, isDebug, sendFirebaseEvent);
        }
    }

    public void flush() {
        // Ignores the enabled flag, so events the provider already holds can still be sent after
        // tracking is turned off.
        IStatisticsService service = statistics();
        if (service != null) {
            service.flush();
        }
    }

    // ---- login (/login/service)

    public boolean isLoggedIn() {
        ILoginService login = getLoginService();
        // A null provider counts as logged out, so this is false when the login module is not
        // routed.
        return login != null && login.isLogin();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isValid() {
        return isLoggedIn();
    }

    public boolean isActive() {
        return isLoggedIn();
    }

    public boolean checkLoginState() {
        return isLoggedIn();
    }

    public boolean isAllowed() {
        // Unlike the other isX aliases, this one has a side effect: through checkLogin it may
        // start the login flow.
        return checkLogin();
    }

    /** True when logged in; otherwise opens the login page and answers false. */
    public boolean checkLogin() {
        if (isLoggedIn()) {
            return true;
        }
        // toLogin calls refreshSession on the login provider. With no provider it does nothing,
        // and the false answer still stands.
        toLogin();
        return false;
    }

    public void toLogin() {
        ILoginService login = getLoginService();
        if (login != null) {
            login.refreshSession();
        }
    }

    public void onLoginInvalid() {
        toLogin();
    }

    public void openLogin(Activity activity) {
        toLogin();
    }

    /** Logs out (after a confirm dialog when confirm is set) and opens the login page. */
    public void logout(Context context, boolean confirm, boolean finishCaller) {
        // Requires a routed login provider, because the lookup result is used directly. The
        // confirm and finishCaller flags pass through unchanged.
        getLoginService().openLogin(context, confirm, finishCaller);
    }

    public void startLogin(Context context, boolean confirm, boolean finishCaller) {
        logout(context, confirm, finishCaller);
    }

    public void addLoginListener(LoginStateListener2 listener) {
        // Like logout, this needs the login provider to be routed. The listener is registered with
        // the provider, not kept here.
        getLoginService().addLoginListener(listener);
    }

    public void addLoginStateListener(LoginStateListener2 listener) {
        addLoginListener(listener);
    }

    public void setUserId(String userId) {
        // Not gated by enabled. setLoggedIn passes an empty string here on logout.
        IStatisticsService service = statistics();
        if (service != null) {
            service.setUserId(userId);
        }
    }

    // ---- kyc (/kyc/service)

    public void startKyc(Activity activity) {
        // Uses the KYC provider directly, so it must be routed.
        getKycService().openKycGuide(activity);
    }

    public void open(Activity activity) {
        startKyc(activity);
    }

    public void checkKyc(IKycService.KycCallback callback) {
        // Only registers the callback with the KYC provider. This method does not start any check
        // itself.
        getKycService().setKycCallback(callback);
    }

    // ---- cashier (/cashier/service)

    public void payWithCallback(String country, Activity activity, ICashierService.PayRequest request, ICashierService.PayCallback callback) {
        // The cashier wrappers use the provider directly, so the cashier module must be routed.
        getCashierService().payWithCallback(country, activity, request, callback);
    }

    public void pay(String country, Activity activity, ICashierService.PayRequest request, ICashierService.PayCallback callback) {
        payWithCallback(country, activity, request, callback);
    }

    public void payWithCard(String country, String pageFrom, Activity activity, ICashierService.PayRequest request, ICashierService.PayCallback callback) {
        getCashierService().payWithCard(country, pageFrom, activity, request, callback);
    }

    public void openPayDialog(Activity activity, String password, boolean autoPay, ICashierService.CashierListener listener) {
        getCashierService().openPayDialog(activity, password, autoPay, listener);
    }

    /** Releases the cashier that the leaving page used. */
    public void release() {
        // Null-checked, so leaving a page is harmless when no cashier provider is routed.
        ICashierService cashier = getCashierService();
        if (cashier != null) {
            cashier.release();
        }
    }

    // ---- home (/home/service)

    public void refresh() {
        // The home provider is looked up by its full class name. When it is absent, refresh does
        // nothing.
        asia.bluepay.wallet.service.home.IHomeService home = ARouter.getInstance().navigation(asia.bluepay.wallet.service.home.IHomeService.class);
        if (home != null) {
            home.refresh();
        }
    }

    // ---- scanning

    public void openQrScan(Context context) {
        // The context may be the application context, so the startActivity helper below adds
        // FLAG_ACTIVITY_NEW_TASK when needed.
        startActivity(context, new Intent(context, QRCodeScanActivity.class));
    }

    public void openBarScan(Context context) {
        startActivity(context, new Intent(context, BarCodeScanActivity.class));
    }

    public void openQrCodeScan(Activity activity) {
        openQrScan(activity);
    }

    public void openBarCodeScan(Activity activity) {
        openBarScan(activity);
    }

    public void openScanner(Context context) {
        openQrScan(context);
    }

    public void startScan(Context context) {
        openQrScan(context);
    }

    public void startScan(Activity activity, int requestCode) {
        // The scan result returns to that activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(new Intent(activity, QRCodeScanActivity.class), requestCode);
    }

    /** Bill payment: the bar-code scanner, whose result is queried with this service id. */
    public void openService(Activity activity, String serviceId) {
        // Started through the activity itself, so no new-task flag is needed. The service id
        // travels under the scanner's own extra key.
        activity.startActivity(new Intent(activity, BarCodeScanActivity.class)
                .putExtra(BarCodeScanActivity.EXTRA_BILL_PAYMENT_SERVICE_ID, serviceId));
    }

    /** A code that arrived without the camera (deep link): queried as a scan result. */
    public void handleQrCode(Context context, String code) {
        // Hands the code to ScanQueryActivity, with no scanner screen involved.
        ScanQueryActivity.startQuery(context, code);
    }

    private static void startActivity(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context. Without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- guards and trackers

    /** False for a second click within the fast-click window. */
    public boolean allowClick() {
        // Inverts ViewUtils.isFastClick, so a true answer means the click may proceed.
        return !ViewUtils.isFastClick();
    }

    public void trackEventWithParams(String event, String[] params) {
        // These array-taking forms send an empty page name.
        logEventWithArgs("", event, params);
    }

    public void trackCycleEvent(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void pageEnter(String page, String[] params) {
        logPageEvent(page, params);
    }

    public void pageShow(String page, String[] params) {
        // Unlike pageEnter, pageShow records a screen event, so it has no Logcat fallback.
        logScreenEvent(page, params);
    }

    public void pageLeave(String page, String[] params) {
        // Ends at the empty onPageEnd.
        onPageEnd(page, params);
    }

    public void trackScreen(Activity activity) {
        // Only the simple class name is sent, so an activity class com.example.HomeActivity is
        // recorded as "HomeActivity".
        logScreenEvent(activity.getClass().getSimpleName());
    }

    public void onLogin(boolean success) {
        // The result is sent as the text "true" or "false" under the action "login".
        logEvent2("login", String.valueOf(success));
    }

    /** Extra parameters are sent as the statistics user tags; null clears them. */
    public void setExtraParams(String[] params) {
        IStatisticsService service = statistics();
        if (service != null) {
            // Not gated by enabled. The array goes to setUserTags unchanged.
            service.setUserTags(params);
        }
    }

    public void report(String type) {
        // Gated by enabled through logEvent2. The type is the only content.
        logEvent2("report", type);
    }

    public void setCallback(TrackingEvent event) {
        // An alias of report(TrackingEvent), so the event still ends in the provider's
        // setCallback.
        report(event);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // ---- members the job screens call

    /** The web business (open a mini-app page, pay a trade, ask for the user name) of the web module. */
    public static asia.bluepay.wallet.service.web.IAppWebBusiness webBusiness() {
        // Resolved on each call. Callers get null when the web module is not routed.
        return ARouter.getInstance().navigation(asia.bluepay.wallet.service.web.IAppWebBusiness.class);
    }

    public static Analytics getLocationService() {
        return INSTANCE;
    }

    /** Sends a location fix, taken for the vending-machine page, as a statistics event. */
    public void reportLocation(Activity activity, double latitude, double longitude, Object extra) {
        // The coordinates become text through String.valueOf, so latitude 13.75 and longitude
        // 100.5 send the content "13.75" and "100.5".
        logEvent2("location", String.valueOf(latitude), String.valueOf(longitude));
    }

    /** The unread entries of the Me tab, keyed by unread id. */
    public static f63<java.util.Map<String, asia.bluepay.wallet.unread.UnReadInfo>> syncPickupCodeUnread() {
        // A new HashMap is filled from UnReadManager's map at call time. Later changes to that map
        // do not reach this result, although the UnReadInfo entries themselves are shared.
        return Observable2.just(new java.util.HashMap<>(UnReadManager.getInstance().unReadMap));
    }

    /** Keeps the server's fingerprint-pay switch ("1" on) of the logged-in user. */
    public void setFingerprintFlag(String flag) {
        // A null flag is stored as an empty string. The key comes from AppHelper, so it stays the
        // same one that other code reads.
        CacheUtils.putString2(AppHelper.getFingerprintSwitchKey(), flag == null ? "" : flag);
    }

    /** A first login registered msisdn. */
    public void onRegister(String msisdn) {
        // The msisdn is the only content of the "register" event.
        logEvent2("register", msisdn);
    }

    /** Leaves the current state of the login session behind (JS bridge "goToPrepay"). */
    public void reset() {
        // Only flushes the statistics provider. No login or session state is changed here.
        flush();
    }

    /** Sends the pending tracking events now. */
    public void track() {
        flush();
    }

    public static void reportToken(Context context, String reason) {
        // Both push-token calls delegate to the PushTokenReporter holder's single instance.
        PushTokenReporter.Holder.INSTANCE.reportToken(context, reason);
    }

    public void reportPushToken(Context context, String token) {
        PushTokenReporter.Holder.INSTANCE.savePushToken(context, token);
    }

    public static f63<org.json.JSONObject> reportPushStatus(String status, String msgId, String channel) {
        return PushTokenReporter.Holder.INSTANCE.reportPushStatus(status, msgId, channel);
    }

    public static f63<org.json.JSONObject> reportPushMessage(String status, String msgId, String channel) {
        // An alias with the same arguments and the same result as reportPushStatus.
        return reportPushStatus(status, msgId, channel);
    }

    /** The push status report as one result: its "status" field (e.g. BC200), or an error. */
    public static io.reactivex.Maybe<asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity> report(String status, String msgId, String channel) {
        // Each JSON result becomes an entity with only its status copied. optString gives "" when
        // the field is absent. firstElement keeps just the first mapped item, completes empty when
        // there is none, and passes an error on.
        return reportPushStatus(status, msgId, channel).map(json -> {
            asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity entity = new asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity();
            entity.status = json.optString("status");
            return entity;
        }).firstElement();
    }

    /** Push event "new activity": its image and text in a dialog over the current screen, if any. */
    public static void showNewActivity(String imageUrl, String text) {
        // The current activity comes from ActivityTracker. When there is none, or it is finishing,
        // nothing is shown, because a dialog cannot be attached to a dead window.
        Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(activity);
        dialog.imageUrl = imageUrl;
        dialog.content = text;
        // show() hands back a ConfirmDialog. Its own show is called only when it is not already
        // showing, so the dialog is not shown twice.
        ConfirmDialog shown = dialog.show();
        if (!shown.isShowing()) {
            shown.show();
        }
    }

    /** Events whose last parameter is the event id, with no page name. */
    public void onEvent(String page, String[] params) {
        if (params == null || params.length == 0) {
            // With no parameters, the page name serves as both page and event id.
            logEventWithArgs(page, page);
            return;
        }
        // The last element becomes the event id and the rest become the parameters. For example,
        // page "home" with {"a", "b", "click"} logs event "click" with {"a", "b"}.
        logEventWithArgs(page, params[params.length - 1], java.util.Arrays.copyOf(params, params.length - 1));
    }

    public void logEvent(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void logViewEvent(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void trackView(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void track(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void onViewEvent(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void trackViewEvent(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    public void trackEvent(Context context, String event) {
        // Sends an empty page and an empty parameter array for the given event.
        logEventWithArgs("", event, new String[0]);
    }

    public void trackEvent(String event, String[] params) {
        logEventWithArgs("", event, params);
    }

    /** Opens the dialer with number (e.g. the customer-service line). */
    public static void callPhone(String number) {
        // The application context is not an Activity, so the startActivity helper adds the
        // new-task flag. ACTION_DIAL only fills in the dialer and places no call. The number is
        // appended to "tel:" as given.
        Context context = AppContextHolder.getAppContext();
        startActivity(context, new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + number)));
    }

    /** The cache key of the per-user flag "the fingerprint-pay prompt was shown". */
    public static String getFingerprintPromptKey() {
        // The uid is appended directly, so uid "1001" gives "fingerprint_prompt_shown1001", and
        // each user on the device gets a separate flag.
        return "fingerprint_prompt_shown" + UserConfig.getInstance().getUid();
    }

    public static Analytics getPickupManager() {
        return INSTANCE;
    }

    /** Asks for a fresh pickup-code unread state (after a pickup payment). */
    public void refreshPickupCode() {
        // Passes true to UnReadManager's sync; the refreshed state ends up in that manager's map.
        UnReadManager.getInstance().syncUnRead(true);
    }

    // ---- start-up services (ApplicationDelegate, AppStartupTask, MainAppInitializer, FirstPresenter)

    private volatile PushService.OnMessageReceivedListener messageListener;

    /** The local storage of the logged-in user. */
    public static final class StorageService {
        public void init() {
            try {
                // Catches Throwable, not Exception, so Errors are caught as well and start-up
                // continues.
                CacheUtils.initMmkv();
            } catch (Throwable e) {
                // As in CacheUtils.saveRaw: without MMKV the store stays on SharedPreferences.
                BlueLog.warn("StorageService", "MMKV init failed: " + e);
            }
        }
    }

    /**
     * One StorageService is created with the class and shared by every storageService() caller.
     */
    private static final StorageService STORAGE = new StorageService();

    public static StorageService storageService() {
        return STORAGE;
    }

    public static Analytics messageService() {
        return INSTANCE;
    }

    public static Analytics dataCleaner() {
        return INSTANCE;
    }

    public static Analytics sessionReporter() {
        return INSTANCE;
    }

    public static Analytics deviceInfoService() {
        return INSTANCE;
    }

    public static Analytics getStartupService() {
        return INSTANCE;
    }

    public static Analytics getDelayedService() {
        return INSTANCE;
    }

    /** Message service: nothing to set up beyond the push channels, which IPushService starts. */
    public void init(Application app) {
        // Only writes a debug line.
        Log.d(TAG, "message service ready");
    }

    /** Receives the title (a deep link) of each push message the user opens. */
    public void setOnMessageListener(PushService.OnMessageReceivedListener listener) {
        // Kept in a volatile field, so a listener set on one thread is visible on the thread that
        // reads it. A later call replaces the earlier listener.
        messageListener = listener;
    }

    /** Level-one crash protection: drops the app's cached files. */
    public void clean(Context context) {
        // Removes everything under the app's cache directory.
        AppHelper.deleteRecursively(context.getCacheDir());
    }

    public void report(Context context, String type) {
        // Reaches report(String), which sends a "report" event with the type.
        report(type);
    }

    /** Sends the device model and system version as a statistics event. */
    public void collect() {
        // The device model and the release string are sent as two content strings of the "device"
        // event.
        logEvent2("device", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE);
    }

    public void onStartup(Context context) {
        // The package name is the only content of the "startup" event.
        logEvent2("startup", context.getPackageName());
    }

    /** Runs a few seconds after start-up: sends what the trackers have gathered. */
    public void start(Context context) {
        // Only flushes the statistics provider.
        flush();
    }

    public void setLoggedIn(boolean loggedIn) {
        // Logging out sets the statistics user id to the empty string; logging in uses the uid
        // from UserConfig.
        setUserId(loggedIn ? UserConfig.getInstance().getUid() : "");
    }

    /** Refreshes the cached balance and payment-password flag of the logged-in user. */
    public void syncUserInfo() {
        // The query runs on the computation scheduler, not on the caller's thread. A failure only
        // writes a warning, and the cache keeps its old values.
        CommonUtils.queryUserMessages(StringUtils.buildMap("balance", "", "pwd_flag", ""))
                .subscribeOn(Schedulers.computation())
                .subscribe(info -> {
                    // As WalletOperActivityPresenter.saveUserInfo keeps them.
                    CacheUtils.put("USER_BALANCEINFO", info.balance);
                    // Only "0" or "1" change the cached password flag. Any other value, null
                    // included, leaves it as it was, because the literal's equals accepts null.
                    if ("0".equals(info.pwd_flag) || "1".equals(info.pwd_flag)) {
                        CacheUtils.put("user_pmtpwdexist", "1".equals(info.pwd_flag));
                    }
                }, error -> Log.w(TAG, "user info sync failed", error));
    }

    /** The start of a page's load (its launch parameters arrived), as a statistics event. */
    public void startPageTrace() {
        // Sends the "page_trace_start" action with no content, gated by enabled.
        logEvent2("page_trace_start");
    }

    /** The launcher passes a logged-in user straight to the main screen. */
    public void onMainEntered() {
        logEvent2("enter_main");
    }

    /** The first activity is the current one until the tracker sees the next resume. */
    public void attach(Activity activity) {
        // Stored as a WeakReference, so the tracker does not keep the activity from being
        // collected.
        ActivityTracker.SingletonHolder.INSTANCE.currentActivity = new java.lang.ref.WeakReference<>(activity);
    }

    /** Marks the app as in the foreground while its current activity is alive. */
    public void checkForeground() {
        Activity current = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        // True only when a current activity exists and is not finishing. Otherwise the flag is
        // cleared.
        ActivityTracker.SingletonHolder.INSTANCE.isForegroundFlag.set(current != null && !current.isFinishing());
    }
}
