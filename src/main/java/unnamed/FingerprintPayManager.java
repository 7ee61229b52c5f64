package unnamed;

/**
 * Remembers that the payment password was just verified, so the fingerprint payment may be
 * switched on.
 */
public class FingerprintPayManager {
    private static final FingerprintPayManager INSTANCE = new FingerprintPayManager();
    public volatile boolean verified;

    public static FingerprintPayManager getInstance() {
        return INSTANCE;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }
}
