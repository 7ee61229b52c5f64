/*
 * Gives StringUtils' helpers a second set of names, so callers can use either. Several names here
 * lead to the same StringUtils method, and one of them leads to a different method than its name
 * suggests.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.LinkedHashMap;
import java.util.Map;

import asia.bluepay.netlib.exception.BlueNoDataException;
import io.reactivex.ObservableSource;

/**
 * The same helpers as StringUtils, under another name; each member hands on to StringUtils.
 */
public final class GeneralUtils {

    private GeneralUtils() {
    }

    public static String concat(Object... parts) { return StringUtils.concat(parts); }

    public static String concat(StringBuilder sb, Object... parts) { return StringUtils.concat(sb, parts); }

    public static StringBuilder newBuilder(Object... parts) { return StringUtils.newBuilder(parts); }

    /**
     * Same target as newBuilder.
     */
    public static StringBuilder newStringBuilder(Object... parts) { return StringUtils.newBuilder(parts); }

    public static <K, V> LinkedHashMap<K, V> newHashMap(Object... kv) { return StringUtils.newHashMap(kv); }

    public static <K, V> LinkedHashMap<K, V> hashMapOf(Object... kv) { return StringUtils.hashMapOf(kv); }

    public static <K, V> LinkedHashMap<K, V> buildMap(Object... kv) { return StringUtils.buildMap(kv); }

    public static String appendAndBuild(StringBuilder sb, Object... parts) { return StringUtils.appendAndBuild(sb, parts); }

    /**
     * Calls the one-argument navigate, with no extras.
     */
    public static void navigate(String path) { StringUtils.navigate(path); }

    public static Postcard putAndRoute(Map map, String key, Object value, String path) { return StringUtils.putAndRoute(map, key, value, path); }

    public static void showToast(int textRes, int duration) { StringUtils.showToast(textRes, duration); }

    /**
     * Same target as showToast.
     */
    public static void toast(int textRes, int duration) { StringUtils.showToast(textRes, duration); }

    public static void showError(BlueNoDataException e, Context context, int duration) { StringUtils.showError(e, context, duration); }

    public static WindowManager.LayoutParams getWindowParams(Dialog dialog, int gravity) { return StringUtils.getWindowParams(dialog, gravity); }

    /**
     * Same target as getWindowParams.
     */
    public static WindowManager.LayoutParams createLayoutParams(Dialog dialog, int gravity) { return StringUtils.getWindowParams(dialog, gravity); }

    public static <T> Observable2<T> wrap(ObservableSource<T> source) { return StringUtils.wrap(source); }

    /**
     * Unlike wrap, this goes through StringUtils.applySchedulers.
     */
    public static <T> Observable2<T> request(ObservableSource<T> source) { return StringUtils.applySchedulers(source); }
}
