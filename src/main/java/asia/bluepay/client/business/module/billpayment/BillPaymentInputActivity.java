/*
 * Hosts the manual bill number entry screen. It binds the title, number field and next button, and
 * makes the presenter both the button's click listener and the field's text watcher. The presenter
 * then decides when next is enabled and submits the typed number.
 */
package asia.bluepay.client.business.module.billpayment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(BillPaymentInputActivityPresenter.class)
public class BillPaymentInputActivity extends BeamBaseActivity<BillPaymentInputActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_bill_payment_input";

    public TextView inputTitleText;
    public EditText numberInput;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_billpayment_input);
        inputTitleText = findViewById(R.id.tv_billpayment_input_title);
        numberInput = findViewById(R.id.et_billpayment_input_number);
        nextButton = findViewById(R.id.btn_billpayment_input_next);
        nextButton.setOnClickListener(getPresenter());
        // Every edit runs the presenter's onTextChanged, which enables next only while the trimmed
        // text length is within its allowed range.
        numberInput.addTextChangedListener(getPresenter());
        getActionBarView().setTitle(R.string.billpayment_main_tip);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.billpayment_main_tip);
    }


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
