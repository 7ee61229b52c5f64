/*
 * Turns a scanned or typed code into the next wallet screen. startQuery or startQueryWithService
 * launches the activity with the code in extras. onCreate closes at once when no code is given;
 * otherwise it sends one gateway request. The request is createProduct when the app type is 1 and
 * a service id is present, and autoScan in every other case. Results arrive on the main thread,
 * and each branch either navigates through ARouter or PageRouter and finishes, or shows a
 * non-cancelable ConfirmDialog whose buttons finish. For type "2" results, reportLocation also
 * sends the device location without waiting for a reply.
 */
package asia.bluepay.wallet.scan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.scan.net.AutoScanInfo;
import asia.bluepay.wallet.scan.net.ScanMerchantInfo;
import asia.bluepay.wallet.scan.qris.QRISDataResp;
import asia.bluepay.wallet.service.scan.ScanTradeInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.AppLayoutIds;
import unnamed.AppResourceIds2;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.ErrorConsumer;
import unnamed.GsonHelper;
import unnamed.LanguageUtils;
import unnamed.LocationHelper;
import unnamed.MainThreadScheduler;
import unnamed.PageRouter;
import unnamed.ScanApi;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ToastUtils;

public class ScanQueryActivity extends BaseWalletActivity {

    /**
     * Passes only the code, so onCreate sees no bp_service_id and is_scan defaults to true; the
     * request always goes through the autoScan branch.
     */
    public static void startQuery(Context context, String code) {
        Intent intent = new Intent(context, ScanQueryActivity.class);
        intent.putExtra("code", code);
        // Launching goes through AppHelper.startActivitySafely rather than context.startActivity
        // directly, so a caller may pass any Context it holds.
        AppHelper.startActivitySafely(context, intent);
    }

