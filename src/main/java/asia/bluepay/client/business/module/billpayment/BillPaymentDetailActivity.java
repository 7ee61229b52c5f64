/*
 * Hosts the bill payment detail screen. It inflates the layout, binds the icon, title, scan row,
 * manual-input row, input title and divider to public fields, and routes clicks on the two rows to
 * its presenter. When the presenter attaches, it fills these views and shows or hides them.
 */
package asia.bluepay.client.business.module.billpayment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(BillPaymentDetailActivityPresenter.class)
public class BillPaymentDetailActivity extends BeamBaseActivity<BillPaymentDetailActivityPresenter> {

    /**
     * Returned by getAFPageName; the presenter uses the same string as the event category when it
     * tracks clicks on this screen.
     */
    public static final String AF_PAGE_NAME = "page_bill_payment_sublist_scan";

    public ImageView iconImage;
    public TextView titleText;
    public RelativeLayout scanBillLayout;
    public RelativeLayout manualInputLayout;
    public TextView inputTitleText;
    public View dividerLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_billpayment_detail);
        iconImage = findViewById(R.id.iv_billpayment_detail_icon);
        titleText = findViewById(R.id.tv_billpayment_detail_text);
        scanBillLayout = findViewById(R.id.rl_billpayment_detail_scan_bill);
        manualInputLayout = findViewById(R.id.rl_billpayment_detail_manual_input);
        inputTitleText = findViewById(R.id.tv_billpayment_detail_input_title);
        dividerLine =     findViewById(R.id.v_billpayment_detail_line);
        // The presenter has to be the listener because its onClick switches on these two view ids.
        scanBillLayout.setOnClickListener(getPresenter());
        manualInputLayout.setOnClickListener(getPresenter());
        getActionBarView().setTitle(R.string.billpayment_main_tip);
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
