package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.common.function.applog.PostUrlResp;
import asia.bluepay.wallet.cashier.bean.PayTypeItem;
import asia.bluepay.wallet.info.bean.InfoDataEntity;
import asia.bluepay.wallet.info.bean.InfoMessageEntity;
import asia.bluepay.wallet.info.bean.SystemInfoEntity;
import asia.bluepay.wallet.me.bean.UserMsgBean;
import asia.bluepay.wallet.orders.entity.GoodsBuyResp;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;
import asia.bluepay.wallet.orders.entity.VmConfirmPayResp;
import asia.bluepay.wallet.home.bean.HomeTemplateResp;
import asia.bluepay.wallet.mart.bean.MartGoods;
import asia.bluepay.wallet.mart.bean.MartGoodsDetail;
import asia.bluepay.wallet.mart.model.net.MartEventListResp;
import asia.bluepay.wallet.mart.model.net.MartGoodsDetailResp;
import asia.bluepay.wallet.mart.model.net.MartGoodsListResp;

/**
 * Money arithmetic and formatting on amount strings, the currency of the app's country, settings
 * and call-centre dialog actions, and small response helpers.
 */
public final class CommonUtils {

    /** A value kept for the current login attempt (set when the login screen opens). */
    public static String cachedValue;

    private CommonUtils() {
    }

    // ---- amounts ------------------------------------------------------------------------------

    /** The amount as a number; null, empty or unparsable text (commas allowed) counts as 0. */
    private static BigDecimal decimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A plain amount with two decimals, e.g. "1234.50". */
    private static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static int compareAmounts(String a, String b) {
        return decimal(a).compareTo(decimal(b));
    }

    public static boolean isZeroAmount(String amount) {
        return decimal(amount).signum() == 0;
    }

    /** a - b as a plain amount. */
    public static String subtractAmounts(String a, String b) {
        return plain(decimal(a).subtract(decimal(b)));
    }

    public static String multiplyAmount(String price, int count) {
        return plain(decimal(price).multiply(BigDecimal.valueOf(count)));
    }

    /** The price at a discount given in percent of the price ("100" is no discount). */
    public static String applyDiscount(String price, String discountPercent) {
        return plain(decimal(price).multiply(decimal(discountPercent)).divide(BigDecimal.valueOf(100)));
    }

    public static String calculateDiscount(String price, String discountPercent) {
        return applyDiscount(price, discountPercent);
    }

    public static String formatWithDefaults(String price, String discountPercent) {
        return applyDiscount(price, discountPercent);
    }

    /** The price at a rate in percent; {@code roundDown} drops rather than rounds extra decimals. */
    public static String calcAmountByRate(String price, String ratePercent, boolean roundDown) {
        BigDecimal value = decimal(price).multiply(decimal(ratePercent)).divide(BigDecimal.valueOf(100));
        return value.setScale(2, roundDown ? RoundingMode.DOWN : RoundingMode.HALF_UP).toPlainString();
    }

    /** A plain amount without grouping, e.g. "1,234.5" gives "1234.50". */
    public static String normalizeAmount(String amount) {
        return WalletUtils.formatAmount(TextUtils.isEmpty(amount) ? "0" : amount.replace(",", ""));
    }

    /** The amount as the screens show it: grouped thousands and two decimals, e.g. "1,234.50". */
    public static String formatAmount(String amount) {
        return WalletUtils.formatNumberWithDecimals(amount, false, true);
    }

    public static String formatPrice(String amount) {
        return formatAmount(amount);
    }

    public static String formatDecimal(String amount, boolean rounding, boolean showDecimals) {
        return WalletUtils.formatNumberWithDecimals(amount, rounding, showDecimals);
    }

    /** Grouped thousands and at most two decimals, e.g. "1,234.5". */
    public static String formatAmountText(String amount, boolean rounding) {
        return WalletUtils.formatNumber(amount, rounding);
    }

