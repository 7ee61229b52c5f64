/*
 * Passes showLoading and hideLoading straight to the activity of the presenter given to the
 * constructor.
 */
package unnamed;

public class LoadingViewDelegate implements LoadCallback {

    public final ConfirmPayChannelListener presenter;

    public LoadingViewDelegate(ConfirmPayChannelListener payListPresenter) {
        presenter = payListPresenter;
    }

    @Override
    public void hideLoading() {
        presenter.activity.hideLoading();
    }

    @Override
    public void showLoading() {
        presenter.activity.showLoading();
    }

}
