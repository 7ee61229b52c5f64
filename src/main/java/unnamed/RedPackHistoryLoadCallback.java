/*
 * Handles one page of received red packet history. Every outcome first closes the refresh layout.
 * Data then updates paging, the header and the list, while no-data and failure do nothing more.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.RedPackHistoryReceivedFragment;
import asia.bluepay.client.business.module.moneypacket.RedPackHistoryReceivedFragmentPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyHistoryEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class RedPackHistoryLoadCallback extends DialogObserver<RedPackMoneyHistoryEntity> {
    public final RedPackHistoryReceivedFragmentPresenter presenter;

    public RedPackHistoryLoadCallback(RedPackHistoryReceivedFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(RedPackMoneyHistoryEntity entity) {
        RedPackHistoryReceivedFragmentPresenter.closeRefreshLayout(this.presenter);
        if (entity != null) {
            List<RedPackMoneyHistoryEntity.RedPacketDetailsListEntity> list = entity.getRedPacketDetailsList();
            // A null list counts as zero items, which turns load-more off and leaves the offset
            // unchanged.
            int listCount = list == null ? 0 : list.size();
            // Fewer than a full page: nothing more to load
            if (listCount < 10) {
                ((RedPackHistoryReceivedFragment) this.presenter.view).refreshLayout.setEnableLoadMore(false);
            }
            // The offset grows by the number of items received. At 20 with 7 new items it becomes
            // 27, and load-more has just been turned off because 7 < 10.
            this.presenter.pageOffset += listCount;
            // A null avatar URL or null text becomes empty before use, and the default icon stands
            // in for the avatar until the image loads.
            StringUtils.getRequestManager().load(AppHelper.nullToEmpty(entity.getUserImgUrl())).placeholder(R.drawable.user_default_icon).dontAnimate().into(((RedPackHistoryReceivedFragment) this.presenter.view).userIcon);
            ((RedPackHistoryReceivedFragment) this.presenter.view).totalMsg.setText(AppHelper.nullToEmpty(entity.getTitle()));
            ((RedPackHistoryReceivedFragment) this.presenter.view).totalAmount.setText(WalletUtils.formatNumber(AppHelper.nullToEmpty(entity.getTotalAmount()), false));
            RedPackHistoryReceivedFragment fragment = (RedPackHistoryReceivedFragment) this.presenter.view;
            // The money label is set from a string resource on every page, not only on the first.
            fragment.moneyLabel.setText(fragment.getString(R.string.pay_currency_text));
            RedPackMoneyHistoryAdapter adapter = this.presenter.cashAdapter;
            if (adapter == null) {
                throw null;
            } else if (!AppHelper.isEmptyCollection(list)) {
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // An empty result only closes the refresh layout; paging and the list stay as they were.
        RedPackHistoryReceivedFragmentPresenter.closeRefreshLayout(this.presenter);
    }

    @Override
    public void onFail(String code, String message) {
        RedPackHistoryReceivedFragmentPresenter.closeRefreshLayout(this.presenter);
    }
}
