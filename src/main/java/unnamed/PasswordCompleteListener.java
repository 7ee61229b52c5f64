package unnamed;

/**
 * Told the payment password once all of its digits are entered.
 */
public interface PasswordCompleteListener {
    void onPasswordComplete(String password);

    // Another name for onPasswordComplete.
    default void onComplete(String password) {
        onPasswordComplete(password);
    }
}
