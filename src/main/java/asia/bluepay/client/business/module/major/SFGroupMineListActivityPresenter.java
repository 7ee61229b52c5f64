/*
 * Loads the current user's groups page by page into the activity's list, and wires pull-to-refresh
 * and load-more to the same loader. onAttachView builds the adapter over the shared groups list
 * and requests the first page. Refresh resets offset to 0, so the next response replaces the list;
 * load-more keeps offset, so the response is appended. Each callback of loadGroups calls
 * stopRefreshing, which reads the refreshing flag to end the matching animation.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.adapter.SFGroupMineListAdapter;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogObserver;
import unnamed.LoadMoreListener2;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.OnRefreshListener;
import unnamed.UserConfig;
import unnamed.Schedulers;

public class SFGroupMineListActivityPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Built over the groups list in onAttachView; every change to groups is followed by
     * notifyDataSetChanged on this adapter.
     */
    public SFGroupMineListAdapter adapter;
    public static final int SF_GROUP_REQUEST_TYPE_GROUP_Mine_LIST = 3;

    /**
     * Number of rows loaded so far, sent as the start position of the next request. It is reset to
     * 0 only by pull-to-refresh, and 0 also makes the next non-empty response replace the list
     * instead of appending to it.
     */
    public int offset = 0;
    public int pageSize = 15;
    public List<SFGroupEntity.GroupEntity> groups = new ArrayList<>();
    /**
     * Chooses which animation stopRefreshing ends: true after pull-to-refresh, false after
     * load-more. It is still false for the first load from onAttachView, so that load ends with
     * finishLoadMore.
     */
    public boolean refreshing;

    @Override
    public void onAttachView(@NonNull Object view) {
        SFGroupMineListActivity activity = (SFGroupMineListActivity) view;
        attachedView = activity;
        // The adapter must exist before loadGroups runs, because onData calls notifyDataSetChanged
        // on it.
        adapter = new SFGroupMineListAdapter(activity, groups);
        ((SFGroupMineListActivity) attachedView).mineGroupListView.setAdapter(adapter);

        // The first page is requested with offset 0 and pageSize 15.
        loadGroups();

        ((SFGroupMineListActivity) attachedView).refreshLayout.layoutRefreshListener = builder -> { offset = 0; refreshing = true; loadGroups(); };
        ((SFGroupMineListActivity) attachedView).refreshLayout.setOnLoadMoreListener((LoadMoreListener2) builder -> { refreshing = false; loadGroups(); });

    }

    public final void loadGroups() {
        // Requests group type 3 for the current uid from position offset, with up to pageSize
        // rows. The request runs on the computation scheduler and its results arrive on the main
        // thread, and the subscription is tied to the activity's destroy event.
        ResourceUtil.getGroupListByType(SF_GROUP_REQUEST_TYPE_GROUP_Mine_LIST, offset, pageSize, "", UserConfig.getInstance().getUid())
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFGroupMineListActivity) attachedView).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFGroupMineListActivity) attachedView).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        // 刷新动画需要手动停掉
                        stopRefreshing(SFGroupMineListActivityPresenter.this);
                        SFGroupEntity groupEntity = (SFGroupEntity) data;
                        // A null or empty response shows the empty layout. Offset stays as it is,
                        // and the rows already loaded are cleared only on the first page.
                        if (groupEntity == null || groupEntity.getTuanList() == null || groupEntity.getTuanList().size() == 0) {
                            if (offset == 0) {
                                groups.clear();
                                adapter.notifyDataSetChanged();
                            }
                            ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.GONE);
                            List<SFGroupEntity.GroupEntity> groupEntityList = groupEntity.getTuanList();
                            if (groupEntityList.size() == 0) {
                                return;
                            }
                            // On the first page the old rows are dropped, so a refresh does not
                            // show the same groups twice.
                            if (offset == 0) {
                                groups.clear();
                            }
                            groups.addAll(groupEntityList);
                            adapter.notifyDataSetChanged();
                            // Advances by the rows actually received. Offset 0 plus a full page of
                            // 15 gives 15, the next load-more starts at 15, and a short page of 7
                            // then gives 22.
                            offset += groupEntityList.size();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // With no data, the list and offset stay as they are; only the animation,
                        // the empty layout and a toast change.
                        stopRefreshing(SFGroupMineListActivityPresenter.this);
                        ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(((SFGroupMineListActivity) attachedView).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        stopRefreshing(SFGroupMineListActivityPresenter.this);
                        ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.VISIBLE);
                        // Shows the server's message text rather than a fixed string.
                        Toast.makeText(((SFGroupMineListActivity) attachedView).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Static so both the observer and other code can end the animation for a given presenter
     * without keeping extra state.
     */
    public static void stopRefreshing(SFGroupMineListActivityPresenter presenter) {
        if (presenter.refreshing) {
            ((SFGroupMineListActivity) presenter.attachedView).refreshLayout.finishRefresh(true);
        } else {
            ((SFGroupMineListActivity) presenter.attachedView).refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The start-group button closes this screen.
        if (id == R.id.btn_group_start) {
            ((SFGroupMineListActivity) attachedView).finish();
        }
    }
}
