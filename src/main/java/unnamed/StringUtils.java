/*
 * Gathers stateless static helpers, most of them aliases that forward to one private worker. cat
 * and into append each argument's string form, cut trims by offsets, and pairs, put2 and
 * putLanguage fill maps. show writes a builder into a TextView. Other families wrap ARouter
 * routes, Glide request managers and window gravity. The Rx part moves work to the IO scheduler
 * with delivery on the main thread, or turns CommonResp responses into their data or an error. The
 * only state touched is the StringBuilder or Map a caller passes in, which is changed in place and
 * often returned.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import asia.bluepay.netlib.exception.BlueException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.netlib.response.CommonResp;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Shared helpers for string building, request parameter maps, ARouter navigation, text views,
 * toasts and small arithmetic. Many names stand for the same operation.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils {

    // The class holds only static members; the private constructor keeps anything outside it from
    // creating an instance.
    private StringUtils() {
    }

    // ---- joining ----------------------------------------------------------------------------

    private static String cat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append(Object) writes String.valueOf of each part, so a null part appears
        // as the text null, not as nothing: cat("a", null, 1) gives "anull1".
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // Appends to the caller's builder in place and returns that same builder, so earlier text
    // stays in front. With sb holding "Rp " and parts 5 and "k", the result is "Rp 5k", and sb
    // keeps it afterwards.
    private static StringBuilder into(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) { return cat(parts); }

    // When the first argument's static type is StringBuilder, this more specific overload is
    // chosen and appends into it. A builder typed as Object goes to the form above and has its
    // text copied into a new builder instead.
    public static String concat(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    // This and the other String-returning names without a builder parameter behave exactly like
    // concat; only the name differs.
    public static String concat3(Object... parts) { return cat(parts); }

    public static String concatFour(Object... parts) { return cat(parts); }

    public static String concatInt(Object... parts) { return cat(parts); }

    public static String concatTriple(Object... parts) { return cat(parts); }

    public static String concatWithSuffix(Object... parts) { return cat(parts); }

    public static String join(Object... parts) { return cat(parts); }

    public static String join(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String joinKey(Object... parts) { return cat(parts); }

    public static String joinKeyValue(Object... parts) { return cat(parts); }

    public static String keyValue(Object... parts) { return cat(parts); }

    public static String joinNumber(Object... parts) { return cat(parts); }

    public static String format(Object... parts) { return cat(parts); }

    public static String prefixWith(Object... parts) { return cat(parts); }

    public static String appendSuffix(Object... parts) { return cat(parts); }

    // The builder-taking forms leave the appended text in sb after returning its string, so
    // reusing one builder across calls keeps adding to it unless the caller resets it.
    public static String joinText(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String joinAmount(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String formatAmount(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String appendAll(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String appendStrings(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String concatUrl(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String buildString(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String appendToString(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    public static String appendAndBuild(StringBuilder sb, Object... parts) { return into(sb, parts).toString(); }

    // Returns the builder rather than a String, so calls can be chained and the final toString
    // deferred.
    public static StringBuilder append(StringBuilder sb, Object... parts) { return into(sb, parts); }

    public static StringBuilder appendField(StringBuilder sb, Object... parts) { return into(sb, parts); }

    public static StringBuilder appendFields(StringBuilder sb, Object... parts) { return into(sb, parts); }

    public static StringBuilder appendPrefix(StringBuilder sb, Object... parts) { return into(sb, parts); }

    // ---- builders -----------------------------------------------------------------------------

    public static StringBuilder builder(Object... parts) { return into(new StringBuilder(), parts); }

    // Each of these starts from a new empty builder, so no earlier text is carried in; called with
    // no parts, it returns an empty builder.
    public static StringBuilder builderOf(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder builderWith(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder newBuilder(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder newStringBuilder(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder createBuilder(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder toBuilder(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder toStringBuilder(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder buildKey(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder concatWith(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder concatToBuilder(Object... parts) { return into(new StringBuilder(), parts); }

    public static StringBuilder joinWithSeparator(Object... parts) { return into(new StringBuilder(), parts); }

    // ---- trimming -----------------------------------------------------------------------------

    /** Cuts {@code fromStart} characters off the front and {@code -endDelta} off the end. */
    private static String cut(String s, int endDelta, int fromStart) {
        // endDelta is added to the length, so it must be zero or negative. cut("abcdef", -2, 1)
        // takes substring(1, 4) = "bcd". A positive endDelta, or a start past the computed end,
        // throws StringIndexOutOfBoundsException, and a null s throws NullPointerException.
        return s.substring(fromStart, s.length() + endDelta);
    }

    // The parameters are (string, endDelta, fromStart), the reverse of String.substring's
    // begin-then-end order. Swapping them cuts the wrong amount without any error when both values
    // happen to be valid.
    public static String substring(String s, int endDelta, int fromStart) { return cut(s, endDelta, fromStart); }

    public static String substringByOffset(String s, int endDelta, int fromStart) { return cut(s, endDelta, fromStart); }

    public static String substringFromEnd(String s, int endDelta, int fromStart) { return cut(s, endDelta, fromStart); }

    public static String trimByOffset(String s, int endDelta, int fromStart) { return cut(s, endDelta, fromStart); }

    public static String trimEnd(String s, int endDelta, int fromStart) { return cut(s, endDelta, fromStart); }

    public static String removeSuffix(String s, String suffix) {
        // A null s comes back null and a null suffix leaves s unchanged. Only one copy is removed:
        // removeSuffix("1.00.0", ".0") gives "1.00".
        return s != null && suffix != null && s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    // Unlike cat, a null becomes the empty string rather than the text null; any other value uses
    // its own toString.
    public static String nullToEmpty(Object value) { return value == null ? "" : value.toString(); }

    public static String nonNullString(Object value) { return value == null ? "" : value.toString(); }

    // ---- text views ---------------------------------------------------------------------------

    public static String getText(EditText editText) { return editText.getText().toString(); }

    public static String getTextString(EditText editText) { return editText.getText().toString(); }

    public static String textOf(EditText editText) { return editText.getText().toString(); }

    // String.trim strips leading and trailing characters up to the space character, so tabs and
    // line breaks around the input are removed too.
    public static String getTrimmedText(EditText editText) { return editText.getText().toString().trim(); }

    // The parts go into the caller's builder first, then the builder's whole content is put into
    // the view, so any prefix already in sb is shown before them. The builder keeps the text and
    // is returned so a caller such as appendAmount can reset it.
    private static StringBuilder show(StringBuilder sb, TextView view, Object... parts) {
        view.setText(into(sb, parts).toString());
        return sb;
    }

    public static void appendAndSetText(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    // Text is appended before suffix: with sb holding "x", text 2 and suffix "pcs", the view shows
    // "x2pcs".
    public static void appendAndSetText(StringBuilder sb, Object text, Object suffix, TextView view) { show(sb, view, text, suffix); }

    public static void appendAndShow(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    public static void applyText(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    public static void appendLine(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    public static void setLabelText(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    public static void setPhoneText(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    public static void setAmountText(StringBuilder sb, Object text, TextView view) { show(sb, view, text); }

    public static void appendText(StringBuilder sb, Object text, Object suffix, TextView view) { show(sb, view, text, suffix); }

    public static void setAmountWithSuffix(StringBuilder sb, Object text, Object suffix, TextView view) { show(sb, view, text, suffix); }

    /** Shows the builder plus the currency, then empties the builder so the next amount starts fresh. */
    public static StringBuilder appendAmount(StringBuilder sb, Object currency, TextView view) {
        // setLength(0) runs only after setText has received its own String copy, so emptying the
        // builder does not change what the view shows.
        show(sb, view, currency).setLength(0);
        return sb;
    }

    /** Shows the prefix in the builder followed by the amount in the app's money format. */
    public static void appendAmountAndSetText(String amount, boolean rounding, StringBuilder sb, TextView view) {
        // The amount passes through WalletUtils.formatAmount and then formatNumber with the
        // rounding flag before it is appended behind whatever sb already holds.
        show(sb, view, WalletUtils.formatNumber(WalletUtils.formatAmount(amount), rounding));
    }

    public static void setPriceText(String amount, boolean rounding, StringBuilder sb, TextView view) {
        appendAmountAndSetText(amount, rounding, sb, view);
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        // colorRes must be a color resource id, not an ARGB int; an id that cannot be found makes
        // the lookup throw Resources.NotFoundException.
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTextColorRes(Context context, int colorRes, TextView view) { setTextColor(context, colorRes, view); }

    public static void applyTextColor(Context context, int colorRes, TextView view) { setTextColor(context, colorRes, view); }

    /** Sets the visibility and tells whether the app language is {@code language}. */
    public static boolean showAndMatchLanguage(View view, int visibility, String language) {
        // Visibility is applied before the check, so it changes whatever the language is.
        view.setVisibility(visibility);
        // equals is called on the argument, so a null language throws NullPointerException, while
        // a null current language just yields false.
        return language.equals(LanguageUtils.getCurrentLanguage());
    }

    public static boolean setVisibleAndCheckLang(View view, int visibility, String language) {
        return showAndMatchLanguage(view, visibility, language);
    }

    // ---- toasts -------------------------------------------------------------------------------

    public static void showToast(int textRes, int duration) {
        // Uses the application context from AppContextHolder, so no activity is needed, but a
        // toast still has to be made on a thread with a Looper, normally the main thread.
        Toast.makeText(AppContextHolder.getAppContext(), textRes, duration).show();
    }

    public static void showToast(Context context, int textRes, int duration) {
        Toast.makeText(context, textRes, duration).show();
    }

    /** Shows the exception's message as a toast. */
    public static void showToast(BlueNoDataException e, Context context, int duration) {
        Toast.makeText(context, e.getErrorMessage(), duration).show();
    }

    // This and the names below it up to handleNoDataException are aliases of the exception toast
    // and differ only in name.
    public static void showError(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void showErrorToast(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void showException(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void showBlueError(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void showNoDataError(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void showNoDataToast(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void toastError(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void toastNoData(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void handleNoData(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    public static void handleNoDataException(BlueNoDataException e, Context context, int duration) { showToast(e, context, duration); }

    // ---- lists --------------------------------------------------------------------------------

    /** The element {@code n} places from the end: 1 is the last one. */
    public static <T> T getFromEnd(List<T> list, int n) { return list.get(list.size() - n); }

    // Like the next two, this forwards to getFromEnd, so elementAt and getItem also count from the
    // end, not from the front. n must lie in 1..size: with three items, n = 1 reads index 2 and n
    // = 3 reads index 0. An n of 0 or above the size throws IndexOutOfBoundsException.
    public static <T> T fromEnd(List<T> list, int n) { return getFromEnd(list, n); }

    public static <T> T elementAt(List<T> list, int n) { return getFromEnd(list, n); }

    public static <T> T getItem(List<T> list, int n) { return getFromEnd(list, n); }

    // ---- arithmetic ---------------------------------------------------------------------------

    /** a * b + c + d */
    public static float convert(float a, float b, float c, float d) { return a * b + c + d; }

    /** (a - b) * c + d: with (end, start, fraction, start) a linear interpolation. */
    public static float subMulAdd(float a, float b, float c, float d) { return (a - b) * c + d; }

    // Worked example for (end, start, fraction, start): lerp(10, 2, 0.25f, 2) = (10 - 2) * 0.25 +
    // 2 = 4.
    public static float lerp(float a, float b, float c, float d) { return (a - b) * c + d; }

    public static float interpolate(float a, float b, float c, float d) { return (a - b) * c + d; }

    /** (c - d) / (a - b): with (end, start, value, start) where value lies between start and end. */
    public static float mapRange(float a, float b, float c, float d) { return (c - d) / (a - b); }

    /** a * b / c + d, e.g. the next capacity size * 3 / 2 + 1. */
    public static int growCapacity(int a, int b, int c, int d) { return a * b / c + d; }

    /** Writes the shift character and returns {@code ch + offset + add}. */
    public static int shiftChar(StringBuilder sb, char shift, int ch, int offset, int add) {
        // The shift character is written before the sum is computed, and the sum is plain int
        // arithmetic. shiftChar(sb, '^', 'a', 1, 0) appends '^' and returns 98, which the caller
        // must cast back to char if it wants a character.
        sb.append(shift);
        return ch + offset + add;
    }

    // ---- maps ---------------------------------------------------------------------------------

    private static <K, V> LinkedHashMap<K, V> pairs(Object... keysAndValues) {
        // Keys and values are stored through a raw map without checks, so a value of the wrong
        // type fails only later, with a ClassCastException where the caller reads it as V.
        LinkedHashMap map = new LinkedHashMap();
        // Arguments are read as key, value, key, value. A trailing key without a value is dropped,
        // because the loop needs i + 1 < length: pairs("a", 1, "b") maps only "a". A repeated key
        // keeps its first position but takes the last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    // Every name from here to failureParams forwards to pairs, takes any number of pairs and
    // returns a new LinkedHashMap on each call, hashMapOf included.
    public static <K, V> LinkedHashMap<K, V> mapOf(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> mapOfPair(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> mapOfPairs(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> mapOfTwo(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> newMapOfTwo(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> hashMapOf(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> newHashMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> createHashMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> newMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> createMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> toMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> toParamMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> pairToMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> pairsToMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> stringPairsToMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> twoEntryMap(Object... kv) { return pairs(kv); }

    // singleEntryMap, singletonMap and newSingleMap return a mutable map that can hold several
    // entries, unlike Collections.singletonMap.
    public static <K, V> LinkedHashMap<K, V> singleEntryMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> singletonMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> newSingleMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> buildMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> buildParamMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> buildParams(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> createParams(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> createParamMap(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> paramsOf(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> paramOf(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> newParams(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> singleParam(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> twoParams(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> requestParams(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> resultParams(Object... kv) { return pairs(kv); }

    public static <K, V> LinkedHashMap<K, V> failureParams(Object... kv) { return pairs(kv); }

    // Returns an Android Bundle holding one string extra under key.
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // Despite sharing the name, this overload returns a LinkedHashMap built by pairs, not a
    // Bundle.
    public static <K, V> LinkedHashMap<K, V> bundleOf(String k1, Object v1, String k2, Object v2) { return pairs(k1, v1, k2, v2); }

    /** Puts the two pairs into the map and returns the map. */
    private static <M extends Map> M put2(M map, String k1, Object v1, String k2, Object v2) {
        // Changes and returns the caller's map. k2 is put after k1, so if the two keys are equal
        // the map keeps v2.
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    // The five-argument putPairs, putEntries and putParams only store the two pairs. Their
    // four-argument overloads further down also store the language, so the number of arguments
    // chooses the behavior.
    public static <M extends Map> M putPairs(M map, String k1, Object v1, String k2, Object v2) { return put2(map, k1, v1, k2, v2); }

    public static <M extends Map> M putPair(M map, String k1, Object v1, String k2, Object v2) { return put2(map, k1, v1, k2, v2); }

    public static <M extends Map> M putEntries(M map, String k1, Object v1, String k2, Object v2) { return put2(map, k1, v1, k2, v2); }

    public static <M extends Map> M putParams(M map, String k1, Object v1, String k2, Object v2) { return put2(map, k1, v1, k2, v2); }

    public static <M extends Map> M putTwo(M map, String k1, Object v1, String k2, Object v2) { return put2(map, k1, v1, k2, v2); }

    // Fills the map, then returns the shared ARouter instance so the caller can build a route
    // next; the map is not attached to any route here.
    public static ARouter putTwoAndGetRouter(Map map, String k1, Object v1, String k2, Object v2) {
        put2(map, k1, v1, k2, v2);
        return ARouter.getInstance();
    }

    /** Puts the current app language under {@code langKey}, then {@code key}, in that order. */
    private static <M extends Map> M putLanguage(M map, String langKey, String key, Object value) {
        // The language entry goes in before the caller's pair, so if key equals langKey the
        // caller's value replaces the language. The language is read from LanguageUtils on every
        // call.
        map.put(langKey, LanguageUtils.getCurrentLanguage());
        map.put(key, value);
        return map;
    }

    // This and every name through addCommonParams forward to putLanguage, including putValue and
    // putParam, which still add the language entry.
    public static <M extends Map> M withLang(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M withLocale(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putWithLang(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLang(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLangParam(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLangParams(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLangAndParam(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLangAndValue(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLangAndChannel(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putLanguageAndEntry(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putBaseParams(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putValue(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putParam(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putParams(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putPairs(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M putEntries(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    public static <M extends Map> M addCommonParams(M map, String langKey, String key, Object value) { return putLanguage(map, langKey, key, value); }

    // ---- routing (ARouter) --------------------------------------------------------------------

    public static void navigate(String path) { ARouter.getInstance().build(path).navigation(); }

    // These single-path aliases build and start the route with ARouter's default navigation and
    // attach no extras.
    public static void navigateTo(String path) { navigate(path); }

    public static void openRoute(String path) { navigate(path); }

    public static void openPage(String path) { navigate(path); }

    public static void openPath(String path) { navigate(path); }

    public static void route(String path) { navigate(path); }

    /** Opens {@code path} with the map as the serializable extra {@code key}. */
    public static void navigate(String path, String key, Map extras) {
        // The cast to Serializable succeeds for a LinkedHashMap from pairs and for null. A map
        // type that does not implement Serializable throws ClassCastException before any
        // navigation starts.
        ARouter.getInstance().build(path).withSerializable(key, (Serializable) extras).navigation();
    }

    public static void navigateWithParams(String path, String key, Map extras) { navigate(path, key, extras); }

    public static void navigateWithMap(String path, String key, Map extras) { navigate(path, key, extras); }

    public static void navigateWithSerializable(String path, String key, Map extras) { navigate(path, key, extras); }

    public static void routeTo(String path, String key, Map extras) { navigate(path, key, extras); }

    public static void navigateTo(String path, String key, Map extras) { navigate(path, key, extras); }

    public static void openRoute(String path, String key, Map extras) { navigate(path, key, extras); }

    /**
     * The same, with a leading value that the callers compute first (the router, or the map they
     * just filled); it is not used otherwise.
     */
    public static void navigate(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    // All arguments are evaluated before the call, so a first argument such as putPairs(m, ...)
    // has already filled m when m is attached as the extra.
    public static void navigateWith(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    public static void navigateWithParams(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    public static void navigateWithSerializable(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    public static void openRoute(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    public static void openPage(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    public static void routeWithExtras(Object first, String path, String key, Map extras) { navigate(path, key, extras); }

    /** Puts {@code key} into the map and returns a postcard for {@code path}. */
    private static Postcard putAndPostcard(Map map, String key, Object value, String path) {
        // The value is stored before the postcard is built, and the postcard comes back without
        // navigation having started. The map is not attached to it here, and the caller must call
        // navigation to open the page.
        map.put(key, value);
        return ARouter.getInstance().build(path);
    }

    public static Postcard route(Map map, String key, Object value, String path) { return putAndPostcard(map, key, value, path); }

    public static Postcard routeTo(Map map, String key, Object value, String path) { return putAndPostcard(map, key, value, path); }

    public static Postcard buildRoute(Map map, String key, Object value, String path) { return putAndPostcard(map, key, value, path); }

    public static Postcard buildPostcard(Map map, String key, Object value, String path) { return putAndPostcard(map, key, value, path); }

    public static Postcard putAndRoute(Map map, String key, Object value, String path) { return putAndPostcard(map, key, value, path); }

    public static Postcard putAndBuild(Map map, String key, Object value, String path) { return putAndPostcard(map, key, value, path); }

    // ---- images (Glide) -----------------------------------------------------------------------

    public static RequestManager glideWith(View view) { return Glide.with(view); }

    // Glide.with(view) ties requests to the lifecycle of the view's fragment or activity, so they
    // pause and clear with it. The no-argument glide() below uses the application context, whose
    // requests last as long as the app.
    public static RequestManager glide(View view) { return Glide.with(view); }

    public static RequestManager with(View view) { return Glide.with(view); }

    /** Glide bound to the application context. */
    public static RequestManager glide() { return Glide.with(AppContextHolder.getAppContext()); }

    public static RequestManager getGlide() { return glide(); }

    public static RequestManager getRequestManager() { return glide(); }

    public static RequestManager imageLoader() { return glide(); }

    public static RequestManager getImageLoader() { return glide(); }

    public static RequestManager glideRequests() { return glide(); }

    public static RequestManager appGlide() { return glide(); }

    // ---- windows ------------------------------------------------------------------------------

    /** Sets the window's gravity and returns its attributes for the caller to adjust. */
    public static WindowManager.LayoutParams windowParams(Window window, int gravity) {
        // Gravity is applied at once. The returned attributes are the window's own object, so
        // edits to them take effect once the caller passes them back through setAttributes.
        window.setGravity(gravity);
        return window.getAttributes();
    }

    public static WindowManager.LayoutParams windowParams(Dialog dialog, int gravity) { return windowParams(dialog.getWindow(), gravity); }

    public static WindowManager.LayoutParams windowParamsWithGravity(Dialog dialog, int gravity) { return windowParams(dialog.getWindow(), gravity); }

    public static WindowManager.LayoutParams getWindowParams(Dialog dialog, int gravity) { return windowParams(dialog.getWindow(), gravity); }

    public static WindowManager.LayoutParams createWindowParams(Dialog dialog, int gravity) { return windowParams(dialog.getWindow(), gravity); }

    public static WindowManager.LayoutParams createPopupParams(Dialog dialog, int gravity) { return windowParams(dialog.getWindow(), gravity); }

    public static WindowManager.LayoutParams createPopupParams(Window window, int gravity) { return windowParams(window, gravity); }

    // ---- Rx -----------------------------------------------------------------------------------

    /**
     * Subscribes on the IO scheduler and delivers on the main thread: the splash's ad request is made with
     * it alone, and its answer must come after the countdown has started (the jump stops it).
     */
    public static <T> Observable2<T> wrap(ObservableSource<T> source) { return applySchedulers(source); }

    // wrapObservable, bindObservable and observe only wrap the source and add no schedulers,
    // unlike wrap and applySchedulers, so work stays on whatever thread subscribes.
    public static <T> Observable2<T> wrapObservable(ObservableSource<T> source) { return Observable2.wrap(source); }

    public static <T> Observable2<T> bindObservable(ObservableSource<T> source) { return Observable2.wrap(source); }

    public static <T> Observable2<T> observe(ObservableSource<T> source) { return Observable2.wrap(source); }

    /** Subscribes on the IO scheduler and delivers on the main thread. */
    public static <T> Observable2<T> applySchedulers(ObservableSource<T> source) {
        // Observable.wrap returns the source itself when it is already an Observable. subscribeOn
        // picks where upstream work starts, and observeOn moves only the delivery of items and
        // terminal events.
        return Observable2.wrap(Observable.wrap(source)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Emits the data of each response whose status is success (BC200); a success without data ends
     * the stream with a BlueNoDataException (NO_DATA), and any other status with a BlueException
     * carrying the status and its message.
     */
    public static <T> Observable2<T> unwrapResponse(ObservableSource<? extends CommonResp<T>> source) {
        // The unchecked cast relies on the parameter type, which already limits the source to
        // CommonResp items at compile time.
        Observable<CommonResp<T>> responses = Observable.wrap((ObservableSource<CommonResp<T>>) source);
        return Observable2.wrap(responses.map(resp -> {
            // The status check comes first, so an error response that carries data still fails.
            // equals is called on the success code, so a null status counts as a failure instead
            // of throwing NullPointerException.
            if (!EnumStatus.SUCCESS.code.equals(resp.getStatus())) {
                // Throwing inside map ends the stream through onError; RxJava's Function may throw
                // any Exception, so this compiles whether or not BlueException is checked.
                throw new BlueException(resp.getStatus(), resp.getStatusMsg());
            }
            // Null data fails with NO_DATA rather than being emitted, since RxJava 2 rejects null
            // items returned from map.
            if (resp.getData() == null) {
                throw new BlueNoDataException(EnumStatus.NO_DATA.code, EnumStatus.NO_DATA.desc);
            }
            return resp.getData();
        }));
    }

    // unwrapData, wrapCall and applyTransform forward to unwrapResponse, and none of the unwrap
    // forms set a scheduler, so threading is left to the source and the caller.
    public static <T> Observable2<T> unwrapData(ObservableSource<? extends CommonResp<T>> source) { return unwrapResponse(source); }

    public static <T> Observable2<T> wrapCall(ObservableSource<? extends CommonResp<T>> source) { return unwrapResponse(source); }

    public static <T> Observable2<T> applyTransform(ObservableSource<? extends CommonResp<T>> source) { return unwrapResponse(source); }
}
