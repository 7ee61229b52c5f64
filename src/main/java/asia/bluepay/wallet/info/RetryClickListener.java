/*
 * Retries a page load from the no-network view, reusing the refresh and load-more flags of the
 * observer that created it.
 */
package asia.bluepay.wallet.info;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final InfoSystemListObserver observer;

    public RetryClickListener(InfoSystemListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        observer.presenter.loadPage(observer.isRefresh, observer.isLoadMore);
    }
}
