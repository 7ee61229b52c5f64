/*
 * On data, builds the group list screen's state in order: first the groups (an empty list when the
 * result or its list is null), then the wrapped list items, then an adapter of the activity's
 * inner class over those items.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.im.GroupListActivity;
import asia.bluepay.client.business.module.im.bean.GroupInfo;
import asia.bluepay.client.business.module.im.bean.GroupQueryResult;

import java.util.ArrayList;

/**
 * Binds the loaded groups to the group list; a tap on a row opens that group's chat.
 */
public class GroupListObserver extends ApiCallback<GroupQueryResult> {
    public final GroupListActivity activity;

    public GroupListObserver(GroupListActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onData(GroupQueryResult result) {
        activity.groups = result == null || result.getGroupList() == null ? new ArrayList<GroupInfo>() : result.getGroupList();
        activity.items = ListItem.wrapAll(activity.groups);
        activity.adapter = activity.new GroupListAdapter(activity.items);
        // The adapter is set as its own item click listener, so row taps go to the adapter's
        // handler.
        activity.adapter.itemClickListener = activity.adapter;
        activity.mGroupRecyclerView.setAdapter(activity.adapter);
    }
}
