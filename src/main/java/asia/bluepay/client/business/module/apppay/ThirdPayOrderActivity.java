/*
 * Shows an order that another app asked the wallet to pay and lets the user pay it or leave. The
 * presenter named in the route annotation does the work: it listens for pay-button clicks and
 * handles exiting. onCreate loads the layout, looks up the goods, price and company views, and
 * wires the pay button to the presenter. The hardware back key goes to the presenter's
 * exitPayment, and the title-bar back button gets a ThirdPayBackListener.
 */
package asia.bluepay.client.business.module.apppay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;
import unnamed.ThirdPayBackListener;

/**
 * 三方订单付款界面
 */
@ModuleRoute(ThirdPayOrderActivityPresenter.class)
public class ThirdPayOrderActivity extends BeamBaseActivity<ThirdPayOrderActivityPresenter> {

    public static final String INTENT_STRING_ORDERID = "intent_string_orderId";
    public static final String INTENT_STRING_PKG = "intent_string_pkg";
    public final static String AF_PAGE_NAME = "page_sf_showtimes";
    public static final String INTENT_STRING_FROMSCHEME = "intent_string_fromscheme";
    /**
     * Static reference to the most recently created instance, set in onCreate and never cleared in
     * this class.
     */
    public static ThirdPayOrderActivity instance = null;
    public Button payButton;

    public TextView priceView;
    public TextView goodsView;
    public TextView companyView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_shopscan_qr_order);

        getResources();

        goodsView = findViewById(R.id.tv_shopscan_order_goods);
        priceView = findViewById(R.id.tv_shopscan_order_price);
        companyView = findViewById(R.id.tv_shopscan_order_company_value);


        payButton = findViewById(R.id.btn_shopscan_order_pay);
        payButton.setOnClickListener(getPresenter());
        // The button starts disabled, and this class never enables it.
        payButton.setEnabled(false);

        /************初始化标题栏**************/
        getActionBarView().setTitle(R.string.pay_comp_detail_title);
        // 返回监听
        getActionBarView().setBackButtonListener(0, new ThirdPayBackListener(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the default back handling (finishing the
        // activity) does not run; exitPayment reports the exit to the calling app instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截物理 返回键
            getPresenter().exitPayment();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
