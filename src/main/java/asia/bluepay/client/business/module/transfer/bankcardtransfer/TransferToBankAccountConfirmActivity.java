/*
 * Builds the bank-account transfer confirmation screen. It binds the amount, fee, account, target,
 * date and balance views and sends Next clicks to TransferToBankAccountConfirmActivityPresenter.
 * This class sets no text itself; it only exposes the bound views as public fields.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(TransferToBankAccountConfirmActivityPresenter.class)
public class TransferToBankAccountConfirmActivity extends BeamBaseActivity<TransferToBankAccountConfirmActivityPresenter> {

    /**
     * getAFPageName returns this constant as the page name.
     */
    public static final String sAF_PAGE_NAME = "page_promptpay_transfer_confirm";
    public Button nextButton;
    public TextView amountTop;
    public TextView feeTop;
    public TextView amountBottom;
    public TextView feeBottom;
    public TextView ewalletIdContent;
    public TextView targetIdTitle;
    public TextView targetIdContent;
    public TextView debitDateTime;
    public TextView succeedHoursTip;
    public TextView receivedDateTime;
    public TextView targetUserName;
    public TextView ewalletUserName;
    public TextView balanceContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_to_bank_account_confirm_activity_layout);
        setActionBarTitleRes(R.string.transfer_confirm);
        getActionBarView().setStyle(1);
        amountTop = findViewById(R.id.tv_transfer_to_bank_account_amount_top);
        feeTop = findViewById(R.id.tv_transfer_to_bank_account_fee_top);
        amountBottom = findViewById(R.id.tv_transfer_to_bank_account_amount_bottom);
        feeBottom = findViewById(R.id.tv_transfer_to_bank_account_fee_bottom);
        ewalletIdContent = findViewById(R.id.tv_my_ewallet_id_content);
        ewalletUserName = findViewById(R.id.tv_my_ewallet_user_name);
        balanceContent = findViewById(R.id.tv_my_balance_content);
        targetIdTitle = findViewById(R.id.tv_to_target_id_title);
        targetIdContent = findViewById(R.id.tv_to_target_id_content);
        targetUserName = findViewById(R.id.tv_to_target_user_name);
        debitDateTime = findViewById(R.id.tv_debit_amount_on_date_time);
        receivedDateTime = findViewById(R.id.tv_received_date_time);
        succeedHoursTip = findViewById(R.id.tv_transfer_will_succ_whin_by_hours);
        nextButton = findViewById(R.id.btn_transfer_to_bank_account_confirm_next);
        // The presenter is the click listener, so it must implement View.OnClickListener and exist
        // by the time onCreate runs.
        nextButton.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return sAF_PAGE_NAME;
    }
}
