/*
 * Handles the reply to a user query from SearchUserActivity. A reply that carries a user hands
 * that user to PeopleDetailActivity. A null reply, a reply without a user, or a no-data error all
 * end in showEmpty.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.im.PeopleDetailActivity;
import asia.bluepay.client.business.module.im.SearchUserActivity;
import asia.bluepay.client.business.module.im.bean.UserQueryResult;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * A found user opens the people detail screen; no user shows the empty view.
 */
public class SearchUserObserver extends ApiCallback<UserQueryResult> {
    public final SearchUserActivity activity;

    public SearchUserObserver(SearchUserActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onData(UserQueryResult result) {
        if (result == null || result.getUser() == null) {
            showEmpty();
            return;
        }
        PeopleDetailActivity.startWithUserInfo(activity, result.getUser());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        showEmpty();
    }

    /**
     * Hides both the tip layout and its divider line before showing the empty view. Nothing in
     * this class makes the empty view invisible again for a later search.
     */
    public final void showEmpty() {
        activity.mSearchTipLayout.setVisibility(View.GONE);
        activity.mTipLine.setVisibility(View.GONE);
        activity.mEmptyView.setVisibility(View.VISIBLE);
    }
}
