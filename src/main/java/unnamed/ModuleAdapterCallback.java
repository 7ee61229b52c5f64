/*
 * Fingerprint callback whose constructor accepts a PayManager but stores nothing.
 */
package unnamed;

public class ModuleAdapterCallback implements FingerprintInputDialog.FingerprintCallback {
    public ModuleAdapterCallback(PayManager payManager) {
    }
}
