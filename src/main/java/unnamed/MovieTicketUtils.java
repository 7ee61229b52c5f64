package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.CheckBox;

import java.lang.ref.WeakReference;
import java.util.List;

import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.skootar.entity.SkootarNewJobEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;

/**
 * ResourceUtil under another name: its static members, and the same operations under the further
 * names that callers use here.
 */
public class MovieTicketUtils extends ResourceUtil {

    /** The forced-update dialog that is showing, if any (set by ApiErrorHandler). */
    public static WeakReference<Dialog> dialogRef;

    public static int getMovieTypeLogo(String tag) {
        return getTagIconWithKids(tag);
    }

    public static int getTagIconRes(String tag) {
        return getTagIcon(tag);
    }

    public static int getFormatLogoRes(String tag) {
        return getTagIcon(tag);
    }

    public static String getPopcornFlagKey() {
        return getPopcornCacheKey();
    }

    public static float parseScore(String score) {
        return parseFloatOrZero(score);
    }

    public static String formatBarcode(String code, int groupLength) {
        return splitStringWithSpaces(code, groupLength);
    }

    public static String formatCode(String code, int groupLength) {
        return splitStringWithSpaces(code, groupLength);
    }

    public static String formatCodeText(String code, int groupLength) {
        return splitStringWithSpaces(code, groupLength);
    }

    public static Bitmap createCodeBitmap(String content, int width, int height, Bitmap overlay) {
        return createQrCodeBitmap(content, width, height, overlay);
    }

    public static Bitmap createQrBitmap(String content, int width, int height, Bitmap overlay) {
        return createQrCodeBitmap(content, width, height, overlay);
    }

    public static Bitmap createBarBitmap(Context context, String code, int width, int height, boolean withText) {
        return createBarcodeWithText(context, code, width, height, withText);
    }

    public static Bitmap createBarCode(Context context, String code, int width, int height, boolean withText) {
        return createBarcodeWithText(context, code, width, height, withText);
    }

    public static Bitmap createBarcodeBitmap(Context context, String code, int width, int height, boolean withText) {
        return createBarcodeWithText(context, code, width, height, withText);
    }

    public static String optionValue(CheckBox returnTrip, String option) {
        return appendCheckedFlag(returnTrip, option);
    }

    public static String toOptionParam(CheckBox returnTrip, String option) {
        return appendCheckedFlag(returnTrip, option);
    }

    public static String toLocationListParam(CheckBox returnTrip, List<SkootarPlaceEntity> places) {
        return buildLocationListJson(returnTrip, places);
    }

    public static void openAdRoute(Activity activity, AdEntity ad) {
        handleAdJump(activity, ad);
    }

    public static ApiCall<SceneVoucherEntity> querySceneVouchers(String paymentChannel, String price) {
        return getSceneVoucherList(paymentChannel, price);
    }

    public static ApiCall<SceneVoucherEntity> fetchSceneVouchers(String paymentChannel, String price) {
        return getSceneVoucherList(paymentChannel, price);
    }

    public static ApiCall<SFSeatSelectBean> requestSessionInfo(String showCode, String shopCode) {
        return getCinemaSeatBean(showCode, shopCode);
    }

    public static ApiCall<SkootarNewJobEntity> createOrder(String jobType, String jobDate, String startTime, String finishTime,
                                                           String locations, String productSize, String productWeight,
                                                           String promoCode, String remark, String commonOption,
                                                           String req0, String req1, String req2) {
        return submitSkootarJob(jobType, jobDate, startTime, finishTime, locations, productSize, productWeight,
                promoCode, remark, commonOption, req0, req1, req2);
    }
}
