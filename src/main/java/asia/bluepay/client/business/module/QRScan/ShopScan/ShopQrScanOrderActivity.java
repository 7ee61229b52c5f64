/*
 * Shows the order confirmation screen for a scanned shop code. It looks up the price, savings,
 * company, voucher bar and ad views into public fields that the presenter fills, and routes the
 * pay button and voucher selection to that presenter. A static field points to the live activity
 * from onCreate until its own onDestroy, which also releases the cashier service.
 */
package asia.bluepay.client.business.module.QRScan.ShopScan;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectView;

import unnamed.Analytics;
import unnamed.BackClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(ShopQrScanOrderActivityPresenter.class)
public class ShopQrScanOrderActivity extends BeamBaseActivity<ShopQrScanOrderActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_sf_showtimes";

    /**
     * Points to the most recently created instance; onDestroy clears it only while it still points
     * to itself.
     */
    public static ShopQrScanOrderActivity instance;
    public Button payButton;

    public TextView goodsView;
    public TextView priceView;
    public TextView originalPriceView;
    public TextView savePriceView;
    public TextView companyView;
    public SceneVoucherSelectView voucherSelectView;
    public View dividerView;

    public ImageView adImageView;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_shopscan_qr_order);
        goodsView = findViewById(R.id.tv_shopscan_order_goods);
        priceView = findViewById(R.id.tv_shopscan_order_price);
        originalPriceView = findViewById(R.id.tv_shopscan_order_original_price);
        savePriceView = findViewById(R.id.tv_shopscan_order_save_price);
        findViewById(R.id.ll_shopscan_order_save_bg);
        adImageView = findViewById(R.id.iv_shopscan_order_ad);
        companyView = findViewById(R.id.tv_shopscan_order_company_value);
        payButton = findViewById(R.id.btn_shopscan_order_pay);
        voucherSelectView = findViewById(R.id.gsvbv_bottom_voucher_select_bar);
        // Voucher selection and pay clicks both go to the presenter, which recalculates the price
        // and starts payment.
        voucherSelectView.setCallback(getPresenter());
        payButton.setOnClickListener(getPresenter());
        originalPriceView.getPaint().setAntiAlias(true);// 抗锯齿
        // setFlags replaces the paint's flags with exactly strike-through plus anti-alias, so the
        // original price is drawn crossed out.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
        dividerView = findViewById(R.id.view_divider);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.wallet_matrix_icon_scan_qr_code);
        // Action bar button 0 closes the screen.
        getActionBarView().setButtonClickListener(0, v -> finish());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static field, so only a reference to this
        // activity is cleared.
        if (instance == this) {
            instance = null;
        }
        Analytics.getCashierService().release();
    }
}