    /**
     * 上报设备位置
     */
    public final void reportLocation(String vmid, double lat, double log, boolean locPermission) {

        // Brand and model are joined with a hyphen into one field, for example "Acme-X1".
        String brand = Build.BRAND + "-" + Build.MODEL;

        // A LinkedHashMap keeps the parameters in insertion order when the gateway call serializes
        // them.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("vmid", vmid);
        // When no cached location exists, callers pass 0 and 0, which String.valueOf turns into
        // "0.0" for both fields.
        map.put("lat", String.valueOf(lat));
        map.put("log", String.valueOf(log));
        map.put("brand", brand);
        // The permission flag is sent as "1" or "0" rather than as a boolean.
        map.put("locPermission", locPermission ? "1" : "0");

        ScanApi api = ServiceClientFactory.getGatewayService(ScanApi.class);
        // The call runs on the computation scheduler with no observeOn, and onData ignores the
        // reply, so the caller never waits on or reacts to the upload.
        api.scanVmLoad(map)
                .subscribeOn(Schedulers.computationScheduler)
                .subscribeWith(new DialogObserver<JsonObject>(null) {
                    // The reply body is deliberately discarded; only the side effect of the
                    // request matters here.
                    @Override
                    public void onData(JsonObject jsonObject) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Routes to the merchant payment detail screen with a prepared bundle; both the BC826 branch
     * and the type "5" branch use it with the same merchant_* keys.
     */
    public final void openMerchantPayDetail(Bundle bundle) {
        try {
            ARouter.getInstance().build("/merchant/payDetail")
                    .with(bundle)
                    .navigation();
        } catch (Exception e) {
            // A routing exception is printed and swallowed, and callers still call finish()
            // afterwards, so a failed navigation just closes this screen.
            e.printStackTrace();
        }
    }

    /**
     * Every exit path in this class ends in finish(), so this override applies the no-animation
     * close to every one of them.
     */
    @Override
    public void finish() {
        overridePendingTransition(0, 0); // 关闭 Activity 切换动画
        super.finish();
    }

    /**
     * 显示 alert dialog， 点击 ok 将手动关闭 activity
     */
    public final void showFinishDialog(String content) {
        // The dialog is built by filling ConfirmDialog.Builder fields directly and then copying
        // them onto a new ConfirmDialog; the same sequence is repeated for every dialog in this
        // class.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = this;
        builder.message = content;
        int ok = AppResourceIds2.ok;
        // The only button finishes the activity, so the dialog is the last thing the user sees on
        // this screen.
        DialogInterface.OnClickListener listener = (dialog12, which) -> finish();
        builder.positiveText = builder.context.getResources().getString(ok);
        builder.positiveListener = listener;
        // Both cancel flags are false, so back and outside taps do nothing and the OK button is
        // the only way to close the dialog.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        // Builder flags have to be copied onto the dialog by hand because the dialog is
        // constructed separately from the builder.
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        // The key listener is applied only when the builder has one; otherwise the dialog keeps
        // its default key handling.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        // The builder is attached before show() so the dialog can read message and button settings
        // from it.
        dialog.builder = builder;
        dialog.show();
    }

    /**
     * 显示 alert dialog（ok/cancel 按钮），点击 OK 后复制二维码内容，并且关闭 Activity
     */
    public final void showCopyDialog(String content) {
        // Callers pass either the raw scanned code or a server message, and the text shown here is
        // exactly what gets copied.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = this;
        builder.message = content;
        int scanCopy = AppResourceIds2.scan_copy;
        // The positive button copies the shown content, confirms with a toast, then closes the
        // screen; the order ensures the toast is raised before finish().
        DialogInterface.OnClickListener listener = (dialog1, which) -> {
            AppHelper.copyToClipboard(ScanQueryActivity.this, content);
            ToastUtils.showToast(AppResourceIds2.scan_copy_success);
            finish();
        };
        builder.positiveText = builder.context.getResources().getString(scanCopy);
        builder.positiveListener = listener;
        int scanCancel = AppResourceIds2.scan_cancel;
        // The cancel button closes without copying.
        DialogInterface.OnClickListener cancelListener = (dialog13, which) -> finish();
        builder.negativeText = builder.context.getResources().getString(scanCancel);
        builder.negativeListener = cancelListener;
        // Cancel and outside taps are blocked, so the activity closes only through one of the two
        // buttons.
        builder.canceledOnTouchOutside = false;
        builder.cancelable = false;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;

        dialog.show();
    }


    /**
     * Reads the launch extras, validates the code, then chooses between the bill-payment request
     * and the general autoScan request; loading is shown before either request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and action bar title are set before any early finish() so the screen is
        // consistent even if it closes immediately.
        setContentView(AppLayoutIds.scan_activity_query);
        getActionBarView().setTitle(AppResourceIds2.scan_query_title);

        // Defaults apply when the intent is missing: no code, no service id, and is_scan true.
        String code = null;
        String bpServiceId = null;
        boolean isScan = true;
        // is_scan defaults to true when the extra is absent, which is the case for startQuery.
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
            bpServiceId = getIntent().getStringExtra("bp_service_id");
            isScan = getIntent().getBooleanExtra("is_scan", true);
        }

        // null judge
        if (TextUtils.isEmpty(code)) {
            // An empty or null code cannot be queried, so the activity closes without a request or
            // dialog.
            finish();
            return;
        }
        // The bill-payment route needs both conditions: app type 1 and a non-empty service id from
        // startQueryWithService.
        if (AppConfig.currentAppType == 1 && !TextUtils.isEmpty(bpServiceId)) {
            // Loading is shown before the request; this branch has no explicit hide, so the next
            // screen or dialog takes over.
            showLoading();

            ScanApi api = ServiceClientFactory.getGatewayService(ScanApi.class);

            // Values are typed Object here, unlike the String maps in the other requests, because
            // createProduct accepts an Object map.
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("lang", LanguageUtils.getCurrentLanguage());
            map.put("barcode", code);
            if (!TextUtils.isEmpty(bpServiceId)) {
                map.put("serviceId", bpServiceId);
            } else {
                map.put("serviceId", "");
            }
            map.put("userBillpaymentId", "");
            // payType is "1" for a scanned code and "2" when the launcher passed is_scan false.
            if (isScan) {
                map.put("payType", "1");
            } else {
                map.put("payType", "2");
            }
            map.put("api", "1");

            // The code is copied into a local variable so the lambdas below can capture it.
            String curCode = code;
            // The request runs on the computation scheduler and delivers results on the main
            // thread, where navigation and dialogs are allowed.
            api.createProduct(map)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(this.<JsonObject>bindToDestroyEvent())
                    .subscribe(json -> {
                        // jsonStr stays null when the response lacks a "data" object, because the
                        // exception from get or getAsJsonObject is caught.
                        String jsonStr = null;
                        try {
                            // Only the nested data object is forwarded, serialized back into a
                            // JSON string for the bill payment screen.
                            jsonStr = json.get("data").getAsJsonObject().toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Bill payment opens only when data was extracted; otherwise the screen
                        // just closes.
                        if (!TextUtils.isEmpty(jsonStr)) {
                            openBillPayment(curCode, jsonStr);
                        }

                        // finish() runs on every successful reply, whether or not navigation
                        // happened.
                        finish();
                    }, new ErrorConsumer((errorCode, msg) -> {
                        // On error, a finishing dialog appears only when the server supplied a
                        // message; with an empty message no dialog is shown here.
                        if (!TextUtils.isEmpty(msg)) {
                            showFinishDialog(msg);
                        }
                    }));

        } else {
            // General path: used for every launch that does not qualify for bill payment,
            // including all startQuery launches.
            showLoading();

            // The autoScan request sends the code as "data" along with the language and three
            // empty reqN fields.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("api", "1");
            // Since empty codes were rejected above, this falls back to "" only if
            // AppHelper.isBlankString also treats other values, such as whitespace, as blank.
            map.put("data", AppHelper.isBlankString(code) ? "" : code);
            map.put("lang", LanguageUtils.getCurrentLanguage());
            map.put("req0", "");
            map.put("req1", "");
            map.put("req2", "");
            // Captured copy of the code, used as the fallback url, as dialog text and in
            // analytics.
            String curCode = code;
            // Same threading as the createProduct call: work on computation, results on the main
            // thread.
            ServiceClientFactory.getGatewayService(ScanApi.class)
                    .autoScan(map)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(this.<AutoScanInfo>bindToDestroyEvent())
                    .subscribe(info -> {
                        // A null info produces no navigation, no dialog and no analytics event.
                        if (info != null) {
                            // extraData holds the type-specific payload; several branches below
                            // read "url" or parse it into a model class.
                            JsonObject extraData = info.getData();

                            // The warning dialog is shown only when "is_safe" is present and
                            // equals the string "0"; a missing field or any other value lets
                            // processing continue.
                            boolean notSafe = false;
                            if (extraData != null) {
                                JsonElement extraIsSafe = extraData.get("is_safe");
                                // getAsString would throw for a non-primitive value, and the
                                // subscriber has no local catch around this line.
                                notSafe = extraIsSafe != null && "0".equals(extraIsSafe.getAsString());
                            }
                            if (notSafe) {
                                // A one-button warning dialog whose OK finishes the activity,
                                // built the same way as showFinishDialog but with a resource
                                // message.
                                ConfirmDialog.Builder notSafeBuilder = new ConfirmDialog.Builder(null);
                                notSafeBuilder.context = ScanQueryActivity.this;
                                int scanCodeNotSafe = AppResourceIds2.scan_code_not_safe;
                                notSafeBuilder.message = getResources().getString(scanCodeNotSafe);
                                int ok = AppResourceIds2.ok;
                                DialogInterface.OnClickListener okListener = (dialog1, which) -> finish();
                                notSafeBuilder.positiveText = notSafeBuilder.context.getResources().getString(ok);
                                notSafeBuilder.positiveListener = okListener;
                                notSafeBuilder.cancelable = false;
                                notSafeBuilder.canceledOnTouchOutside = false;
                                ConfirmDialog notSafeDialog = new ConfirmDialog(notSafeBuilder.context, null);
                                notSafeDialog.setCancelable(notSafeBuilder.cancelable);
                                notSafeDialog.setCanceledOnTouchOutside(notSafeBuilder.canceledOnTouchOutside);
                                notSafeDialog.setOnCancelListener(notSafeBuilder.onCancelListener);
                                notSafeDialog.setOnDismissListener(notSafeBuilder.onDismissListener);
                                DialogInterface.OnKeyListener notSafeKeyListener = notSafeBuilder.onKeyListener;
                                if (notSafeKeyListener != null) {
                                    notSafeDialog.setOnKeyListener(notSafeKeyListener);
                                }
                                notSafeDialog.builder = notSafeBuilder;
                                notSafeDialog.show();
                                // Returning here skips the type switch and the analytics call at
                                // the end.
                                return;
                            }


                            // Flag constants are local and used only as case labels in the second
                            // switch.
                            final int SCAN_BILL_INVALID = 0;
                            final int SCAN_EXPIRED = 1;
                            final int SCAN_NO_PAYMENT = 2;
                            final int SCAN_TOLL = 3;
                            final int SCAN_MERCHANT_PAY = 4;
                            final int SCAN_USER_TRANSFER = 5;
                            final int SCAN_QRIS = 6;

                            // Example: response type "8" becomes flag 6 and runs the QRIS branch,
                            // while an unlisted type such as "7" leaves flag at -1 and reaches the
                            // default copy dialog.
                            int flag = -1;
                            // Server types "1" to "6" map to flags 0 to 5, and type "8" maps to
                            // flag 6.
                            switch (info.getType()) {
                                case "1":
                                    flag = 0;
                                    break;
                                case "2":
                                    flag = 1;
                                    break;
                                case "3":
                                    flag = 2;
                                    break;
                                case "4":
                                    flag = 3;
                                    break;
                                case "5":
                                    flag = 4;
                                    break;
                                case "6":
                                    flag = 5;
                                    break;
                                case "8":
                                    flag = 6;
                                    break;
                            }
                            // The url defaults to the scanned code, so URL-routing branches still
                            // route somewhere when the payload has no readable "url".
                            String url = curCode;
                            String json;
                            // tradeInfo is declared outside the switch because the analytics block
                            // after it reads the parsed trade details.
                            ScanTradeInfo tradeInfo = null;
                            ScanMerchantInfo merchantInfo = null;
                            // Dispatches on the mapped flag, so the constant names label the flag
                            // values and not the server type strings.
                            switch (flag) {
                                // Flag 0 (type "1") routes to the payload url, or to the raw code
                                // when "url" is missing or not a string.
                                case SCAN_BILL_INVALID: {
                                    // A missing "url" makes get return null and getAsString throw,
                                    // which the empty catch turns into keeping the code as the
                                    // url.
                                    if (extraData != null) {
                                        try {
                                            url = extraData.get("url").getAsString();
                                        } catch (Exception e) {

                                        }
                                    }
                                    // PageRouter decides which screen or handler receives the url;
                                    // this activity then closes.
                                    PageRouter.route(ScanQueryActivity.this, url);
                                    finish();
                                    break;
                                }
                                // Flag 1 (type "2") parses trade details, reports location, and
                                // then branches on tradeStatus.
                                case SCAN_EXPIRED: {
                                    try {
                                        // Gson returns null for a null JsonElement, which the
                                        // check below handles together with parse failures.
                                        tradeInfo = GsonHelper.getGson().fromJson(info.getData(), ScanTradeInfo.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Without a parsed trade status, no branch can be chosen, so a
                                    // generic error dialog closes the screen.
                                    if (tradeInfo == null || tradeInfo.getTradeStatus() == null) {
                                        showFinishDialog(getString(AppResourceIds2.BC524));
                                        break;
                                    }

                                    // 上报定位
                                    String vmid = tradeInfo.getDeviceId();
                                    // Location is reported before the status branches, so it is
                                    // sent for every parsed trade, whatever the status.
                                    boolean locInfoPermission = AppHelper.hasLocationAccess(getApplicationContext());
                                    // Only the last location cached by LocationHelper is used; no
                                    // new location request is made here.
                                    Location cachedLocation = LocationHelper.lastLocation;
                                    // Without a cached fix, zeros are sent along with the real
                                    // permission flag.
                                    if (null != cachedLocation) {
                                        reportLocation(vmid, cachedLocation.getLatitude(), cachedLocation.getLongitude(), locInfoPermission);
                                    } else {
                                        reportLocation(vmid, 0, 0, locInfoPermission);
                                    }

                                    // tradeMsg is used as dialog text in most branches, with a
                                    // resource string or the code as fallback when empty.
                                    String tradeStatus = tradeInfo.getTradeStatus();
                                    String tradeMsg = tradeInfo.getTradeMsg();
                                    // Status strings are compared exactly, except BC826, which
                                    // uses a case-insensitive match.
                                    if ("BC200".equals(tradeStatus)) {
                                        // Only scenType 2 is treated as a silent finish after
                                        // tracking; any other scenType shows the message or the
                                        // BC524 fallback text.
                                        if (tradeInfo.getScenType() == 2) {
                                            // Records the trade with fixed "1" and 2 arguments
                                            // plus the commodity and device ids from the response.
                                            Analytics.getTradeTracker().trackTrade("1",
                                                    tradeInfo.getCommodityId(), tradeInfo.getCommodityType(),
                                                    tradeInfo.getDeviceId(), 2, null, null);
                                            // No dialog here: the activity closes immediately
                                            // after tracking.
                                            finish();
                                        } else {
                                            showFinishDialog(TextUtils.isEmpty(tradeMsg) ? getString(AppResourceIds2.BC524) : tradeMsg);
                                        }
                                    } else if ("BC826".equalsIgnoreCase(tradeStatus)) {
                                        // A product id is needed to continue to a payment screen;
                                        // without it only an error dialog is shown.
                                        if (!TextUtils.isEmpty(tradeInfo.getProductId())) {
                                            // Payment channel "37" opens the merchant payment
                                            // detail; every other channel opens the confirm screen
                                            // with the whole trade object.
                                            if ("37".equals(tradeInfo.getPayment_channel())) {
                                                // The bundle keys match the type "5" merchant
                                                // bundle, except that this one adds
                                                // merchant_poundage and a real product id.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("merchant_pic", tradeInfo.getMerchantPicUrl());
                                                bundle.putString("merchant_name", tradeInfo.getOrderCompany());
                                                bundle.putString("merchant_msisdn", tradeInfo.getMerchantMsisdn());
                                                bundle.putString("merchant_pay_money", tradeInfo.getOrderPrice());
                                                bundle.putString("merchant_product_name", tradeInfo.getOrderName());
                                                bundle.putString("merchant_payment_channel", tradeInfo.getPayment_channel());
                                                bundle.putString("merchant_product_id", tradeInfo.getProductId());
                                                bundle.putString("merchant_poundage", tradeInfo.getPoundage());
                                                bundle.putString("merchant_id", tradeInfo.getMerchant_id());
                                                openMerchantPayDetail(bundle);
                                                finish();
                                            } else {
                                                // tradeInfo is passed as a Parcelable, so
                                                // ScanTradeInfo must stay Parcelable for this route
                                                // to work.
                                                ARouter.getInstance()
                                                        .build("/orders/vmScanConfirm")
                                                        .withParcelable("tradeInfo", tradeInfo)
                                                        .navigation(ScanQueryActivity.this);
                                                finish();
                                            }
                                        } else if (TextUtils.isEmpty(tradeMsg)) {
                                            // Falls back to an unknown-error resource when the
                                            // server gave neither a product id nor a message.
                                            showFinishDialog(getString(AppResourceIds2.scan_error_unknown));
                                        } else {
                                            showFinishDialog(tradeMsg);
                                        }
                                    } else if ("BC827".equals(tradeStatus) || "BC828".equals(tradeStatus) || "BC829".equals(tradeStatus)) {
                                        // BC827, BC828 and BC829 share one handling: show the
                                        // server message, or the repeat-error resource when it is
                                        // empty.
                                        if (TextUtils.isEmpty(tradeMsg)) {
                                            showFinishDialog(getString(AppResourceIds2.scan_error_repeat));
                                        } else {
                                            showFinishDialog(tradeMsg);
                                        }
                                    } else if ("BC570".equals(tradeStatus)) {
                                        // When tradeMsg is empty, the scanned code itself is shown
                                        // as the dialog text.
                                        String msg = TextUtils.isEmpty(tradeMsg) ? curCode : tradeMsg;
                                        // Two-button dialog: download opens this app's own package
                                        // in the market, close just finishes.
                                        ConfirmDialog.Builder downloadBuilder = new ConfirmDialog.Builder(null);
                                        downloadBuilder.context = ScanQueryActivity.this;
                                        downloadBuilder.message = msg;
                                        int scanDownload = AppResourceIds2.scan_download;
                                        // getPackageName() names this app, so the market page
                                        // opened is the current app's listing.
                                        DialogInterface.OnClickListener downloadListener = (dialog13, which) -> {
                                            AppHelper.openInMarket(ScanQueryActivity.this, getPackageName());
                                            finish();
                                        };
                                        downloadBuilder.positiveText = downloadBuilder.context.getResources().getString(scanDownload);
                                        downloadBuilder.positiveListener = downloadListener;
                                        int scanClose = AppResourceIds2.scan_close;
                                        // Both buttons end in finish(), so the activity does not
                                        // stay open behind the market page.
                                        DialogInterface.OnClickListener closeListener = (dialog12, which) -> finish();
                                        downloadBuilder.negativeText = downloadBuilder.context.getResources().getString(scanClose);
                                        downloadBuilder.negativeListener = closeListener;
                                        // Non-cancelable like the other dialogs, leaving only the
                                        // two buttons as exits.
                                        downloadBuilder.canceledOnTouchOutside = false;
                                        downloadBuilder.cancelable = false;
                                        ConfirmDialog dialog2 = new ConfirmDialog(downloadBuilder.context, null);
                                        dialog2.setCancelable(downloadBuilder.cancelable);
                                        dialog2.setCanceledOnTouchOutside(downloadBuilder.canceledOnTouchOutside);
                                        dialog2.setOnCancelListener(downloadBuilder.onCancelListener);
                                        dialog2.setOnDismissListener(downloadBuilder.onDismissListener);
                                        DialogInterface.OnKeyListener downloadKeyListener = downloadBuilder.onKeyListener;
                                        if (downloadKeyListener != null) {
                                            dialog2.setOnKeyListener(downloadKeyListener);
                                        }
                                        dialog2.builder = downloadBuilder;
                                        dialog2.show();
                                    } else {
                                        // Any other status shows the message, or the code, in the
                                        // copy dialog.
                                        showCopyDialog(TextUtils.isEmpty(tradeMsg) ? curCode : tradeMsg);
                                    }
                                    break;
                                }
                                // Flag 2 (type "3"): finish() at the end runs for both app types.
                                case SCAN_NO_PAYMENT: {
                                    // App type 2 gets the copy dialog instead of bill payment.
                                    if (AppConfig.currentAppType == 2) {
                                        showCopyDialog(curCode);
                                    } else {
                                        // Other app types open bill payment with the payload JSON,
                                        // or "" when the payload is null.
                                        String value = "";
                                        if (info.getData() != null) {
                                            value = info.getData().toString();
                                        }
                                        openBillPayment(curCode, value);
                                    }
                                    // Runs after either sub-branch; for other app types it closes
                                    // this screen once the bill payment route has been requested.
                                    finish();
                                    break;
                                }
                                // Flags 3 and 4 (types "4" and "5") share the merchant parsing and
                                // then split on the raw type string.
                                case SCAN_TOLL:
                                case SCAN_MERCHANT_PAY: {
                                    try {
                                        // A null payload or a parse failure leaves merchantInfo
                                        // null and leads to the invalid-bill dialog.
                                        merchantInfo = GsonHelper.getGson().fromJson(info.getData(), ScanMerchantInfo.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // This break leaves the outer switch, so the analytics call
                                    // below still runs.
                                    if (null == merchantInfo) {
                                        showFinishDialog(getString(AppResourceIds2.scan_invalid_bill));
                                        break;
                                    }
                                    // Splits on the original type string, because the flag no
                                    // longer tells "4" from "5".
                                    switch (info.getType()) {
                                        // Type "4" re-serializes the parsed merchant info and
                                        // hands it as a string to the input detail screen, which
                                        // presumably collects the amount there.
                                        case "4":
                                            try {
                                                // Serializing the parsed object rather than the raw
                                                // payload forwards only the fields ScanMerchantInfo
                                                // maps.
                                                String merchantData = GsonHelper.getGson().toJson(merchantInfo);
                                                ARouter.getInstance().build("/merchant/inputDetail")
                                                        .withString("merchant_data", merchantData)
                                                        .navigation();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            finish();
                                            break;
                                        // Type "5" opens the merchant payment detail directly with
                                        // the amount from the payload.
                                        case "5":
                                            // Uses the same merchant_* keys as the BC826 branch so
                                            // one detail screen can read both.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("merchant_pic", merchantInfo.merchantPicUrl);
                                            bundle.putString("merchant_name", merchantInfo.merchantName);
                                            bundle.putString("merchant_msisdn", merchantInfo.merchantMsisdn);
                                            bundle.putString("merchant_pay_money", merchantInfo.orderPrice);
                                            bundle.putString("merchant_payment_channel", merchantInfo.paymentChannel);
                                            // No product id exists for this flow, so an empty
                                            // string is sent; the token is sent in its place as
                                            // identification.
                                            bundle.putString("merchant_product_id", "");
                                            bundle.putString("merchant_product_name", merchantInfo.productName);
                                            bundle.putString("merchant_id", merchantInfo.merchantId);
                                            // merchant_token appears only in this bundle, not in
                                            // the BC826 one.
                                            bundle.putString("merchant_token", merchantInfo.token);
                                            openMerchantPayDetail(bundle);
                                            finish();
                                            break;
                                    }
                                    break;
                                }
                                // Flag 5 (type "6"): chooses between url routing and the transfer
                                // detail screen; the activity finishes either way.
                                case SCAN_USER_TRANSFER: {
                                    // usa is true only for app type 1.
                                    boolean usa = AppConfig.currentAppType == 1;
                                    // has() checks for the key only; a non-string "url" value
                                    // still falls back to the code through the catch below.
                                    boolean hasUrl = extraData != null && extraData.has("url");
                                    // URL routing is used whenever the app type is not 1, or when
                                    // the payload carries a "url"; only app type 1 without a url
                                    // opens the transfer screen.
                                    if (!usa || hasUrl) {
                                        if (extraData != null) {
                                            try {
                                                // An unreadable url keeps the scanned code as the
                                                // routing target.
                                                url = extraData.get("url").getAsString();
                                            } catch (Exception e) {
                                            }
                                        }
                                        // Same routing call as flag 0, so both types share
                                        // PageRouter's handling.
                                        PageRouter.route(ScanQueryActivity.this, url);
                                    } else {
                                        // The transfer screen receives the whole payload as JSON
                                        // and is skipped when there is no payload.
                                        json = "";
                                        if (extraData != null) {
                                            json = extraData.toString();
                                        }
                                        // With no payload, nothing opens and the activity just
                                        // finishes.
                                        if (!TextUtils.isEmpty(json)) {
                                            try {
                                                ARouter.getInstance().build("/transfer/detail")
                                                        .withString("transfer_json_data", json)
                                                        .navigation();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Runs for both the url and the transfer path.
                                    finish();
                                    break;
                                }
                                // Flag 6 (type "8"): QRIS payment for app types other than 1.
                                case SCAN_QRIS: {
                                    // App type 1 shows the copy dialog instead of the QRIS screen.
                                    if (AppConfig.currentAppType == 1) {
                                        showCopyDialog(curCode);
                                        // Returning here skips the analytics call, unlike most
                                        // other branches.
                                        return;
                                    }
                                    QRISDataResp data = null;
                                    try {
                                        // A null payload gives null from Gson, which is handled by
                                        // the check below.
                                        data = GsonHelper.getGson().fromJson(info.getData(), QRISDataResp.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // An order id is required to open the QRIS screen; without it,
                                    // an error dialog closes the activity.
                                    if (data == null || TextUtils.isEmpty(data.getOrder_id())) {
                                        showFinishDialog(getResources().getString(AppResourceIds2.scan_qris_error_tips));
                                    } else {
                                        // Fields are passed one by one as extras;
                                        // amount_need_input and tip_type are ints, and the rest
                                        // are strings.
                                        ARouter.getInstance().build("/app/qris")
                                                .withString("merchant_name", data.getMerchant_name())
                                                .withString("amount", data.getAmount())
                                                .withInt("amount_need_input", data.getAmount_need_input())
                                                .withString("tip_amount", data.getTip_amount())
                                                .withInt("tip_type", data.getTip_type())
                                                .withString("order_id", data.getOrder_id())
                                                .withString("payment_channel", data.getPayment_channel())
                                                .withString("convenience_fee_percentage", data.getTipPercentAmount())
                                                .navigation(ScanQueryActivity.this);
                                        // Closes only after the route has been requested; the
                                        // error path closes through its dialog instead.
                                        finish();
                                    }
                                }
                                break;
                                // Any unmapped type (flag -1) lets the user copy the raw code.
                                default: {
                                    showCopyDialog(curCode);
                                    break;
                                }
                            }
                            // Every outcome that reaches here is logged with "BC200"; type "2"
                            // adds trade details when tradeInfo was parsed.
                            if ("2".equals(info.getType())) {
                                // tradeInfo is non-null only when the type "2" parse succeeded,
                                // including parses that ended in the missing-status dialog.
                                if (null != tradeInfo) {
                                    // nullToEmpty keeps a missing status, device id or trade
                                    // number from putting null into the event array.
                                    Analytics.getScanTracker().track("event_v_vm_qrcode_parse",
                                            new String[]{curCode, "BC200", AppHelper.nullToEmpty(tradeInfo.getTradeStatus()), AppHelper.nullToEmpty(tradeInfo.getDeviceId()), AppHelper.nullToEmpty(tradeInfo.getTradeNo())});
                                } else {
                                    // A type "2" result whose parse failed is logged with only the
                                    // code and "BC200".
                                    Analytics.getScanTracker().track("event_v_vm_qrcode_parse",
                                            new String[]{curCode, "BC200"});
                                }
                            } else {
                                // All other types log the same two values, without trade details.
                                Analytics.getScanTracker().track("event_v_vm_qrcode_parse",
                                        new String[]{curCode, "BC200"});
                            }
                        }
                    }, new ErrorConsumer((errorCode, msg) -> {
                        // On a request error, a finishing dialog appears only when the message is
                        // non-empty, but the event is always tracked.
                        if (!TextUtils.isEmpty(msg)) {
                            showFinishDialog(msg);
                        }
                        // The error code replaces "BC200" in the event, so successes and failures
                        // share one event name.
                        Analytics.getScanTracker().track("event_v_vm_qrcode_parse",
                                new String[]{curCode, errorCode});
                    }));
        }
    }

    /**
     * Opens the bill payment payee screen with the payload JSON and the scanned barcode; it is
     * used by the createProduct reply and by flag 2.
     */
    public final void openBillPayment(String code, String json) {
        try {

            // Routing errors are printed and swallowed; callers call finish() regardless.
            ARouter.getInstance().build("/billPayment/payee")
                    .withString("billpayment_json_data", json)
                    .withString("billpayment_barcode", code)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets all three extras read by onCreate; a non-empty bpServiceId only selects the
     * createProduct path when the app type is also 1.
     */
    public static void startQueryWithService(Context context, String code, String bpServiceId, boolean isScan) {
        Intent intent = new Intent(context, ScanQueryActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("bp_service_id", bpServiceId);
        // isScan becomes payType "1" or "2" in the createProduct request.
        intent.putExtra("is_scan", isScan);
        AppHelper.startActivitySafely(context, intent);
    }
}
