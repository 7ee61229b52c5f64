package unnamed;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app icon's unread badge. Xiaomi launchers read the count from the notification itself;
 * other launchers take it from the badge broadcast (0 clears it).
 */
public final class BadgeUtils {
    private BadgeUtils() {
    }

    /** Puts the count on a notification that is about to be posted (Xiaomi). */
    public static void setBadgeCount(Notification notification, int count) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extra = field.get(notification);
            Method method = extra.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extra, count);
        } catch (Throwable e) {
            BlueLog.debug("BadgeUtils", "no Xiaomi badge", e);
        }
    }

    /** Sets the launcher badge of the app's launch activity. */
    public static void setBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
            BlueLog.debug("BadgeUtils", "badge broadcast failed", e);
        }
    }
}
