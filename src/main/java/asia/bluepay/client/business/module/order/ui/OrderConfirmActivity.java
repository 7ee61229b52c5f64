/*
 * Shows the order confirmation screen for one product, opened through an ARouter path with its ids
 * passed as intent extras. initView injects those extras and, when both the payment channel and
 * the product id are present, asks the presenter to load the product. The confirm button stays
 * disabled until the presenter calls back into showProductInfo. That callback stores the product,
 * fills in the picture, name and prices, and enables the button. A click then logs an analytics
 * event and hands the stored product, with the ids, to the presenter's openProductPayment.
 */
package asia.bluepay.client.business.module.order.ui;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.order.bean.ProductInfo;
import asia.bluepay.client.databinding.ActivityOrderConfirmBinding;
import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BuyWeekCardPresenter;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;
import unnamed.OrderPaymentView;
import unnamed.ProductInfoView;

@Route(path = "/app/voucherPackage/orderConfirm")
public class OrderConfirmActivity extends BaseBindingMvpActivity implements ProductInfoView {

    /**
     * Filled from the "id" extra during injection in initView. It must be non-empty, together with
     * paymentChannel, for a product request to be made.
     */
    @Autowired(name = "id")
    public String productId;
    @Autowired(name = "type")
    public String paymentChannel;
    @Autowired(name = "fromType")
    public String fromType;
    @Autowired(name = "userLevel")
    public String userLevel;
    @Autowired(name = "packageId")
    public String packageId;

    /**
     * Stays null until showProductInfo runs. Because the button is only enabled there, a confirm
     * click normally passes a loaded product.
     */
    public ProductInfo productInfo;

    /**
     * initView casts the presenter to OrderPaymentView, so whatever is returned here has to be
     * one, or the first use throws ClassCastException.
     */
    @Override
    public OrderPaymentView createPresenter() {
        return new BuyWeekCardPresenter();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater) {
        // The layout is inflated without a parent, so its root layout params are not applied here.
        // The root is later cast to ConstraintLayout, so the layout's top element has to be one.
        View root = inflater.inflate(R.layout.activity_order_confirm, null, false);
        String missingView;
        // Each lookup breaks out of this labeled block at the first missing view and records that
        // view's name. The binding is returned only when all nine views are found.
        bind:
        {
            Button btnConfirm = root.findViewById(R.id.btn_confirm);
            if (btnConfirm == null) {
                missingView = "btnConfirm";
                break bind;
            }
            ConstraintLayout ctlConfirm = root.findViewById(R.id.ctl_confirm);
            if (ctlConfirm == null) {
                missingView = "ctlConfirm";
                break bind;
            }
            ConstraintLayout ctlGoodsInfo = root.findViewById(R.id.ctl_goods_info);
            if (ctlGoodsInfo == null) {
                missingView = "ctlGoodsInfo";
                break bind;
            }
            ImageView ivGoodsPic = root.findViewById(R.id.iv_goods_pic);
            if (ivGoodsPic == null) {
                missingView = "ivGoodsPic";
                break bind;
            }
            TextView tvGoodsName = root.findViewById(R.id.tv_goods_name);
            if (tvGoodsName == null) {
                missingView = "tvGoodsName";
                break bind;
            }
            TextView tvTitle = root.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingView = "tvTitle";
                break bind;
            }
            TextView tvTotal = root.findViewById(R.id.tv_total);
            if (tvTotal == null) {
                missingView = "tvTotal";
                break bind;
            }
            TextView tvTotalPrice = root.findViewById(R.id.tv_total_price);
            if (tvTotalPrice == null) {
                missingView = "tvTotalPrice";
                break bind;
            }
            TextView tvUnitPrice = root.findViewById(R.id.tv_unit_price);
            if (tvUnitPrice == null) {
                missingView = "tvUnitPrice";
                break bind;
            }
            return new ActivityOrderConfirmBinding((ConstraintLayout) root, btnConfirm, ctlConfirm, ctlGoodsInfo,
                    ivGoodsPic, tvGoodsName, tvTitle, tvTotal, tvTotalPrice, tvUnitPrice);
        }
        // This is reached only through a break, so missingView is always set. For example, a
        // layout without tv_total fails with "Missing required view with ID: tvTotal".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    @Override
    public String getAFPageName() {
        return "page_voucherpack_order";
    }

    @Override
    public String[] getViewInfo() {
        // These values go with the analytics event on a confirm click. Any of them is null if its
        // extra was absent.
        return new String[]{fromType, userLevel, packageId};
    }

    @Override
    public void initView() {
        // Injection has to come first, because the checks and the click handler below read the
        // injected fields.
        ARouter.getInstance().inject(this);
        getActionBarView().setTitle(getString(R.string.mart_tab_order_detail_title));

        // If either value is null or empty, no product request is made here, and the confirm
        // button stays in the disabled state set below.
        if (!TextUtils.isEmpty(paymentChannel) && !TextUtils.isEmpty(productId)) {
            ((OrderPaymentView) presenter).showMessage(paymentChannel, productId);
        }
        ((ActivityOrderConfirmBinding) binding).btnConfirm.setEnabled(false);
        // A click logs the event with the getViewInfo values. It then passes this activity, the
        // injected ids and the product stored by the latest showProductInfo to the presenter.
        AppHelper.setThrottledClickListener(((ActivityOrderConfirmBinding) binding).btnConfirm, v -> {
            Analytics.getEventTracker().trackEvent(getAFPageName(), "event_click_voucherpack_order_btn", getViewInfo());
            ((OrderPaymentView) presenter).openProductPayment(OrderConfirmActivity.this, paymentChannel, productId, fromType, productInfo);
        });
    }


    /**
     * The presenter calls this with the loaded product. The button is enabled and the product
     * stored before the views are filled, so a later click uses this same product.
     */
    @Override
    public void showProductInfo(ProductInfo productInfo) {
        ((ActivityOrderConfirmBinding) binding).btnConfirm.setEnabled(true);
        this.productInfo = productInfo;
        ImageOptions2 options = new ImageOptions2();
        // The product image's corners are rounded by 4 dp, converted to pixels through dp2px for
        // this context.
        options.setRadius(DensityUtils.dp2px(this, 4.0F));
        AppHelper.loadPlaceholderImage(((ActivityOrderConfirmBinding) binding).ivGoodsPic, productInfo.getProductPic(), null, options);
        ((ActivityOrderConfirmBinding) binding).tvGoodsName.setText(productInfo.getProductName());
        // One spannable, built from the currency name and the sale price, is set on both the unit
        // price and the total price views. The total shown is therefore the price of a single
        // item.
        SpannableString price = CommonUtils.buildSpannableAmount(CommonUtils.getCurrencyName(this), productInfo.getSalePrice(), 0.62f);
        ((ActivityOrderConfirmBinding) binding).tvUnitPrice.setText(price);
        ((ActivityOrderConfirmBinding) binding).tvTotalPrice.setText(price);
    }
}
