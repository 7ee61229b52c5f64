/*
 * Handles one page of sent red-packet history: every outcome closes the refresh layout, and a
 * non-null result also fills the header and appends rows. Fewer than 10 rows disables load-more,
 * and pageOffset advances by the row count.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragment;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragmentPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyHistoryEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

/**
 * 获取发红包历史列表信息的回调
 */

public class RedPackHistorySendCallback extends DialogObserver {
    public final RedPackHistorySendFragmentPresenter presenter;

    public RedPackHistorySendCallback(RedPackHistorySendFragmentPresenter presenter,Dialog dialog) {
        super(dialog);
        this.presenter=presenter;
    }

    @Override
    public void onData(Object data) {
        RedPackMoneyHistoryEntity entity = (RedPackMoneyHistoryEntity) data;
        RedPackHistorySendFragmentPresenter.closeRefreshLayout(presenter);
        if (entity != null) {
            List<RedPackMoneyHistoryEntity.RedPacketDetailsListEntity> list = entity.getRedPacketDetailsList();
            // A missing list counts as zero rows, since its size is read before the emptiness check
            // below.
            int sizeNumber = list == null ? 0 : list.size();
            // A page of 10 or more rows leaves load-more as it was; for example, 7 rows disables
            // it and moves the offset by 7.
            if (sizeNumber < 10) {
                ((RedPackHistorySendFragment) presenter.view).refreshLayout.setEnableLoadMore(false);
            }
            presenter.pageOffset += sizeNumber;

            // The header is rewritten on every page, not only on the first.
            StringUtils.glideRequests().load(AppHelper.nullToEmpty(entity.getUserImgUrl())).
                    placeholder(R.drawable.user_default_icon).dontAnimate().into(((RedPackHistorySendFragment) presenter.view).userIcon);

            ((RedPackHistorySendFragment) presenter.view).totalMsg.setText(AppHelper.nullToEmpty(entity.getTitle()));
            ((RedPackHistorySendFragment) presenter.view).totalAmount.setText(
                    WalletUtils.formatNumber(AppHelper.nullToEmpty(entity.getTotalAmount()), false));
            ((RedPackHistorySendFragment) presenter.view).moneyLabel.setText(((RedPackHistorySendFragment) presenter.view).getString(R.string.pay_currency_text));

            RedPackMoneyHistoryAdapter cashAdapter = presenter.cashAdapter;
            // Rows are appended, not replaced, so a refresh must clear dataList before it asks for
            // the first page.
            if (!AppHelper.isEmpty(list)) {
                cashAdapter.dataList.addAll(list);
                cashAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // With no data, or on failure, only the refresh indicator is closed; the list and the
        // offset stay as they were.
        RedPackHistorySendFragmentPresenter.closeRefreshLayout(presenter);
    }

    @Override
    public void onFail(String code, String msg) {
        RedPackHistorySendFragmentPresenter.closeRefreshLayout(presenter);
    }
}
