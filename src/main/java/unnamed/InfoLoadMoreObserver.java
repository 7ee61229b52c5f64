/*
 * Receives one page of message sections for the messages tab and writes it into the presenter's
 * adapter. A normal page is appended, and a refresh replaces what was shown. The loading state is
 * switched off first on both success and failure.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.wallet.info.InfoMainFragmentPresenter;
import asia.bluepay.wallet.info.bean.InfoDataEntity;

/**
 * Adds a page of messages to the messages tab's list (InfoMainListAdapter.LoadMoreListener):
 * isRefresh replaces the list first.
 */
public class InfoLoadMoreObserver extends DialogObserver<InfoDataEntity> {
    public final InfoMainFragmentPresenter presenter;
    public final boolean isRefresh;
    public final boolean multiflag;

    public InfoLoadMoreObserver(InfoMainFragmentPresenter presenter, Dialog dialog, boolean isRefresh, boolean multiflag) {
        super(dialog);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.multiflag = multiflag;
    }

    @Override
    public void onData(InfoDataEntity data) {
        presenter.showLoadingState(false);
        InfoMainListAdapter adapter = presenter.getAdapter();
        // With no adapter or no data the current list stays unchanged, even on a refresh.
        if (adapter == null || data == null) {
            return;
        }
        // Because clearing happens before adding, a refresh whose page has a null sub list leaves
        // the list empty.
        if (isRefresh) {
            adapter.sections.clear();
        }
        if (data.getInfoDataSubList() != null) {
            adapter.sections.addAll(data.getInfoDataSubList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.showLoadingState(false);
    }
}
