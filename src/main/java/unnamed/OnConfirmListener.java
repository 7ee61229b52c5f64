package unnamed;

/**
 * Told when the user confirms an alert dialog. Confirming does nothing more unless overridden.
 */
public interface OnConfirmListener {

    default void onConfirm() {
    }
}
