/*
 * Vending machine data callback that can also display an error.
 */
package unnamed;

public interface ErrorCallback extends DataCallback<VendingMachineView> {
    void showError(String text, String errorCode, String errorDialogType);
}
