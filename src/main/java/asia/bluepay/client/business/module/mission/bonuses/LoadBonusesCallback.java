/*
 * Handles the result of one bonuses page request for BonusesActivityPresenter, updating its paging
 * flags and list. The DialogObserver base receives the loading dialog. Every outcome except
 * onNoNet hides the no-network view and clears presenter.loading.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import unnamed.DialogObserver;
import unnamed.FriendBindAdapter;

public class LoadBonusesCallback extends DialogObserver {


    public final BonusesActivityPresenter presenter;

    /**
     * The start index this request asked for; RetryClickListener reads it to repeat the same page.
     */
    public final int start;


    public LoadBonusesCallback( BonusesActivityPresenter presenter, Dialog dialog, int start) {
        super(dialog);
        this.presenter = presenter;

        this.start = start;
    }


    @Override
    public void onData(Object data) {
        FriendBindStatusInfo responds = (FriendBindStatusInfo) data;
        ((BonusesActivity) presenter.view).hideNoNetView();
        presenter.loading = false;
        if (responds != null) {
            int length = responds.frien_res.size();
            if (length < presenter.pageSize) {
                presenter.noMoreData = true;
            }
            BonusesActivityPresenter.showListView(presenter);
            if (presenter.adapter == null) {
                presenter.adapter = new FriendBindAdapter(((BonusesActivity) presenter.view), responds.frien_res);
                ((BonusesActivity) presenter.view).listView.setAdapter(presenter.adapter);
            } else {
                presenter.adapter.items.addAll(responds.frien_res);
                presenter.adapter.notifyDataSetChanged();
            }
            presenter.offset += presenter.pageSize;
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ((BonusesActivity) presenter.view).hideNoNetView();
        presenter.loading = false;
        presenter.noMoreData = true;
        // The empty view appears only when nothing has been loaded yet; a later page with no data
        // leaves the list as it is.
        if (presenter.offset == 0) BonusesActivityPresenter.showEmptyView(presenter);
    }

    @Override
    public void onFail(String code, String message) {
        ((BonusesActivity) presenter.view).hideNoNetView();
        presenter.loading = false;
        BonusesActivityPresenter.showErrorDialog(presenter, message);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // Only a failed first page shows the no-network view with a retry; a failure on a later
        // page shows nothing.
        if (start == 0) {
            ((BonusesActivity) presenter.view).showNoNetView(new RetryClickListener(this));
        }
    }

}
