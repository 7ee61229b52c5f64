/*
 * Builds the transfer-to-bank-account input screen. It binds the credential type, target id,
 * amount and fee views and routes their clicks and validity callbacks to
 * TransferToBankAccountActivityPresenter. That presenter controls the Next button through
 * enableNext and disableNext and reports amount problems through showAmountError. The screen
 * starts with Next disabled and the account-visibility toggle in its off state.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;

@ModuleRoute(TransferToBankAccountActivityPresenter.class)
public class TransferToBankAccountActivity extends BeamBaseActivity<TransferToBankAccountActivityPresenter> {

    /**
     * Holds the same text that getAFPageName returns literally.
     */
    public static final String sAF_PAGE_NAME = "page_tobe_bank";

    public View rootView;

    public TextView ewalletIdContent;
    public ImageView eyeSwitch;
    public TextView feeContent;
    public PhoneOrCitizenIdEditView phoneOrIdInput;
    public AmountEditView amountInput;
    public AutoRelativeLayout amountErrorLayout;
    public TextView amountErrorText;
    public TextView credentialsTypeContent;
    public Button nextButton;
    public TextView maxBalanceTip;

    /**
     * Sets the error text before making the error row visible. The presenter hides the row again
     * with INVISIBLE, which keeps its space in the layout.
     */
    public void showAmountError(String error) {
        amountErrorText.setText(error);
        amountErrorLayout.setVisibility(View.VISIBLE);
    }

    public void disableNext() {
        nextButton.setEnabled(false);
    }

    public void enableNext() {
        nextButton.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_to_bank_account_activity_layout);
        setActionBarTitleRes(R.string.transfer_to_bank_account);
        getActionBarView().setStyle(1);
        rootView = findViewById(R.id.root_view);
        ewalletIdContent = findViewById(R.id.tv_my_ewallet_id_content);
        credentialsTypeContent = findViewById(R.id.tv_credentials_type_content);
        eyeSwitch = findViewById(R.id.iv_info_switch);
        // The presenter reads this tag as a Boolean and skips toggling when it is null, so the tag
        // must be set to a Boolean here before the first click.
        eyeSwitch.setTag(false);
        eyeSwitch.setOnClickListener(getPresenter());
        feeContent = findViewById(R.id.tv_fee_content);
        phoneOrIdInput = findViewById(R.id.edit_input_phone_or_identity_card);
        amountInput = findViewById(R.id.edit_input_transfer_amount);
        phoneOrIdInput.setCheckEditInputLegalListener(getPresenter());
        amountInput.setAmountLegalListener(getPresenter());
        amountErrorLayout = findViewById(R.id.arl_error_amount_tip);
        amountErrorText = findViewById(R.id.tv_error_amount_tip);
        nextButton = findViewById(R.id.btn_transfer_to_bank_account_next);
        maxBalanceTip = findViewById(R.id.tv_transfer_to_bank_account_max_balance_tip);
        phoneOrIdInput.setHostRootView(rootView);
        amountInput.setHostRootView(rootView);
        credentialsTypeContent.setOnClickListener(getPresenter());
        nextButton.setOnClickListener(getPresenter());
        TextView credentialsType = findViewById(R.id.tv_credentials_type_title);
        TextView fee = findViewById(R.id.tv_fee_title);
        String label = getString(R.string.transfer_to_bank_my_ewallet_id);
        // The width comes from measuring the e-wallet id label at the 16sp dimension. That width
        // is applied to the credentials title, the fee title and the titles inside both input
        // widgets. An empty label skips this, and the layout widths stay as they are.
        if (!TextUtils.isEmpty(label)) {
            // Align all title columns to the width of the longest label
            TextPaint pain = new TextPaint();
            pain.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_16sp));
            int width = (int) pain.measureText(label);
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) credentialsType.getLayoutParams();
            layoutParams.width = width;
            credentialsType.setLayoutParams(layoutParams);
            layoutParams = (AutoLinearLayout.LayoutParams) fee.getLayoutParams();
            layoutParams.width = width;
            fee.setLayoutParams(layoutParams);
            amountInput.setPhoneTitleLayoutParams(width);
            phoneOrIdInput.setPhoneTitleLayoutParams(width);
        }
        // Next stays disabled until the presenter sees a valid amount, a valid target and a chosen
        // credential type.
        disableNext();
    }

    @Override
    public String getAFPageName() {
        // Must match the page name that the presenter uses when it tracks the Next click.
        return "page_tobe_bank";
    }
}
