package unnamed;

import asia.bluepay.wallet.home.bean.GroupProductListResp;

import java.util.List;

/** A page of group products as GroupProductListPresenter hands it over (GroupProductListFragment). */
public interface GroupProductListView extends LoadingView {
    void onRefreshCompleted(List<GroupProductListResp.GroupProduct> productList, boolean hasMore);

    void onLoadMoreCompleted(List<GroupProductListResp.GroupProduct> productList, boolean hasMore);
}
