/*
 * Presenter over a MoneyBaseContract view that declares no members of its own.
 */
package unnamed;

public class MoneyBasePresenter extends WeakViewPresenter<MoneyBaseContract> implements DataCallback<MoneyBaseContract> {
}
