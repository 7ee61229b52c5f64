package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.wallet.mart.ui.search.MartSearchListFragment;

import java.util.List;

/**
 * Takes one page of search results into MartSearchListFragment: a refresh replaces the list, a
 * load-more appends. After a refresh the host hears whether anything was found.
 */
public class MartSearchCallback extends ApiCallback<List> {
    public final MartSearchListFragment fragment;
    public final boolean isRefresh;

    public MartSearchCallback(MartSearchListFragment fragment, Dialog dialog, boolean isRefresh) {
        super(dialog);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onData(List goodsItems) {
        fragment.hideLoading();
        MartSearchListFragment.finishRefreshing(fragment);
        if (isRefresh) {
            fragment.goodsList.clear();
        }
        if (goodsItems != null) {
            fragment.goodsList.addAll(goodsItems);
        }
        fragment.goodsAdapter.goodsList = fragment.goodsList;
        fragment.goodsAdapter.notifyDataSetChanged();
        // A full page of 10 may have more behind it.
        fragment.refreshLayout.setEnableLoadMore(goodsItems != null && goodsItems.size() >= 10);
        if (isRefresh && fragment.host != null) {
            if (fragment.goodsList.isEmpty()) {
                fragment.host.onEmpty();
            } else {
                fragment.host.onSuccess();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.hideLoading();
        MartSearchListFragment.finishRefreshing(fragment);
    }

    @Override
    public void onFail(String code, String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(errMsg, Toast.LENGTH_SHORT);
        }
    }
}
