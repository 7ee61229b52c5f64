package unnamed;

import java.lang.reflect.Method;

/** Reads an Android system property ("" when it is unset or unreadable). */
public final class SystemPropertyUtils {
    private SystemPropertyUtils() {
    }

    public static String get(String name) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, name, "");
            return value == null ? "" : (String) value;
        } catch (Throwable e) {
            return "";
        }
    }
}
