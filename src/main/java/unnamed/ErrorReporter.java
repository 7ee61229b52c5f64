package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Error routing for the Rx streams (undeliverable errors go to RxJavaPlugins.onError), click
 * streams of views, device environment checks and small shared helpers.
 */
public final class ErrorReporter {

    /** Told of an error code and its message. */
    public interface ErrorCallback extends ErrorConsumer.ErrorCallback {
    }

    /** The application context. */
    public static Context context = AppContextHolder.getAppContext();

    private ErrorReporter() {
    }

    // ---- errors -------------------------------------------------------------------------------

    /** Rethrows errors that must never be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** Hands an error that has no subscriber left to the global Rx error handler. */
    public static void report(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    public static void reportError(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    public static void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    public static void reportUnhandled(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    public static void logError(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    /** An interruption while waiting: restores the interrupt flag and hands the error on. */
    public static void reportSilently(InterruptedException e) {
        Thread.currentThread().interrupt();
        RxJavaPlugins.onError(e);
    }

    /** Logs an error message under the tag. */
    public static void report(String tag, String message) {
        BlueLog.error(tag, message);
    }

    public static void reportError(String tag, String message) {
        BlueLog.error(tag, message);
    }

    public static void info(String tag, String message) {
        BlueLog.info(tag, message);
    }

    public static void showToast(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_SHORT);
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** The smallest power of two that is at least {@code value}. */
    public static int roundToPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    // ---- click streams ------------------------------------------------------------------------

    /** Emits the view on each click while subscribed; disposing removes the click listener. */
    public static Observable2<Object> clicks(View view) {
        return Observable2.wrap(Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }));
    }

    public static Observable2<Object> clicksOf(View view) {
        return clicks(view);
    }

    // ---- device -------------------------------------------------------------------------------

    /** True when an su binary is present. */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** True when the build properties are those of an emulator. */
    public static boolean isEmulator(Context context, Object callback) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || model.contains("google_sdk")
                || model.contains("Emulator") || model.contains("Android SDK built for x86")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * True when the app runs inside another app (an app cloner): its data directory does not belong
     * to its own package.
     */
    public static boolean isVirtualApp(Context context, String selfPackageName, Object callback) {
        String dataDir = context.getFilesDir() == null ? "" : context.getFilesDir().getAbsolutePath();
        return !dataDir.contains(context.getPackageName());
    }

    /** The install channel from the manifest meta-data "CHANNEL", else {@code defaultChannel}. */
    public static String readChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? defaultChannel : channel.toString();
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    // ---- Kotlin helpers -----------------------------------------------------------------------

    /** A boolean system property, or {@code defaultValue} when it is not set. */
    public static boolean systemProp(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static String className(Object object) {
        return object.getClass().getSimpleName();
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** Starts the suspending block with the receiver, resuming {@code completion} when it ends. */
    public static <R, T> void start(kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ?> block,
                                    R receiver, kotlin.coroutines.Continuation<? super T> completion) {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, receiver, completion);
    }
}
