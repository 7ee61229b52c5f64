/*
 * Shopping order list view contract: shows the tab list, or a no-network view with a click
 * listener.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.entity.ShoppingOrderListTabResp;

import java.util.List;

public interface ShoppingOrderListView extends LoadingView {

    void onShowTab(List<ShoppingOrderListTabResp.DataBean.TabListBean> tabList);

    void showNoNetView(View.OnClickListener listener);
}
