package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM detection (used by PushNotificationManager to pick the notification icon): brand tables whose
 * first entry is the ROM name, the cached result u, and system property reads.
 */
public final class iz0 {
    public static final String[] a = {"huawei"};
    public static final String[] b = {"vivo"};
    public static final String[] c = {"xiaomi"};
    public static final String[] d = {"oppo"};
    public static final String[] e = {"leeco", "letv"};
    public static final String[] f = {"360", "qiku"};
    public static final String[] g = {"zte"};
    public static final String[] h = {"oneplus"};
    public static final String[] i = {"nubia"};
    public static final String[] j = {"coolpad", "yulong"};
    public static final String[] k = {"lg", "lge"};
    public static final String[] l = {"google"};
    public static final String[] m = {"samsung"};
    public static final String[] n = {"meizu"};
    public static final String[] o = {"lenovo"};
    public static final String[] p = {"smartisan", "deltainno"};
    public static final String[] q = {"htc"};
    public static final String[] r = {"sony"};
    public static final String[] s = {"gionee", "amigo"};
    public static final String[] t = {"motorola"};

    /** The detected ROM, once detected. */
    public static a u;

    private iz0() {
    }

    /** A ROM: its name (a) and version (b). */
    public static class a {
        public String a;
        public String b;
    }

    /** True when the brand or the manufacturer is one of the names. */
    public static boolean a(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /** The system property, or the build display id when it is empty; "unknown" when both are. */
    public static String a(String propertyName) {
        String value = "";
        if (!TextUtils.isEmpty(propertyName)) {
            try {
                Class<?> props = Class.forName("android.os.SystemProperties");
                Method get = props.getMethod("get", String.class, String.class);
                value = (String) get.invoke(null, propertyName, "");
            } catch (Throwable ignored) {
                value = "";
            }
        }
        if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(Build.DISPLAY)) {
            value = Build.DISPLAY.toLowerCase();
        }
        return TextUtils.isEmpty(value) ? "unknown" : value;
    }
}
