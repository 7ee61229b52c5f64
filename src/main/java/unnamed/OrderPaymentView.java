package unnamed;

import android.app.Activity;

import asia.bluepay.client.business.module.order.bean.ProductInfo;

/**
 * View contract for submitting an order and starting its payment.
 */
public interface OrderPaymentView extends DataCallback<ProductInfoView>
{

	void submitOrder(String orderId, String payType);

	void startPayment(Activity activity, String id, String type, String value, ProductInfo productInfo);
}
