/*
 * Holds a root key that stays null until initRootKey runs. The key comes from RootKeyDeriver,
 * whose last flag is false below Android 8.0 (API 26) and true from then on; the log records label
 * these sha1 and sha256.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * @desc：工具
 */

public class RootKeyHolder {
    public byte[] rootKey = null;

    @SuppressLint("NewApi")
    public final void initRootKey(String alink, String mcn, String baseKey, byte[] sysInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ErrorReporter.info("RootKeyUtil", "initRootKey: sha1");
            rootKey = RootKeyDeriver.derive(alink, mcn, baseKey, sysInfo, false);
        } else {
            ErrorReporter.info("RootKeyUtil", "initRootKey: sha256");
            rootKey = RootKeyDeriver.derive(alink, mcn, baseKey, sysInfo, true);
        }
    }
}
