/*
 * Two no-argument callbacks, onConfirm and onClose, that a dialog's owner implements.
 */
package unnamed;

public interface DialogListener {
    void onConfirm();
    void onClose();
}
