/*
 * Drives a paged list of system info messages: attaching the view builds the adapter, installs it
 * on the view's recycler view and loads the first page. Pull-to-refresh resets offset to 0 before
 * loading, while load-more waits one second and then loads from the current offset. Each load runs
 * the query off the main thread and hands the result to an InfoSystemListObserver. That observer
 * fills the adapter, advances offset and ends the refresh or load-more animation through
 * updateRefreshState.
 */
package asia.bluepay.wallet.info;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.info.adapter.InfoSystemAdapter;

import java.util.concurrent.TimeUnit;

import unnamed.BasePresenter;
import unnamed.CombinedCallbacks;
import unnamed.CommonUtils;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.Schedulers;
import unnamed.PopupBuilder;

public class InfoSystemActivityPresenter extends BasePresenter<InfoSystemActivity> implements CombinedCallbacks {
    public InfoSystemAdapter adapter;
    public int offset = 0;
    public int pageSize = 15;

    @Override
    public void attachView(@NonNull InfoSystemActivity view) {
        this.view = view;
        adapter = new InfoSystemAdapter(this.view);
        this.view.recyclerView.setAdapter(adapter);
        loadPage(false, false);
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        Observable2.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
            loadPage(false, true);
        });
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        offset = 0;
        loadPage(true, false);
    }

    /**
     * Only the first load shows the loading state; refresh and load-more rely on the refresh
     * layout's own indicator.
     */
    public final void loadPage(boolean isRefresh, boolean isLoadMore) {
        if (!isRefresh && !isLoadMore) {
            showLoadingState(true);
        }
        CommonUtils.querySystemInfos(offset, pageSize)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(this.view.bindToDestroyEvent())
                .subscribe(new InfoSystemListObserver(this, this.view.getLoadingDialog(), isRefresh, isLoadMore));
    }

    public static void updateRefreshState(InfoSystemActivityPresenter presenter, boolean isRefresh) {
        if (isRefresh) {
            presenter.view.refreshLayout.finishRefresh(true);
        } else {
            presenter.view.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void detachView() {

    }
}
