/*
 * Reads the request type, amount and payee list from the launching Intent. It fills one layout
 * with either the receive or the pay wording, then lists every payee by name. onCreate does all of
 * this in one pass: action bar setup, view binding, reading extras, choosing texts and logging an
 * analytics view event, and finally adding one TextView per payee to the payee container.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import unnamed.Analytics;
import unnamed.AAPayResultClickListener;
import unnamed.AppHelper;

/**
 * AA收款/付款结果页
 */
public class AApayResultActivity extends BaseActivity {

    /**
     * Callers must use these extra keys when starting this screen. The payee list under
     * INTENT_ARRAY_PAYEERS must be a parcelable ArrayList of BigcContactsData, because it is read
     * with getParcelableArrayListExtra.
     */
    public static final String INTENT_STRING_TYPE = "intent_string_type";
    public static final String INTENT_STRING_AMOUNT = "intent_string_amount";
    public static final String INTENT_ARRAY_PAYEERS = "intent_array_payeers";

    @BindView(R.id.tv_aapay_result_title)
    public TextView tv_aapay_result_title;
    @BindView(R.id.tv_aapay_result_amount)
    public TextView tv_aapay_result_amount;
    @BindView(R.id.tv_aapay_result_payeers_title)
    public TextView tv_aapay_result_payeers_title;
    @BindView(R.id.ll_aapay_result_payeers)
    public AutoLinearLayout ll_aapay_result_payeers;
    @BindView( R.id.tv_aapay_result_tips)
    public TextView tv_aapay_result_tips;

    public String requestType;
    public String amount;
    public List<BigcContactsData> payees;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_aapay_result);

        getActionBarView().setStyle(1);
        getActionBarView().setBackButton(this,8);
        getActionBarView().setTitle(R.string.skootar_input_info_complete);

        ButterKnife.bind(this);
        requestType=getIntent().getStringExtra(INTENT_STRING_TYPE);
        amount=getIntent().getStringExtra(INTENT_STRING_AMOUNT);
        // These reads depend only on the Intent, not on the bound views. Each field stays null
        // when its extra is absent.
        payees=getIntent().getParcelableArrayListExtra(INTENT_ARRAY_PAYEERS);

        getActionBarView().setRightAction(0, getResources().getString(R.string.invi_dialog_close), getResources().getColor(R.color.common_action_blue_text_color), new AAPayResultClickListener(this));

        // The test is "receive".endsWith(requestType). A requestType of "receive" selects the
        // receive texts and hides the amount. A value such as "pay" reaches the else branch, which
        // shows the amount. Each branch logs its own view event.
        if("receive".endsWith(requestType)) {
            tv_aapay_result_title.setText(getString(R.string.aapay_result_receive_success));
            tv_aapay_result_payeers_title.setText(getString(R.string.aapay_result_receive_payee));
            tv_aapay_result_tips.setText(getString(R.string.aapay_result_receive_tips));
            tv_aapay_result_amount.setVisibility(View.GONE);
            Analytics.getInstance().logEvent("aa_request_complete","view_aa_request_complete",null);
        }else{
            tv_aapay_result_title.setText(getString(R.string.aapay_result_pay_success));
            tv_aapay_result_payeers_title.setText(getString(R.string.aapay_result_pay_payee));
            tv_aapay_result_tips.setText(getString(R.string.aapay_result_pay_tips));
            tv_aapay_result_amount.setVisibility(View.VISIBLE);
            // The amount is shown as the pay_currency_text string followed directly by the amount
            // extra, with no separator. For example, an amount of "150" appears as that prefix
            // immediately followed by 150.
            tv_aapay_result_amount.setText(getString(R.string.pay_currency_text)+amount);
            Analytics.getInstance().logEvent("aa_pay_complete","view_aa_pay_complete",null);
        }

        // Payees are added in list order. Nothing is added when AppHelper.isEmptyCollection
        // reports the list as empty.
        if(!AppHelper.isEmptyCollection(payees)){
            for (int i=0;i<payees.size();i++){
                TextView textView=new TextView(this);
                ViewGroup.LayoutParams layoutParams=new AutoLinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                // Only rows after the first get a top margin of 30, so the first name sits flush
                // with the top of the container. With three payees, rows two and three are each
                // pushed down by 30.
                if(i!=0)
                    ((AutoLinearLayout.LayoutParams) layoutParams).setMargins(0,30,0,0);

                textView.setLayoutParams(layoutParams);
                String name=payees.get(i).getUserName();
                String msisdn=payees.get(i).getMsisdn();

                // Falls back to the msisdn when the name is null or empty. For example, a payee
                // with a null user name and msisdn "12345" is listed as 12345.
                if(TextUtils.isEmpty(name))
                    name=msisdn;

                textView.setText(name);
                textView.setTextColor(getResources().getColor(R.color.system_info_msg_text_color));
                textView.setTextSize(14f);
                ll_aapay_result_payeers.addView(textView);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // back is disabled on the result page
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
