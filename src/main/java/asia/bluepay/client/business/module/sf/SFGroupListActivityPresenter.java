/*
 * Loads open groups page by page into a list shared with SFGroupListAdapter, appending each page
 * and replacing the list when the offset is back at zero. The refresh and load-more listeners
 * receive this presenter, and finishRefresh ends whichever gesture isRefreshing marks as active. A
 * RefreshHandler redraws the list once a second while the list holds items, and onDestroy drops
 * its pending messages.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.SFGroupListAdapter;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.SFGroupLoadMoreListener;
import unnamed.SFGroupRefreshListener;
import unnamed.Schedulers;

public class SFGroupListActivityPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Request type for the paged group list, as opposed to type 2, which the group screen uses for
     * a single group.
     */
    public static final int SF_GROUP_REQUEST_TYPE_GROUP_LIST = 1;
    /**
     * finishRefresh reads this to choose between ending a pull-to-refresh and ending a load-more.
     */
    public boolean isRefreshing;
    /**
     * Number of groups received so far. It is sent as the paging offset, and a value of zero makes
     * the next page replace the list.
     */
    public int offset = 0;
    public int pageSize = 15;
    public SFGroupListAdapter adapter;

    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned.
     */
    public List<SFGroupEntity.GroupEntity> groupList = new ArrayList<>();

    private RefreshHandler handler;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFGroupListActivity) view;
        adapter = new SFGroupListAdapter((android.app.Activity) this.view, groupList);
        ((SFGroupListActivity) this.view).recyclerView.setAdapter(adapter);
        handler = new RefreshHandler();
        // The first redraw comes one second after setup, and each later one is posted by the
        // handler itself.
        handler.sendEmptyMessageDelayed(0, 1000);
        ((SFGroupListActivity) this.view).refreshLayout.layoutRefreshListener = new SFGroupRefreshListener(this);
        ((SFGroupListActivity) this.view).refreshLayout.setOnLoadMoreListener(new SFGroupLoadMoreListener(this));
        offset = 0;
        isRefreshing = true;
        ((SFGroupListActivity) this.view).refreshLayout.setEnableLoadMore(true);
        loadGroupList();
    }

    /**
     * Stops the periodic redraw.
     */
    @Override
    public void onDestroy() {
        // A null token removes every pending message, so no redraw runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void loadGroupList() {
        ResourceUtil.getGroupList(SF_GROUP_REQUEST_TYPE_GROUP_LIST, offset, pageSize,
                "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFGroupListActivity) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver<SFGroupEntity>(((SFGroupListActivity) this.view).getLoadingDialog()) {
                    @Override
                    public void onData(SFGroupEntity sfGroupEntity) {
                        // Runs before the list is touched, so in refresh mode load-more is first
                        // re-enabled and may then be switched off below when a page is short.
                        finishRefresh(SFGroupListActivityPresenter.this);
                        if (sfGroupEntity != null && sfGroupEntity.getTuanList() != null) {
                            List<SFGroupEntity.GroupEntity> groupList = sfGroupEntity.getTuanList();
                            // Only a load at offset zero replaces the list; later pages are
                            // appended.
                            if (offset == 0) {
                                SFGroupListActivityPresenter.this.groupList.clear();
                            }
                            SFGroupListActivityPresenter.this.groupList.addAll(groupList);
                            adapter.notifyDataSetChanged();
                            // For example, a first page of 15 moves the offset to 15 and load-more
                            // stays on. A next page of 7 moves it to 22 and, being under 15, turns
                            // load-more off.
                            offset += groupList.size();
                            if (groupList.size() < pageSize) {
                                ((SFGroupListActivity) SFGroupListActivityPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                            }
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
            startActivity(new Intent((Context) view, SFGroupActivity.class));
            Analytics.getTracker().track(((SFGroupListActivity) view).getAFPageName(), "view_grouphome_group", null);
        }
    }

    public class RefreshHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null or empty list ends the cycle, because the method returns without posting
            // another message.
            if (groupList == null) {
                return;
            }
            if (groupList.size() == 0) {
                return;
            }
            adapter.notifyDataSetChanged();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    public static void finishRefresh(SFGroupListActivityPresenter presenter) {
        // A refresh also re-enables load-more, since an earlier short page may have switched it
        // off.
        if (presenter.isRefreshing) {
            ((SFGroupListActivity) presenter.view).refreshLayout.finishRefresh(true);
            ((SFGroupListActivity) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFGroupListActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
