/*
 * Appends one page of received history entries to the presenter's adapter and advances the
 * presenter's paging offset. Every outcome (data, failure or no data) closes the refresh layout
 * through the presenter. A page with fewer than 10 entries turns off load-more on the fragment's
 * refresh layout.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.moneypacket.RedPackHistoryReceivedFragment;
import asia.bluepay.client.business.module.moneypacket.RedPackHistoryReceivedFragmentPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackBigCHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCHistoryEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class RedPackHistoryCallback extends DialogObserver {
    public final RedPackHistoryReceivedFragmentPresenter presenter;

    public RedPackHistoryCallback(RedPackHistoryReceivedFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        RedPackBigCHistoryEntity entity = (RedPackBigCHistoryEntity) data;
        // Runs before the null check, so the refresh indicator closes even for a null result.
        RedPackHistoryReceivedFragmentPresenter.closeRefreshLayout(presenter);
        if (entity != null) {
            List<RedPackBigCHistoryEntity.DataEntity> list = entity.getData();
            // A null list counts as zero entries. For example, 7 entries turn off load-more and
            // move pageOffset from 20 to 27, while exactly 10 entries leave load-more on.
            int size = list == null ? 0 : list.size();
            // Fewer items than a full page means there is nothing more to load
            if (size < 10) {
                ((RedPackHistoryReceivedFragment) presenter.view).refreshLayout.setEnableLoadMore(false);
            }
            presenter.pageOffset += size;
            RedPackBigCHistoryAdapter historyAdapter = presenter.giftCardAdapter;
            // Entries go after the existing rows, and the adapter is refreshed only when something
            // was added.
            if (!AppHelper.isEmpty(list)) {
                historyAdapter.dataList.addAll(list);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String code, String errorMsg) {
        RedPackHistoryReceivedFragmentPresenter.closeRefreshLayout(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        RedPackHistoryReceivedFragmentPresenter.closeRefreshLayout(presenter);
    }
}
