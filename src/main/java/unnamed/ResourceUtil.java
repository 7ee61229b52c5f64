/*
 * Static helpers for a mobile wallet client. Most methods pack their arguments into parameter maps
 * and pass them to gateway service interfaces; the rest render bitmaps (QR codes, Code 128
 * barcodes, grayscale copies, map markers) or handle text, permissions, routing and number
 * parsing. The renderers chain together: createQrCodeBitmap and createQrCode draw the code and
 * hand it to overlayBitmap or overlayBitmapCopy to centre a logo, and the two barcode-with-text
 * methods call the Code 128 encoders before stacking a caption under the bars.
 * buildLocationListJson and isLocationListValid both filter places through isEmptyPlace. The only
 * shared state is the static dialogRef field, and the methods at the end each forward to one
 * method above under another name.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.zxing.Code128Writer2;
import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;
import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaFeature;
import asia.bluepay.client.business.module.major.bean.SFCinemaTag;
import asia.bluepay.client.business.module.major.bean.SFMovieItemEntity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsEntity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcCreateOrderEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCHistoryEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackHistoryInitEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyHistoryEntity;
import asia.bluepay.client.business.module.payment.PaymentMainActivity;
import asia.bluepay.client.business.module.payment.bean.PaymentChangeStatusEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.sf.SFMainActivity;
import asia.bluepay.client.business.module.sf.bean.SFCancelEntity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieEntity;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.skootar.PermissionUtils;
import asia.bluepay.client.business.module.skootar.entity.SkootarLocation;
import asia.bluepay.client.business.module.skootar.entity.SkootarNewJobEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.client.business.module.transfer.TransferAccountInfo;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryData;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ResourceUtil {


    /**
     * Holds a Dialog only weakly, so a dialog stored here, and the Context it was built on, can
     * still be garbage collected; get() may therefore return null.
     */
    public static WeakReference<Dialog> dialogRef;

    /**
     * Judges one char by its Unicode block. Seven blocks count: unified ideographs with extensions
     * A and B, compatibility ideographs, CJK symbols and punctuation, halfwidth and fullwidth
     * forms, and general punctuation. For example '中' and the ideographic full stop '。' return
     * true, fullwidth 'Ａ' returns true, and ASCII 'A' returns false. The argument is a single
     * char, so a character outside the Basic Multilingual Plane arrives as two surrogate halves,
     * and each half is judged by the surrogate block it falls in.
     */
    public static boolean isCjkCharacter(char ch) {
        final Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(ch);
        if ((unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                || (unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                || (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                || (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                || (unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                || (unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
                || (unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION)) {
            return true;
        }
        return false;
    }

    /**
     * Puts the order id, code and msisdn into one map, adds the fixed "api" entry, and returns the
     * call built by the order service's checkCode.
     */
    public static ApiCall<JsonObject> checkOrderCode(String orderId, String code, String msisdn) {

        HashMap<String, Object> params = StringUtils.paramsOf("order_id", orderId, "code", code);
        params.put("msisdn", msisdn);
        params.put("api", "2");

        return ServiceClientFactory.getGatewayService(OrderService.class).checkCode(params);
    }

    /**
     * Sends user name, payment password, old value, sex and age together in one profile update
     * map; the three values put after paramsOf go in as given, so a null argument becomes a null
     * map value rather than being left out.
     */
    public static ApiCall<ResponseBaseEntity> updateUserProfile(String user_name, String payment_passwd, String old, String sex, String age) {

        UserService service = ServiceClientFactory.getGatewayService(UserService.class);

        HashMap<String, Object> params = StringUtils.paramsOf("user_name", user_name, "payment_passwd", payment_passwd);
        params.put("old", old);
        params.put("sex", sex);
        params.put("age", age);
        params.put("api", "3");

        return service.updateProfile(params);
    }

    /**
     * History paging request: limitStart and limit pass through unchanged as strings, and the
     * status argument is sent under the "queryType" key, not "status".
     */
    public static ApiCall<RedPackMoneyHistoryEntity> getRedPackMoneyHistory(String limitStart, String limit, String status) {

        HashMap<String, Object> params = StringUtils.paramsOf("api", "1", "walletCurrency", "2");
        params.put("limitStart", limitStart);
        params.put("limit", limit);
        params.put("queryType", status);

        return ServiceClientFactory.getGatewayService(BigcApi.class).getRedPackMoneyHistory(params);
    }

    /**
     * Unlike most builders here, this map carries no "api" or language entry; LinkedHashMap keeps
     * paymentChannel ahead of productPrice in iteration order.
     */
    public static ApiCall<SceneVoucherEntity> getSceneVoucherList(String paymentChannel, String price) {

        VoucherApi service = ServiceClientFactory.getGatewayService(VoucherApi.class);

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("paymentChannel", paymentChannel);
        params.put("productPrice", price);

        return service.fetchMyVouchers(params);
    }

    /**
     * The phone number goes under "msisdn" and the prefix argument under "type", followed by two
     * fixed entries.
     */
    public static ApiCall<JsonObject> getPhoneInfo(String phone, String prefix) {

        PhoneService service = ServiceClientFactory.getGatewayService(PhoneService.class);

        HashMap<String, Object> params = StringUtils.paramsOf("msisdn", phone, "type", prefix);
        params.put("api", "3");
        params.put("secret", "YOUR_SECRET");

        return service.queryInfo(params);
    }

    /**
     * Counts the chars that isCjkCharacter accepts once punctuation, symbols and whitespace are
     * gone. For "你好, ok!" the regex leaves "你好ok", so the result is 2. A null text throws
     * NullPointerException from replaceAll.
     */
    public static int countCjkCharacters(String text) {
        // Stripping comes first, so punctuation marks that isCjkCharacter would accept, such as
        // '。' or '，', are never counted.
        text = text.replaceAll("\\p{P}|\\p{S}|\\s", "");
        char[] chars = (text).toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (isCjkCharacter(chars[i])) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the parsed value, or 0.0 when the text is not a number: "12.5" gives 12.5 and "abc"
     * gives 0.0, so a caller cannot tell a real zero from a failed parse.
     */
    public static double parseDoubleOrZero(String text) {
        double returnValue = 0.0;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts "NaN" and "Infinity". A
            // null text throws NullPointerException, which this catch does not cover.
            double value = Double.parseDouble(text);
            returnValue = value;
        } catch (NumberFormatException e) {
        }
        return returnValue;
    }

    /**
     * Account lookup for a transfer target: the msisdn, the fee type under "type" and a fixed
     * "other" entry of "0". String.valueOf turns a null feeType into the text "null" rather than a
     * null value.
     */
    public static ApiCall<TransferAccountInfo> getTransferAccountInfo(String msisdn, String feeType) {
        HashMap<String, Object> params = StringUtils.paramOf("transfer_msisdn", msisdn);
        params.put("type", String.valueOf(feeType));
        params.put("other", "0");
        return ServiceClientFactory.getGatewayService(TransferService.class).getAccountInfo(params);
    }

    /**
     * Seat map request for one showtime. The showtime code goes to withLang together with the
     * "lang" and "sid" keys, pageSource is sent under "seat", and the three req values and the
     * "api" entry follow; LinkedHashMap keeps that insertion order.
     */
    public static ApiCall<SFSeatSelectEntity> getSeatSelectInfo(String showTimeCode, String pageSource, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "sid", showTimeCode);
        params.put("seat", pageSource);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "2");
        return ServiceClientFactory.getGatewayService(SfApiService.class).getMovieSeats(params);
    }

    /**
     * Two-entry map of order id and password passed to payWithPassword; no "api" or language entry
     * is added.
     */
    public static ApiCall<JsonObject> payOrderWithPassword(String order_id, String pwd) {

        LinkedHashMap<String, Object> params = StringUtils.paramsOf("order_id", order_id, "pwd", pwd);

        return ServiceClientFactory.getGatewayService(OrderService.class).payWithPassword(params);
    }

    /**
     * Same fixed currency and api entries as getRedPackMoneyHistory plus the type, with no paging
     * keys.
     */
    public static ApiCall<RedPackHistoryInitEntity> getRedPackHistoryInit(String type) {

        HashMap<String, Object> params = StringUtils.paramsOf("api", "1", "walletCurrency", "2");
        params.put("type", type);

        return ServiceClientFactory.getGatewayService(BigcApi.class).getRedPackHistoryInit(params);
    }

    /**
     * Returns false at the first char isCjkCharacter rejects once punctuation, symbols and
     * whitespace are stripped. "你好ok" gives false and "你好！" gives true. Text that is empty after
     * stripping, such as "" or " , ", gives true because the loop never runs.
     */
    public static boolean isAllCjkText(String text) {
        text = text.replaceAll("\\p{P}|\\p{S}|\\s", "");
        char[] chars = (text).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (!isCjkCharacter(chars[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Seat info for a show at one cinema; unlike getSeatSelectInfo, the three req entries are
     * always empty strings.
     */
    public static ApiCall<SFSeatSelectBean> getCinemaSeatBean(String show_code, String shopCode) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        StringUtils.withLang(params, "lang", "sid", show_code);
        params.put("cinema_code", shopCode);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");

        return ServiceClientFactory.getGatewayService(SfApiService.class).getSeatInfo(params);
    }

    /**
     * Renders a view, which need not be attached to a window, into a bitmap and uses it as the
     * icon of a marker placed at the given coordinates. The view is measured with UNSPECIFIED
     * specs so it takes its natural size, laid out at that size, and then read through its drawing
     * cache.
     */
    public static MarkerOptions createMapMarkerOptions(Context context, double latitude, double longitude, View view) {

        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude));

        // Drops any cache left from an earlier render, so the icon reflects the view's current
        // content.
        view.destroyDrawingCache();
        // A view that is not attached has no size until it is measured and laid out; without these
        // two calls the drawing cache would have no pixels to hold.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        // getDrawingCache(true) asks for the auto-scaled cache; the marker icon is made from this
        // bitmap, so layout must be complete before this point.
        Bitmap bitmap = view.getDrawingCache(true);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        return markerOptions;
    }

    /**
     * Red-pack history paging with limitStart, limit and type next to the fixed currency and api
     * entries.
     */
    public static ApiCall<RedPackBigCHistoryEntity> getRedPackBigCHistory(String limitStart, String limit, String type) {

        HashMap<String, Object> params = StringUtils.paramsOf("api", "1", "walletCurrency", "2");
        params.put("limitStart", limitStart);
        params.put("limit", limit);
        params.put("type", type);

        return ServiceClientFactory.getGatewayService(BigcApi.class).getRedPackBigCHistory(params);
    }

    /**
     * Movie list query. limit_start and limit are stored as boxed Integers, not strings, and the
     * language comes from LanguageUtils for the application context rather than from withLang.
     */
    public static ApiCall<SFMovieEntity> getMovieList(String movie_type, int limit_start, int limit, String keyword, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        params.put("movie_type", movie_type);
        params.put("limit_start", limit_start);
        params.put("limit", limit);
        params.put("keyword",keyword);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "3");

        return ServiceClientFactory.getGatewayService(SfApiService.class).getMovieList(params);
    }

    /**
     * Same map as getSeatSelectInfo, but typed for the major module's entity and sent through a
     * different service interface's getMovieSeats.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFSeatSelectEntity> getMajorSeatSelectInfo(
        String showTimeCode, String pageSource, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "sid", showTimeCode);
        params.put("seat", pageSource);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "2");

        return ServiceClientFactory.getGatewayService(SfApi.class).getMovieSeats(params);
    }

    /**
     * Popcorn item page: limitStart is the first key/value passed to withLang, followed by limit,
     * the req values and the "api" entry.
     */
    public static ApiCall<SFPopcornItemEntity> getPopcornItems(String limitStart, String limit, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        StringUtils.withLang(params, "lang", "limit_start", limitStart);
        params.put("limit", limit);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "1");
        return ServiceClientFactory.getGatewayService(SfApiService.class).getPopcornItems(params);
    }

    /**
     * Same parameters as getCinemaSeatBean, returning the major module's bean through a different
     * service interface.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFSeatSelectBean> getCinemaSeatBeanByCode(
        String show_code, String shopCode) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "sid", show_code);
        params.put("cinema_code", shopCode);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");

        return ServiceClientFactory.getGatewayService(SfApi.class).getSeatInfo(params);
    }

    /**
     * Shows the rationale dialog fragment, tagged "dialog", when the platform reports an
     * explanation is due, which is true after the user has denied once without asking not to be
     * asked again; otherwise requests the single permission directly. The result of a direct
     * request comes back to the activity's onRequestPermissionsResult under requestCode, where
     * hasPermissionGranted can read it.
     */
    public static void requestPermissionWithRationale(AppCompatActivity activity, int requestCode, String permission, boolean canRationale) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {

            PermissionUtils.RationaleDialog.newInstance(requestCode, canRationale).show(activity.getSupportFragmentManager(), "dialog");

        } else {

            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);

        }
    }

    /**
     * The parameter names are shifted against the keys. req0 is the paging start and is sent as
     * "limit_start", while reg1, reg2 and reg3 are sent as "req0", "req1" and "req2", so callers
     * must pass values in that order.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFPopcornItemEntity> getPopcornItemList(
        String req0, String limit, String reg1, String reg2, String reg3) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        StringUtils.withLang(params, "lang", "limit_start", req0);
        params.put("limit", limit);
        params.put("req0", reg1);
        params.put("req1", reg2);
        params.put("req2", reg3);
        params.put("api", "1");
        return ServiceClientFactory.getGatewayService(SfApi.class).getPopcornOrders(params);
    }

    /**
     * Its parameter list matches DialogInterface.OnClickListener.onClick. It opens the
     * password-verify screen with a fixed start_from value and, under VERIFY_PWD_TO_WHERE, the
     * name of the screen to open after verification.
     */
    public static void startSetPayPassword(final Activity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PayPwdVerifyActivity.class);
        intent.putExtra("start_from", 1001);
        intent.putExtra("VERIFY_PWD_TO_WHERE", "user.pwd.setpwd.SetPwdActivity");
        AppHelper.startActivitySafely(activity, intent);
    }

    /**
     * Starts the main screen, then finishes the caller, so pressing back from the new screen does
     * not return to the calling activity.
     */
    public static void openSfMainAndFinish(Activity context) {
        AppEvent.launch(context, SFMainActivity.class);
        context.finish();
    }

    /**
     * Initial data request. uid and the api entry come first, and withLocale adds the language
     * with req0. The req1 and req2 values follow, then AppHelper.getSignatureDigest under "sdk", a
     * fixed app_from of "0" and the app version code; the digest and the version code are both
     * read from the application context.
     */
    public static ApiCall<PromptpayInitData> getPromptpayInit(String uid, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = StringUtils.paramsOf("uid", uid, "api", "2");
        StringUtils.withLocale(params, "lang", "req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        params.put("app_from", "0");
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));

        return ServiceClientFactory.getGatewayService(PromptpayApi.class).fetchInitData(params);
    }

    /**
     * Builds a geo URI from the coordinates and an optional place name, offers it through a
     * chooser, and shows an information dialog when no installed app can handle it. For "13.75",
     * "100.5" and "Central Park" the URI is "geo:13.75,100.5?q=Central%20Park".
     */
    public static void openMapNavigation2(@NonNull Activity context, @NonNull String fromLatitude, @NonNull String fromLongitude, String toName) {

        String url = StringUtils.concat("geo:", fromLatitude, ",", fromLongitude);
        // TextUtils.isEmpty treats null and "" alike, so both give a bare "geo:lat,lng" URI;
        // Uri.encode escapes spaces and reserved characters in the name.
        if (!TextUtils.isEmpty(toName)) {
            url = StringUtils.builderOf(url, "?q=").append(Uri.encode(toName)).toString();
        }

        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        Intent destIntent = Intent.createChooser(intent, context.getString(R.string.sf_my_tickets_choose_map));

        // Resolution is checked on the plain ACTION_VIEW intent, not the chooser, because a
        // chooser intent always resolves to the system chooser itself.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(destIntent);

        } else {
            // The analytics event is recorded only on the fallback path, before the dialog is
            // built.
            Analytics.getTracker().track("page_sf_selectcinema", "view_click_cinema_ok_location", null);
            // Only context, message and the OK text are set on the params; cancelable,
            // touch-outside and the listeners keep whatever values AlertParams starts them with.
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = context;
            params.message = params.context.getResources()
                .getString(R.string.sf_my_tickets_no_third_map_software);
            params.positiveText = params.context.getResources()
                .getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog createDialog = new ConfirmDialog(params.context, null);
            createDialog.setCancelable(params.cancelable);
            createDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            createDialog.setOnCancelListener(params.onCancelListener);
            createDialog.setOnDismissListener(params.onDismissListener);
            // The key listener is applied only when present, while the cancel and dismiss
            // listeners are copied even when null.
            if (params.onKeyListener != null) {
                createDialog.setOnKeyListener(params.onKeyListener);
            }
            // The dialog keeps this params object itself rather than copies of its fields.
            createDialog.params = params;
            createDialog.show();
        }
    }

    /**
     * Maps a format tag to a drawable by exact, case-sensitive comparison, testing tags in a fixed
     * order until one matches. Unknown tags, lowercase variants and null all return 0, so callers
     * must treat 0 as "no icon". The tag list is the one in getTagIcon plus "KIDS".
     */
    public static int getTagIconWithKids(String tag) {
        int iconRes = 0;
        if ("3D".equals(tag)) {
            iconRes = R.drawable.threed_logo;
        } else if ("4K".equals(tag)) {
            iconRes = R.drawable.fourk_logo;
        } else if ("CFC".equals(tag)) {
            iconRes = R.drawable.cat_logo;
        } else if ("DG".equals(tag)) {
            iconRes = R.drawable.digital_logo;
        } else if ("DA".equals(tag)) {
            iconRes = R.drawable.dolby_logo;
        } else if ("FC".equals(tag)) {
            iconRes = R.drawable.first_logo;
        } else if ("H".equals(tag)) {
            iconRes = R.drawable.happiness_logo;
        } else if ("MC".equals(tag)) {
            iconRes = R.drawable.marstcard_logo;
        } else if ("MX4D".equals(tag)) {
            iconRes = R.drawable.mx4d_logo;
        } else if ("P".equals(tag)) {
            iconRes = R.drawable.porch_logo;
        } else if ("V".equals(tag)) {
            iconRes = R.drawable.vip_logo;
        } else if ("ENIGMA".equals(tag)) {
            iconRes = R.drawable.movie_enigma;
        } else if ("SCB_SCREEN".equals(tag)) {
            iconRes = R.drawable.movie_scb;
        } else if ("SCREEN_X".equals(tag)) {
            iconRes = R.drawable.movie_screenx;
        } else if ("KRUNGSRI_IMAX".equals(tag)) {
            iconRes = R.drawable.movie_krungsri;
        } else if ("TOYOTA_IMAX".equals(tag)) {
            iconRes = R.drawable.movie_toyota;
        } else if ("BDMS".equals(tag)) {
            iconRes = R.drawable.movie_bdms;
        } else if ("TRUE_4DX".equals(tag)) {
            iconRes = R.drawable.movie_true;
        } else if ("ULTRA_SCREENS".equals(tag)) {
            iconRes = R.drawable.movie_ultra;
        } else if ("BANGKOKAIRWAYS".equals(tag)) {
            iconRes = R.drawable.movie_bangkok_airways;
        } else if ("AEON".equals(tag)) {
            iconRes = R.drawable.movie_aeon;
        } else if ("DIGITAL_2D".equals(tag)) {
            iconRes = R.drawable.movie_digital_2_d;
        } else if ("DIGITAL_3D".equals(tag)) {
            iconRes = R.drawable.movie_digital_3_d;
        } else if ("IMAX_DIGITAL_2D".equals(tag)) {
            iconRes = R.drawable.movie_imax_2_d;
        } else if ("IMAX_DIGITAL_3D".equals(tag)) {
            iconRes = R.drawable.movie_imax_3_d;
        } else if ("IMAX_HFR_3D".equals(tag)) {
            iconRes = R.drawable.movie_imaxhfr_3_d;
        } else if ("IMAX_HFR_2D".equals(tag)) {
            iconRes = R.drawable.movie_imaxhfr_2_d;
        } else if ("IMAX_FILM_70_MM".equals(tag)) {
            iconRes = R.drawable.movie_70_mm;
        } else if ("4DX".equals(tag)) {
            iconRes = R.drawable.movie_4_dx;
        } else if ("4DX_3D".equals(tag)) {
            iconRes = R.drawable.movie_4_dx_3_d;
        } else if ("4DX_2D".equals(tag)) {
            iconRes = R.drawable.movie_4_dx_2_d;
        } else if ("ATMOS_2D".equals(tag)) {
            iconRes = R.drawable.movie_atmos_2_d;
        } else if ("ATMOS_3D".equals(tag)) {
            iconRes = R.drawable.movie_atmos_3_d;
        } else if ("HFR_3D".equals(tag)) {
            iconRes = R.drawable.movie_hfr_3_d;
        } else if ("HFR_2D".equals(tag)) {
            iconRes = R.drawable.movie_hfr_2_d;
        } else if ("IMAX".equals(tag)) {
            iconRes = R.drawable.movie_type_imax;
        } else if ("DOLBY_ATMOS".equals(tag)) {
            iconRes = R.drawable.movie_theatre_dolby_atmos;
        } else if ("REALD".equals(tag)) {
            iconRes = R.drawable.movie_real_3_d;
        } else if ("KIDS".equals(tag)) {
            iconRes = R.drawable.movie_kids;
        }
        return iconRes;
    }

    /**
     * Same lookup as getTagIconWithKids without the "KIDS" entry, so "KIDS" returns 0 here. Each
     * comparison is "literal".equals(tag), so a null tag falls through every branch to 0 instead
     * of throwing.
     */
    public static int getTagIcon(String tag) {
        int iconRes = 0;
        if ("3D".equals(tag)) {
            iconRes = R.drawable.threed_logo;
        } else if ("4K".equals(tag)) {
            iconRes = R.drawable.fourk_logo;
        } else if ("CFC".equals(tag)) {
            iconRes = R.drawable.cat_logo;
        } else if ("DG".equals(tag)) {
            iconRes = R.drawable.digital_logo;
        } else if ("DA".equals(tag)) {
            iconRes = R.drawable.dolby_logo;
        } else if ("FC".equals(tag)) {
            iconRes = R.drawable.first_logo;
        } else if ("H".equals(tag)) {
            iconRes = R.drawable.happiness_logo;
        } else if ("MC".equals(tag)) {
            iconRes = R.drawable.marstcard_logo;
        } else if ("MX4D".equals(tag)) {
            iconRes = R.drawable.mx4d_logo;
        } else if ("P".equals(tag)) {
            iconRes = R.drawable.porch_logo;
        } else if ("V".equals(tag)) {
            iconRes = R.drawable.vip_logo;
        } else if ("ENIGMA".equals(tag)) {
            iconRes = R.drawable.movie_enigma;
        } else if ("SCB_SCREEN".equals(tag)) {
            iconRes = R.drawable.movie_scb;
        } else if ("SCREEN_X".equals(tag)) {
            iconRes = R.drawable.movie_screenx;
        } else if ("KRUNGSRI_IMAX".equals(tag)) {
            iconRes = R.drawable.movie_krungsri;
        } else if ("TOYOTA_IMAX".equals(tag)) {
            iconRes = R.drawable.movie_toyota;
        } else if ("BDMS".equals(tag)) {
            iconRes = R.drawable.movie_bdms;
        } else if ("TRUE_4DX".equals(tag)) {
            iconRes = R.drawable.movie_true;
        } else if ("ULTRA_SCREENS".equals(tag)) {
            iconRes = R.drawable.movie_ultra;
        } else if ("BANGKOKAIRWAYS".equals(tag)) {
            iconRes = R.drawable.movie_bangkok_airways;
        } else if ("AEON".equals(tag)) {
            iconRes = R.drawable.movie_aeon;
        } else if ("DIGITAL_2D".equals(tag)) {
            iconRes = R.drawable.movie_digital_2_d;
        } else if ("DIGITAL_3D".equals(tag)) {
            iconRes = R.drawable.movie_digital_3_d;
        } else if ("IMAX_DIGITAL_2D".equals(tag)) {
            iconRes = R.drawable.movie_imax_2_d;
        } else if ("IMAX_DIGITAL_3D".equals(tag)) {
            iconRes = R.drawable.movie_imax_3_d;
        } else if ("IMAX_HFR_3D".equals(tag)) {
            iconRes = R.drawable.movie_imaxhfr_3_d;
        } else if ("IMAX_HFR_2D".equals(tag)) {
            iconRes = R.drawable.movie_imaxhfr_2_d;
        } else if ("IMAX_FILM_70_MM".equals(tag)) {
            iconRes = R.drawable.movie_70_mm;
        } else if ("4DX".equals(tag)) {
            iconRes = R.drawable.movie_4_dx;
        } else if ("4DX_3D".equals(tag)) {
            iconRes = R.drawable.movie_4_dx_3_d;
        } else if ("4DX_2D".equals(tag)) {
            iconRes = R.drawable.movie_4_dx_2_d;
        } else if ("ATMOS_2D".equals(tag)) {
            iconRes = R.drawable.movie_atmos_2_d;
        } else if ("ATMOS_3D".equals(tag)) {
            iconRes = R.drawable.movie_atmos_3_d;
        } else if ("HFR_3D".equals(tag)) {
            iconRes = R.drawable.movie_hfr_3_d;
        } else if ("HFR_2D".equals(tag)) {
            iconRes = R.drawable.movie_hfr_2_d;
        } else if ("IMAX".equals(tag)) {
            iconRes = R.drawable.movie_type_imax;
        } else if ("DOLBY_ATMOS".equals(tag)) {
            iconRes = R.drawable.movie_theatre_dolby_atmos;
        } else if ("REALD".equals(tag)) {
            iconRes = R.drawable.movie_real_3_d;
        }
        return iconRes;
    }

    /**
     * Reads the parallel arrays delivered to onRequestPermissionsResult. Only the first index
     * whose name equals permission is examined: it returns true if that slot is
     * PERMISSION_GRANTED, otherwise false, and also false when the name is absent. For {COARSE,
     * FINE} with {GRANTED, DENIED}, asking for FINE gives false. result must reach at least as far
     * as the matched index.
     */
    public static boolean hasPermissionGranted(String[] permissions, int[] result, String permission) {
        boolean granted = false;

        for (int n = 0; n < permissions.length; n++) {
            if (permission.equals(permissions[n])) {
                // Any value other than PERMISSION_GRANTED counts as denied.
                if (result[n] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                return granted;
            }
        }

        return false;
    }

    /**
     * Pre-order request: product id, the three prices and the card number are sent as the given
     * strings; no arithmetic here ties netPrice to originPrice and discount.
     */
    public static ApiCall<BigcCreateOrderEntity> createBigcOrder(String paychannel, String originPrice, String netPrice, String productId, String discountPrice, String account, String ext) {

        HashMap<String, Object> params = StringUtils.paramsOf("walletCurrency", "2", "paymentChannel", paychannel);
        params.put("id", productId);
        params.put("originPrice", originPrice);
        params.put("netPrice", netPrice);
        params.put("discount", discountPrice);
        params.put("cardNo", account);
        params.put("ext", ext);
        params.put("api", "1");

        return ServiceClientFactory.getGatewayService(BigcApi.class).preCreateBluepayProduct(params);
    }

    /**
     * Same launch-then-finish order as openSfMainAndFinish, but for the major module's main
     * screen.
     */
    public static void openMajorSfMainAndFinish(Activity context) {
        AppEvent.launch(context, asia.bluepay.client.business.module.major.SFMainActivity.class);
        context.finish();
    }

    /**
     * Reverse geocodes with the device's default locale and keeps only the first result. It
     * returns null when the geocoder finds nothing or throws IOException, for example without
     * network. Geocoder.getFromLocation throws IllegalArgumentException for a latitude outside
     * -90..90 or a longitude outside -180..180, and that exception is not caught here. The lookup
     * is synchronous, so a call on the main thread blocks until it returns.
     */
    public static Address getAddressFromLocation(Context context, double latitude, double longitude, int maxResults) {
        Geocoder geocoder;
        List<Address> addresses = null;
        Address address = null;
        geocoder = new Geocoder(context, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(
                latitude,
                longitude,
                maxResults);
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0);
            }
        } catch (IOException ioException) {

            ioException.printStackTrace();
        }

        return address;
    }

    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFMovieEntity> getMajorMovieList(
        String movie_type, int limit_start, int limit, String keyword, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        params.put("movie_type", movie_type);
        params.put("limit_start", limit_start);
        params.put("limit", limit);
        params.put("keyword",keyword);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "3");

        return ServiceClientFactory.getGatewayService(SfApi.class).getMovieList(params);
    }

    /**
     * Converts each pixel to a luminance gray and returns the result through ThumbnailUtils at the
     * original size. The gray value is 0.30 red + 0.59 green + 0.11 blue, truncated. For r=200,
     * g=100, b=50 that is 60 + 59 + 5.5 = 124.5, stored as 124 (0x7C) in all three channels with
     * alpha forced to 0xFF, so any transparency in src is lost.
     */
    public static Bitmap toGrayscaleThumbnail2(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = i * width + j;
                int color = pixels[index];
                // Each channel is masked before shifting, which keeps the values in 0..255
                // whatever the alpha byte holds.
                int r = (color & 0x00ff0000) >> 16;
                int g = (color & 0x0000ff00) >> 8;
                int b = (color & 0x000000ff);

                int newGray = (int) (r * 0.30 + g * 0.59 + b * 0.11);

                newGray = (newGray << 16) | 0xff000000 | (newGray << 8) | newGray;
                pixels[index] = newGray;
            }
        }

        // RGB_565 keeps 5 bits for red and blue and 6 for green, so the gray levels are quantised
        // when stored and the three channels can come back slightly unequal.
        Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        temp.setPixels(pixels, 0, width, 0, 0, width, height);
        // With a target size equal to the source size, extractThumbnail keeps the whole image and
        // returns a bitmap of the same dimensions.
        Bitmap dst = ThumbnailUtils.extractThumbnail(temp, width, height);
        return dst;
    }

    /**
     * Encodes content as a QR code with error-correction level H, UTF-8 text and no quiet-zone
     * margin. Set modules become black and the rest white in an ARGB_8888 bitmap of exactly width
     * by height, which goes to overlayBitmap when a logo is given. Null or empty content returns
     * null, as does a WriterException. Level H tolerates the most damaged modules, which is what
     * lets a centred logo cover part of the code.
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height, Bitmap overlayBitmap) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }

            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 0);
            // 图像数据转换，使用了矩阵转换
            QRCodeWriter writer = new QRCodeWriter();
            // The writer scales the matrix to at least the requested size, so get can be read for
            // every column below width and every row below height.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    // get takes x before y, so column is passed first; pixels are stored row-major
                    // at row * width + column.
                    if (bitMatrix.get(column, row)) {
                        pixels[row * width + column] = 0xff000000;
                    } else {
                        pixels[row * width + column] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // overlayBitmap returns null when drawing fails, and that null replaces the QR bitmap,
            // so this method can return null even after encoding succeeded.
            if (overlayBitmap != null) {
                bitmap = overlayBitmap(bitmap, overlayBitmap);
            }
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Dispatches a page name to a screen: a fixed set of names map to router paths, activity
     * launches, the scanner or the payment screen, and any other name goes to PageRouter.route.
     * extra is read only for "PaymentMainActivity", where it becomes the card number extra.
     */
    public static void routeToPage(Context context, String page, String extra) {

        if ("LuaToPupFragment".equals(page)) {
            StringUtils.navigate("/topup/prepaid");
        } else if ("AisPackageActivity".equals(page)) {
            StringUtils.navigate("/topup/Ais");
        } else if ("GameMainFragment".equals(page)) {
            AppEvent.launch(context, GameMainActivity.class);
        } else if ("SFMainActivity".equals(page)) {
            AppEvent.launch(context, SFMainActivity.class);
        } else if ("BillPaymentMainActivity".equals(page)) {
            AppEvent.launch(context, BillPaymentMainActivity.class);

        } else if ("SFBuyPopcornActivity".equals(page)) {
            AppEvent.launch(context, SFBuyPopcornActivity.class);
        } else if ("ShopQrScanActivity".equals(page)) {
            Analytics.getScanner().startScan(context);

        } else if ("PaymentMainActivity".equals(page)) {
            // Precondition: context should be an Activity here, because startActivity from any
            // other Context requires FLAG_ACTIVITY_NEW_TASK on the intent.
            Intent intent = new Intent(context, PaymentMainActivity.class);
            intent.putExtra("INTENT_CARD_NO", extra);
            context.startActivity(intent);

        } else {
            PageRouter.route(context, page);
        }
    }

    /**
     * Draws overlayBitmap centred on a new ARGB_8888 copy of bitmap, scaled to one fifth of
     * bitmap's width. It returns null when bitmap is null, has zero width or height, or drawing
     * throws. When the logo is null or has a zero dimension, it returns bitmap itself rather than
     * a copy.
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlayBitmap) {

        if (bitmap == null) {
            return null;
        }

        if (overlayBitmap == null) {
            return bitmap;
        }

        final int margin = 5;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int logoWidth = overlayBitmap.getWidth();
        int logoHeight = overlayBitmap.getHeight();

        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }

        // The scale is bmpWidth / 5 / logoWidth: for a 500-pixel code and a 50-pixel logo it is
        // 2.0, so the logo is drawn 100 pixels wide. Height uses the same factor, so the logo
        // keeps its aspect ratio.
        float scaleFactor = bmpWidth * 1.0f / margin / logoWidth;
        Bitmap dstBmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(dstBmp);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Scaling about the centre keeps a centred logo centred. With the numbers above, the
            // logo's left edge at 225 maps to 250 + 2 × (225 − 250) = 200, so the logo spans 200
            // to 300.
            canvas.scale(scaleFactor, scaleFactor, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(overlayBitmap, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            dstBmp = null;
            e.getStackTrace();
        }

        return dstBmp;
    }

    /**
     * Query request carrying the uid, the target id, price and req values, plus the same sdk,
     * app_from and app_version entries as getPromptpayInit.
     */
    public static ApiCall<PromptpayQueryData> getPromptpayQuery(String trimOnChanged, String promptId, String amount, String req0, String req1, String req2) {

        HashMap<String, Object> params = StringUtils.paramOf("uid", trimOnChanged);
        params.put("api", LanguageUtils.getCurrentLanguage());
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("promptpayId", promptId);
        params.put("price", amount);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        params.put("app_from", "0");
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));


        return ServiceClientFactory.getGatewayService(PromptpayApi.class).queryPromptpay(params);
    }

    /**
     * When canText is true, returns the Code 128 bars with the content written beneath them in
     * black; otherwise returns only the bars. Returns null if either the barcode or the text
     * bitmap is null.
     */
    public static Bitmap createBarcodeWithText(Context context, String param, int width, int height, boolean canText) {
        Bitmap registerBitmap;
        TextView textToBarcode;
        LinearLayout.LayoutParams params;
        if (canText) {

            // encodeCode128Bitmap returns null for content the encoder rejects, and the null check
            // below turns that into a null result.
            registerBitmap = encodeCode128Bitmap(param, BarcodeFormat.CODE_128, width, height);
            textToBarcode = new TextView(context);
            params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            textToBarcode.setLayoutParams(params);
            textToBarcode.setText(param);
            // setHeight and setWidth fix the TextView at height by width pixels, so the
            // UNSPECIFIED measure below settles on that size rather than the text's natural size.
            textToBarcode.setHeight(height);
            textToBarcode.setGravity(Gravity.CENTER_HORIZONTAL);
            textToBarcode.setWidth(width + 0);
            textToBarcode.setDrawingCacheEnabled(true);
            textToBarcode.setTextColor(Color.BLACK);

            // A TextView created in code is never attached to a window, so it must be measured and
            // laid out by hand before its drawing cache holds anything.
            textToBarcode.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED));
            textToBarcode.layout(
                0,
                0,
                textToBarcode.getMeasuredWidth(),
                textToBarcode.getMeasuredHeight());

            textToBarcode.buildDrawingCache();
            Bitmap bitmapText = textToBarcode.getDrawingCache();
            // The text is placed at y = height, the requested height, not the encoded bitmap's
            // actual height, so it sits directly under the bars only when the two are equal.
            PointF points = new PointF(0, height);//设置新位图在原位图中的位置
            if (registerBitmap == null || bitmapText == null) {
                return null;
            }

            // 合并成一个位图
            int barcodeWidth = registerBitmap.getWidth();
            int textWidth = bitmapText.getWidth();
            Bitmap overlayBitmap;

            // The combined bitmap is barcode width + text width + 20 wide and the sum of both
            // heights tall. With width 300, height 100 and 300-by-100 bars, it is 620 by 200.
            // ARGB_4444 stores 4 bits per channel.
            overlayBitmap = Bitmap.createBitmap(barcodeWidth + textWidth + 20, registerBitmap.getHeight() + bitmapText.getHeight(), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(overlayBitmap);
            // The bars start 20 pixels in from the left edge, while the text starts at x = 0.
            canvas.drawBitmap(registerBitmap, 20, 0, null);//将原来的位图放置在新位图原来的位置
            canvas.drawBitmap(bitmapText, points.x, points.y, null);//把第二张位图放置在新位图上
            canvas.save();//保存
            canvas.restore();//存储
            registerBitmap = overlayBitmap;
            return registerBitmap;
        } else {
            registerBitmap = encodeCode128Bitmap(param, BarcodeFormat.CODE_128, width, height);
            return registerBitmap;
        }
    }

    /**
     * Same steps and fallback dialog as openMapNavigation2; the URI trace given there applies
     * unchanged.
     */
    public static void openMapNavigation(@NonNull Activity context, @NonNull String fromLatitude, @NonNull String fromLongitude, String toName) {

        String url = StringUtils.concat("geo:", fromLatitude, ",", fromLongitude);
        if (!TextUtils.isEmpty(toName)) {
            url = StringUtils.builderOf(url, "?q=").append(Uri.encode(toName)).toString();
        }

        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        Intent destIntent = Intent.createChooser(intent, context.getString(R.string.sf_my_tickets_choose_map));

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(destIntent);

        } else {
            Analytics.getTracker().track("page_sf_selectcinema", "view_click_cinema_ok_location", null);
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = context;
            params.message = params.context.getResources()
                .getString(R.string.sf_my_tickets_no_third_map_software);
            params.positiveText = params.context.getResources()
                .getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog createDialog = new ConfirmDialog(params.context, null);
            createDialog.setCancelable(params.cancelable);
            createDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            createDialog.setOnCancelListener(params.onCancelListener);
            createDialog.setOnDismissListener(params.onDismissListener);
            if (params.onKeyListener != null) {
                createDialog.setOnKeyListener(params.onKeyListener);
            }
            createDialog.params = params;
            createDialog.show();
        }
    }

    /**
     * Inserts three spaces between consecutive groups of length characters, leaving any shorter
     * group last. strLength is the group count, rounded up. "12345678" with 4 gives 2 groups,
     * "1234   5678"; "1234567" with 3 gives 3 groups, "123   456   7". An empty source yields "",
     * and a length of 0 throws ArithmeticException from the modulus.
     */
    public static String splitStringWithSpaces(String source, int length) {
        StringBuilder sb = new StringBuilder();
        int strLength;
        if (source.length() % length == 0) {
            strLength = source.length() / length;
        } else {
            strLength = source.length() / length + 1;
        }
        // All groups but the last are emitted, each followed by the separator, and source is cut
        // down as it goes, so the final group is whatever remains.
        for (int i = 0; i < strLength - 1; i++) {
            String ststr = source.substring(0, length);
            source = source.substring(length);
            sb.append(ststr);
            sb.append("   ");
        }
        // substring(0) returns the rest unchanged, and no separator follows the last group.
        String last = source.substring(0);
        sb.append(last);

        return sb.toString();
    }

    /**
     * Turns Code 128 content into a black-on-white ARGB_8888 bitmap whose size is the encoder
     * matrix's size, not width and height directly. Encoder failures arrive as WriterException or
     * IllegalArgumentException, and both return null after printing the stack trace.
     */
    public static Bitmap encodeCode128Bitmap(String contents, BarcodeFormat format, int width, int height) {
        BitMatrix result = null;
        try {
            result = new Code128Writer2().encode(contents, format, width, height, null);

        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // result is non-null here, because each failure path above has already returned.
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Rows are filled at offset y * w, matching the stride w passed to setPixels.
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * The contact type, paging start and limit travel under the opaque "req0", "req1" and "req2"
     * keys.
     */
    public static ApiCall<BigcContactsEntity> getBigcContacts(String type, String start, String limit) {

        HashMap<String, Object> params = StringUtils.paramsOf("walletCurrency", "2", "req0", type);
        params.put("req1", start);
        params.put("req2", limit);
        params.put("api", "1");
        return ServiceClientFactory.getGatewayService(BigcApi.class).getBigcRecentContacts(params);
    }

    /**
     * Cancel request: the order id goes to withLang together with the "lang" key, then type, the
     * req values and the "api" entry.
     */
    public static ApiCall<SFCancelEntity> cancelSfOrder(String orderId, String type, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "orderId", orderId);
        params.put("type", type);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "2");
        return ServiceClientFactory.getGatewayService(SfApiService.class).cancelOrder(params);
    }

    /**
     * A place counts as empty when it is null or its contactPhone is null or ""; no other field is
     * consulted.
     */
    public static boolean isEmptyPlace(SkootarPlaceEntity location) {

        if (location == null) {
            return true;
        }

        if (TextUtils.isEmpty(location.contactPhone)) {
            return true;
        }

        return false;
    }

    /**
     * Cinema list by movie and location. The paging values are boxed Integers, and the parameter
     * named req11 is sent under "req1".
     */
    public static ApiCall<SFCinemaMainEntity> getCinemaMainList(String movie_id, String maincode, String latitude, String longitude, String city_code, String date, String req0, String req11, String req2, int limit_start, int limit) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "movie_id", movie_id);
        params.put("maincode", maincode);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("city_code", city_code);
        params.put("date", date);
        params.put("limit_start", limit_start);
        params.put("limit", limit);
        params.put("req0", req0);
        params.put("req1", req11);
        params.put("req2", req2);
        params.put("api", "4");
        return ServiceClientFactory.getGatewayService(SfApiService.class).getCinemaMainList(params);
    }

    /**
     * Group listing. type, offset and limit are stored as Integers, and no "api" or language entry
     * is added.
     */
    public static ApiCall<SFGroupEntity> getGroupList(int type, int offset, int limit, String tuanId, String uid) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("type",type);
        params.put("offset", offset);
        params.put("limit", limit);
        params.put("tuanId", tuanId);
        params.put("uid", uid);
        return ServiceClientFactory.getGatewayService(SfApiService.class).getGroupList(params);
    }

    /**
     * Returns 0.0f for null or "" without parsing, and for any parse failure because every
     * Exception is caught. For example "7.5" gives 7.5f and "n/a" gives 0.0f.
     */
    public static float parseFloatOrZero(String text) {
        float returnValue = 0.0f;
        if (TextUtils.isEmpty(text)) {
            return returnValue;
        }
        try {
            float value = Float.parseFloat(text);
            returnValue = value;
        } catch (Exception e) {
        }
        return returnValue;
    }

    /**
     * The key is the fixed prefix followed directly by the current user's uid, with no separator,
     * so each user gets a distinct key. The uid is read on every call, so the key changes when a
     * different user signs in.
     */
    public static String getPopcornCacheKey() {
        return StringUtils.builder("sf_popcorn_new_key").append(UserConfig.getInstance().getUid()).toString();
    }

    /**
     * Shows content in tv and colours every occurrence of keyword in the primary blue, overlapping
     * occurrences included; matching is case-sensitive. The plain text is set first, so an empty
     * keyword or empty content still leaves tv showing content, just without spans.
     */
    public static void highlightKeyword(Context context, TextView tv, String content, String keyword) {
        tv.setText(content);
        if (TextUtils.isEmpty(keyword.trim()))
            return;
        if (TextUtils.isEmpty(content))
            return;
        List indexs = new ArrayList();
        int keywordLength = keyword.length();
        int indexKey = content.indexOf(keyword);
        int start = 0;
        // Each search restarts one char after the previous hit, so overlapping matches are found:
        // "aaa" with "aa" hits at 0 and 1, giving spans 0–2 and 1–3.
        while (indexKey != -1) {
            System.out.print(indexKey + "\t");
            indexs.add(indexKey);
            start = indexKey + 1;
            indexKey = content.indexOf(keyword, start);
        }

        if (indexs.size() != 0) {
            SpannableString spannableString = new SpannableString(content);
            for (int i = 0; i < indexs.size(); i++) {
                // A new span object is created for each range, because calling setSpan again with
                // the same object moves that span instead of adding a second one.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue));
                spannableString.setSpan(foregroundColorSpan, (int) indexs.get(i), (int) indexs.get(i) + keywordLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv.setText(spannableString);
        }
    }

    /**
     * Cinema list by movie, location and keyword through the major module's service. The layout
     * matches getCinemaMainList with "keyword" added and a different "api" entry.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity> getCinemaMainListByKeyword(String movie_id, String maincode, String latitude, String longitude, String city_code, String date, String req0, String req11, String req2, String keyword, int limit_start, int limit) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "movie_id", movie_id);
        params.put("maincode", maincode);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("city_code", city_code);
        params.put("date", date);
        params.put("keyword", keyword);
        params.put("limit_start", limit_start);
        params.put("limit", limit);
        params.put("req0", req0);
        params.put("req1", req11);
        params.put("req2", req2);
        params.put("api", "3");

        return ServiceClientFactory.getGatewayService(SfApi.class).getCinemaList(params);
    }

    /**
     * A true isChange sends "enabled" as "1" and false sends "0".
     */
    public static ApiCall<PaymentChangeStatusEntity> getPaymentChangeStatus(boolean isChange) {
        PaymentApi service = ServiceClientFactory.getGatewayService(PaymentApi.class);

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("enabled", isChange ? "1" : "0");

        return service.changePayStatus(params);
    }

    /**
     * Appends the flag "3" when cb is checked: null or "" gives "3", and "1" gives "1,3". When
     * unchecked it returns currentStr unchanged. No duplicate check is made, so applying it to its
     * own output gives "1,3,3".
     */
    public static String appendCheckedFlag(CheckBox cb, String currentStr) {
        if (cb.isChecked()) {
            if (TextUtils.isEmpty(currentStr)) {
                return "3";
            }else {
                return StringUtils.join(currentStr, ",3");
            }
        }
        return currentStr;
    }

    /**
     * Same conversion as toGrayscaleThumbnail2; the worked pixel there applies here too.
     */
    public static Bitmap toGrayscaleThumbnail(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = i * width + j;
                int color = pixels[index];
                int r = (color & 0x00ff0000) >> 16;
                int g = (color & 0x0000ff00) >> 8;
                int b = (color & 0x000000ff);

                int newGray = (int) (r * 0.30 + g * 0.59 + b * 0.11);

                newGray = (newGray << 16) | 0xff000000 | (newGray << 8) | newGray;
                pixels[index] = newGray;
            }
        }

        Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        temp.setPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap dst = ThumbnailUtils.extractThumbnail(temp, width, height);
        return dst;
    }

    /**
     * Acts on the ad's jump type. "5" opens the url in the in-app web page as a new task, "7"
     * passes it to AppHelper.openUrl, and "6" or "2" route it as a page name. Every other type,
     * null included, does nothing because each type is compared as "literal".equals(type).
     */
    public static void handleAdJump(Activity activity, AdEntity adEntity) {
        String type = adEntity.getJumpType();
        String url = adEntity.getUrl();
        if ("5".equals(type)) {
            ARouter.getInstance().build("/web/WebActivity")
                    .withString("af_page_name", "page_info_detail")
                    .withString("url_key", url)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        } else if ("7".equals(type)) {

            AppHelper.openUrl(url);

        } else {
            if("6".equals(type) || "2".equals(type)) {

                // A url equal to "TurnTableWebActivity" is not routed as a page name; it opens a
                // web page with the status bar and action bar hidden.
                if ("TurnTableWebActivity".equals(url)) {

                    ARouter.getInstance().build("/web/WebActivity")
                            .withBoolean("SHOW_STATUS_BAR", false)
                            .withBoolean("SHOW_ACTION_BAR", false)
                            .withString("url_key", AppConfig2.BASE_URL_LUCKY + "/en/activity/index.html?A=1"+System.currentTimeMillis())
                            .withString("pageTitle", "")
                            .withString("af_page_name", "page_luckpin")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(activity);

                } else {
                    PageRouter.route(activity, url);
                }
            }

        }
    }

    /**
     * Returns the places as a JSON array after four steps: copy the list, drop the last entry when
     * gateCheck is checked, drop each place isEmptyPlace rejects, then renumber seq as "1", "2",
     * and so on. Example: A, B (no phone), C, D with the box checked gives A and C with seq "1"
     * and "2". When the helper reports the input as empty, an empty list is serialised.
     */
    public static String buildLocationListJson(CheckBox gateCheck, List<SkootarPlaceEntity> placeEntities) {
        List<SkootarPlaceEntity> list = new ArrayList<>();

        if (!AppHelper.isEmptyCollection(placeEntities)) {
            // Copying keeps the caller's list unchanged by the removals below, though the seq
            // values are still written onto the shared place objects.
            for (int i = 0; i < placeEntities.size(); i++) {
                list.add(placeEntities.get(i));
            }

            if (gateCheck.isChecked()) {
                // This removal happens before the empty-place filter, so a checked box drops the
                // final place whatever it holds, and a one-entry list ends up empty.
                list.remove(list.size() - 1);
            }
            // Walking backwards keeps the indexes of entries not yet visited valid while entries
            // are removed.
            for (int index = list.size(); --index >= 0; ) {
                if (isEmptyPlace(list.get(index))) {
                    list.remove(index);
                }
            }
            for (int index = 0; index < list.size(); ) {
                // list.get(index) reads the old index before ++index runs, so entry 0 gets "1" and
                // entry 1 gets "2", and the same increment advances the loop.
                list.get(index).seq = ++index + "";
            }
        }

        SkootarLocation location = new SkootarLocation();
        location.locationList = list;
        // The list itself is serialised, so the JSON is a bare array, not an object with a
        // locationList field.
        String json = GsonHelper.getGson().toJson(list);

        BlueLog.info("最后的位置列表为", StringUtils.join("最后的位置列表为", json));
        return json;
    }

    /**
     * Cinema list by location alone. Latitude goes to withLang together with the "lang" key, the
     * paging values are Integers, and the call is getCinemaRights.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity> getCinemaMainListByLocation(String latitude, String longitude, String city_code, String req0, String req1, String req2, String keyword, int start, int limit) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "latitude", latitude);
        params.put("longitude", longitude);
        params.put("city_code", city_code);
        params.put("keyword", keyword);
        params.put("limit_start", start);
        params.put("limit", limit);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "1");
        return ServiceClientFactory.getGatewayService(SfApi.class).getCinemaRights(params);
    }

    /**
     * Job submission. locations is sent as one string under "locationList", so a list of places
     * must already be serialised, as buildLocationListJson does, and commonOption goes under
     * "option".
     */
    public static ApiCall<SkootarNewJobEntity> submitSkootarJob(String jobType, String jobDate, String startTime, String finishTime, String locations, String productSize, String productWeight, String promoCode, String remark, String commonOption, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLocale(params, "lang", "jobType", jobType);
        params.put("jobDate", jobDate);
        params.put("startTime", startTime);
        params.put("finishTime", finishTime);
        params.put("locationList", locations);
        params.put("totalSize", productSize);
        params.put("totalWeight", productWeight);
        params.put("promoCode", promoCode);
        params.put("remark", remark);
        params.put("option", commonOption);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);

        params.put("api", "1");

        return ServiceClientFactory.getGatewayService(SkootarApi.class).createNewJob(params);
    }

    /**
     * Device edit request: the uid and api entries come first, withLocale adds the language with
     * the rid under "id", newDeviceValue goes under "newDevice", and the same sdk, app_from and
     * app_version entries as the other signed requests close the map.
     */
    public static ApiCall<ResponseBaseEntity> submitDeviceRegistration(String uid, String rid, String type, String newDeviceValue, String title, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = StringUtils.paramsOf("uid", uid, "api", "1");
        StringUtils.withLocale(params, "lang", "id", rid);
        params.put("type", type);
        params.put("title", title);
        params.put("newDevice", newDeviceValue);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        params.put("app_from", "0");
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        return ServiceClientFactory.getGatewayService(WalletApi7.class).editDevice(params);
    }

    /**
     * True only when the list is non-empty and every entry has a contact phone; it stops at the
     * first entry that is null or lacks one. Unlike buildLocationListJson it never drops the last
     * entry, so an incomplete final place fails here.
     */
    public static boolean isLocationListValid(List<SkootarPlaceEntity> locationList) {

        if (!AppHelper.isEmptyCollection(locationList)) {

            for (int i = 0; i < locationList.size(); i++) {
                SkootarPlaceEntity entity = locationList.get(i);
                if (isEmptyPlace(entity)) { // 任何一个空了就返回
                    return false;
                }
            }
            return true;

        } else {
            return false;
        }
    }

    /**
     * Same steps as createQrCodeBitmap, except that the logo is drawn by overlayBitmapCopy.
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap overlayBitmap) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }

            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 0);
            // 图像数据转换，使用了矩阵转换
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    if (bitMatrix.get(column, row)) {
                        pixels[row * width + column] = 0xff000000;
                    } else {
                        pixels[row * width + column] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (overlayBitmap != null) {
                bitmap = overlayBitmapCopy(bitmap, overlayBitmap);
            }
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Left-pads a one-character result with "0": 5 gives "05" and 12 gives "12". Only the string
     * length is checked, so -5 stays "-5" and 123 stays "123".
     */
    public static String formatTwoDigits(int date) {
        String sDate = date + "";
        if (sDate.length() == 1) {
            sDate = "0" + date;
        } else {
            sDate = date + "";
        }

        return sDate;
    }

    /**
     * Same centring, one-fifth scaling, null results and zero-size checks as overlayBitmap.
     */
    public static Bitmap overlayBitmapCopy(Bitmap bitmap, Bitmap overlayBitmap) {

        if (bitmap == null) {
            return null;
        }

        if (overlayBitmap == null) {
            return bitmap;
        }

        final int margin = 5;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int logoWidth = overlayBitmap.getWidth();
        int logoHeight = overlayBitmap.getHeight();

        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }

        float scaleFactor = bmpWidth * 1.0f / margin / logoWidth;
        Bitmap dstBmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(dstBmp);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(overlayBitmap, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            dstBmp = null;
            e.getStackTrace();
        }

        return dstBmp;
    }

    /**
     * Same layout and offsets as createBarcodeWithText, but the bars come from
     * encodeCode128BitmapCopy.
     */
    public static Bitmap createBarcodeWithTextBlock(Context context, String param, int width, int height, boolean canText) {
        Bitmap registerBitmap;
        TextView textToBarcode;
        LinearLayout.LayoutParams params;
        if (canText) {

            registerBitmap = encodeCode128BitmapCopy(param, BarcodeFormat.CODE_128, width, height);
            textToBarcode = new TextView(context);
            params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            textToBarcode.setLayoutParams(params);
            textToBarcode.setText(param);
            textToBarcode.setHeight(height);
            textToBarcode.setGravity(Gravity.CENTER_HORIZONTAL);
            textToBarcode.setWidth(width + 0);
            textToBarcode.setDrawingCacheEnabled(true);
            textToBarcode.setTextColor(Color.BLACK);

            textToBarcode.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED));
            textToBarcode.layout(
                0,
                0,
                textToBarcode.getMeasuredWidth(),
                textToBarcode.getMeasuredHeight());

            textToBarcode.buildDrawingCache();
            Bitmap bitmapText = textToBarcode.getDrawingCache();
            PointF points = new PointF(0, height);//设置新位图在原位图中的位置
            if (registerBitmap == null || bitmapText == null) {
                return null;
            }

            // 合并成一个位图
            int barcodeWidth = registerBitmap.getWidth();
            int textWidth = bitmapText.getWidth();
            Bitmap overlayBitmap;

            overlayBitmap = Bitmap.createBitmap(barcodeWidth + textWidth + 20, registerBitmap.getHeight() + bitmapText.getHeight(), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(overlayBitmap);
            canvas.drawBitmap(registerBitmap, 20, 0, null);//将原来的位图放置在新位图原来的位置
            canvas.drawBitmap(bitmapText, points.x, points.y, null);//把第二张位图放置在新位图上
            canvas.save();//保存
            canvas.restore();//存储
            registerBitmap = overlayBitmap;
            return registerBitmap;
        } else {
            registerBitmap = encodeCode128BitmapCopy(param, BarcodeFormat.CODE_128, width, height);
            return registerBitmap;
        }
    }

    /**
     * Same grouping as splitStringWithSpaces: "abcdef" with 2 gives 3 groups, "ab   cd   ef".
     */
    public static String splitStringWithSpacesCopy(String source, int length) {
        StringBuilder sb = new StringBuilder();
        int strLength;
        if (source.length() % length == 0) {
            strLength = source.length() / length;
        } else {
            strLength = source.length() / length + 1;
        }
        for (int i = 0; i < strLength - 1; i++) {
            String ststr = source.substring(0, length);
            source = source.substring(length);
            sb.append(ststr);
            sb.append("   ");
        }
        String last = source.substring(0);
        sb.append(last);

        return sb.toString();
    }

    /**
     * Same bitmap conversion as encodeCode128Bitmap, using the library's own Code128Writer with no
     * hints. That writer widens the matrix to width when width exceeds the code's natural width,
     * and content Code 128 cannot encode raises IllegalArgumentException, which the catch below
     * turns into null.
     */
    public static Bitmap encodeCode128BitmapCopy(String contents, BarcodeFormat format, int width, int height) {
        BitMatrix result = null;
        Writer code128Encoder = new Code128Writer();

        try {
            result = code128Encoder.encode(contents, format, width, height, null);

        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Requests coarse and fine location through the activity's reqEachPermissions, and the results
     * reach callback through LocationPermissionSubscriber; the subscription is not kept.
     */
    public static void requestLocationPermission(BaseWalletActivity activty, LocationCallback3 callback) {
        activty.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new LocationPermissionSubscriber(callback));
    }

    /**
     * Same request as requestLocationPermission, with the results reaching a LocationCallback2
     * through LocationPermissionObserver2.
     */
    public static void requestLocationDenyPermission(BaseWalletActivity activty, LocationCallback2 callback) {
        activty.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new LocationPermissionObserver2(callback));
    }

    /**
     * Same map as cancelSfOrder, sent through the major module's cancelTicket.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFCancelEntity> cancelSfMajorOrder(String orderId, String type, String req0, String req1, String req2) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.withLang(params, "lang", "orderId", orderId);
        params.put("type", type);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "2");
        return ServiceClientFactory.getGatewayService(SfApi.class).cancelTicket(params);
    }

    /**
     * Fragment counterpart of requestLocationPermission, with the same two permissions and the
     * same subscriber type.
     */
    public static void requestLocationPermissionFragment(BaseWalletFragment fragment, LocationCallback3 callback) {
        fragment.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new LocationPermissionSubscriber(callback));
    }

    /**
     * Fragment counterpart of requestLocationDenyPermission.
     */
    public static void requestLocationDenyPermissionFragment(BaseWalletFragment fragment, LocationCallback2 callback) {
        fragment.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new LocationPermissionObserver2(callback));
    }

    /**
     * Same map as getGroupList, sent through the major module's getGroups.
     */
    public static ApiCall<asia.bluepay.client.business.module.major.bean.SFGroupEntity> getGroupListByType(
        int type, int offset, int limit, String tuanId, String uid) {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("offset", offset);
        params.put("limit", limit);
        params.put("tuanId", tuanId);
        params.put("uid", uid);
        return ServiceClientFactory.getGatewayService(SfApi.class).getGroups(params);
    }

    /**
     * Same rules as parseFloatOrZero: null, "" and unparsable text all give 0.0f.
     */
    public static float parseFloatOrZeroCopy(String text) {
        float returnValue = 0.0f;
        if (TextUtils.isEmpty(text)) {
            return returnValue;
        }
        try {
            float value = Float.parseFloat(text);
            returnValue = value;
        } catch (Exception e) {
        }
        return returnValue;
    }

    /**
     * Same per-user key as getPopcornCacheKey.
     */
    public static String getPopcornCacheKeyCopy() {
        return StringUtils.builder("sf_popcorn_new_key").append(UserConfig.getInstance().getUid()).toString();
    }

    /**
     * Opens the movie detail screen with explicit intent extras, and isbooking decides the booking
     * state. "2" enables buying with the screen's default button text. "1" enables it with the
     * advance-ticket text. Any other value, null included, disables buying and shows the
     * coming-soon text.
     */
    public static void openMovieDetailRoute(
            Context context, SFMovieItemEntity movieItemEntity
    ) {
        Intent intent = new Intent(context, SFMovieDetailActivity.class);
        intent.putExtra("mid", movieItemEntity.mid);
        intent.putExtra("movie_id", movieItemEntity.movie_id);
        intent.putExtra("maincode", movieItemEntity.maincode);
        intent.putExtra("movie_name", movieItemEntity.movie_name);
        intent.putExtra("intent_string_movie_img", movieItemEntity.movie_img);
        intent.putExtra("movie_genre", movieItemEntity.movie_genre);

        intent.putExtra("intent_boolean_movie_detail_type", true);
        if ("2".equals(movieItemEntity.isbooking)) {
            //播放中
            intent.putExtra("intent_boolean_movie_detail_isenable", true);
        } else if ("1".equals(movieItemEntity.isbooking)) {
            //即将上映（可预售）
            intent.putExtra("intent_boolean_movie_detail_isenable", true);
            intent.putExtra("intent_string_buy_text", context.getString(R.string.sf_movie_advance_ticket_little));
        } else {
            //即将上映
            intent.putExtra("intent_boolean_movie_detail_isenable", false);
            intent.putExtra("intent_string_buy_text", context.getString(R.string.sf_movie_coming_soon_ticket));

        }
        context.startActivity(intent);
    }

    /**
     * Same isbooking decision as openMovieDetailRoute, but navigates by the "/movie/sf/detail"
     * router path, and the ids go under the camel-case keys "movieId" and "mainCode".
     */
    public static void openSfMovieDetailRoute(
        Context context, asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity movieItemEntity
    ) {
        Postcard postcard = ARouter.getInstance().build("/movie/sf/detail")
                .withString("mid", movieItemEntity.mid)
                .withString("movieId", movieItemEntity.movie_id)
                .withString("mainCode", movieItemEntity.maincode)
                .withString("movie_name", movieItemEntity.movie_name)
                .withString("intent_string_movie_img", movieItemEntity.movie_img)
                .withString("movie_genre", movieItemEntity.movie_genre)
                .withBoolean("intent_boolean_movie_detail_type", true);

        if ("2".equals(movieItemEntity.isbooking)) {
            postcard.withBoolean("intent_boolean_movie_detail_isenable", true);
        } else if ("1".equals(movieItemEntity.isbooking)) {
            postcard.withBoolean("intent_boolean_movie_detail_isenable", true)
                    .withString("intent_string_buy_text", context.getString(R.string.sf_movie_advance_ticket_little));
        } else {
            postcard.withBoolean("intent_boolean_movie_detail_isenable", false)
                    .withString("intent_string_buy_text", context.getString(R.string.sf_movie_coming_soon_ticket));
        }
        postcard.navigation();
    }

    /**
     * Same steps as highlightKeyword, including overlapping matches and a new span object per
     * range.
     */
    public static void highlightKeywordCopy(Context context, TextView tv, String content, String keyword) {
        tv.setText(content);
        if (TextUtils.isEmpty(keyword.trim()))
            return;
        if (TextUtils.isEmpty(content))
            return;
        List indexs = new ArrayList();
        int keywordLength = keyword.length();
        int indexKey = content.indexOf(keyword);
        int start = 0;
        while (indexKey != -1) {
            System.out.print(indexKey + "\t");
            indexs.add(indexKey);
            start = indexKey + 1;
            indexKey = content.indexOf(keyword, start);
        }

        if (indexs.size() != 0) {
            SpannableString spannableString = new SpannableString(content);
            for (int i = 0; i < indexs.size(); i++) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.cl_primary_blue));
                spannableString.setSpan(foregroundColorSpan, (int) indexs.get(i), (int) indexs.get(i) + keywordLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv.setText(spannableString);
        }
    }

    /**
     * Returns the cinemas that have a tag whose value equals feature.value. A null feature or an
     * id of "-1" returns fullCinemas itself, not a copy, so later changes to the result show in
     * the caller's list. A cinema is added once per matching tag, so two matching tags add it
     * twice; with no matches the result is a new empty list.
     */
    public static List<SFCinemaData> filterCinemasByFeature(SFCinemaFeature feature, List<SFCinemaData> fullCinemas) {
        List<SFCinemaData> filterCinemas = new ArrayList<>();

        if (feature == null || "-1".equals(feature.id)) {
            return fullCinemas;
        }

        // The id field selects the "all" case, but the value field is the one compared with tag
        // values.
        String selectedFeatureId = feature.value;

        if (!AppHelper.isEmptyCollection(fullCinemas)) {

            for (int i = 0; i < fullCinemas.size(); i++) {
                List<SFCinemaTag> tags = fullCinemas.get(i).tags;

                if (!AppHelper.isEmptyCollection(tags)) {

                    for (int j = 0; j < tags.size(); j++) {
                        String value = tags.get(j).value;

                        if (selectedFeatureId.equals(value)) {

                            filterCinemas.add(fullCinemas.get(i));
                        }
                    }
                }
            }
        }

        return filterCinemas;
    }

    /**
     * Same filtering rules as filterCinemasByFeature, applied to the other module's cinema,
     * feature and tag types.
     */
    public static List<asia.bluepay.client.business.module.sf.bean.SFCinemaData> filterSfCinemasByFeature(
        asia.bluepay.client.business.module.sf.bean.SFCinemaFeature feature,
        List<asia.bluepay.client.business.module.sf.bean.SFCinemaData> fullCinemas) {

        List<asia.bluepay.client.business.module.sf.bean.SFCinemaData> filterCinemas = new ArrayList<>();

        if (feature == null || "-1".equals(feature.id)) {
            return fullCinemas;
        }

        String selectedFeatureId = feature.value;

        if (!AppHelper.isEmptyCollection(fullCinemas)) {

            for (int i = 0; i < fullCinemas.size(); i++) {
                List<asia.bluepay.client.business.module.sf.bean.SFCinemaTag> tags = fullCinemas.get(i).tags;

                if (!AppHelper.isEmptyCollection(tags)) {

                    for (int j = 0; j < tags.size(); j++) {
                        String value = tags.get(j).value;

                        if (selectedFeatureId.equals(value)) {

                            filterCinemas.add(fullCinemas.get(i));
                        }
                    }
                }
            }
        }

        return filterCinemas;
    }

    // ---- the same operations under the further names that callers use ----

    public static int getMovieTypeLogo(String tag) {
        // Uses the lookup that includes "KIDS", so that tag gets an icon here.
        return getTagIconWithKids(tag);
    }

    public static int getTagIconRes(String tag) {
        // Uses the lookup without "KIDS", so that tag returns 0.
        return getTagIcon(tag);
    }

    public static int getFormatLogoRes(String tag) {
        // Same lookup as getTagIconRes; unknown or null tags return 0.
        return getTagIcon(tag);
    }

    public static String getPopcornFlagKey() {
        // Returns the per-user popcorn key built from the current uid.
        return getPopcornCacheKey();
    }

    public static float parseScore(String score) {
        // Null, empty or unparsable scores become 0.0f.
        return parseFloatOrZero(score);
    }

    public static String formatBarcode(String code, int groupLength) {
        // Groups code with three spaces every groupLength chars; a groupLength of 0 throws
        // ArithmeticException.
        return splitStringWithSpaces(code, groupLength);
    }

    public static String formatCode(String code, int groupLength) {
        // Same grouping as formatBarcode.
        return splitStringWithSpaces(code, groupLength);
    }

    public static String formatCodeText(String code, int groupLength) {
        // Same grouping as formatBarcode.
        return splitStringWithSpaces(code, groupLength);
    }

    public static Bitmap createCodeBitmap(String content, int width, int height, Bitmap overlay) {
        // Returns a QR code, not a barcode, with the optional centred logo.
        return createQrCodeBitmap(content, width, height, overlay);
    }

    public static Bitmap createQrBitmap(String content, int width, int height, Bitmap overlay) {
        // Same QR rendering as createCodeBitmap.
        return createQrCodeBitmap(content, width, height, overlay);
    }

    public static Bitmap createBarBitmap(Context context, String code, int width, int height, boolean withText) {
        // Returns bars only, or bars with a caption when withText is true.
        return createBarcodeWithText(context, code, width, height, withText);
    }

    public static Bitmap createBarCode(Context context, String code, int width, int height, boolean withText) {
        // Same rendering as createBarBitmap.
        return createBarcodeWithText(context, code, width, height, withText);
    }

    public static Bitmap createBarcodeBitmap(Context context, String code, int width, int height, boolean withText) {
        // Same rendering as createBarBitmap.
        return createBarcodeWithText(context, code, width, height, withText);
    }

    public static String optionValue(CheckBox returnTrip, String option) {
        // Appends ",3" to option, or returns "3" for an empty option, only while returnTrip is
        // checked.
        return appendCheckedFlag(returnTrip, option);
    }

    public static String toOptionParam(CheckBox returnTrip, String option) {
        // Same flag handling as optionValue.
        return appendCheckedFlag(returnTrip, option);
    }

    public static String toLocationListParam(CheckBox returnTrip, List<SkootarPlaceEntity> places) {
        // A checked returnTrip drops the last place before places without a contact phone are
        // removed.
        return buildLocationListJson(returnTrip, places);
    }

    public static void openAdRoute(Activity activity, AdEntity ad) {
        // Ad jump types other than "2", "5", "6" and "7" do nothing.
        handleAdJump(activity, ad);
    }

    public static ApiCall<SceneVoucherEntity> querySceneVouchers(String paymentChannel, String price) {
        // Same voucher request map of payment channel and price.
        return getSceneVoucherList(paymentChannel, price);
    }

    public static ApiCall<SceneVoucherEntity> fetchSceneVouchers(String paymentChannel, String price) {
        // Same voucher request map of payment channel and price.
        return getSceneVoucherList(paymentChannel, price);
    }

    public static ApiCall<SFSeatSelectBean> requestSessionInfo(String showCode, String shopCode) {
        // Sends the three req entries as empty strings.
        return getCinemaSeatBean(showCode, shopCode);
    }

    /**
     * Passes every argument through unchanged; locations must already be a serialised place list.
     */
    public static ApiCall<SkootarNewJobEntity> createOrder(String jobType, String jobDate, String startTime, String finishTime,
                                                           String locations, String productSize, String productWeight,
                                                           String promoCode, String remark, String commonOption,
                                                           String req0, String req1, String req2) {
        return submitSkootarJob(jobType, jobDate, startTime, finishTime, locations, productSize, productWeight,
                promoCode, remark, commonOption, req0, req1, req2);
    }
}
