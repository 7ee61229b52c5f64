/*
 * Collects device risk flags once per process (root, emulator, virtual-app host and an Xposed
 * check) and keeps them in a static cache for all later calls.
 */
package unnamed;

import android.content.Context;

public class DeviceEnvironment {

    /**
     * Volatile, so the double-checked lock below hands other threads a fully built flags object.
     */
    public static volatile DeviceRiskFlags cached = null;

    public static DeviceRiskFlags getDeviceInfo(Context context) {
        // Only the first call's Context is used; later calls return the cached flags and ignore
        // the argument.
        if (cached == null) {
            synchronized (DeviceEnvironment.class) {
                if (cached == null) {
                    DeviceRiskFlags flags = new DeviceRiskFlags();
                    // 判断是否有root权限
                    boolean rooted = ErrorReporter.isRooted();
                    flags.root = rooted;
                    // 判断是否模拟器
                    flags.emulator = ErrorReporter.isEmulator(context, null);

                    //判断是否虚拟控件app
                    String selfPkgName = context.getPackageName() + ".login";
                    flags.virtualApp = ErrorReporter.isVirtualApp(context, selfPkgName, null);
                    ConfigHolder config = ConfigHolder.Holder.instance;
                    flags.xposed = xposedCleared();
                    // The cache is assigned last, so another thread never sees a partly filled
                    // object.
                    cached = flags;
                }
            }
        }
        return cached;
    }

    // Looks for the Xposed bridge in the current call stack
    private static boolean xposedCleared() {
        try {
            // The exception only captures the current stack trace; the method returns true as soon
            // as a frame's class name contains the bridge name, and false if none does.
            throw new Exception("gg");
        } catch (Exception e) {
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().contains("de.robv.android.xposed.XposedBridge")) {
                    return true;
                }
            }
            return false;
        }
    }
}
