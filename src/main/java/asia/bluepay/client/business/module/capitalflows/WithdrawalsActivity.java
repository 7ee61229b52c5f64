/*
 * Withdrawal entry screen whose views are driven by WithdrawalsActivityPresenter. onCreate
 * inflates the layout, looks up the views into public fields and registers the presenter as the
 * listener for the amount field, select-all, the clear icon, the next button and the type-choose
 * row. The presenter then changes the screen through the public fields and through
 * setClearIconVisible, initData, showMaxBalance and the dialog callbacks. The fields are null
 * until onCreate has run, so any presenter call that touches them must come after it.
 */
package asia.bluepay.client.business.module.capitalflows;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.bankcard.AddCardActivity;
import asia.bluepay.client.router.AppEvent;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.AppHelper;
import unnamed.KeyboardUtils;
import unnamed.ModuleRoute;
import unnamed.UserConfig;

@ModuleRoute(WithdrawalsActivityPresenter.class)
public class WithdrawalsActivity extends BeamBaseActivity<WithdrawalsActivityPresenter> {

    // 银行图标
    public ImageView bankIcon;
    // 删除输入框金额
    public ImageView clearMoneyIcon;
    // 银行卡名称
    public TextView bankNameView;
    // 银行卡编号
    public TextView bankIdView;
    // 金额输入框
    public MoneyEditText amountEditText;
    // 到下一页按钮
    public Button nextButton;
    // 类型选择（银行卡密码）
    public AutoRelativeLayout typeChooseLayout;
    // 最大输入额度
    public TextView maxBalanceView;
    // 全部提现
    public TextView selectAllView;
    /**
     * 显示或隐藏清除金额图标
     */
    public void setClearIconVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the icon's space is freed when the field is empty.
        clearMoneyIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initActionBar() {
        setActionBarTitleRes(R.string.withdraw_main_title);
        //常规设置
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);

        // Button index 0 hides the keyboard before finishing, so the soft keyboard does not stay
        // open over the previous screen.
        getActionBarView().setButtonListener(0, view -> {
            KeyboardUtils.hideKeyboardFrom(WithdrawalsActivity.this, amountEditText);
            finish();
        });
    }

    @Override
    public String getAFPageName() {
        // No page name is reported for this screen.
        return null;
    }

    public void showMaxBalance(String maxBalanceText) {
        // Stays 0.0 when the stored balance is missing or unparsable, because the exception is
        // caught, and select-all is then hidden.
        double balance = 0.0;
        String balanceStr = UserConfig.getInstance().getBalance();
        try {
            balance = Double.parseDouble(balanceStr);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, a stored balance of "150.00" parses to 150.0, which is above zero, so
        // select-all is shown; "0" or a bad string hides it.
        if (balance > 0) {
            selectAllView.setVisibility(View.VISIBLE);
        } else {
            selectAllView.setVisibility(View.GONE);
        }
        // The caller's text is shown as given, and the grey colour is reapplied on every call.
        maxBalanceView.setText(maxBalanceText);
        maxBalanceView.setTextColor(getResources().getColor(R.color.main_c4c5ce));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        initActionBar();
        bankIcon = (ImageView) findViewById(R.id.iv_bank_icon);
        clearMoneyIcon = (ImageView) findViewById(R.id.iv_withdrawal_clear_money_icon);
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        bankIdView = (TextView) findViewById(R.id.tv_bank_id);
        selectAllView = (TextView) findViewById(R.id.tv_select_all);
        amountEditText = (MoneyEditText) findViewById(R.id.et_withdrawal_money);
        // The presenter is registered with the amount field through setLegalListener as well as
        // for clicks.
        amountEditText.setLegalListener(getPresenter());
        nextButton = (Button) findViewById(R.id.btn_withdrawal_next);
        typeChooseLayout = (AutoRelativeLayout) findViewById(R.id.arl_withdrawal_choose_type);
        maxBalanceView = (TextView) findViewById(R.id.tv_max_balance);

        // With focus turned off, a tap reaches the presenter's click listener instead of starting
        // text entry in the field.
        amountEditText.setFocusable(false);
        amountEditText.setFocusableInTouchMode(false);

        amountEditText.setOnClickListener(getPresenter());
        // The next button and the type-choose row go through AppHelper.setDelayedClickListener
        // with 200, while select-all and the clear icon get plain listeners.
        AppHelper.setDelayedClickListener(nextButton, 200, getPresenter());
        AppHelper.setDelayedClickListener(typeChooseLayout, 200, getPresenter());
        selectAllView.setOnClickListener(getPresenter());
        clearMoneyIcon.setOnClickListener(getPresenter());
    }

    /**
     * Puts the screen into its empty-amount state until the pay types and the amount arrive.
     */
    public void initData() {
        // Nothing here turns these back on; the presenter has to show the icon and enable the
        // button once an amount exists.
        setClearIconVisible(false);
        nextButton.setEnabled(false);
    }

    /**
     * 销毁当前页面
     * @param dialog
     * @param which
     */
    public void onDialogCancel(DialogInterface dialog, int which) {
        // Closes the screen whatever button of the dialog triggered it.
        finish();
    }

    public void onDialogAddCard(DialogInterface dialog, int which) {
        // Opens card entry and then closes this screen, so Back from card entry does not return to
        // the withdrawal form.
        AppEvent.startActivity(WithdrawalsActivity.this, AddCardActivity.class);
        finish();
    }

}
