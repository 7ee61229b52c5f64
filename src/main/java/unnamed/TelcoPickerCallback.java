package unnamed;

/**
 * Receives the telco chosen in WalletUtils.showTelcoPicker: true 1, ais 2, dtac 3, cat 4, penguin 5.
 */
public interface TelcoPickerCallback {
    void onTelcoSelected(int telcoId);
}
