/*
 * Handles the response to a history page request for RedPackHistorySendFragmentPresenter. Every
 * outcome closes the refresh layout, and a successful page is appended to the presenter's adapter
 * while the paging offset advances.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragment;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragmentPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackBigCHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCHistoryEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class RedPackHistoryCallback2 extends ApiCallback {
    public final RedPackHistorySendFragmentPresenter presenter;

    public RedPackHistoryCallback2(RedPackHistorySendFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        RedPackBigCHistoryEntity entity = (RedPackBigCHistoryEntity) data;
        // Closing happens before the null check, so the refresh indicator ends even when the
        // entity is null.
        RedPackHistorySendFragmentPresenter.closeRefreshLayout(presenter);
        if (entity == null) {
            return;
        }

        List<RedPackBigCHistoryEntity.DataEntity> dataEntityList = entity.getData();
        int count = dataEntityList == null ? 0 : dataEntityList.size();
        // Fewer than 10 rows marks the last page; 7 rows, for example, disables load-more and
        // moves pageOffset from 20 to 27.
        if (count < 10) {
            ((RedPackHistorySendFragment) presenter.view).refreshLayout.setEnableLoadMore(false);
        }

        presenter.pageOffset = presenter.pageOffset + count;

        RedPackBigCHistoryAdapter adapter = presenter.giftCardAdapter;
        // A null or empty list returns here, after pageOffset has been advanced by 0.
        if (AppHelper.isEmpty(dataEntityList)) {
            return;
        }

        adapter.dataList.addAll(dataEntityList);
        adapter.notifyDataSetChanged();

    }

    /**
     * A no-data result or a failure leaves the list unchanged and closes the refresh layout.
     */
    @Override
    public void onNoData(BlueNoDataException e) {
        RedPackHistorySendFragmentPresenter.closeRefreshLayout(presenter);
    }

    @Override
    public void onFail(String code, String message) {
        RedPackHistorySendFragmentPresenter.closeRefreshLayout(presenter);
    }
}