    /** The currency, then the amount; the currency drawn at {@code currencyScale} of the text size. */
    public static SpannableString buildSpannableAmount(String currency, String amount, float currencyScale) {
        String text = currency + amount;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new RelativeSizeSpan(currencyScale), 0, currency.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    // ---- currency -----------------------------------------------------------------------------

    /** The currency code of the app's country: IDR for the Indonesian app, THB otherwise. */
    public static String getCurrencyName(Context context) {
        return context.getString(AppConfig.currentAppType == 2 ? R.string.common_currency_in : R.string.common_currency_th);
    }

    public static String getCurrencySymbol(Context context) {
        return AppConfig.currentAppType == 2 ? "Rp" : "\u0e3f";
    }

    // ---- pay types ----------------------------------------------------------------------------

    public static String getPayTypeLabel(PayTypeItem item) {
        return item == null ? "" : AppHelper.nullToEmpty(item.paytype_name);
    }

    /** True when some channel carries a bank id (a bound card). */
    public static boolean hasValidBankId(List<PayTypeItem> channels) {
        if (channels == null) {
            return false;
        }
        for (PayTypeItem item : channels) {
            if (item != null && !TextUtils.isEmpty(item.bank_bd_id)) {
                return true;
            }
        }
        return false;
    }

    /** True when the code is missing. */
    public static boolean isErrorCode(String code) {
        return TextUtils.isEmpty(code);
    }

    /** The description, followed by the bank id in brackets when there is one. */
    public static String formatAmountWithSign(String bankId, String description) {
        String des = AppHelper.nullToEmpty(description);
        return TextUtils.isEmpty(bankId) ? des : des + "(" + bankId + ")";
    }

    // ---- dialogs and settings -----------------------------------------------------------------

    public static void onOkClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogOkClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCallCenterConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onIgnoreClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Closes the dialog and opens the identity verification (KYC). */
    public static void onKycClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ARouter.getInstance().build("/kyc/main").navigation();
    }

