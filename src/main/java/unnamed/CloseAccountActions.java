package unnamed;

/**
 * What the close-account screen asks of its presenter.
 */
public interface CloseAccountActions extends DataCallback<CloseAccountView> {
    void precheckCloseAccount();

    void cancelCloseAccount();
}
