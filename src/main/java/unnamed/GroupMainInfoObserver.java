package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.im.GroupMainActivity;
import asia.bluepay.client.business.module.im.bean.GroupDetailQueryResult;

/**
 * Shows the loaded group on the group screen; a result without a group leaves it unfilled.
 */
public class GroupMainInfoObserver extends ApiCallback<GroupDetailQueryResult> {
    public final GroupMainActivity activity;

    public GroupMainInfoObserver(GroupMainActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onData(GroupDetailQueryResult result) {
        if (result != null && result.getGroup() != null) {
            activity.groupInfo = result.getGroup();
            activity.refreshViews();
        }
    }
}
