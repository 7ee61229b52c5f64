/*
 * Loads and shows a paged list of popcorn items in its fragment. setView binds to the fragment and
 * registers this presenter on EventBus. It then installs the adapter and the refresh, pull-refresh
 * and load-more listeners, and starts the first load. loadPopcorns requests the page at pageOffset
 * on a background scheduler and handles the result on the main thread, with the subscription tied
 * to the fragment's destroy event. Its callbacks replace or append adapter items, advance
 * pageOffset, or show the empty image. refresh and matching SFPayResultEvent posts restart from
 * offset 0, and onDestroy unregisters from EventBus.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.major.bean.SFPayResultEvent;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemData;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiCallback;
import unnamed.BlueLog;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.PopcornItemClickListener;
import unnamed.PopcornLoadMoreListener;
import unnamed.PopcornRefreshListener;
import unnamed.PopcornRefreshListener2;
import unnamed.Schedulers;
import unnamed.StringUtils;

public class SFMyPopcornFragmentPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Offset of the next page to request. It grows by pageSize after each page that returns data
     * and is set back to 0 by refresh. For example, after two loaded pages of 20 it is 40.
     */
    public int pageOffset = 0;
    public int pageSize = 20;
    public SFMyPopcornAdapter popcornAdapter;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFMyPopcornFragment) view;
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // setView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SFMyPopcornAdapter adapter = new SFMyPopcornAdapter(((SFMyPopcornFragment) this.view).getActivity());
        this.popcornAdapter = adapter;
        ((SFMyPopcornFragment) this.view).recyclerView.setAdapter(adapter);
        ((SFMyPopcornFragment) this.view).ticketRefreshLayout.setOnClickListener(new PopcornRefreshListener(this));
        ((SFMyPopcornFragment) this.view).refreshLayout.onRefreshListener = new PopcornRefreshListener2(this);
        ((SFMyPopcornFragment) this.view).refreshLayout.setOnLoadMoreListener(new PopcornLoadMoreListener(this));
        // The first load passes both flags as false, so the loading state is shown. On completion
        // the callbacks take the load-more branch of updateRefreshState.
        loadPopcorns(false, false);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    public void refresh() {
        BlueLog.info("test ticket buy", "popcorn ticket refresh", new Object[0]);
        // The offset must be reset before loading so that the request fetches the first page and
        // onData replaces the list instead of appending to it.
        this.pageOffset = 0;
        loadPopcorns(true, false);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent event) {
        // Only payment results tagged with tab 2 and page 1 reload this list; every other event is
        // ignored here.
        if (event.tabId == 2 && event.pageIndex == 1) {
            refresh();
        }
    }
    public final void loadPopcorns(final boolean isRefresh, final boolean updateTicketStatus) {
        // Only the plain initial load shows the loading state; a pull refresh or status update has
        // its own indicator.
        if (!isRefresh && !updateTicketStatus) {
            showLoadingState(true);
        }
        // Offset and size are sent as strings. bindToDestroyEvent stops delivery once the fragment
        // is destroyed, so callbacks do not touch a dead view.
        ResourceUtil.getPopcornItemList(StringUtils.concat(new StringBuilder(), pageOffset, ""), StringUtils.concat(new StringBuilder(), pageSize, ""), "", "", "").subscribeOn(Schedulers.background).observeOn(MainThreadScheduler.get()).compose(((SFMyPopcornFragment) view).bindToDestroyEvent()).subscribe(new ApiCallback(((SFMyPopcornFragment) view).getLoadingDialog()) {

            @Override
            public void onData(Object result) {
                SFPopcornItemEntity data = (SFPopcornItemEntity) result;
                updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                final SFMyPopcornFragment myPopcornFragment = (SFMyPopcornFragment) SFMyPopcornFragmentPresenter.this.view;
                myPopcornFragment.dataLayout.setVisibility(View.VISIBLE);
                myPopcornFragment.emptyImage.setVisibility(View.GONE);


                // The list is replaced when the adapter is empty or this is a refresh; otherwise
                // the page is appended. For example, with 20 items shown and 20 more returned, the
                // adapter then holds 40.
                if (popcornAdapter.getItemCount() <= 0 || isRefresh) {
                    SFMyPopcornAdapter adapter = SFMyPopcornFragmentPresenter.this.popcornAdapter;
                    adapter.items = data.data;
                    adapter.notifyDataSetChanged();
                } else {
                    SFMyPopcornAdapter adapter = SFMyPopcornFragmentPresenter.this.popcornAdapter;
                    List<SFPopcornItemData> items = data.data;
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();
                }
                // A page shorter than pageSize means the end was reached, so load-more is turned
                // off. For example, 7 items against a size of 20 disables it. Only the refresh
                // branch of updateRefreshState turns it back on.
                if (data.data.size() < SFMyPopcornFragmentPresenter.this.pageSize) {
                    ((SFMyPopcornFragment) SFMyPopcornFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                }
                SFMyPopcornFragmentPresenter.this.popcornAdapter.listener = new PopcornItemClickListener(SFMyPopcornFragmentPresenter.this);
                // Advancing the offset only after a successful page keeps the next load-more
                // asking for the following page, for example 0 to 20.
                SFMyPopcornFragmentPresenter.this.pageOffset += SFMyPopcornFragmentPresenter.this.pageSize;
            }

            @Override
            public void onNoData(BlueNoDataException exception) {
                updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                // The empty image replaces the list only when the first page is empty; an empty
                // later page leaves the loaded items visible.
                if (SFMyPopcornFragmentPresenter.this.pageOffset == 0) {
                    SFMyPopcornFragment myPopcornFragment = (SFMyPopcornFragment) SFMyPopcornFragmentPresenter.this.view;
                    myPopcornFragment.dataLayout.setVisibility(View.GONE);
                    myPopcornFragment.emptyImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String reason, String msg) {
                updateRefreshState(SFMyPopcornFragmentPresenter.this, isRefresh);
                // A failure leaves pageOffset unchanged, so the next load asks for the same page
                // again.
                Toast.makeText(((SFMyPopcornFragment) SFMyPopcornFragmentPresenter.this.view).getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every callback path must call this so the indicator stops. When isRefresh is true it ends a
     * pull refresh and re-enables load-more; otherwise it ends load-more.
     */
    public static void updateRefreshState(SFMyPopcornFragmentPresenter presenter, boolean isRefresh) {
        if (isRefresh) {
            ((SFMyPopcornFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((SFMyPopcornFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
            return;
        }
        ((SFMyPopcornFragment) presenter.view).refreshLayout.finishLoadMore(0);
    }
}
