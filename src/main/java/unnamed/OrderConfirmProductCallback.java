/*
 * Receives the product lookup result for the order confirm screen and updates the activity to
 * match. On success it stores the product, bumps the presenter's quantity counter and checks
 * whether product data is present. With data it shows image and name, unlocks shipping, voucher
 * and pay, then queries vouchers or refreshes the order summary. Without data, or when the lookup
 * fails, the confirm area is shown with those controls locked. Loading is hidden only on the
 * success path.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import asia.bluepay.wallet.orders.entity.ShoppingProductInfoBeanResp;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActPresenter;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;

public class OrderConfirmProductCallback implements VMPayOrderConfirmActPresenter.ProductUpdateCallback{

    public final VMPayOrderConfirmActPresenter presenter;

    public OrderConfirmProductCallback(VMPayOrderConfirmActPresenter presenter) {
        this.presenter= presenter;
    }

    @Override
    public void onResult(ShoppingProductInfoBeanResp.DataBean dataBean, boolean bom) {
        if (bom) {
            // Stored first because the checks below read productInfo back through
            // activity.getPresenter(), not from dataBean. A null dataBean therefore leads to the
            // locked branch.
            this.presenter.productInfo = dataBean;
            // Incremented once for each successful result, whether or not product data arrived.
            this.presenter.quantity.incrementAndGet();
            VMPayOrderConfirmActivity activity = (VMPayOrderConfirmActivity) this.presenter.view;
            if (((VMPayOrderConfirmActPresenter) activity.getPresenter()).productInfo != null) {
                activity.payConfirmContainer.setVisibility(View.VISIBLE);
                activity.shippingContainer.setClickable(true);
                activity.voucherSelectView.setClickable(true);
                ShoppingProductInfoBeanResp.DataBean product = ((VMPayOrderConfirmActPresenter) activity.getPresenter()).productInfo;
                AppHelper.loadImage(activity.skuImage, product.getPic(), null, null);
                activity.skuTitle.setText(product.getName());
                activity.payConfirmButton.setEnabled(true);
                // If a coupon is required, vouchers are queried with the product's total price,
                // commodity id, commodity type and vm id. Otherwise the order summary is refreshed
                // straight away.
                if (activity.getPresenter().isCouponRequired()) {
                    activity.getPresenter().queryVoucherList2(product.getTotalPrice(),
                            ((VMPayOrderConfirmActPresenter) activity.getPresenter()).productInfo.getCommodityId(),
                            ((VMPayOrderConfirmActPresenter) activity.getPresenter()).productInfo.getCommodityType(),
                            ((VMPayOrderConfirmActPresenter) activity.getPresenter()).productInfo.getVmId(),
                            null);
                } else {
                    activity.refreshOrderSummary();
                }
            } else {
                // No product data: the area stays visible, but shipping, voucher selection and the
                // pay button are locked, so no order can be confirmed.
                activity.payConfirmContainer.setVisibility(View.VISIBLE);
                activity.shippingContainer.setClickable(false);
                activity.voucherSelectView.setClickable(false);
                activity.payConfirmButton.setEnabled(false);
            }
            // For type "1", a 24dp icon is placed left of the description. setBounds is required
            // because setCompoundDrawables draws with the drawable's own bounds.
            if (activity.type.equals("1")) {
                Drawable drawable = activity.getResources().getDrawable(OrdersDrawables.orders_icon_vm_circle);
                drawable.setBounds(0, 0, DensityUtils.dp2px(activity, 24.0F), DensityUtils.dp2px(activity, 24.0F));
                activity.descriptionText.setCompoundDrawables(drawable, null, null, null);
            }
            activity.hideLoading();
        } else {
            // Failed lookup: the same locked state as missing product data, but image, title,
            // quantity and loading are left untouched.
            VMPayOrderConfirmActivity activity = (VMPayOrderConfirmActivity) this.presenter.view;
            activity.payConfirmContainer.setVisibility(View.VISIBLE);
            activity.shippingContainer.setClickable(false);
            activity.voucherSelectView.setClickable(false);
            activity.payConfirmButton.setEnabled(false);
        }
    }
}
