package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Fingerprint payment switch of the logged-in user, and whether this device can use a
 * fingerprint at all (sensor present and a finger enrolled).
 */
public class FingerprintManager {
    public static final String KEY_ENABLED = "fingerprint_pay_enabled";

    /** Run when a fingerprint prompt ends. */
    public interface FingerprintCallback {
        void run();
    }

    private static final FingerprintManager INSTANCE = new FingerprintManager();

    public static FingerprintManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public boolean isSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            android.hardware.fingerprint.FingerprintManager manager = (android.hardware.fingerprint.FingerprintManager)
                    AppContextHolder.getAppContext().getSystemService(Context.FINGERPRINT_SERVICE);
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isEnabled() {
        return CacheUtils.getBoolean(UserConfig.buildUidKey(KEY_ENABLED), false);
    }

    public void setEnabled(boolean enabled) {
        CacheUtils.putBoolean(UserConfig.buildUidKey(KEY_ENABLED), enabled);
    }
}
