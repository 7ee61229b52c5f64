/*
 * Handles the reply to one order-list page request. It reads and advances the presenter's shared
 * page counter. On success it shows the empty view, replaces or appends rows, and decides whether
 * more pages can load. On error it offers a retry only for the first page.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.utils.countDown.CountDownTimeBean;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;

import java.util.List;

public class OrderListCallback extends DialogObserver {
    /**
     * Shared with loadOrders: presenter.page tells a first page from a later one here, and it is
     * incremented after each successful page.
     */
    public final OrderListPresenter presenter;
    public final String orderStatus;

    public OrderListCallback(OrderListPresenter presenter, Dialog dialog, String orderStatus) {
        super(dialog);
        this.presenter = presenter;
        this.orderStatus = orderStatus;
    }

    @Override
    public void onSuccess(Object response) {
        ShoppingOrderListResp data = (ShoppingOrderListResp) response;
        if (!presenter.hasCallback()) {
            return;
        }
        presenter.getCallback().onCompileRefresh(true);
        // On page 1, an empty result stops here without advancing page. Empty means either a total
        // row count of zero or an absent or empty list.
        if (presenter.page == 1 && data.getData().getTotalRow() == 0) {
            presenter.getCallback().onShowNoDataView(presenter.context.getResources().getString(StringResources2.orders_list_error_empty), null);
            return;
        }
        if (presenter.page == 1 && (data.getData().getOrderList() == null || data.getData().getOrderList().size() == 0)) {
            presenter.getCallback().onShowNoDataView(presenter.context.getResources().getString(StringResources2.orders_list_error_empty), null);
            return;
        }

        presenter.getCallback().onShowView();
        List<ShoppingOrderListResp.DataBean.OrderListBean> orderList = data.getData().getOrderList();

        // A page shorter than the request's page size of 10 counts as the last one. For example, 4
        // rows on page 2 are appended and load-more is switched off.
        if (orderList == null || orderList.size() < 10) {
            presenter.getCallback().onRVEnableLoadMore(false);
        }
        if (orderList != null) {
            for (ShoppingOrderListResp.DataBean.OrderListBean bean : orderList) {
                // Only rows with a positive group-buy remaining time get a countdown bean before
                // being wrapped.
                if (bean.getGroupBuyInfo() != null && bean.getGroupBuyInfo().getLeftTime() > 0) {
                    bean.setCountDownTimeBean(new CountDownTimeBean(bean.getGroupBuyInfo().getLeftTime()));
                }
            }

            if (presenter.page == 1) {
                List items = ListItem.wrapAll(orderList, 0);
                presenter.getCallback().onResetRvData(items);
            } else {
                List items = ListItem.wrapAll(orderList, 0);
                presenter.getCallback().onAddRVData(items);
            }
            // A null list leaves page unchanged, so the next unclean load repeats the same page.
            presenter.page++;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (!presenter.hasCallback()) {
            return;
        }
        presenter.getCallback().onCompileRefresh(false);
        // Later pages and no-data errors get no retry view.
        if (!(e instanceof BlueNoDataException)) {
            if (presenter.page == 1) {
                presenter.getCallback().onShowNoNetView(presenter.context.getString(StringResources2.orders_list_error), new RetryClickListener(this));
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        if (!presenter.hasCallback()) {
            return;
        }
        if (presenter.page == 1) {
            presenter.getCallback().onShowNoDataView(presenter.context.getString(StringResources2.orders_list_error_empty), null);
        }
    }
}
