package unnamed;

/**
 * The screen side of CheckEditInputListener, under the names the transfer screen uses: an edit
 * that is not (yet) a valid target, a valid target, and a cleared input.
 */
public interface CheckEditInputLegalListener extends CheckEditInputListener {
    void onTargetInput(String targetId);

    void onTargetValid(String targetId, int credentialsType);

    void onTargetCleared();

    @Override
    default void onInputChanged(String text, int type) {
        onTargetValid(text, type);
    }

    @Override
    default void onInputInvalid(String text) {
        onTargetInput(text);
    }

    @Override
    default void onInputCleared() {
        onTargetCleared();
    }
}
