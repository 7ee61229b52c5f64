/*
 * Handles the response to one page request of the invalid-voucher list and updates the presenter's
 * adapter, offset and refresh layout. When offset is 0 the page replaces the adapter list and the
 * screen switches between the list and the empty view. When offset is above 0 the page is appended
 * to the list. offset grows by pageSize only after a full page, and a short page switches
 * load-more off. No-data and failure responses go to VoucherInvalidPresenter.updateListState. A
 * no-network response shows a retry view only for a start-0 request, and RetryClickListener
 * repeats that request.
 */
package asia.bluepay.client.business.module.voucher;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.voucher.bean.VoucherEntity;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.List;

import unnamed.DialogObserver;

public class CouponListCallback extends DialogObserver<VoucherEntity> {
    public final VoucherInvalidPresenter presenter;
    /**
     * The limit_start this request was sent with. A retry reuses it, and onNoNet reads it to
     * decide whether to show the retry view.
     */
    public final int start;

    public CouponListCallback (VoucherInvalidPresenter presenter, Dialog dialog,int start){
        super(dialog);
        this.presenter = presenter;
        this.start = start;
    }

    @Override
    public void onData(VoucherEntity data) {
        presenter.attachedView.hideNoNetView();

        List<VoucherItemEntity> list = data.coupon;
        presenter.adapter.clickListener = presenter;
        // The branch is chosen by the presenter's current offset, not by start: refresh resets
        // offset to 0 before it loads.
        if (presenter.offset == 0) {
            presenter.attachedView.refreshLayout.finishRefresh(true);

            // With pageSize 10, a first page of 4 items switches load-more off and leaves offset
            // at 0. A page of 10 keeps load-more on and moves offset to 10. An empty page also
            // takes the else branch, so offset still moves while the empty view is shown.
            if (list.size() > 0 && list.size() < presenter.pageSize) {
                // 不足一页，不再加载更多
                presenter.attachedView.refreshLayout.setLoadMoreEnabled(false);

                presenter.adapter.voucherList = list;
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.voucherList = list;
                presenter.adapter.notifyDataSetChanged();
                presenter.offset = presenter.offset + presenter.pageSize;
            }

            if (list.size() <= 0) {
                presenter.attachedView.refreshLayout.setVisibility(View.GONE);
                presenter.attachedView.emptyView9.setVisibility(View.VISIBLE);
            } else {
                presenter.attachedView.refreshLayout.setVisibility(View.VISIBLE);
                presenter.attachedView.emptyView9.setVisibility(View.GONE);
            }
        } else if (presenter.offset > 0) {
            presenter.attachedView.refreshLayout.finishLoadMore(0);
            // An empty later page only stops load-more and leaves both the list and offset as they
            // were.
            if (list.size() == 0) {
                presenter.attachedView.refreshLayout.setLoadMoreEnabled(false);
            } else {
                if (list.size() <= 0 || list.size() < presenter.pageSize) {
                    // 不足一页，不再加载更多
                    presenter.attachedView.refreshLayout.setLoadMoreEnabled(false);

                    presenter.adapter.voucherList.addAll(list);
                    presenter.adapter.notifyDataSetChanged();

                } else {
                    presenter.adapter.voucherList.addAll(list);
                    presenter.adapter.notifyDataSetChanged();
                    // Only a full appended page moves offset forward. For example, offset goes
                    // from 10 to 20, so the next load-more asks from 20.
                    presenter.offset = presenter.offset + presenter.pageSize;
                }
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        presenter.attachedView.hideNoNetView();
        VoucherInvalidPresenter.updateListState(presenter);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.attachedView.hideNoNetView();
        VoucherInvalidPresenter.updateListState(presenter);
    }

    @Override
    public void onNoNet(BlueNoNetException exception) {
        // For a load-more request (start above 0) the retry view stays hidden and the spinners are
        // not ended here.
        if (start == 0) {
            presenter.attachedView.showNoNetView(new RetryClickListener(this));
        }
    }
}
