/*
 * Pull-to-refresh handler: resets the presenter's offset to 0, marks it refreshing, re-enables
 * load-more on the activity's refresh layout, then requests the group list.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFGroupListActivity;
import asia.bluepay.client.business.module.major.SFGroupListActivityPresenter;

// 下拉刷新
public class SFGroupListRefreshListener implements OnRefreshListener {
	public final SFGroupListActivityPresenter presenter;

	public SFGroupListRefreshListener(SFGroupListActivityPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onRefresh(@NonNull PopupBuilder refreshLayout) {
		presenter.offset = 0;
		presenter.isRefreshing = true;
		((SFGroupListActivity)presenter.view).refreshLayout.setEnableLoadMore(true);
		// This runs after the offset and flag are set, so the request starts from offset 0.
		// presenter.view must be an SFGroupListActivity, or the cast above fails.
		presenter.requestGroupList();
	}
}
