package unnamed;

import android.app.Activity;

import asia.bluepay.client.business.module.order.bean.ProductInfo;

/**
 * Presenter contract of the order confirm screen: load the product, then start its payment.
 */
public interface OrderPaymentView extends DataCallback<ProductInfoView>
{

	void showMessage(String paymentChannel, String productId);

	void openProductPayment(Activity activity, String paymentChannel, String productId, String fromType, ProductInfo productInfo);
}
