package unnamed;

/**
 * Told whenever a KYC form becomes complete (true) or incomplete (false).
 */
public interface ValidityListener {
    void onValidityChanged(boolean valid);
}
