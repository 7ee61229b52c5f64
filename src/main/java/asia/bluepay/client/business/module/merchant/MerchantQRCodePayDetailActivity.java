/*
 * Shows a merchant payment detail screen with the merchant header, a pay amount text, a voucher
 * bar and a next button. onCreate binds these into public fields for the presenter and wires only
 * the next button to it. Back closes the screen directly, getAFPageName gives no page name, and
 * destroying the screen releases the shared analytics instance.
 */
package asia.bluepay.client.business.module.merchant;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.Analytics;
import unnamed.MerchantQRCodeClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(MerchantQRCodePayDetailActivityPresenter.class)
@Route(path = "/merchant/payDetail")
public class MerchantQRCodePayDetailActivity extends BeamBaseActivity<MerchantQRCodePayDetailActivityPresenter> {

    /**
     * These fields are public so the presenter can fill them. They are null until onCreate binds
     * them.
     */
    public CircleImageView accountIcon;
    public TextView accountName;
    public TextView accountPhone;
    public Button nextButton;
    public TextView payMoneyText;
    public SceneVoucherSelectTipBarView voucherSelectBar;

    public static void finishActivity(MerchantQRCodePayDetailActivity activity) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_pay_detail);
        setActionBarTitle(R.string.merchant_title);
        getActionBarView().setOnButtonClickListener(0, new MerchantQRCodeClickListener(this));
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);
        // The root layout is only looked up here, not kept in a field.
        AutoRelativeLayout rootLayout = findViewById(R.id.transfer_detail_root);
        accountIcon = findViewById(R.id.transfer_account_icon);
        accountName = findViewById(R.id.transfer_account_name);
        accountPhone = findViewById(R.id.transfer_account_phone);
        nextButton = findViewById(R.id.transfer_detail_next);
        payMoneyText = findViewById(R.id.tv_pay_money);
        voucherSelectBar = findViewById(R.id.gsvbv_bottom_voucher_select_bar);
        nextButton.setText(R.string.merchant_next);
        // The presenter receives the next-button clicks.
        nextButton.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        // Returns null, unlike the amount-entry screen, which returns a fixed page key.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared analytics instance when this screen is destroyed.
        Analytics.getInstance().release();
    }

}
