package unnamed;

/**
 * Outcome of checking a PromptPay target (e-wallet id, citizen id or phone number) as it is typed.
 */
public interface CheckEditInputListener {
    /** The text is a valid target of the given type (0 e-wallet id, 1 citizen id, 2 phone). */
    void onInputChanged(String text, int type);

    void onInputInvalid(String text);

    void onInputCleared();
}
