package unnamed;

/**
 * The close-account screen: results of the pre-check and of revoking a pending close.
 */
public interface CloseAccountView extends LoadingView {
    void onPrecheckCloseAccount(boolean isSuccess, String info);

    void onCancelCloseAccount(boolean isSuccess, String info);
}
