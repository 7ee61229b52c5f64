/*
 * Runs the popcorn ticket list: it binds an adapter and the refresh and load-more listeners to the
 * fragment's views, then fetches pages of tickets by offset and page size. Each page is requested
 * off the main thread and delivered on it, and the subscription ends when the fragment is
 * destroyed. A successful page either replaces or extends the adapter's list and moves pageOffset
 * forward, while a refresh starts again from offset 0. A pay-result event for tab 2, page 1
 * schedules a refresh 1.5 seconds later through the main-thread handler. detachView leaves the
 * event bus and drops that pending refresh, so it must follow attachView.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.sf.bean.SFPayResultEvent;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemData;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Schedulers;
import unnamed.PopcornLoadMoreListener;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.ResourceUtil;

public class SFMyPopcornFragmentPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Offset sent with the next request. It is reset to 0 by a refresh and grows by pageSize after
     * each page that has data, so it goes 0, 20, 40. onNoData also reads it to tell an empty first
     * page from an empty later page.
     */
    public int pageOffset = 0;
    /**
     * Page length requested; a reply shorter than this is treated as the last page.
     */
    public int pageSize = 20;
    public SFMyPopcornAdapter adapter;
    /**
     * Main-thread handler used only to delay the refresh after a payment event. It is nulled on
     * detach, so an event arriving later posts nothing.
     */
    public Handler handler;
    /**
     * Set when a matching payment event arrives and cleared by every outcome of
     * loadPopcornTickets.
     */
    public boolean isOnEvent = false;


    @Override
    public void attachView(@NonNull Object target) {
        // The isRegistered guard keeps a repeated attach from registering twice, which EventBus
        // rejects with an exception.
        view = (SFMyPopcornFragment) target;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handler = new Handler(Looper.getMainLooper());
        // The adapter needs the fragment's activity, so attachView must run after the fragment is
        // attached to it.
        adapter = new SFMyPopcornAdapter(((SFMyPopcornFragment) view).getActivity());
        ((SFMyPopcornFragment) view).recyclerView.setAdapter(adapter);
        // 下拉刷新
        ((SFMyPopcornFragment) view).refreshLayout.layoutRefreshListener = refreshLayout -> {
            refreshPopcornTickets();
        };
        // load more
        ((SFMyPopcornFragment) view).refreshLayout.setOnLoadMoreListener(new PopcornLoadMoreListener(this));

    }

    @Override
    public void detachView() {
        // Unregistering stops the bus from holding and calling this presenter after the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            // A null token clears every pending runnable, including a delayed refresh that has not
            // run yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Runs on the main thread and reacts only when both tabId is 2 and pageIndex is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent event) {
        // 1. we are on tab 2
        if (event.tabId == 2
                // 2. we are on the second page for popcorn tickets
                && event.pageIndex == 1) {
            isOnEvent = true;
            if (handler != null) {
                // Waits 1500 ms before reloading from offset 0.
                handler.postDelayed(() -> {
                    refreshPopcornTickets();
                }, 1500);
            }
        }

    }


    /**
     * Resets the offset and loads with isRefresh true, so the reply replaces the list and no
     * loading state is shown.
     */
    public void refreshPopcornTickets() {
        BlueLog.info("test ticket buy", "popcorn ticket refresh");
        pageOffset = 0;
        loadPopcornTickets(true, false);
    }

    /**
     * The loading state is shown only when both flags are false, that is for a plain first load.
     * isRefresh decides whether the list is replaced and which refresh animation is finished.
     */
    public void loadPopcornTickets (boolean isRefresh, boolean isLoadPage) {
        if (!isRefresh && !isLoadPage) {
            showLoadingState(true);
        }

        // Offset and size are sent as strings, for example "20" and "20" for the second page. The
        // remaining three arguments are passed empty.
        ResourceUtil.getPopcornItems(pageOffset + "", pageSize + "", "", "","").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get())
                .compose(((SFMyPopcornFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<SFPopcornItemEntity>(((SFMyPopcornFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(SFPopcornItemEntity entity) {
                        isOnEvent = false;
                        // Ends the pull-to-refresh or load-more animation before the views change.
                        updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                        // show data layout
                        ((SFMyPopcornFragment) view).dataLayout.setVisibility(View.VISIBLE);
                        ((SFMyPopcornFragment) view).emptyView.setVisibility(View.GONE);
                        // add data to list
                        if (adapter.getItemCount() > 0 &&
                                (! isRefresh)) {
                            // Append path. It is taken only when the adapter already has items and
                            // this is not a refresh, so 20 items plus a page of 20 gives 40.
                            adapter.popcornList.addAll(entity.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Replace path. It is taken on a refresh or when the adapter is empty,
                            // and the adapter keeps the reply's list itself.
                            adapter.popcornList = entity.data;
                            adapter.notifyDataSetChanged();
                        }
                        // set refresh has no more data
                        if (entity.data.size() < pageSize) {
                            ((SFMyPopcornFragment) view).refreshLayout.setEnableLoadMore(false);
                        }
                        // Reassigned on every page. Tapping a ticket's QR code opens
                        // SFMyTicketDetailQRcodeActivity and passes the barcode under the extra
                        // key that activity reads.
                        adapter.onItemClickListener = new SFMyPopcornAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClickDetail(SFPopcornItemData popcornTicket) {
                            }

                            @Override
                            public void onQRCodeClick(SFPopcornItemData popcornTicket) {
                                Intent intent = new Intent(((SFMyPopcornFragment) view).getActivity(), SFMyTicketDetailQRcodeActivity.class);
                                intent.putExtra("intent_string_ticket_detail_code", popcornTicket.popcornTicketBarCode);
                                ((SFMyPopcornFragment) view).getActivity().startActivity(intent);
                            }
                        };

                        // Advances only after data has been shown, so a failed or empty reply
                        // leaves the next request at the same offset.
                        pageOffset += pageSize;
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        isOnEvent = false;
                        updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                        // The empty view replaces the list only when the first page is empty; an
                        // empty later page leaves the loaded items shown.
                        if (pageOffset == 0) {
                            // show no data layout
                            ((SFMyPopcornFragment) view).dataLayout.setVisibility(View.GONE);
                            ((SFMyPopcornFragment) view).emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        isOnEvent = false;
                        updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                        // Uses the application context so the toast does not hold the activity.
                        Toast.makeText(((SFMyPopcornFragment) view).getActivity().getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        isOnEvent = false;
                        // No message is shown when there is no network; only the refresh state is
                        // ended.
                        updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                    }
                });
    }

    /**
     * Static helper shared by the four outcomes. A refresh finishes the pull animation and turns
     * load-more back on, undoing the switch-off made when a short page arrived. Otherwise it
     * finishes the load-more animation.
     */
    public static void updateRefreshState(final SFMyPopcornFragmentPresenter presenter, final boolean isRefresh) {
        if (isRefresh) {
            ((SFMyPopcornFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((SFMyPopcornFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFMyPopcornFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
