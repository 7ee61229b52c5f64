package unnamed;

/**
 * The outcome of a share: done, cancelled by the user, or failed.
 */
public interface ShareListener {

    void onSuccess();

    void onCancel();

    void onError(Exception e);
}
