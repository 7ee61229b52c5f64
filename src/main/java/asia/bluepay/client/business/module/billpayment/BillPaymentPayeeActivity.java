/*
 * Hosts the bill payee screen at the /billPayment/payee route, with
 * BillPaymentPayeeActivityPresenter bound to it through ModuleRoute. onCreate inflates the layout,
 * keeps each view in a public field, and hands the pay button, amount input, clear icon and
 * saved-bills link to the presenter as their listeners, so the presenter handles those
 * interactions. It also sets up the vertical bill-data list, the underlined link style and the
 * action bar, and releases the analytics session when the screen is destroyed.
 */
package asia.bluepay.client.business.module.billpayment;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.Analytics;
import unnamed.ModuleRoute;

@ModuleRoute(BillPaymentPayeeActivityPresenter.class)
@Route(path = "/billPayment/payee")
public class BillPaymentPayeeActivity extends BeamBaseActivity<BillPaymentPayeeActivityPresenter> {
    /**
     * Page name returned by getAFPageName, which serves as the page label when analytics events
     * are logged for this screen.
     */
    public static final String AF_PAGE_NAME = "page_bill_payment_sublist_payment";
    public ScrollView payeeScrollView;
    public ImageView payeeIcon;
    public TextView payeeName;
    public TextView payeeAmount;
    public TextView paymentTips;
    public RecyclerView billDataList;
    public LinearLayout inputPriceLayout;
    public MoneyEditText priceInput;
    public ImageView inputClearIcon;
    public Button payButton;
    public SceneVoucherSelectTipBarView voucherSelectBar;
    public LinearLayout saveBillsLayout;
    public CheckBox saveBillsCheckBox;
    public TextView myBillpaymentLink;

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_billpayment_payee);
        // Views are looked up only after setContentView, since findViewById finds nothing until
        // the layout is inflated; they are public fields so they can be reached from outside the
        // activity.
        payeeScrollView = (ScrollView) findViewById(R.id.slv_billpayment_payee);
        payeeIcon = (ImageView) findViewById(R.id.iv_billpayment_payee_icon);
        payeeName = (TextView) findViewById(R.id.tv_billpayment_payee_name);
        payeeAmount = (TextView) findViewById(R.id.tv_billpayment_payee_amount);
        billDataList = (RecyclerView) findViewById(R.id.rl_billpayment_data);
        inputPriceLayout = (LinearLayout) findViewById(R.id.ll_billpayment_payee_input_price);
        priceInput = (MoneyEditText) findViewById(R.id.et_billpayment_payee_input_price);
        inputClearIcon = (ImageView) findViewById(R.id.iv_billpayment_payee_input_price_clear_icon);
        payButton = (Button) findViewById(R.id.btn_billpayment_payee_pay);
        voucherSelectBar = (SceneVoucherSelectTipBarView) findViewById(R.id.gsvbv_bottom_voucher_select_bar);
        saveBillsLayout = (LinearLayout) findViewById(R.id.rl_save_bills);
        saveBillsCheckBox = (CheckBox) findViewById(R.id.cb_save_bills);
        myBillpaymentLink = (TextView) findViewById(R.id.tv_my_billpayment_show);
        paymentTips = (TextView) findViewById(R.id.tv_payment_tips);

        //init event
        payButton.setOnClickListener(getPresenter());
        // The presenter also acts as the amount field's legal listener, so it must implement that
        // listener type as well as View.OnClickListener.
        priceInput.setLegalListener(getPresenter());
        inputClearIcon.setOnClickListener(getPresenter());
        // The saved-bills link is styled below; setFlags replaces the paint's flags with only the
        // underline flag, so anti-aliasing is switched back on right after it.
        myBillpaymentLink.setOnClickListener(getPresenter());

        //下划线
        myBillpaymentLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        myBillpaymentLink.getPaint().setAntiAlias(true);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        billDataList.setLayoutManager(linearLayoutManager);
        // Rows get a divider built with the vertical orientation, a size of 1.0F and the white
        // color resource.
        billDataList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1.0F, android.R.color.white));

        getActionBarView().setTitle(R.string.billpayment_payee_title);
        getActionBarView().setStyle(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared analytics session after the base class's teardown when this screen
        // is destroyed.
        Analytics.session().release();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
