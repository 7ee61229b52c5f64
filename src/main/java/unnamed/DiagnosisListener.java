package unnamed;

/**
 * Receives the network diagnosis log: onSuccess with each new piece of output while it runs,
 * onFailure once with the whole log when the run has ended.
 */
public interface DiagnosisListener {
    void onSuccess(String result);

    void onFailure(String result);
}
