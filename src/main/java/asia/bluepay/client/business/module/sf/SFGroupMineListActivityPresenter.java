/*
 * Loads the signed-in user's groups page by page into the activity's recycler view, and
 * pull-to-refresh and load-more lead back into loadList. onCreateView attaches the activity, binds
 * an adapter that shares groupList, and requests the first page. Each response appends to
 * groupList, moves offset forward and notifies the adapter. Two fields are shared state: offset
 * decides whether a page replaces the list and when the empty view appears, and refreshing decides
 * which spinner updateLoadingState stops.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.SFGroupMineListAdapter;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.LoadMoreListener;
import unnamed.ResourceUtil;
import unnamed.SFGroupMineListRefreshListener;
import unnamed.UserSession;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class SFGroupMineListActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    public static final int SF_GROUP_REQUEST_TYPE_GROUP_Mine_LIST = 3;

    /**
     * Index of the next item to request. It grows by the size of each page received, so after two
     * full pages of 15 it is 30.
     */
    public int offset = 0;
    /**
     * Number of items asked for in each request.
     */
    public int pageSize = 15;
    /**
     * Read by updateLoadingState to choose between ending a refresh and ending a load-more.
     */
    public boolean refreshing;

    public SFGroupMineListAdapter adapter;

    /**
     * The adapter holds this same list, so clearing or adding here and then calling
     * notifyDataSetChanged changes what is shown.
     */
    public List<SFGroupEntity.GroupEntity> groupList = new ArrayList<>();

    @Override
    public void onCreateView(@NonNull Object view) {
        attachedView = ((SFGroupMineListActivity) view);
        adapter = new SFGroupMineListAdapter(((SFGroupMineListActivity) view), groupList);
        ((SFGroupMineListActivity) attachedView).recyclerView.setAdapter(adapter);
        // The first page is requested before the refresh and load-more listeners are attached.
        loadList();
        ((SFGroupMineListActivity) view).refreshLayout.layoutRefreshListener = new SFGroupMineListRefreshListener(this);
        ((SFGroupMineListActivity) view).refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public final void loadList() {
        // Requests pageSize items starting at offset for the user's uid. The work runs on the
        // computation scheduler, results come back on the main thread, and the subscription ends
        // when the activity is destroyed.
        ResourceUtil.getGroupList(SF_GROUP_REQUEST_TYPE_GROUP_Mine_LIST, offset, pageSize, "", UserSession.getInstance().getUid())
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFGroupMineListActivity) attachedView).bindToDestroyEvent())
                .subscribe(new ApiCallback(((SFGroupMineListActivity) attachedView).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        SFGroupEntity group = (SFGroupEntity) data;
                        // The spinner is stopped before any branch runs, so it ends whether or not
                        // the page had items.
                        updateLoadingState(SFGroupMineListActivityPresenter.this);
                        if (group != null && group.getTuanList() != null && group.getTuanList().size() != 0) {
                            ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.GONE);
                            List<SFGroupEntity.GroupEntity> list = group.getTuanList();
                            if(list.size() == 0){
                                return;
                            }
                            // A first page replaces the old items instead of being appended to
                            // them.
                            if(offset == 0){
                                groupList.clear();
                            }
                            groupList.addAll(list);
                            adapter.notifyDataSetChanged();
                            // Example: with offset 15 and a page of 7 items, the next load-more
                            // starts at 22.
                            offset += list.size();
                        } else if (offset == 0) {
                            ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        updateLoadingState(SFGroupMineListActivityPresenter.this);
                        // An empty answer on a later page leaves the shown items in place. Only an
                        // empty first page shows the no-data layout and the toast.
                        if (offset == 0) {
                            ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.VISIBLE);
                            Toast.makeText(((SFGroupMineListActivity) attachedView).getApplicationContext(),
                                    R.string.BC524, Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // Unlike onNoData, a failure shows the no-data layout at any offset,
                        // together with the server's message.
                        updateLoadingState(SFGroupMineListActivityPresenter.this);
                        ((SFGroupMineListActivity) attachedView).noDataLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(((SFGroupMineListActivity) attachedView).getApplicationContext(),
                                errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On a refresh it finishes the refresh and turns load-more back on. Otherwise it finishes a
     * load-more with no delay.
     */
    public static void updateLoadingState(SFGroupMineListActivityPresenter presenter){
        if (presenter.refreshing){
            ((SFGroupMineListActivity)presenter.attachedView).refreshLayout.finishRefresh(true);
            ((SFGroupMineListActivity)presenter.attachedView).refreshLayout.setEnableLoadMore(true);
        }else {
            ((SFGroupMineListActivity)presenter.attachedView).refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_group_start is handled, and it closes the screen.
        if (v.getId() == R.id.btn_group_start) {
            ((SFGroupMineListActivity) attachedView).finish();
        }
    }
}
