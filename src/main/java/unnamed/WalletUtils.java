/*
 * Static helpers for a wallet app. Most methods fall into a few groups: request builders that fill
 * a parameter map and return a gateway-service observable, number and chat-time formatters,
 * confirm dialogs shown on whichever activity ActivityTracker reports as current, intent
 * launchers, and a deep-link pipeline. The deep-link pipeline runs across separate calls. First,
 * parseDeepLink stores the parts of an incoming URI under CacheUtils keys. Later, handleDeepLink
 * reads those keys, routes, and removes them, handing type-based launches to
 * handleThirdPartyLaunch. Apart from the public static sharedInstance field, no state is kept
 * between calls except what sits in CacheUtils.
 */
package unnamed;

import aisa.bluepay.wallet.share.ShareFileProvider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AApayResultActivity;
import asia.bluepay.client.business.module.appinfo.bean.PublicNoticeEntity;
import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankBindListEntity;
import asia.bluepay.client.business.module.bankcard.icbc.ICBCBindResult;
import asia.bluepay.client.business.module.bike.beans.BikeShowBean;
import asia.bluepay.client.business.module.billpayment.AddBillRemindActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentChildEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentProductEntity;
import asia.bluepay.client.business.module.casher.BalanceLimitInfo;
import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.client.business.module.food.bean.FoodVoucherCreateEntity;
import asia.bluepay.client.business.module.game.GameBuyCoinsEntity;
import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.im.ChatMsgActivity;
import asia.bluepay.client.business.module.main.thirdopen.ThirdOpenWebViewEntity;
import asia.bluepay.client.business.module.main.topup.bean.CloseContacts;
import asia.bluepay.client.business.module.main.topup.bean.PhoneTelco;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.main.topup.bean.TopUpPhoneNumber;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.client.business.module.sf.SFGroupActivity;
import asia.bluepay.client.business.module.sf.SFMainActivity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.netlib.response.CommonResp;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class WalletUtils {

    public static StringArrayCallback sharedInstance;

    /**
     * Captures the window's decor view through its drawing cache, so the image holds everything
     * drawn in the window at that moment.
     */
    public static void saveScreenshot(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitMap = rootView.getDrawingCache();
        // When the cache yields no bitmap, nothing is saved and no toast appears, so the caller
        // gets no feedback in that case.
        if (bitMap != null) {
            // The file name is the current epoch milliseconds. It is saved as a quality-100 JPEG
            // under the "Blue" folder name, and the boolean returned by
            // AppHelper.saveBitmapToGallery decides which toast is shown.
            String fileName = System.currentTimeMillis() + ".jpg";
            boolean result = AppHelper.saveBitmapToGallery(activity, bitMap, Bitmap.CompressFormat.JPEG, 100, "Blue", fileName);
            if (result) {
                Toast.makeText(activity, R.string.save_img_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.save_img_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Routes through PageRouter to a fixed page under the BASE_URL_LUCKY base.
     */
    public static void openBlueCardPage(Context context) {
        PageRouter.route(context, AppConfig2.BASE_URL_LUCKY + "/en/201801/blue_card.html");
    }

    /**
     * The coordinates and language go in as given, along with a fixed api value, and the bike-show
     * gateway call's observable is returned to the caller.
     */
    public static Observable2<BikeShowBean> queryBikes(String lat, String lng, String lang) {
        HashMap map = StringUtils.newHashMap("lat", lat, "lng", lng);
        map.put("lang", lang);
        map.put("api", "1");
        return ApiFactory.getGatewayService(BikeShowApi.class).getBikeShow(map);
    }

    /**
     * Opens an SMS composer with an empty smsto: recipient. The text goes into both EXTRA_TEXT and
     * the "sms_body" extra, so messaging apps that read either key can prefill it. Returns false
     * only when no app can handle the intent.
     */
    public static boolean sendSms(Context context, String message) {
        try {
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"));
            intent.putExtra("android.intent.extra.TEXT", message);
            intent.putExtra("sms_body", message);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity; without it startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Observable2<PublicNoticeEntity> fetchPublicNotice(String activityClass) {
        // The prepaid top-up page asks for notices under the Lua top-up page's name, so both
        // screens receive the same notice set.
        if ("main.topup.PrePayTopUpActivity".equals(activityClass)) {
            activityClass = "main.topup.TopupLuaActivity";
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putPairs(params, "lang", "activity", activityClass);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("secret", "YOUR_API_SECRET");
        return ApiFactory.getGatewayService(WalletApi2.class).getPublicNotice(params);
    }

    /**
     * Builds the full endpoint from BASE_URL_WALLET plus the telco path and passes the msisdn as
     * given.
     */
    public static Observable2<PhoneTelco> fetchPhoneTelco(String msisdn) {
        return ApiFactory.getWalletService(ApiService.class).queryTelco(AppConfig2.BASE_URL_WALLET + "/user/telco", msisdn);
    }

    /**
     * Shows a one-button notice on the activity that ActivityTracker reports as current. Nothing
     * is shown when there is no such activity or it is finishing, which keeps the dialog off a
     * window that is going away.
     */
    public static void showNoticeDialog(String msg) {
        Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            // This follows the same assembly used by the other dialog helpers: fill AlertParams,
            // create a ConfirmDialog, copy the cancel, outside-touch, cancel-listener,
            // dismiss-listener and key settings from params, attach params, then show.
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.title = params.context.getResources().getString(R.string.bank_card_manage_title);
            params.message = msg;
            params.positiveText = params.context.getResources().getString(R.string.rick_got_it);
            // With a null positive listener, the button does only what ConfirmDialog itself does
            // on a click.
            params.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.keyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
        }
    }

    /**
     * A fixed currency, channel and producer id, plus an empty source, are sent along with the
     * card id and the current user id from UserConfig.
     */
    public static Observable2<FoodVoucherCreateEntity> createFoodVoucher(String cardId) {
        HashMap map = StringUtils.newSingleMap("cardId", cardId);
        map.put("userId", UserConfig.getInstance().getUid());
        map.put("currency", "2");
        map.put("channel", "1");
        map.put("source", "");
        map.put("producerId", "5");
        return ApiFactory.getGatewayService(FoodApi.class).createCoupon(map);
    }

    /**
     * Sends the current user's msisdn from UserConfig together with the requested bank status
     * filter.
     */
    public static Observable2<BankBindListEntity> fetchBankBindList(String state) {
        HashMap map = StringUtils.newHashMap("msisdn", UserConfig.getInstance().getMsisdn(), "bank_status", state);
        map.put("api", "5");
        return ApiFactory.getGatewayService(BankCardApi.class).getUserBanks(map);
    }

    /**
     * Sends the product type, the language from LanguageUtils for the given context, and a fixed
     * api value.
     */
    public static Observable2<GameBuyCoinsEntity> fetchGameBuyCoins(Context context, String type) {
        GameApi api = ApiFactory.getGatewayService(GameApi.class);
        HashMap map = StringUtils.newSingleMap("type", type);
        map.put("lang", LanguageUtils.getLanguage2(context));
        map.put("api", "1");
        return api.getProductTelco(map);
    }

    /**
     * Adds the app's version code to the caller's own map, so that map is changed in place. A null
     * map is passed on to icbcBind as null, without the version.
     */
    public static Observable2<ICBCBindResult> bindIcbcCard(Map<String, String> builder) {
        ICBCBindApi service = ApiFactory.getGatewayService(ICBCBindApi.class);
        if (builder != null) {
            builder.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        }
        return service.icbcBind(builder);
    }

    /**
     * Formats with exactly two decimals, no grouping, always rounding down toward negative
     * infinity. For example, "12.349" gives "12.34", "5" gives "5.00" and "-1.231" gives "-1.24".
     * Input that fails to parse is returned unchanged.
     */
    public static String formatAmount(String amount) {
        DecimalFormat df = new DecimalFormat("########0.00");
        df.setRoundingMode(RoundingMode.FLOOR);
        String result = amount;
        try {
            // Forcing '.' as the decimal separator keeps the output the same on devices whose
            // locale uses a comma.
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(dfs);
            result = df.format(Double.parseDouble(amount) + Double.parseDouble("0.00"));
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * All transfer fields, including the payment password, travel in one gateway map with a fixed
     * wallet currency. Keys such as bank_bd_id and accepterMsisdn are the exact names the server
     * receives.
     */
    public static Observable2<ResponseBaseEntity> submitTransfer(String msg, String accepterMsisdn, String type, String tradeId, String bankBdId, String price, String pwd, String dataSource) {
        HashMap map = StringUtils.newHashMap("walletCurrency", "2", "msg", msg);
        map.put("accepterMsisdn", accepterMsisdn);
        map.put("type", type);
        map.put("tradeId", tradeId);
        map.put("dataSource", dataSource);
        map.put("bank_bd_id", bankBdId);
        map.put("pwd", pwd);
        map.put("price", price);
        map.put("api", "1");
        return ApiFactory.getGatewayService(GodutchApi.class).pay(map);
    }

    /**
     * The extras use literal string keys. Renaming a key here requires the same rename wherever
     * AApayResultActivity reads it.
     */
    public static void openAApayResult(Context context, String type, String amount, ArrayList<BigcContactsData> payees) {
        Intent intent = new Intent(context, AApayResultActivity.class);
        intent.putExtra("intent_string_type", type);
        intent.putExtra("intent_string_amount", amount);
        intent.putParcelableArrayListExtra("intent_array_payeers", payees);
        context.startActivity(intent);
    }

    /**
     * Requests ads of the given type, with the api value set in the initial map.
     */
    public static Observable2<AdWrapperEntity> fetchAdWrapper(String type) {
        GameApi api = ApiFactory.getGatewayService(GameApi.class);
        HashMap map = StringUtils.newHashMap("type", type, "api", "2");
        map.put("secret", "YOUR_API_SECRET");
        return api.getAd(map);
    }

    /**
     * Creating a new SimpleDateFormat on each call keeps this non-thread-safe class from being
     * shared between threads. It uses the default locale, and a malformed pattern throws
     * IllegalArgumentException to the caller.
     */
    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Reads the chat id cached under the current uid followed by "chatId", falling back to "0"
     * when none is stored. It emits that one value and then completes.
     */
    public static void loadChatId(g63<String> emitter) throws Exception {
        emitter.onNext(CacheUtils.getString2(UserConfig.getInstance().getUid() + "chatId", "0"));
        emitter.onComplete();
    }

    /**
     * Builds a conversation key from two user ids, smaller id first.
     * FRIEND pairs the first two ids, GROUP pairs the second id with the current user.
     */
    public static String buildChatKey(String userId, String targetId, String chatType) {
        // The result stays "" for an unknown chat type, and "" is also what any parse failure
        // returns.
        String result = "";
        try {
            // All three ids must parse as int, even though each branch uses only two of them. A
            // non-numeric id or a null chatType lands in the catch and returns "".
            int id1 = Integer.parseInt(userId);
            int id2 = Integer.parseInt(targetId);
            int currentUid = Integer.parseInt(UserConfig.getInstance().getUid());
            int kind = -1;
            // The hash comparison only narrows the candidates. The equals calls make the decision,
            // so only exactly "FRIEND" or "GROUP" selects a branch.
            int hashCode = chatType.hashCode();
            if (hashCode != 68091487) {
                if (hashCode == 2082012830 && chatType.equals("FRIEND")) {
                    kind = 0;
                }
            } else if (chatType.equals("GROUP")) {
                kind = 1;
            }
            if (kind == 0) {
                // Putting the smaller id first makes the key symmetric: ids 20 and 7 give "7_20"
                // whichever argument each one is.
                result = id1 < id2 ? id1 + "_" + id2 : id2 + "_" + id1;
            } else if (kind == 1) {
                // With a current uid of 15 and a target of 30, the key is "15_30". The userId
                // argument plays no part in this branch.
                result = id2 < currentUid ? id2 + "_" + currentUid : currentUid + "_" + id2;
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Searches the children of one bill product. The three req fields are passed through unchanged
     * with a fixed api value.
     */
    public static Observable2<BillPaymentChildEntity> fetchBillChildren(String productId, String search, String req0, String req1, String req2) {
        BillPaymentApi api = ApiFactory.getGatewayService(BillPaymentApi.class);
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putPairs(params, "lang", "product_id", productId);
        params.put("search", search);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "1");
        return api.getBillPaymentDetails(params);
    }

    /**
     * setPackage limits the share to a single app, and the chooser shows the given title. Any
     * failure, including that app being absent, is swallowed, and the caller gets no result.
     */
    public static void shareText(Context context, String packageName, String chooserTitle, String text) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setPackage(packageName);
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        } catch (Exception e) {
        }
    }

    /**
     * Asks for up to ten close contacts, attaching this app's signature digest and version code
     * taken from the application context.
     */
    public static Observable2<CloseContacts> fetchCloseContacts() {
        HashMap map = StringUtils.newHashMap("channel", "2", "limit", "10");
        map.put("refer", "");
        map.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        map.put("app_from", "0");
        map.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        return ApiFactory.getGatewayService(ApiService.class).queryCloseContacts(map);
    }

    /**
     * Scans every installed package and compares names exactly. It returns false when the list is
     * null or has no match.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            int i = 0;
            while (true) {
                if (i >= pinfo.size()) {
                    break;
                } else if (pinfo.get(i).packageName != null && pinfo.get(i).packageName.equals(packageName)) {
                    return true;
                } else {
                    i++;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the first amount is at least the second, compared as doubles, so "10"
     * against "10.00" counts as enough. Null or unparsable input is logged and returns false.
     */
    public static boolean isBalanceEnough(String amount, String chargeAmount) {
        try {
            // This block only logs both parsed values, labelled as balance and payment amount. Its
            // exception is caught separately from the comparison below.
            BlueLog.info("isBalanceEnough", "余额" + Double.parseDouble(amount) + "支付金额" + Double.parseDouble(chargeAmount), new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Double.parseDouble(amount) >= Double.parseDouble(chargeAmount)) {
                BlueLog.info("isBalanceEnough", "余额足够", new Object[0]);
                return true;
            }
            BlueLog.info("isBalanceEnough", "余额不足", new Object[0]);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Like showNoticeDialog, but with call and cancel buttons. The call button dials the
     * call-center number from resources through AppHelper.dialPhone, using the tracked current
     * activity.
     */
    public static void showDialCallDialog(Context context, String msg) {
        Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.message = msg;
            DialogInterface.OnClickListener listener = (dialog, which) ->
                    AppHelper.dialPhone(activity, activity.getString(R.string.about_call_center_num));
            params.positiveText = params.context.getResources().getString(R.string.rick_call);
            params.positiveListener = listener;
            params.negativeText = params.context.getResources().getString(R.string.cancel);
            params.negativeListener = null;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.keyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
        }
    }

    /**
     * Saves a bill-payment flag for a product and type, passing the three req fields through with
     * a fixed api value.
     */
    public static Observable2<ResponseBaseEntity> submitBillPayment(String productId, String type, String req0, String req1, String req2) {
        BillPaymentApi api = ApiFactory.getGatewayService(BillPaymentApi.class);
        HashMap map = StringUtils.newHashMap("productId", productId, "type", type);
        map.put("req0", req0);
        map.put("req1", req1);
        map.put("req2", req2);
        map.put("api", "1");
        return api.saveBillPaymentFlag(map);
    }

    /**
     * Chooses one of four labels by comparing the message time with now, both in the default time
     * zone. A different year gives the full date, the same day gives only the time, the previous
     * day gives the localized "yesterday" string, and any other day gives day and month.
     */
    public static String formatChatTime(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(new Date(time));
        String lang = LanguageUtils.getCurrentLanguage();
        // Language "1" switches to a 12-hour clock and month-first dates. Every other language
        // uses 24-hour time and day-first dates.
        String timeFormat = "1".equals(lang) ? "hh:mm aa" : "HH:mm";
        if (targetCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            String dateFormat = "1".equals(lang) ? "MM/dd/yyyy" : "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(targetCalendar.getTime());
        }
        // The day-of-year difference is only compared within one year, which the year check above
        // guarantees. A message from 31 December viewed on 1 January therefore takes the year
        // branch and shows a full date. A time in the future gives a negative difference and shows
        // as a short date.
        int differDay = calendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR);
        if (differDay == 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(targetCalendar.getTime());
        } else if (differDay != 1) {
            String dateFormat = "1".equals(lang) ? "MM/dd" : "dd/MM";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(targetCalendar.getTime());
        } else {
            return context.getString(R.string.im_chat_msg_time_yesterday);
        }
    }

    /**
     * Only the map's keys are sent, joined by commas into the "for" field. For example, keys name
     * and avatar give "name,avatar". The map must hold at least one entry, because deleteCharAt
     * removes the trailing comma and would throw on an empty builder.
     */
    public static Observable2<ResponseQUserInfo> fetchUserInfo(LinkedHashMap<String, Object> map) {
        StringBuilder key = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            key.append(entry.getKey() + ",");
        }
        key.deleteCharAt(key.length() - 1);
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("for", key.toString());
        params.put("api", "4");
        return ApiFactory.getGatewayService(UserApi.class).getUserMsg(params);
    }

    /**
     * Offers five telco choices and reports the chosen id to the callback. The items map to ids 2,
     * 3, 1, 4 and 5 in the order they are added, which matches the ids getTelcoKey names. The
     * callback is held weakly and is checked once here; each click reads the reference again.
     */
    public static void showTelcoPicker(final WeakReference<TelcoPickerCallback> callbackRef) {
        final Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        if (activity != null) {
            if (callbackRef != null && callbackRef.get() != null) {
                ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(activity);
                ActionSheetDialog.Params params = builder.params;
                // A back press cannot dismiss the sheet, but a touch outside it can.
                params.cancelable = false;
                params.canceledOnTouchOutside = true;
                builder.addItem(R.string.telco_name_ais, (position, item) -> callbackRef.get().onTelcoSelected(2));
                builder.addItem(R.string.telco_name_dtac, (position, item) -> callbackRef.get().onTelcoSelected(3));
                builder.addItem(R.string.telco_name_true, (position, item) -> callbackRef.get().onTelcoSelected(1));
                builder.addItem(R.string.telco_name_cat, (position, item) -> callbackRef.get().onTelcoSelected(4));
                builder.addItem(R.string.telco_name_pen, (position, item) -> callbackRef.get().onTelcoSelected(5));
                builder.create();
            }
        }
    }

    /**
     * Consumes cached deep-link state in a fixed priority order: the blue_host/blue_url pair, then
     * the page-route host, then appid html, and otherwise the type-based launch. Returns true when
     * something was routed or a login was requested.
     */
    public static boolean handleDeepLink(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean handledBlue = false;
        String blueHost = CacheUtils.getString2("blue_host", "");
        String blueUrl = CacheUtils.getString2("blue_url", "");
        // Both values must be present. Once they are, the pair is removed and true is returned,
        // even when the host is neither "apppage" nor "webpage" and nothing was routed.
        if (!TextUtils.isEmpty(blueHost) && !TextUtils.isEmpty(blueUrl)) {
            handledBlue = true;
            if ("apppage".equals(blueHost)) {
                PageRouter.route(activity, blueUrl);
            } else if ("webpage".equals(blueHost)) {
                PageRouter.route(activity, blueUrl);
            }
            CacheUtils.remove2("blue_host");
            CacheUtils.remove2("blue_url");
        }
        if (handledBlue) {
            return true;
        }
        String deepLinkHost = CacheUtils.getString2("host", "");
        String appId = CacheUtils.getString2("appid", "");
        // Only "host" is removed here. The cached "topage" value is read again only if the host
        // key matches on a later call.
        if ("wallet.pageroute.android.thai".equalsIgnoreCase(deepLinkHost)) {
            String toPage = CacheUtils.getString2("topage", "");
            PageRouter.route(activity, toPage);
            CacheUtils.remove2("host");
            return true;
        } else if (appId.equalsIgnoreCase("sdk")) {
            return handleThirdPartyLaunch(activity);
        } else {
            if (appId.equalsIgnoreCase("html")) {
                String type = CacheUtils.getString2("type", "");
                CacheUtils.getString2("title", "");
                PageRouter.route(activity, type);
                // Clearing appid and type stops this link from being replayed on the next call.
                CacheUtils.remove2("appid");
                CacheUtils.remove2("type");
                return true;
            }
            return handleThirdPartyLaunch(activity);
        }
    }

    /**
     * Used for the PWD_ROCK error. Both buttons reset PayManager, and the cancel flags are turned
     * off so that back presses and outside touches do not close the dialog without a choice.
     */
    public static void showCallCenterDialog(String title, Context context) {
        Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
            builder.setMessage(R.string.BC415);
            builder.setPositiveButton(R.string.pwd_rock_cell_now, (dialog, which) -> {
                // ACTION_DIAL only prefills the dialer with the call-center number; the user still
                // places the call. startActivitySafely is used for the launch.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(StringUtils.builderOf("tel:").append(EnumStatus.getString(R.string.about_call_center_num)).toString()));
                AppHelper.startActivitySafely(context, intent);
                PayManager.getInstance().reset();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> PayManager.getInstance().reset());
            ConfirmDialog.AlertParams params = builder.params;
            params.cancelable = false;
            params.canceledOnTouchOutside = false;
            builder.create();
        }
    }

    /**
     * The output depends on returnType. "-1" first formats content as a floored number; any
     * non-blank content is then wrapped in parentheses; "-2" through "-7" blank the result; "-8"
     * returns "". For example, ("-1", "1234.567") gives "(1,234.56)". Content must be non-null
     * because it is trimmed on every path.
     */
    public static String formatDisplayText(String returnType, String content) {
        if (!TextUtils.isEmpty(returnType) && returnType.equals("-1")) {
            content = formatNumber(content, false);
        }
        if (!TextUtils.isEmpty(content.trim())) {
            content = StringUtils.concat("(", content, ")");
        }
        if ("-2".equals(returnType) || "-3".equals(returnType) || "-4".equals(returnType) || "-5".equals(returnType) || "-6".equals(returnType) || "-7".equals(returnType)) {
            content = "";
        }
        if ("-8".equals(returnType)) {
            return "";
        }
        return content;
    }

    /**
     * An empty serviceId or userBillPaymentId is sent as "", so both keys are always present. When
     * visible is true, payType is "1"; otherwise it is "2". The LinkedHashMap keeps keys in
     * insertion order, starting with lang from LanguageUtils.
     */
    public static Observable2<BillPaymentProductEntity> fetchBillProductByBarcode(String barcode, String serviceId, String userBillPaymentId, boolean visible) {
        BillPaymentApi api = ApiFactory.getGatewayService(BillPaymentApi.class);
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("barcode", barcode);
        if (!TextUtils.isEmpty(serviceId)) {
            params.put("serviceId", serviceId);
        } else {
            params.put("serviceId", "");
        }
        if (!TextUtils.isEmpty(userBillPaymentId)) {
            params.put("userBillpaymentId", userBillPaymentId);
        } else {
            params.put("userBillpaymentId", "");
        }
        if (visible) {
            params.put("payType", "1");
        } else {
            params.put("payType", "2");
        }
        params.put("api", "1");
        return api.createBillPaymentProduct(params);
    }

    /**
     * Unlike the other builders, empty arguments are left out of the map entirely instead of being
     * sent as "", so the server sees only the fields that were supplied.
     */
    public static Observable2<CommonResp<BalanceLimitInfo>> fetchBalanceLimit(String msisdn, String uid, String amount) {
        HashMap<String, String> builder = new HashMap<>(3);
        if (!TextUtils.isEmpty(msisdn)) {
            builder.put("transferToMsisdn", msisdn);
        }
        if (!TextUtils.isEmpty(uid)) {
            builder.put("transferToUid", uid);
        }
        if (!TextUtils.isEmpty(amount)) {
            builder.put("transferAmount", amount);
        }
        return ApiFactory.getGatewayService(WalletApi6.class).getBalanceLimit(builder);
    }

    /**
     * Sends an image file to one app without a chooser. A missing target or any other failure is
     * swallowed silently.
     */
    public static void shareImage(Context context, String packageName, String title, String imagePath) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setPackage(packageName);
        intent.putExtra("android.intent.extra.STREAM",
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ShareFileProvider.getShareUri(context, new File(imagePath)) : Uri.fromFile(new File(imagePath)));
        intent.setType("image/*");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            intent.putExtra("android.intent.extra.TITLE", title);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Formats with comma grouping and at most two decimals, without trailing zeros. "1234.567"
     * gives "1,234.56" with rounding false (FLOOR) and "1,234.57" with rounding true (HALF_UP).
     */
    public static String formatNumber(String value, boolean rounding) {
        double number;
        try {
            // Existing commas are removed before parsing, so "1,234.5" is accepted. A null or
            // unparsable value is logged and formats as "0".
            number = Double.parseDouble(value.replaceAll(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
            number = 0.0d;
        }
        // US symbols fix ',' for grouping and '.' for decimals regardless of the device locale.
        DecimalFormat fmt = new DecimalFormat("#,##0.###", DecimalFormatSymbols.getInstance(Locale.US));
        fmt.setMaximumFractionDigits(2);
        fmt.setGroupingSize(3);
        fmt.setRoundingMode(rounding ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return "" + fmt.format(number);
    }

    /**
     * The chat key always uses the current user as the first id, so for FRIEND it pairs the
     * current user with targetId.
     */
    public static void openChat(Context context, String targetId, String chatType, String chatName, String chatIcon, String chatExtra) {
        ChatMsgActivity.start(context, buildChatKey(UserConfig.getInstance().getUid(), targetId, chatType), targetId, chatType, chatName, chatIcon, chatExtra);
    }

    /**
     * Reads the launch request that parseDeepLink cached and opens the matching screen. Returns
     * true when a screen was opened or a login was requested. Types that reach the cleanup at the
     * end clear every cached launch key and return false.
     */
    public static boolean handleThirdPartyLaunch(Context context) {
        String typeThirdParty = CacheUtils.getString2("type", "");
        String doThirdParty = CacheUtils.getString2("do", "");
        CacheUtils.getString2("TradeNo", "");
        String sdkOrderThirdParty = CacheUtils.getString2("sdk_orderid", "");
        String sdkpkgThirdParty = CacheUtils.getString2("sdk_pkg", "");
        String uidThirdParty = UserConfig.getInstance().getUid();
        // With no cached type there is nothing to launch, and no keys are touched.
        if (TextUtils.isEmpty(typeThirdParty)) {
            return false;
        }
        String deep_link_type = CacheUtils.getString2("deep_link_type", "");
        // A request without deep_link_type needs a logged-in user, and an empty uid or "000"
        // counts as logged out. The keys stay cached after the login redirect, so a later call can
        // still handle the same request.
        if (TextUtils.isEmpty(deep_link_type) && (TextUtils.isEmpty(uidThirdParty) || uidThirdParty.equals("000"))) {
            StringUtils.navigate("/login/PhoneSmsSend");
            return true;
        }
        // Removing type before branching means that any branch returning true below leaves the
        // other keys cached, yet the next call stops at the empty-type check.
        CacheUtils.remove2("type");
        // When do is "buy", only bluecoins opens a screen: GameMainActivity with id "4". Other
        // types go on to the cleanup, as voucher_list does straight away.
        if ("buy".equals(doThirdParty)) {
            if (typeThirdParty.equals("bluecoins")) {
                Intent intent = new Intent(context, GameMainActivity.class);
                intent.putExtra("id", "4");
                context.startActivity(intent);
                return true;
            }
        } else if (!"voucher_list".equals(typeThirdParty)) {
            if ("sfcinema".equals(typeThirdParty)) {
                Intent intent = new Intent(context, SFMainActivity.class);
                intent.putExtra("isFromThird", true);
                context.startActivity(intent);
                return true;
            } else if ("major".equals(typeThirdParty)) {
                Intent intent = new Intent(context, asia.bluepay.client.business.module.major.SFMainActivity.class);
                intent.putExtra("isFromThird", true);
                context.startActivity(intent);
                return true;
            } else if ("billpayment".equals(typeThirdParty)) {
                AppEvent.startActivityClass(context, BillPaymentMainActivity.class);
            } else if ("webview".equals(typeThirdParty) && !TextUtils.isEmpty(doThirdParty)) {
                ThirdOpenWebViewEntity thirdentitys = null;
                try {
                    thirdentitys = GsonHelper.getGson().fromJson(doThirdParty, ThirdOpenWebViewEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (thirdentitys != null) {
                    doThirdParty = thirdentitys.getWebUrl();
                } else if (!doThirdParty.startsWith("http")) {
                    if (!doThirdParty.startsWith("https")) {
                        doThirdParty = StringUtils.concat("http://", doThirdParty);
                    }
                }
                if (!TextUtils.isEmpty(doThirdParty)) {
                    PageRouter.route(context, doThirdParty);
                }
                return true;
            } else if ("sdk_type".equals(typeThirdParty)) {
                // The order id and package that parseDeepLink stored for an unmatched bluewallet
                // host are passed on to the third-party order screen.
                Intent intent = new Intent(context, ThirdPayOrderActivity.class);
                intent.putExtra("intent_string_orderId", sdkOrderThirdParty);
                intent.putExtra("intent_string_pkg", sdkpkgThirdParty);
                context.startActivity(intent);
                return true;
            } else if ("sfgroup".equals(typeThirdParty)) {
                // The group id cached by parseDeepLink for an sfgroup link becomes the group_id
                // extra.
                String tuanId = CacheUtils.getString2("tuanId", "");
                Intent onlineForm = new Intent(context, SFGroupActivity.class);
                onlineForm.putExtra("group_id", tuanId);
                context.startActivity(onlineForm);
                return true;
            } else if ("qrscan".equalsIgnoreCase(typeThirdParty)) {
                String code = CacheUtils.getString2("code", "");
                // A QR scan is handled only while the login is valid. Otherwise it goes on to the
                // cleanup and returns false, and the cached code is removed.
                if (!UserConfig.InstanceHolder.instance.isLoginInvalid()) {
                    Analytics.getInstance().handleQrCode(context, code);
                    return true;
                }
            }
        }
        // Every path that did not return reaches this cleanup. It clears all launch keys so a
        // stale request is not replayed.
        CacheUtils.remove2("appid");
        CacheUtils.remove2("title");
        CacheUtils.remove2("type");
        CacheUtils.remove2("do");
        CacheUtils.remove2("TradeNo");
        CacheUtils.remove2("sdk_orderid");
        CacheUtils.remove2("sdk_pkg");
        CacheUtils.remove2("code");
        return false;
    }

    /**
     * Uses the same comparisons as formatChatTime, but the time is always included. The yesterday
     * label is followed directly by the time, other days this year show day/month plus time, and
     * other years add the year. For example, with language "1", a message at 14:05 yesterday gives
     * the label followed by "02:05 PM".
     */
    public static String formatChatTimeLabeled(Context context, long time) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));
        Calendar source = Calendar.getInstance();
        source.setTime(new Date(time));
        String lang = LanguageUtils.getCurrentLanguage();
        String timeFormat = "1".equals(lang) ? "hh:mm aa" : "HH:mm";
        // A zero year difference is the same condition as formatChatTime's year check, so the two
        // methods split their cases identically.
        int yearDiff = now.get(Calendar.YEAR) - source.get(Calendar.YEAR);
        if (yearDiff == 0) {
            int dayDiff = now.get(Calendar.DAY_OF_YEAR) - source.get(Calendar.DAY_OF_YEAR);
            if (dayDiff == 0) {
                SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.US);
                format.setTimeZone(TimeZone.getDefault());
                return format.format(source.getTime());
            } else if (dayDiff == 1) {
                SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.US);
                format.setTimeZone(TimeZone.getDefault());
                return context.getString(R.string.im_chat_msg_time_yesterday) + format.format(source.getTime());
            } else {
                String dateTimeFormat = "1".equals(lang) ? StringUtils.concat("MM/dd ", timeFormat) : StringUtils.concat("dd/MM ", timeFormat);
                SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.US);
                format.setTimeZone(TimeZone.getDefault());
                return format.format(source.getTime());
            }
        } else {
            String dateTimeFormat = "1".equals(lang) ? StringUtils.concat("MM/dd/yyyy ", timeFormat) : StringUtils.concat("dd/MM/yyyy ", timeFormat);
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.US);
            format.setTimeZone(TimeZone.getDefault());
            return format.format(source.getTime());
        }
    }

    /**
     * Every field, including noLength, is passed as a String extra under its literal key for
     * AddBillRemindActivity.
     */
    public static void openAddBillRemind(Context context, String type, String id, String productName, String noName, String no, String noLength, String remindDate, String remark) {
        Intent intent = new Intent(context, AddBillRemindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("productName", productName);
        intent.putExtra("noName", noName);
        intent.putExtra("no", no);
        intent.putExtra("noLength", noLength);
        intent.putExtra("remindDate", remindDate);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
    }

    /**
     * Works like formatNumber, but showDecimal forces two decimals, so "5" gives "5.00" instead of
     * "5". A null or unparsable value silently becomes 0, with no logging.
     */
    public static String formatNumberWithDecimals(String value, boolean rounding, boolean showDecimal) {
        double number = 0.0d;
        try {
            number = Double.parseDouble(value.replaceAll(",", ""));
        } catch (Exception e) {
        }
        DecimalFormat fmt = new DecimalFormat("#,##0.###", DecimalFormatSymbols.getInstance(Locale.US));
        fmt.setMaximumFractionDigits(2);
        if (showDecimal) {
            fmt.setMinimumFractionDigits(2);
        }
        fmt.setGroupingSize(3);
        fmt.setRoundingMode(rounding ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return "" + fmt.format(number);
    }

    /**
     * Ids 1, 3, 4 and 5 each have their own string resource. Every other id, including 2 and 0,
     * falls back to the TelcoNameAis string.
     */
    public static String getTelcoName(int telcoId) {
        if (telcoId == 1) {
            return AppContextHolder.getAppContext().getString(R.string.TelcoNameTrue);
        }
        return telcoId == 3 ? AppContextHolder.getAppContext().getString(R.string.TelcoNameDtac) : telcoId == 4 ? AppContextHolder.getAppContext().getString(R.string.TelcoNameCat) : telcoId == 5 ? AppContextHolder.getAppContext().getString(R.string.telco_name_pen) : AppContextHolder.getAppContext().getString(R.string.TelcoNameAis);
    }

    /**
     * Checks only length and leading characters: 10 characters starting with "0", 11 starting with
     * "66", or 13 starting with "86". Empty input shows the empty-number message, and any other
     * failure shows the invalid-number message; both go through showMessageDialog on the given
     * activity.
     */
    public static boolean isValidPhoneNumber(Activity activity, String phoneNumber) {
        boolean legal = false;
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessageDialog(activity, R.string.PhoneNumber_empty);
        } else {
            int phoneNumberLength = phoneNumber.length();
            if (phoneNumberLength != 10) {
                if (phoneNumberLength != 11) {
                    if (phoneNumberLength == 13 && phoneNumber.startsWith("86")) {
                        legal = true;
                    }
                } else if (phoneNumber.startsWith("66")) {
                    legal = true;
                } else {
                    legal = false;
                }
            } else if (phoneNumber.startsWith("0")) {
                legal = true;
            } else {
                legal = false;
            }
            if (!legal) {
                showMessageDialog(activity, R.string.loginbyphone_model_invidate_number);
            }
        }
        return legal;
    }

    /**
     * A null or empty remark is sent as "", so the key is always present.
     */
    public static Observable2<ResponseBaseEntity> addBillRemind(String type, String id, String no, String remindDate, String remark, String req0, String req1, String req2) {
        BillPaymentApi api = ApiFactory.getGatewayService(BillPaymentApi.class);
        HashMap map = StringUtils.newHashMap("type", type, "id", id);
        map.put("no", no);
        map.put("remindDate", remindDate);
        map.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        map.put("req0", req0);
        map.put("req1", req1);
        map.put("req2", req2);
        map.put("api", "1");
        return api.billPaymentOperate(map);
    }

    /** Keeps the last three distinct top-up numbers in the cache as a JSON array. */
    public static void saveRecentTopUpNumber(TopUpPhoneNumber number) {
        // The history is stored under whatever key TopUpConstants.loadTopUpHistory() returns,
        // defaulting to an empty array.
        String result = CacheUtils.getString2(TopUpConstants.loadTopUpHistory(), "[]");
        BlueLog.error(result);
        try {
            JSONArray jsonArray = new JSONArray(result);
            ArrayList<TopUpPhoneNumber> topUpPhoneNumbers = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                topUpPhoneNumbers.add((TopUpPhoneNumber) GsonHelper.getGson().fromJson(jsonArray.get(i).toString(), TopUpPhoneNumber.class));
            }
            // Duplicate detection relies on TopUpPhoneNumber.equals, and a number already in the
            // list keeps its position. A new number added when the list holds three first drops
            // index 0, so the list runs from oldest to newest.
            if (!topUpPhoneNumbers.contains(number)) {
                if (topUpPhoneNumbers.size() == 3) {
                    topUpPhoneNumbers.remove(0);
                }
                topUpPhoneNumbers.add(number);
            }
            String json = GsonHelper.getGson().toJson(topUpPhoneNumbers);
            BlueLog.error(json);
            CacheUtils.putString2(TopUpConstants.loadTopUpHistory(), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not check the activity's state, so the caller must pass a live activity. The message
     * comes from the given string resource, with a single OK button.
     */
    public static void showMessageDialog(Activity activity, int resId) {
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = activity;
        params.message = params.context.getResources().getString(resId);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.keyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    /** Stores the parameters of an incoming deep link in the cache for later handling. */
    public static void parseDeepLink(Uri data) {
        if (data != null) {
            // getScheme() is called without a null check, so the URI must carry a scheme. Schemes
            // are matched by prefix in the order written.
            if (data.getScheme().startsWith("bluepayandroidfacebook")) {
                String host = data.getHost();
                // Storing deep_link_type lets handleThirdPartyLaunch skip its login redirect for
                // links of this scheme. The host is also stored as the launch type.
                CacheUtils.putString2("deep_link_type", host);
                CacheUtils.putString2("type", host);
                // An sfgroup link only needs the group id, so its other query parameters are
                // ignored.
                if ("sfgroup".equals(host)) {
                    CacheUtils.putString2("tuanId", data.getQueryParameter("tuanId"));
                    return;
                }
                // A "type" query parameter is kept under a host-specific key for sfcinema,
                // billpayment and major; for other hosts it is dropped.
                String deepLinkTypeThirdParty = data.getQueryParameter("type");
                if (!TextUtils.isEmpty(deepLinkTypeThirdParty)) {
                    if (host.equals("sfcinema")) {
                        CacheUtils.putString2("sf_type_param", deepLinkTypeThirdParty);
                    } else if (host.equals("billpayment")) {
                        CacheUtils.putString2("bill_payment_type_param", deepLinkTypeThirdParty);
                    } else if (host.equals("major")) {
                        CacheUtils.putString2("major_type_param", deepLinkTypeThirdParty);
                    }
                }
            } else if (data.getScheme().startsWith("bluewallet")) {
                String host = data.getHost();
                if ("wallet.pageroute.android.thai".equalsIgnoreCase(host)) {
                    String toPage = data.getQueryParameter("topage");
                    CacheUtils.putString2("host", host);
                    CacheUtils.putString2("topage", toPage);
                } else if ("qrscan".equalsIgnoreCase(host)) {
                    String url = data.getQueryParameter("code");
                    CacheUtils.putString2("type", host);
                    CacheUtils.putString2("code", url);
                } else {
                    // Any other host on this scheme is treated as an SDK payment order, and its
                    // orderId and pkg are stored for ThirdPayOrderActivity.
                    CacheUtils.putString2("type", "sdk_type");
                    CacheUtils.putString2("sdk_orderid", data.getQueryParameter("orderId"));
                    CacheUtils.putString2("sdk_pkg", data.getQueryParameter("pkg"));
                }
            } else if (data.getScheme().startsWith("bluepayapp")) {
                String appId = data.getQueryParameter("appid");
                // Only the appid values sdk and html store anything. Any other appid leaves the
                // cache untouched.
                if ("sdk".equalsIgnoreCase(appId)) {
                    String type = data.getQueryParameter("type");
                    String action = data.getQueryParameter("do");
                    CacheUtils.putString2("appid", appId);
                    CacheUtils.putString2("type", type);
                    CacheUtils.putString2("do", action);
                } else if ("html".equalsIgnoreCase(appId)) {
                    String type = data.getQueryParameter("type");
                    String title = data.getQueryParameter("title");
                    CacheUtils.putString2("appid", appId);
                    CacheUtils.putString2("type", type);
                    CacheUtils.putString2("title", title);
                }
            } else if (data.getScheme().startsWith("blueth")) {
                // These two keys are checked first by handleDeepLink, ahead of every other cached
                // link.
                String host = data.getHost();
                String uri = data.getQueryParameter("url");
                CacheUtils.putString2("blue_host", host);
                CacheUtils.putString2("blue_url", uri);
            }
        }
    }

    /**
     * Marks the item at position as the default ("1") and every other item as "2", changing and
     * returning the same list. The position must be within range or get throws. A null list is
     * returned as null.
     */
    public static List<UsefulType> setDefaultUsefulType(List<UsefulType> createTypes, int position) {
        if (createTypes != null) {
            for (int j = 0; j < createTypes.size(); j++) {
                createTypes.get(j).default_flag = "2";
            }
            createTypes.get(position).default_flag = "1";
        }
        return createTypes;
    }

    /**
     * Opens the pay-result screen inside the calling app by explicit class name. The activity
     * query avoids ActivityNotFoundException when that app has no such screen. The current
     * activity finishes in every case.
     */
    public static void openPayResult(Activity activity, String packageName, String orderId, String code, String msg) {
        Intent intent = new Intent();
        intent.setClassName(packageName, "asia.bluepay.paysdk.result.PayResultActivity");
        intent.putExtra("orderid", orderId);
        intent.putExtra("code", code);
        intent.putExtra("msg", msg);
        if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /**
     * Returns true for every code handled here, even when no dialog appears because there is no
     * live activity. Returns false so the caller can deal with any other code.
     */
    public static boolean handleErrorCode(Context context, String errorCode, String msg) {
        if (EnumStatus.PWD_ROCK.code.equals(errorCode)) {
            showCallCenterDialog(msg, context);
            return true;
        } else if ("BC93008".equals(errorCode) || "BC93010".equals(errorCode)) {
            Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return true;
            }
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.message = msg;
            DialogInterface.OnClickListener callListener = (dialog, which) -> {
                AppHelper.dialPhone(activity, activity.getString(R.string.about_call_center_num));
                PayManager.getInstance().reset();
            };
            params.positiveText = params.context.getResources().getString(R.string.rick_call);
            params.positiveListener = callListener;
            DialogInterface.OnClickListener cancelListener = (dialog, which) -> PayManager.getInstance().reset();
            params.negativeText = params.context.getResources().getString(R.string.cancel);
            params.negativeListener = cancelListener;
            params.cancelable = false;
            params.canceledOnTouchOutside = false;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.keyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
            return true;
        } else if (!"BC93011".equals(errorCode) && !"BC93012".equals(errorCode)) {
            return false;
        } else {
            Activity activity = ActivityTracker.SingletonHolder.INSTANCE.getCurrentActivity();
            if (activity != null) {
                if (!activity.isFinishing()) {
                    ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                    params.context = activity;
                    params.message = msg;
                    DialogInterface.OnClickListener kycListener = (dialog, which) -> {
                        ARouter.getInstance().build("/kyc/main").navigation();
                        PayManager.getInstance().reset();
                    };
                    params.positiveText = activity.getResources().getString(R.string.rick_continue);
                    params.positiveListener = kycListener;
                    DialogInterface.OnClickListener cancelListener = (dialog, which) -> PayManager.getInstance().reset();
                    params.negativeText = params.context.getResources().getString(R.string.cancel);
                    params.negativeListener = cancelListener;
                    params.cancelable = false;
                    params.canceledOnTouchOutside = false;
                    ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                    dialog.setCancelable(params.cancelable);
                    dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                    dialog.setOnCancelListener(params.cancelListener);
                    dialog.setOnDismissListener(params.dismissListener);
                    DialogInterface.OnKeyListener onKeyListener = params.keyListener;
                    if (onKeyListener != null) {
                        dialog.setOnKeyListener(onKeyListener);
                    }
                    dialog.params = params;
                    dialog.show();
                }
            }
            return true;
        }
    }

    /**
     * Applies any selected scene voucher, starting from the original price because an empty
     * discount price is passed on.
     */
    public static String computeDiscountedPrice(SceneVoucherSelectTipBarView barView, String originPrice) {
        return computeSceneVoucherPrice(barView, originPrice, "");
    }

    public static String computeSceneVoucherPrice(SceneVoucherSelectTipBarView barView, String originPrice, String discountPrice) {
        // An empty discountPrice falls back to originPrice. This value is returned when no voucher
        // applies.
        if (TextUtils.isEmpty(discountPrice)) {
            discountPrice = originPrice;
        }
        if (barView != null) {
            SceneVoucherItemEntity entity = barView.getSelectSceneVoucher();
            // The voucher applies only while barView is visible (0 is View.VISIBLE), selected, and
            // holds a voucher.
            if (entity != null && barView.getVisibility() == 0 && barView.isSelected()) {
                // Type "1" subtracts the voucher amount, "2" applies it as a rate, and "11" goes
                // through CommonUtils.formatWithDefaults. Any other type keeps the starting price,
                // which still passes through the limit check below.
                if ("1".equals(entity.getDiscountType())) {
                    discountPrice = CommonUtils.subtractAmounts(originPrice, entity.getAmount());
                } else if ("2".equals(entity.getDiscountType())) {
                    discountPrice = CommonUtils.calcAmountByRate(originPrice, entity.getAmount(), true);
                } else if ("11".equals(entity.getDiscountType())) {
                    discountPrice = CommonUtils.formatWithDefaults(originPrice, entity.getAmount());
                }
                // The voucher's limitPay acts as a floor: a discounted "5" with a limitPay of "10"
                // fails isBalanceEnough and becomes "10". An unparsable limitPay also fails the
                // check, so the price becomes that limitPay string.
                if (!isBalanceEnough(discountPrice, entity.getLimitPay())) {
                    discountPrice = entity.getLimitPay();
                }
            }
        }
        BlueLog.info("scene_voucher_pay", StringUtils.concat("最终打折价为：", discountPrice), new Object[0]);
        return discountPrice;
    }

    /** Builds 50 random digits and puts the given value in place of digits 18 to 23. */
    public static String generateOrderNumber(String param) {
        StringBuilder tid = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 50; i++) {
            // Math.abs(Integer.MIN_VALUE) stays negative, so % 10 yields -8 in that single case;
            // the check below turns it into 8.
            int digit = Math.abs(random.nextInt()) % 10;
            if (digit < 0) {
                digit = -digit;
            }
            tid.append(digit);
        }
        // The result has 44 digits plus the length of param, so a six-character param keeps it at
        // 50. param must be non-null.
        tid.replace(18, 24, param);
        return tid.toString();
    }

    /**
     * Ids 1 to 5 map to the names listed, matching the ids the telco picker reports. Id 0 and any
     * id outside 1 to 5 give "".
     */
    public static String getTelcoKey(int telco) {
        String key = "";
        if (telco == 0) {
            return key;
        }
        if (telco != 1) {
            if (telco == 2) {
                return "Ais";
            }
            if (telco != 3) {
                return telco != 4 ? telco == 5 ? "Penguin" : key : "Cat";
            }
            return "Dtac";
        }
        return "True";
    }

    /** Grouped thousands with at most (or, with showDecimal, exactly) two decimals. */
    public static String formatAmount(String amount, boolean rounding, boolean showDecimal) {
        return formatNumberWithDecimals(amount, rounding, showDecimal);
    }

    public static Observable2<ResponseQUserInfo> queryUserInfo(LinkedHashMap<String, Object> map) {
        // Delegates to fetchUserInfo, so the same non-empty-map rule applies.
        return fetchUserInfo(map);
    }

    public static void showToast(String message) {
        // Shows a short toast through ToastUtils, with no activity needed.
        ToastUtils.show(message, android.widget.Toast.LENGTH_SHORT);
    }

    /** A message with an OK button. */
    public static void showMessage(Context context, String message) {
        // Unlike the other dialog helpers, this copies only the two cancel flags, sets no
        // listeners and does no activity check. The context must therefore be one that can host a
        // dialog window.
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        params.message = message;
        params.positiveText = context.getResources().getString(R.string.ok);
        ConfirmDialog dialog = new ConfirmDialog(context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.params = params;
        dialog.show();
    }
}
