/*
 * Order confirmation screen for a vending-machine product. It binds the layout's views, receives
 * its launch arguments through ARouter injection and leaves pricing and ordering to
 * VMPayOrderConfirmActPresenter, which it registers as the click listener for the amount and pay
 * buttons. The presenter writes productInfo, quantity and selectedCoupon, and refreshOrderSummary
 * and updatePriceView read them to draw the quantity, subtotal, discount and final price. A change
 * in the voucher widget either redraws the summary directly or asks the presenter to reprice with
 * the chosen voucher.
 */
package asia.bluepay.wallet.orders.page.confirmTH;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;
import asia.bluepay.wallet.orders.entity.ShoppingProductInfoBeanResp;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ModuleRoute;
import unnamed.StringResources2;
import unnamed.VoucherClickListener2;
import unnamed.ViewUtils;

@ModuleRoute(VMPayOrderConfirmActPresenter.class)
@Route(path= "/orders/orderConfirmTH")
public class VMPayOrderConfirmActivity extends BeamAppViewTreeActivity<VMPayOrderConfirmActPresenter> {

    /**
     * For types 4 and 5, this useCoupon value makes isCouponRequired false.
     */
    public final static String UseCouponNo = "0";
    public final static String UseCouponYes = "1";
    public TextView skuTitle;
    public VoucherSelectView voucherSelectView;
    public TextView originalPriceText;
    public TextView nowPriceText;
    public TextView descriptionText;
    public ImageView skuImage;
    public ImageView amountSubtractButton, amountPlusButton;
    public TextView selectedNumText;
    public TextView voucherPriceText;
    public TextView billProductPriceText;
    public TextView priceNowText;
    public Button payConfirmButton;
    public View shippingContainer;
    public RelativeLayout payConfirmContainer;
    /**
     * Sent as the product id to getGoodsInfo, buyGoods and the coupon-parity query, and used as
     * the analytics event parameter.
     */
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "vmId")
    public String vmId;
    /**
     * From where: 1=scan, 4=flashsalelist，9=homevmlist, 2 = find list
     */
    @Autowired(name = "type")
    public String type;
    /**
     * Launch-source label; onCreate fills it from type when the caller passes none.
     */
    @Autowired(name = "fromType")
    public String mPageFrom;
    @Autowired(name = "useCoupon")
    public String useCoupon;
    @Autowired(name = "commodityType")
    public String commodityType;
    /**
     * 场景ID
     */
    @Autowired(name = "scenType")
    public int scenType;

    @Override
    public String getAFPageName() {
        // Page name attached to this screen's analytics events.
        return "page_checkout";
    }

    @Override
    public String[] getViewInfo() {
        // Returns id and the page source, in that order.
        return new String[]{id, mPageFrom};
    }
    /**
     * Update price view
     *
     * @param noOriginPrice products with no original price
     */
    public void updatePriceView(boolean noOriginPrice) {
        ShoppingProductInfoBeanResp.DataBean info = getPresenter().productInfo;
        // For a voucher marked as having no original price, the origin price is shown as the
        // current price and nothing is struck through.
        if (noOriginPrice) {
            nowPriceText.setText(info.getOriginPrice());
            originalPriceText.setVisibility(View.INVISIBLE);
        } else {
            nowPriceText.setText(info.getPrice());
            // The totals are compared as strings, so the struck-through original price appears
            // only when the two totals differ as text.
            if (info.getTotalPrice().equals(info.getTotalOriginPrice())) {
                originalPriceText.setVisibility(View.INVISIBLE);
            } else {
                originalPriceText.setVisibility(View.VISIBLE);
                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);

                originalPriceText.setText(getString(StringResources2.orders_price_currency_with_price,
                        CommonUtils.getCurrencyName(getApplicationContext()), info.getOriginPrice()));
            }
        }
    }

    /**
     * Redraws the quantity and bill lines from presenter state; it does nothing until the first
     * product info has arrived.
     */
    public void refreshOrderSummary() {
        if (getPresenter().productInfo == null) {
            return;
        }

        voucherSelectView.setVoucherEnable(true);

        String currency = CommonUtils.getCurrencyName(getApplicationContext());

        // Update product selection numbers
        selectedNumText.setText(String.valueOf(getPresenter().quantity.get()));
        // Update product prices
        billProductPriceText.setText(String.format(getString(StringResources2.orders_scan_price_format), currency,
                CommonUtils.formatAmount(getPresenter().productInfo.getTotalOriginPrice())));
        // Without a voucher, the discount is total original price minus total price. For example,
        // 100 and 80 give 20 off and 80 to pay.
        if (!isSelectVoucher()) {
            voucherPriceText.setText(String.format(getString(StringResources2.orders_scan_price_off_format),
                    currency, CommonUtils.subtractAmounts(getPresenter().productInfo.getTotalOriginPrice(),
                            getPresenter().productInfo.getTotalPrice())));
            priceNowText.setText(CommonUtils.formatAmount(getPresenter().productInfo.getTotalPrice()));
        } else {
            // With a voucher, the coupon-parity price replaces the total. If no coupon result is
            // held yet, the previous texts stay.
            if (getPresenter().selectedCoupon != null) {
                voucherPriceText.setText(String.format(getString(StringResources2.orders_scan_price_off_format),
                        currency, CommonUtils.subtractAmounts(getPresenter().productInfo.getTotalOriginPrice(),
                                getPresenter().selectedCoupon.getPrice())));
                priceNowText.setText(CommonUtils.formatAmount(getPresenter().selectedCoupon.getPrice()));
            }
        }

        // update price view according to the original price
        SceneVoucherItemEntity rtn = voucherSelectView.getSelectSceneVoucher();
        // Passes true only when a voucher is selected and that voucher flags no original price.
        updatePriceView(rtn != null && rtn.getIsNoOriginalPrice() == 1);
    }

    public boolean isSelectVoucher() {
        if(voucherSelectView == null){
            return false;
        }
        // A card number of "0" counts as no voucher, as does an empty number or a missing widget.
        return !TextUtils.isEmpty(voucherSelectView.getSelectedVoucherCardNo()) && !"0".equals(voucherSelectView.getSelectedVoucherCardNo());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes8.orders_layout_vm_pay_confirm_th);
        setActionBarTitleRes(StringResources2.orders_confirm_title);

        skuTitle = findViewById(IdRes6.tv_sku_title);
        payConfirmContainer = findViewById(IdRes6.rl_pay_confirm_container);
        voucherSelectView = findViewById(IdRes6.voucher_layout);
        originalPriceText = findViewById(IdRes6.tv_sku_original_price);
        nowPriceText = findViewById(IdRes6.tv_sku_now_price);
        descriptionText = findViewById(IdRes6.tv_sku_description);
        skuImage = findViewById(IdRes6.iv_sku);
        amountSubtractButton = findViewById(IdRes6.iv_sku_amount_subtract);
        amountPlusButton = findViewById(IdRes6.iv_sku_amount_plus);
        selectedNumText = findViewById(IdRes6.tv_now_selected_num);
        voucherPriceText = findViewById(IdRes6.tv_bill_voucher_price);
        billProductPriceText = findViewById(IdRes6.tv_bill_product_price);
        priceNowText = findViewById(IdRes6.tv_price_now);
        payConfirmButton = findViewById(IdRes6.btn_vm_pay_confirm);
        shippingContainer = findViewById(IdRes6.ll_shipping_container);

        voucherSelectView.setOnClickListener(new VoucherClickListener2(this));

        // Voucher changes are ignored until a priced product exists. After that, a cleared voucher
        // redraws locally and a chosen one is repriced through the presenter.
        voucherSelectView.setCallback(select -> {
            VMPayOrderConfirmActPresenter presenter = getPresenter();
            if(presenter.productInfo == null || TextUtils.isEmpty(presenter.productInfo.getPrice())){
                return;
            }
            if (!((VMPayOrderConfirmActivity) presenter.view).isSelectVoucher()) {
                ((VMPayOrderConfirmActivity) presenter.view).refreshOrderSummary();
            } else {
                presenter.modifyProductPrice2();
            }
        });

        ViewUtils.expandTouchArea(amountPlusButton, 10, 10, 10, 10);
        ViewUtils.expandTouchArea(amountSubtractButton, 10, 10, 10, 10);

        // The presenter receives the clicks for all three buttons; the pay button is given 2000
        // where the amount buttons get 200.
        AppHelper.setDelayedClickListener(amountPlusButton, 200, getPresenter());
        AppHelper.setDelayedClickListener(amountSubtractButton, 200, getPresenter());
        AppHelper.setDelayedClickListener(payConfirmButton, 2000, getPresenter());

        Analytics.tracker().onPageCreate();

        /**
         * 从scanCode 进来的页面,传入了type，比较合理
         * 从find 列表页进来，缺省没有传这个页面的来源，所以自己填充一下
         */
        ARouter.getInstance().inject(this);
        // Derives the page source from type when none was passed; any other type leaves it empty.
        if (TextUtils.isEmpty(mPageFrom)) {
            if ("1".equals(type)) {
                mPageFrom = "from_vm_scan";
            } else if ("4".equals(type)) {
                // from flash sale list
                mPageFrom = "from_flashsale";
            } else if ("9".equals(type)) {
                // from home vm list
                mPageFrom = "from_page_home_vm";
            }else if("2".equals(type)){
                // from find vm list
                mPageFrom = "from_find";
            }
        }
    }
}
