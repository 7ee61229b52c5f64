/*
 * Shows a mart payment screen: price, goods, a struck-through original price, savings, an ad
 * image, the company, a voucher selection bar and a pay button. onCreate looks the views up into
 * public fields. It then hands the presenter to the voucher bar as callback and check-change
 * listener, and to the pay button as click listener, so MartPayActivityPresenter must fill all
 * three roles. The back button uses MartPayActionListener, and onDestroy releases the shared
 * Analytics instance.
 */
package asia.bluepay.client.business.module.mart;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

import unnamed.Analytics;
import unnamed.MartPayActionListener;
import unnamed.ModuleRoute;

@ModuleRoute(MartPayActivityPresenter.class)
public class MartPayActivity extends BeamBaseActivity<MartPayActivityPresenter> {

    public TextView priceText;
    public TextView goodsText;
    public TextView originalPriceText;
    public LinearLayout saveBgLayout;
    public TextView savePriceText;
    public ImageView adImage;
    public TextView companyText;
    public SceneVoucherSelectTipBarView voucherBar;
    public Button payButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar colour is set before the content view is inflated.
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_mart_pay);


        priceText = (TextView) findViewById(R.id.tv_shopscan_order_price);
        goodsText = (TextView) findViewById(R.id.tv_shopscan_order_goods);
        originalPriceText = findViewById(R.id.tv_shopscan_order_original_price);
        saveBgLayout = findViewById(R.id.ll_shopscan_order_save_bg);
        savePriceText = findViewById(R.id.tv_shopscan_order_save_price);
        adImage = findViewById(R.id.iv_shopscan_order_ad);
        companyText = (TextView) findViewById(R.id.tv_shopscan_order_company_value);
        payButton = (Button) findViewById(R.id.btn_shopscan_order_pay);
        voucherBar = findViewById(R.id.gsvbv_bottom_voucher_select_bar);
        //设置监听
        voucherBar.setCallback(getPresenter());
        voucherBar.setOnCheckChangedListener(getPresenter());
        payButton.setOnClickListener(getPresenter());
        originalPriceText.getPaint().setAntiAlias(true);
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again here together
        // with strike-through; otherwise the setAntiAlias call just above would be lost.
        originalPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getString(R.string.mart_title));
        getActionBarView().setBackVisibility(0, new MartPayActionListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared Analytics instance is released after the base class has finished its own
        // teardown.
        Analytics.getInstance().release();
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
