/*
 * Loads the user's popcorn tickets page by page into SFMyPopcornAdapter and drives the list, empty
 * image and refresh layout of SFMyPopcornActivity. attachView stores the activity, installs the
 * adapter and the refresh and load-more listeners, then fetches the first page. loadPopcorns
 * requests pageSize items starting at offset, subscribes on the computation scheduler, delivers on
 * the main thread and stops with the activity's destroy event. offset is shared state: every page
 * with data advances it, and it decides whether an empty answer shows the empty image.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import unnamed.PopcornRefreshListener2;
import unnamed.PopcornLoadMoreListener;
import unnamed.RxSchedulers;
import unnamed.PopcornItemClickHandler;
import unnamed.MainThreadScheduler;
import unnamed.DialogObserver;
import unnamed.ResourceUtil;

public class SFMyPopcornActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    public SFMyPopcornAdapter adapter;
    /**
     * Start index of the next page sent to the server. This class only ever increases it, by
     * pageSize after each page with data.
     */
    public int offset = 0;
    public int pageSize = 20;

    @Override
    public void attachView(@NonNull Object view) {
        SFMyPopcornActivity activity = (SFMyPopcornActivity) view;
        this.view = activity;

        adapter = new SFMyPopcornAdapter(activity);
        ((SFMyPopcornActivity) this.view).recyclerView.setAdapter(adapter);

        ((SFMyPopcornActivity) this.view).refreshLayout.refreshListener = new PopcornRefreshListener2(this);
        ((SFMyPopcornActivity) this.view).refreshLayout.setLoadMoreListener(new PopcornLoadMoreListener(this));
        // Passing false, false marks this as the initial load, so the full loading state is shown.
        loadPopcorns(false, false);
    }

    public final void loadPopcorns(boolean isRefresh, boolean isLoadMore) {

        // Only the initial load shows the loading state; refresh and load-more rely on the refresh
        // layout's own indicators.
        if (!isRefresh && !isLoadMore) {
            showLoadingState(true);
        }
        // Both numbers are sent as strings: the first call sends "0" and "20", and after one page
        // with data the next sends "20" and "20".
        ResourceUtil.getPopcornItems(offset + "", pageSize + "", "", "", "")
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFMyPopcornActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFMyPopcornActivity) view).getLoadingDialog()) {

                    @Override
                    public void onData(Object result) {
                        SFPopcornItemEntity data = (SFPopcornItemEntity) result;

                        updateRefreshState(SFMyPopcornActivityPresenter.this, isRefresh);

                        SFMyPopcornActivity activity = (SFMyPopcornActivity) SFMyPopcornActivityPresenter.this.view;
                        activity.contentLayout.setVisibility(View.VISIBLE);
                        activity.emptyImage.setVisibility(View.GONE);

                        // Appends when rows already exist and this is not a refresh. A refresh, or
                        // an empty adapter, replaces the list with the new page.
                        if (adapter.getItemCount() > 0 && !isRefresh) {
                            adapter.popcornList.addAll(data.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.popcornList = data.data;
                            adapter.notifyDataSetChanged();
                        }

                        // A short page, e.g. 7 items against a pageSize of 20, turns load-more
                        // off. It is turned back on only by a refresh in updateRefreshState.
                        if (data.data.size() < pageSize) {
                            ((SFMyPopcornActivity) SFMyPopcornActivityPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                        }
                        adapter.listener = new PopcornItemClickHandler(SFMyPopcornActivityPresenter.this);
                        // offset grows by the full pageSize even when the page was shorter, e.g. 0
                        // becomes 20 after those 7 items.
                        offset += pageSize;
                    }


                    @Override
                    public void onNoData(BlueNoDataException throwable) {
                        updateRefreshState(SFMyPopcornActivityPresenter.this, isRefresh);

                        // An empty answer shows the empty image only when nothing has been loaded
                        // yet (offset 0). An empty later page keeps the existing rows.
                        if (offset == 0) {
                            SFMyPopcornActivity activity = (SFMyPopcornActivity) SFMyPopcornActivityPresenter.this.view;
                            activity.contentLayout.setVisibility(View.GONE);
                            activity.emptyImage.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String retCode, String errorMsg) {
                        updateRefreshState(SFMyPopcornActivityPresenter.this, isRefresh);
                        Toast.makeText(((SFMyPopcornActivity) SFMyPopcornActivityPresenter.this.view).getApplicationContext(),
                                errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Closes whichever indicator started the load. A refresh finishes and re-enables load-more;
     * anything else, including the initial load, calls finishLoadMore(0).
     */
    public static void updateRefreshState(SFMyPopcornActivityPresenter presenter, boolean isRefresh) {
        if (isRefresh) {
            ((SFMyPopcornActivity) presenter.view).refreshLayout.finishRefresh(true);
            ((SFMyPopcornActivity) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFMyPopcornActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
