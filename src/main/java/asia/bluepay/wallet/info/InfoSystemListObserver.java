/*
 * Receives one page of system info results and applies it to the presenter's list. Before showing
 * the data it sorts the page and records the first item's id for the home red point, if that id is
 * larger than the stored one or none is stored. Every outcome first ends the refresh or load-more
 * animation. Empty, no-data, failed and offline results show a placeholder view only while offset
 * is 0, meaning no page has loaded since the last refresh.
 */
package asia.bluepay.wallet.info;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.info.bean.SystemInfoEntity;
import asia.bluepay.wallet.info.bean.SystemInfoItemEntity;
import asia.bluepay.client.business.common.redpointcloud.utils.RedPointTipUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collections;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.DialogObserver;
import unnamed.StringIds2;
import unnamed.SystemInfoIdComparator;
import unnamed.ToastUtils;

public class InfoSystemListObserver extends DialogObserver<SystemInfoEntity> {

    public final InfoSystemActivityPresenter presenter;
    public final boolean isRefresh;
    public final boolean isLoadMore;

    public InfoSystemListObserver(InfoSystemActivityPresenter presenter, Dialog dialog, boolean isRefresh, boolean isLoadMore) {
        super(dialog);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onData(SystemInfoEntity result) {
        // remember the newest system info id for the home red point
        RedPointTipUtils redPointTipUtils = RedPointTipUtils.getInstance();
        String businessType = RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_SYSTEM_INFO.getBusinessType();
        List<SystemInfoItemEntity> items = result.data;
        if (!TextUtils.isEmpty(businessType) && !AppHelper.isEmpty(items)) {
            // The page is sorted in place, so the adapter later shows it in this order too. Ids
            // are parsed as ints below, so a non-numeric id throws NumberFormatException.
            Collections.sort(items, new SystemInfoIdComparator(redPointTipUtils));
            SystemInfoItemEntity newest = items.get(0);
            if (redPointTipUtils.latestIdMap.containsKey(businessType)) {
                int savedId = Integer.valueOf(redPointTipUtils.getLatestId(businessType));
                if (Integer.valueOf(newest.id).intValue() > savedId) {
                    redPointTipUtils.latestIdMap.remove(businessType);
                    redPointTipUtils.latestIdMap.put(businessType, newest.id);
                }
            } else {
                redPointTipUtils.latestIdMap.put(businessType, newest.id);
            }
        }

        InfoSystemActivityPresenter.updateRefreshState(presenter, isRefresh);
        List<SystemInfoItemEntity> data = result.data;
        if (data != null && data.size() > 0) {
            presenter.view.hideNoNetView();
            presenter.view.refreshLayout.setEnableLoadMore(true);
            // A refresh replaces the list; otherwise the page is appended to the adapter's current
            // list, which is the list object handed over by the first page.
            if (presenter.adapter.getItemCount() == 0 || isRefresh) {
                presenter.adapter.items = result.data;
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.items.addAll(result.data);
                presenter.adapter.notifyDataSetChanged();
            }

            // Offset grows by pageSize whenever a page has any items, even a short one: after the
            // first page it goes from 0 to 15, so the next load-more queries from 15.
            presenter.offset += presenter.pageSize;

            // Reassigned on every non-empty page; a click logs an analytics event with the item id
            // and opens the web page route with the item's wapUrl.
            presenter.adapter.listener = (pos, item) -> {
                Analytics.getInstance().logEvent(presenter.view.getAFPageName(), "view_system_info_detal", new String[]{item.id});
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("url_key", item.wapUrl)
                        .navigation();
            };
        } else {
            // An empty page ends paging; only an empty first page shows the no-data view.
            presenter.view.refreshLayout.setEnableLoadMore(false);
            if (presenter.offset == 0) { // no any data
                presenter.view.showNoDataView(presenter.getContext2().getString(StringIds2.info_system_no_data), null);
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        InfoSystemActivityPresenter.updateRefreshState(presenter, isRefresh);
        if (presenter.offset == 0) { // no any data
            presenter.view.showNoDataView(presenter.getContext2().getString(StringIds2.info_system_no_data), null);
        }
        presenter.view.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        // Unlike the no-data case, a failure leaves the load-more setting as it was.
        InfoSystemActivityPresenter.updateRefreshState(presenter, isRefresh);
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(errMsg, Toast.LENGTH_SHORT);
        }
        if (presenter.offset == 0) {
            presenter.view.showNoDataView(presenter.getContext2().getString(StringIds2.info_system_no_data), null);
        }
    }

    /**
     * The refresh state is reset here. The retry view appears only when nothing has loaded
     * yet.
     */
    @Override
    public void onNoNet(BlueNoNetException exception) {
        InfoSystemActivityPresenter.updateRefreshState(presenter, isRefresh);
        if (presenter.offset == 0) {
            presenter.view.showNoNetView(new RetryClickListener(this));
        }
    }
}