    /** Closes the dialog and opens the dialer with the call-centre number. */
    public static void dialCallCenter(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.about_call_center_num)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelper.startActivitySafely(activity, intent);
    }

    public static void dialCallCenterDirect(Activity activity, DialogInterface dialog, int which) {
        dialCallCenter(activity, dialog, which);
    }

    public static void dialCallCenterSafely(Activity activity, DialogInterface dialog, int which) {
        if (activity != null && !activity.isFinishing()) {
            dialCallCenter(activity, dialog, which);
        } else {
            dialog.dismiss();
        }
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelper.startActivitySafely(context, intent);
    }

    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }

    /** The settings button of a permission dialog: closes it, opens the settings, tells the listener. */
    public static void onSettingsClick(Activity activity, DialogListener listener, DialogInterface dialog, int which) {
        dialog.dismiss();
        openAppSettings(activity);
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /** Explains that the camera permission was refused for good and offers the settings. */
    public static void showPermissionDialog(Activity activity, DialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_camera_failed_title)
                .setMessage(R.string.common_permission_camera_failed_content)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_failed_btn_settings,
                        (dialog, which) -> onSettingsClick(activity, listener, dialog, which))
                .setNegativeButton(R.string.common_permission_failed_btn_closed, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClose();
                    }
                })
                .show();
    }

    public static void showCameraPermissionDialog(Activity activity, DialogListener listener) {
        showPermissionDialog(activity, listener);
    }

    /** A message with a single button that closes it, on the activity in front. */
    public static void showGotItDialog(String message) {
        Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, CommonUtils::onOkClick)
                .show();
    }

    public static WindowManager.LayoutParams applyGravity(Dialog dialog, int gravity) {
        return StringUtils.windowParams(dialog, gravity);
    }

    // ---- storage ------------------------------------------------------------------------------

    public static String getCachedValue() {
        return cachedValue;
    }

    /** The app's default preferences. */
    public static SharedPreferences getPreferences() {
        Context context = AppContextHolder.getAppContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Remembers whether the corner badge of a message type shows. */
    public static void saveJiaoBiaoFlag(String key, boolean show) {
        CacheUtils.putBoolean(key, show);
    }

    // ---- responses ----------------------------------------------------------------------------

    /** Starts the countdown clock of every event in the list. */
    public static void setEventEndTimes(MartEventListResp resp) {
        if (resp != null && resp.data != null) {
            for (asia.bluepay.wallet.mart.bean.MartEvent event : resp.data) {
                if (event != null) {
                    event.setEventLocalEndTime();
                }
            }
        }
    }

    public static List<MartGoods> getGoodsItems(MartGoodsListResp resp) {
        if (resp == null || resp.data == null || resp.data.list == null) {
            return Collections.emptyList();
        }
        return resp.data.list;
    }

    public static List<MartGoods> getGoodsList(MartGoodsListResp resp) {
        return getGoodsItems(resp);
    }

    public static MartGoodsDetail getGoodsDetail(MartGoodsDetailResp resp) {
        return resp == null ? null : resp.data;
    }

    /** The template's filling read as {@code type}, or null when it is missing or unreadable. */
    public static <T> T parseFilling(HomeTemplateResp.DataBean bean, Class<T> type) {
        Object filling = bean == null ? null : bean.getFilling();
        if (filling == null) {
            return null;
        }
        Gson gson = GsonHelper.getGson();
        try {
            if (filling instanceof String) {
                return gson.fromJson((String) filling, type);
            }
            return gson.fromJson(gson.toJsonTree(filling), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The points of each route of a directions response: for every route, its steps' encoded
     * polylines decoded into maps with "lat" and "lng".
     */
    public static List<List<HashMap<String, String>>> parseDirectionRoutes(JsonObject result) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JsonArray jRoutes = result.getAsJsonArray("routes");
        for (JsonElement route : jRoutes) {
            List<HashMap<String, String>> path = new ArrayList<>();
            for (JsonElement leg : route.getAsJsonObject().getAsJsonArray("legs")) {
                for (JsonElement step : leg.getAsJsonObject().getAsJsonArray("steps")) {
                    String points = step.getAsJsonObject().getAsJsonObject("polyline").get("points").getAsString();
                    for (double[] point : decodePolyline(points)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("lat", Double.toString(point[0]));
                        map.put("lng", Double.toString(point[1]));
                        path.add(map);
                    }
                }
            }
            routes.add(path);
        }
        return routes;
    }

    /** Decodes an encoded polyline into latitude/longitude pairs. */
    private static List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] next = decodeValue(encoded, index);
            index = next[1];
            lat += next[0];
            next = decodeValue(encoded, index);
            index = next[1];
            lng += next[0];
            points.add(new double[]{lat / 1E5, lng / 1E5});
        }
        return points;
    }

    private static int[] decodeValue(String encoded, int index) {
        int shift = 0;
        int result = 0;
        int b;
        do {
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        return new int[]{(result & 1) != 0 ? ~(result >> 1) : (result >> 1), index};
    }

    // ---- the same helpers as StringUtils ------------------------------------------------------

    public static String join(Object... parts) {
        return StringUtils.join(parts);
    }

    public static String concat(StringBuilder sb, Object... parts) {
        return StringUtils.concat(sb, parts);
    }

    public static <M extends Map> M putTwo(M map, String k1, Object v1, String k2, Object v2) {
        return StringUtils.putTwo(map, k1, v1, k2, v2);
    }

    public static Postcard putAndBuild(Map map, String key, Object value, String path) {
        return StringUtils.putAndBuild(map, key, value, path);
    }

    public static void navigate(Object first, String path, String key, Map extras) {
        StringUtils.navigate(first, path, key, extras);
    }

    // ---- requests -----------------------------------------------------------------------------

    /**
     * The logged-in user's fields named by the keys of {@code fields}, asked for as one
     * comma-separated "for" list.
     */
    public static f63<UserMsgBean> queryUserMessages(Map<String, ?> fields) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("for", TextUtils.join(",", fields.keySet()));
        params.put("api", "4");
        return ServiceClientFactory.getGatewayService(UserInfoApi.class).getUserMsg(params);
    }

    /** Posts the address of an uploaded picture as the user's avatar; the reply holds the stored address. */
    public static Observable2<PostUrlResp> postAppLog(String url) {
        return ServiceClientFactory.getGatewayService(AppLogApi.class).updateUserPic(UserConfig.getInstance().getUid(),
                UserConfig.getInstance().getLoginToken(), AppHelper.nullToEmpty(url));
    }

    /** The paging parameters of the message centre lists. */
    private static LinkedHashMap<String, Object> infoPage(int start, int limit, String req0, String req1, String req2) {
        LinkedHashMap<String, Object> params = StringUtils.createParams("api", "1");
        StringUtils.putParams(params, "lang", "infoType", "");
        params.put("search", "");
        params.put("limitStart", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        return params;
    }

    public static Observable2<SystemInfoEntity> querySystemInfos(int start, int limit) {
        return ServiceClientFactory.getGatewayService(InfoApi.class).getSystemInfo(infoPage(start, limit, "", "", ""));
    }

    public static Observable2<InfoMessageEntity> queryInfoMessages(int start, int limit) {
        return ServiceClientFactory.getGatewayService(InfoApi.class).getInfoMessages(infoPage(start, limit, "", "", ""));
    }

    /** A page of 20 messages of the message centre from {@code start}. */
    public static Observable2<InfoDataEntity> queryHomeTemplate(int start, String req0, String req1, String req2) {
        return ServiceClientFactory.getGatewayService(InfoApi.class).getUserInfoData(infoPage(start, 20, req0, req1, req2));
    }

    public static ApiCall<ShoppingReceiptInfoListResp> queryShoppingReceipts(String groupId) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("groupId", groupId);
        return ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).getMyAddressList(params);
    }

    public static ApiCall<ShoppingDeliveryAddressResp> queryDeliveryAddresses(String longitude, String latitude, String keyword,
                                                                             int pageNo, int pageSize, String groupId) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(groupId)) {
            params.put("groupId", groupId);
        }
        return ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).getDeliverySearch(params);
    }

    /** Moves the order's delivery to another address. */
    public static ApiCall<CommonResp> setDeliveryAddress(String orderId, String addressId) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        params.put("addressId", addressId);
        return ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).changeDelivery(params);
    }

    /** Confirms that the order was received. */
    public static ApiCall<JsonObject> queryOrder(String orderId) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        return ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).confirmMartOrder(params);
    }

    /** Places the order for goods of a vending machine. */
    public static ApiCall<GoodsBuyResp> buyGoods(String commodityId, int quantity, String type, String vmId, String commodityType,
                                                 int sceneType, String sourceType, String totalPrice) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("commodityId", commodityId);
        params.put("quantity", quantity);
        params.put("type", type);
        params.put("vmId", vmId);
        params.put("commodityType", commodityType);
        params.put("sceneType", sceneType);
        params.put("sourceType", sourceType);
        params.put("totalPrice", totalPrice);
        return ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).buyVmGoods(params);
    }

    /** Confirms the payment of a placed order with the chosen voucher and delivery details. */
    public static ApiCall<VmConfirmPayResp> queryConfirmPay(String payNo, String voucherId, String contactsAddressId, String phoneNum,
                                                           String consignee, String shippingTime, String myAddressId) {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("payNo", payNo);
        params.put("voucherId", voucherId);
        params.put("contactsAddressId", contactsAddressId);
        params.put("phoneNum", phoneNum);
        params.put("consignee", consignee);
        params.put("shippingTime", shippingTime);
        params.put("myAddressId", myAddressId);
        return ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).confirmVmPay(params);
    }

    /**
     * The query part of a signed page link: "?encrypt=" with the params and the login secret
     * encrypted as AppHelper.buildSignedQuery does for request bodies. Every caller passes flag false.
     */
    public static String buildSignedQuery(Map<String, ?> params, boolean flag, String secret) {
        Map<String, Object> body = new LinkedHashMap<>(params);
        body.put("secret", secret);
        try {
            return "?encrypt=" + java.net.URLEncoder.encode(AppHelper.buildSignedQuery(body), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
