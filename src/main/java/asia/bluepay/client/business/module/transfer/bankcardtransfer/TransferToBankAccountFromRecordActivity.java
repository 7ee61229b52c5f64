/*
 * Hosts the screen for repeating a bank transfer from a history record. It inflates the layout and
 * exposes its views as public fields that the presenter fills and toggles. It also routes
 * amount-validity events and next-button clicks to that presenter. The next button starts disabled
 * and is enabled only by the presenter once the entered amount is accepted.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;

@ModuleRoute(TransferToBankAccountFromRecordActivityPresenter.class)
public class TransferToBankAccountFromRecordActivity extends BeamBaseActivity<TransferToBankAccountFromRecordActivityPresenter> {


    public TextView tvMyEwalletId;
    public TextView tvTargetUserName;
    public TextView tvTargetPromptpayId;
    public ImageView ivBankIcon;
    public TextView tvBankName;
    public TextView tvTransferHours;
    public TextView tvFeeContent;
    public TextView tvMaxBalanceTip;

    public AmountEditView amountEditView;
    public TextView tvErrorAmountTip;
    public AutoRelativeLayout errorAmountTipLayout;

    public AutoRelativeLayout nextButtonLayout;
    public Button nextButton;


    /**
     * Returned by getAFPageName as this screen's page name.
     */
    public static final String sAF_PAGE_NAME = "page_promptpay_transfer_from_history_record_confirm";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.transfer_to_bank_account_from_record_activity_layout);

        setActionBarTitle(R.string.transfer_confirm);
        getActionBarView().setStyle(1);

        AutoLinearLayout autoLinearLayout = findViewById(R.id.activity_pwd_root);

        tvMyEwalletId = findViewById(R.id.tv_my_ewallet_id_content);
        tvTargetUserName = findViewById(R.id.tv_to_target_user_name);
        tvTargetPromptpayId = findViewById(R.id.tv_to_target_promtpay_id);

        ivBankIcon = findViewById(R.id.iv_bank_icon);
        tvBankName = findViewById(R.id.tv_bank_name);

        tvTransferHours = findViewById(R.id.tv_transfer_will_succ_whin_by_hours);

        amountEditView = findViewById(R.id.edit_input_transfer_amount);
        // The presenter, as the amount listener, receives onEmpty, onBelowMin, onAboveMax or
        // onInRange whenever the entered amount changes category.
        amountEditView.setAmountLegalListener(getPresenter());


        tvErrorAmountTip = findViewById(R.id.tv_error_amount_tip);
        errorAmountTipLayout = findViewById(R.id.arl_error_amount_tip);

        tvFeeContent = findViewById(R.id.tv_fee_content);

        nextButtonLayout = findViewById(R.id.arl_transfer_to_bank_account_confirm_next);
        nextButton = findViewById(R.id.btn_transfer_to_bank_account_confirm_next);

        // Both the layout and the button forward clicks to the presenter, so a tap around the
        // button also continues while the button is enabled.
        nextButtonLayout.setOnClickListener(getPresenter());
        nextButton.setOnClickListener(getPresenter());

        tvMaxBalanceTip = findViewById(R.id.tv_transfer_to_bank_account_from_record_max_balance_tip);

        // Sets the fee title's width to the pixel width that the my-e-wallet-id title text would
        // take at 16sp, so both titles occupy the same width.
        TextView textView = findViewById(R.id.tv_fee_title);
        String ewalletIdTitleString = getString(R.string.transfer_to_bank_my_ewallet_id);
        // With an empty title string, no width is measured and the layout's own width is kept.
        if (!TextUtils.isEmpty(ewalletIdTitleString)) {
            TextPaint paint = new TextPaint();
            float dimension = getResources().getDimensionPixelSize(R.dimen.text_size_16sp);
            paint.setTextSize(dimension);
            int desWidth = (int) paint.measureText(ewalletIdTitleString);

            // The cast assumes the title view sits in an AutoLinearLayout; another parent type
            // would throw here.
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = desWidth;
            textView.setLayoutParams(layoutParams);
        }
        // Keeps next unusable until the presenter reports a usable amount.
        disableNextButton();
    }

    @Override
    public String getAFPageName() {
        return sAF_PAGE_NAME;
    }


    /**
     * Only shows the tip; the presenter hides errorAmountTipLayout again when the amount becomes
     * empty or valid.
     */
    public void showErrorTip(String tip) {

        tvErrorAmountTip.setText(tip);

        errorAmountTipLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Disables only the button. The surrounding layout still forwards clicks, so the presenter
     * checks isEnabled itself.
     */
    public void disableNextButton() {
        nextButton.setEnabled(false);
    }
}
