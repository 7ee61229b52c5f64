/*
 * Lazily created singleton that keeps crash-protection state in the private "Protector"
 * SharedPreferences: an error count read by getErrorTime (0 when unset) and written by
 * saveErrorTime, plus an exception-out flag. It also has fields for exit, finish-all and
 * exception-handling callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ProtectorManager {

    public static volatile ProtectorManager mInstance;

    public Runnable mExit;
    public Runnable mFinishAll;
    public ExceptionCallback mCallback;

    /**
     * 单例模式
     */
    public static ProtectorManager getInstance() {
        // Double-checked locking on the volatile mInstance creates at most one instance even when
        // threads race.
        if (mInstance == null) {
            synchronized (ProtectorManager.class) {
                if (mInstance == null) {
                    mInstance = new ProtectorManager();
                }
            }
        }
        return mInstance;
    }

    public int getErrorTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Protector", Context.MODE_PRIVATE);
        return preferences.getInt("key_error_time", 0);
    }

    public final void saveErrorTime(Context context, int errorTime) {
        SharedPreferences preferences = context.getSharedPreferences("Protector", Context.MODE_PRIVATE);
        // apply() writes asynchronously: a read right after returns the new value from memory, but
        // the disk write may still be pending.
        preferences.edit().putInt("key_error_time", errorTime).apply();
    }

    public void saveExceptionOut(Context context, boolean out) {
        SharedPreferences preferences = context.getSharedPreferences("Protector", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("key_exception_out", out).apply();
    }

    /**
     * 异常捕获回调
     */
    public interface ExceptionCallback {

        /**
         * @param throwable 异常
         */
        boolean handleException(Throwable throwable);
    }

    public boolean enabled = true;

    /**
     * Cleared by AppInitRunnable once the app has run 10 s without a crash.
     */
    public boolean lifecycleCallbackInited;
}
