/*
 * Loading-capable view that is handed one ProductInfo to display.
 */
package unnamed;

import asia.bluepay.client.business.module.order.bean.ProductInfo;

public interface ProductInfoView extends LoadingView {

    void showProductInfo(ProductInfo productInfo);
}
