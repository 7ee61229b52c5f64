package unnamed;

/**
 * Readies the pin configuration before a pinned client is built.
 */
public class CertificateSetup {
    public static void prepare() {
        CertificatePinnerManager.instance.fetchRemotePins(AppContextHolder.getAppContext(), false);
    }
}
