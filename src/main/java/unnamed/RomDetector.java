package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM detection (used by PushNotificationManager to pick the notification icon): brand tables whose
 * first entry is the ROM name, the cached result romInfo, and system property reads.
 */
public final class RomDetector {
    public static final String[] ROM_HUAWEI = {"huawei"};
    public static final String[] ROM_VIVO = {"vivo"};
    public static final String[] ROM_XIAOMI = {"xiaomi"};
    public static final String[] ROM_OPPO = {"oppo"};
    public static final String[] ROM_LEECO = {"leeco", "letv"};
    public static final String[] ROM_360 = {"360", "qiku"};
    public static final String[] ROM_ZTE = {"zte"};
    public static final String[] ROM_ONEPLUS = {"oneplus"};
    public static final String[] ROM_NUBIA = {"nubia"};
    public static final String[] ROM_COOLPAD = {"coolpad", "yulong"};
    public static final String[] ROM_LG = {"lg", "lge"};
    public static final String[] ROM_GOOGLE = {"google"};
    public static final String[] ROM_SAMSUNG = {"samsung"};
    public static final String[] ROM_MEIZU = {"meizu"};
    public static final String[] ROM_LENOVO = {"lenovo"};
    public static final String[] ROM_SMARTISAN = {"smartisan", "deltainno"};
    public static final String[] ROM_HTC = {"htc"};
    public static final String[] ROM_SONY = {"sony"};
    public static final String[] ROM_GIONEE = {"gionee", "amigo"};
    public static final String[] ROM_MOTOROLA = {"motorola"};

    /** The detected ROM, once detected. */
    public static RomInfo romInfo;

    private RomDetector() {
    }

    /** A ROM: its name and version. */
    public static class RomInfo {
        public String name;
        public String version;
    }

    /** True when the brand or the manufacturer is one of the names. */
    public static boolean matches(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /** The system property, or the build display id when it is empty; "unknown" when both are. */
    public static String getSystemProperty(String propertyName) {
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
