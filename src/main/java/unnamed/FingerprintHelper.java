package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * The device side of fingerprint pay: the system fingerprint and keyguard managers, the signal that
 * cancels a running scan, and how many scans failed in the current prompt (FingerprintAuthCallback2
 * acts on 1 and 2). Whether the user switched fingerprint pay on is FingerprintManager's.
 */
public class FingerprintHelper {
    public static FingerprintManagerCompat fingerprintManager;
    public static KeyguardManager keyguardManager;
    private static FingerprintHelper instance;

    public CancellationSignal cancellationSignal;
    public int failCount = 1;

    public static synchronized FingerprintHelper getInstance() {
        if (instance == null) {
            instance = new FingerprintHelper();
            Context context = AppContextHolder.getAppContext();
            if (context != null) {
                fingerprintManager = FingerprintManagerCompat.from(context);
                keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            }
        }
        return instance;
    }

    /** A sensor, an enrolled finger and a secure lock screen. */
    public boolean isSupported() {
        return fingerprintManager != null && keyguardManager != null
                && fingerprintManager.isHardwareDetected() && keyguardManager.isKeyguardSecure()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isEnabled() {
        return FingerprintManager.getInstance().isEnabled();
    }
}
