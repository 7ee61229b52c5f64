package org.norvevik.g.utils;

/**
 * Helpers of the wrappers.
 */
public final class Utils {
    private Utils() {
    }

    /** A wrapper's Huawei instance (hms true) or Google instance; any other object as it is. */
    public static Object getInstanceInInterface(Object instance, boolean hms) {
        if (instance instanceof XGettable) {
            return hms ? ((XGettable) instance).getHInstance() : ((XGettable) instance).getGInstance();
        }
        return instance;
    }

    /** Fails with a NullPointerException on null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
