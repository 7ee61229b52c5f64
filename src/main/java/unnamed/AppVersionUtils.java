/*
 * Reads the versionName of an installed package through the PackageManager of the Context stored
 * in ErrorReporter. It returns an empty string when the lookup cannot be made, and reports each
 * thrown failure first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取版本号名称的工具类
 */
public class AppVersionUtils {
    /**
     * 获取版本号名称
     *
     * @param packageName 包名
     */
    public static String getVersionName(String packageName) {
        // With no stored context there is nothing to query, so the empty string comes back and no
        // report is sent.
        Context context = ErrorReporter.context;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.reportError("h", CommonUtil.newBuilder("getVersion NameNotFoundException : ").append(e.getMessage()).toString());
        } catch (Exception e) {
            ErrorReporter.reportError("h", CommonUtil.newBuilder("getVersion: ").append(e.getMessage()).toString());
        } catch (Throwable throwable) {
            ErrorReporter.reportError("h", "throwable");
        }
        return "";
    }
}
