/*
 * View callback that receives the product list once a product request completes.
 */
package unnamed;

import asia.bluepay.wallet.home.model.bean.VmProductListData;

import java.util.List;

public interface ProductListCallback extends BaseView {

    void onRequestProductListCompleted(List<VmProductListData> productList);
}
