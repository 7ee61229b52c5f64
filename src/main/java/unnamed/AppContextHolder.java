/*
 * Holds one process-wide application Context in a static field. The field is filled by
 * setAppContext, or on first read below Android 9 (API 28) by calling
 * ActivityThread.currentApplication through reflection. The getContext and get methods both go
 * through getAppContext, so every reader gets the same lazy lookup.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getAppContext() {
        if (appContext == null) {
            // 在android 9.0版本以后，你不能通过反射来获取到Application了，必须在Application初始化的时候手动调用AppContextHolder.setAppContext(this)方法来设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 on, a read before setAppContext throws here instead of trying
                // reflection.
                throw new RuntimeException("context is null, please call set() method before");
            }
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getMethod("currentApplication");
                method.setAccessible(true);
                Application obj = (Application) method.invoke(null);
                if (obj != null) {
                    setAppContext(obj);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return appContext;
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Context get() {
        return getAppContext();
    }

    public static void setAppContext(Context context) {
        // Only the first non-null context is kept and later calls are ignored. The check outside
        // the lock skips locking once a value exists. The check inside the lock stops two racing
        // callers from both writing.
        if (appContext == null && context != null) {
            synchronized (AppContextHolder.class) {
                if (appContext == null) {
                    // Storing getApplicationContext rather than the argument means that passing an
                    // Activity stores its application context.
                    appContext = context.getApplicationContext();
                }
            }
        }
    }
}
