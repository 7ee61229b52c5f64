/*
 * Click handler for one row of the info search results, holding the adapter, the row position and
 * the result at bind time. A click shows the loading indicator and requests that result's detail.
 * The response goes to InfoDetailObserver on the main thread, and the subscription is tied to the
 * search activity's lifecycle.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.info.InfoSearchActivity;
import asia.bluepay.wallet.info.InfoSearchActivityPresenter;
import asia.bluepay.wallet.info.adapter.InfoSearchAdapter;
import asia.bluepay.wallet.info.bean.InfoSearchResult;

public class SearchResultClickListener implements View.OnClickListener {

    public final InfoSearchAdapter adapter;

    public final int position;
    public final InfoSearchResult result;

    public SearchResultClickListener(InfoSearchAdapter adapter, int position, InfoSearchResult result) {
        this.adapter = adapter;
        this.position = position;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, not at construction, so a listener set
        // later is still used.
        InfoSearchAdapter.SearchItemClickListener listener = adapter.listener;
        int position = this.position;
        InfoSearchResult result = this.result;
        // The listener must be an InfoSearchItemClickListener whose presenter's view is an
        // InfoSearchActivity; otherwise these casts throw ClassCastException.
        InfoSearchActivityPresenter presenter = ((InfoSearchItemClickListener) listener).presenter;
        // Only the result's id is sent to the detail request, while the stored position goes on to
        // InfoDetailObserver.
        String id = result.id;
        ((InfoSearchActivity) presenter.view).showLoading();
        // Load the detail of the clicked result, bound to the activity's lifecycle
        InfoSearchApi.getInfoDetail(id, "", "", "").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get())
                .compose(((InfoSearchActivity) presenter.view).bindToLifecycle())
                .subscribe(new InfoDetailObserver(presenter, ((InfoSearchActivity) presenter.view).getLoadingDialog(), position));
    }
}
