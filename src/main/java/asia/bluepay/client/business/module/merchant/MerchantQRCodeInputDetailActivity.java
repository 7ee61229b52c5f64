/*
 * Runs the screen where a user types an amount to pay a merchant reached by QR code. onCreate
 * binds the layout's views into public fields and registers the presenter as listener for the
 * amount field, the clear icon, the next button, the promotion tip and the voucher bar. The
 * presenter then sets those fields directly: it enables or disables next, shows or hides the clear
 * icon, and changes the visibility of the promotion tip and voucher bar. After each of those
 * visibility changes it calls updateCouponTipVisibility.
 */
package asia.bluepay.client.business.module.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.merchant.view.MerchantActivitySelectTipView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.Analytics;
import unnamed.GlobalLayoutListener;
import unnamed.MerchantDetailClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(MerchantQRCodeInputDetailActivityPresenter.class)
@Route(path = "/merchant/inputDetail")
public class MerchantQRCodeInputDetailActivity extends BeamBaseActivity<MerchantQRCodeInputDetailActivityPresenter> {
    /**
     * Page key returned by getAFPageName and also used by the presenter when it tracks the
     * next-button tap.
     */
    public static final String AF_PAGE_NAME = "food_payment_page";

    /**
     * Public so the presenter can read and change the views directly. Each one is null until
     * onCreate has run findViewById.
     */
    public AutoRelativeLayout rootLayout;
    public CircleImageView accountIcon;
    public TextView accountName;
    public TextView accountPhone;
    public MoneyEditText moneyInput;
    public ImageView clearMoneyIcon;
    public Button nextButton;
    public TextView moneyTitle;
    public TextView wrongInputTip;
    public TextView couponChooseTip;
    public MerchantActivitySelectTipView activitySelectTip;
    public SceneVoucherSelectTipBarView voucherSelectBar;
    public View couponLine;

    public boolean isInputValid;
    public boolean isLoading;
    public boolean isNetworkError;
    public int retryCount;

    public static void finishActivity(MerchantQRCodeInputDetailActivity activity) {
        activity.finish();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Only ever disables the button. Enabling it happens in the presenter's onInRange.
     */
    public void disableNextButton() {
        nextButton.setEnabled(false);
    }

    /**
     * The presenter hides the icon with INVISIBLE rather than GONE, so the icon keeps its layout
     * space.
     */
    public void showClearIcon() {
        clearMoneyIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes at once and does not delegate to the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, or they would all return null.
        setContentView(R.layout.activity_merchant_input_detail);
        setActionBarTitle(R.string.merchant_title);
        // Action bar button 0 gets a listener that holds this activity.
        getActionBarView().setOnButtonClickListener(0, new MerchantDetailClickListener(this));
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);
        rootLayout = findViewById(R.id.transfer_detail_root);
        accountIcon = findViewById(R.id.transfer_account_icon);
        accountName = findViewById(R.id.transfer_account_name);
        accountPhone = findViewById(R.id.transfer_account_phone);
        moneyInput = findViewById(R.id.transfer_detail_money_input);
        clearMoneyIcon = findViewById(R.id.transfer_detail_clear_money_icon);
        nextButton = findViewById(R.id.transfer_detail_next);
        moneyTitle = findViewById(R.id.transfer_acoount_money_title);
        wrongInputTip = findViewById(R.id.input_wrong_tip);
        couponChooseTip = findViewById(R.id.tv_merchant_activity_coupon_choose_one_tip);
        activitySelectTip = findViewById(R.id.merchant_activity_select_tip);
        voucherSelectBar = findViewById(R.id.gsvbv_bottom_voucher_select_bar);
        couponLine = findViewById(R.id.v_merchant_activity_coupon_line);
        // Registered once, but a global layout listener is called on every layout pass of the root
        // view tree.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        nextButton.setText(R.string.merchant_next);
        // One presenter object serves as callback for all five views. Its onClick tells the clear
        // icon and the next button apart by view id, so these ids must match the ones it tests.
        activitySelectTip.setCallback(getPresenter());
        voucherSelectBar.setCallback(getPresenter());
        moneyInput.setLegalListener(getPresenter());
        clearMoneyIcon.setOnClickListener(getPresenter());
        nextButton.setOnClickListener(getPresenter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared analytics instance when this screen is destroyed.
        Analytics.getInstance().release();
    }


    /**
     * Shows the coupon choice tip and its divider only when both selectors are visible. For
     * example, if the voucher bar is VISIBLE and the promotion tip is GONE, both the tip and the
     * divider become GONE.
     */
    public void updateCouponTipVisibility() {
        if (voucherSelectBar.getVisibility() == View.VISIBLE && activitySelectTip.getVisibility() == View.VISIBLE) {
            couponChooseTip.setVisibility(View.VISIBLE);
            couponLine.setVisibility(View.VISIBLE);
        } else {
            couponChooseTip.setVisibility(View.GONE);
            couponLine.setVisibility(View.GONE);
        }
    }
}
