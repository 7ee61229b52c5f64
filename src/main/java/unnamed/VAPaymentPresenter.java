package unnamed;

/**
 * Presenter of the virtual-account payment guide; the page shows fixed content and asks nothing of
 * the server.
 */
public class VAPaymentPresenter extends WeakViewPresenter<MoneyBaseContract> {
}
