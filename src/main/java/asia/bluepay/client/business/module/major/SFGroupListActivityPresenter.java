/*
 * Loads and pages the list of open groups. setView attaches the adapter over groupList, starts a
 * once-a-second redraw and hooks up the refresh and load-more listeners. onRefresh resets paging,
 * and requestGroupList fetches the page starting at offset. Each response appends to groupList,
 * advances offset and switches load-more off once a page comes back short; finishRefresh stops
 * whichever spinner isRefreshing selects.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.adapter.SFGroupListAdapter;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.SFGroupListRefreshListener;
import unnamed.SFGroupLoadMoreListener2;

public class SFGroupListActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    /**
     * Number of entries already loaded, used as the start of the next page.
     */
    public int offset = 0;
    public int pageSize = 15;
    /**
     * Set by onRefresh and read by finishRefresh to decide between ending a refresh and ending a
     * load-more.
     */
    public boolean isRefreshing;
    public static final int SF_GROUP_REQUEST_TYPE_GROUP_LIST = 1;

    /**
     * The adapter is constructed with this list instance.
     */
    public List<SFGroupEntity.GroupEntity> groupList = new ArrayList<>();
    public SFGroupListAdapter adapter;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFGroupListActivity) view;

        adapter = new SFGroupListAdapter((SFGroupListActivity) this.view, groupList);
        ((SFGroupListActivity) this.view).groupListView.setAdapter(adapter);

        // The first redraw tick comes 1000 ms after setup; from then on the handler queues its own
        // next tick.
        new PeriodicRefreshHandler(null).sendEmptyMessageDelayed(0, 1000);

        ((SFGroupListActivity) this.view).refreshLayout.refreshListener = new SFGroupListRefreshListener(this);
        ((SFGroupListActivity) this.view).refreshLayout.setLoadMoreListener(new SFGroupLoadMoreListener2(this));
    }

    public void onRefresh() {
        // Paging restarts from zero, and load-more is re-enabled because a short final page may
        // have switched it off.
        offset = 0;
        isRefreshing = true;
        ((SFGroupListActivity) this.view).refreshLayout.setLoadMoreEnabled(true);
        requestGroupList();
    }

    public final void requestGroupList() {
        // Type 1 requests a page of groups starting at offset, up to pageSize entries.
        ResourceUtil.getGroupListByType(SF_GROUP_REQUEST_TYPE_GROUP_LIST, offset, pageSize, "", "")
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((SFGroupListActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFGroupListActivity) view).getLoadingDialog()) {

                    @Override
                    public void onData(Object data) {
                        SFGroupEntity sfGroupEntity = (SFGroupEntity) data;
                        // The spinner is stopped before the null check, so an empty payload still
                        // ends the refresh or load-more.
                        finishRefresh(SFGroupListActivityPresenter.this);
                        if (sfGroupEntity == null || sfGroupEntity.getTuanList() == null) {
                            return;
                        }
                        List<SFGroupEntity.GroupEntity> groupEntities = sfGroupEntity.getTuanList();
                        // A response at offset 0 replaces the list rather than adding to it, which
                        // keeps a refresh from duplicating entries.
                        if (offset == 0) {
                            groupList.clear();
                        }
                        groupList.addAll(groupEntities);
                        adapter.notifyDataSetChanged();

                        // With pageSize 15, a first page of 15 moves offset to 15 and leaves
                        // load-more on. A following page of 7 moves offset to 22 and, being under
                        // 15, turns load-more off.
                        offset += groupEntities.size();
                        if (groupEntities.size() < pageSize) {
                            ((SFGroupListActivity) view).refreshLayout.setLoadMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        finishRefresh(SFGroupListActivityPresenter.this);
                        Toast.makeText(((SFGroupListActivity) view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFail(String code, String message) {
                        finishRefresh(SFGroupListActivityPresenter.this);
                        Toast.makeText(((SFGroupListActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_group_start) {
            // Opens the detail screen without a group id, so it starts in start mode.
            Intent intent = new Intent((Context) view, SFGroupActivity.class);
            startActivity(intent);

            Analytics.getTracker().trackEvent(((SFGroupListActivity) view).getAFPageName(), "view_grouphome_group", null);
        }
    }

    // Redraws the list every second while it has entries
    public class PeriodicRefreshHandler extends Handler {

        public PeriodicRefreshHandler(SFGroupListRefreshListener refreshListener) {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the list is empty or the screen is gone, nothing is redrawn and no further
            // tick is scheduled.
            if (groupList == null || groupList.size() == 0) {
                return;
            }
            SFGroupListActivity activity = (SFGroupListActivity) view;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // Each tick redraws the whole list and queues the next tick 1000 ms later, so ticks
            // form a single chain.
            adapter.notifyDataSetChanged();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Ends the pull-to-refresh animation when isRefreshing is set; otherwise it ends the load-more
     * footer with no delay.
     */
    public static void finishRefresh(SFGroupListActivityPresenter presenter) {
        if (presenter.isRefreshing) {
            ((SFGroupListActivity) presenter.view).refreshLayout.finishRefresh(true);
        } else {
            ((SFGroupListActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

}
