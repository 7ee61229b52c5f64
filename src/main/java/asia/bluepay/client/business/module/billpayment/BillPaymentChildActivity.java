/*
 * Shows the bill-payment sublist: a search bar, a list and a retry panel from a fixed layout. The
 * presenter named in the ModuleRoute annotation handles clicks on search, retry and list items;
 * this class only wires the views to it.
 */
package asia.bluepay.client.business.module.billpayment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(BillPaymentChildActivityPresenter.class)
public class BillPaymentChildActivity extends BeamBaseActivity<BillPaymentChildActivityPresenter> {

    /**
     * Same string that getAFPageName returns.
     */
    public static final String AF_PAGE_NAME = "page_bill_payment_sublist";

    public ListView list;
    public RelativeLayout retryLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_billpayment_child);
        RelativeLayout searchLayout = (RelativeLayout) findViewById(R.id.rl_billpayment_child_search);
        list = (ListView) findViewById(R.id.lv_billpayment_child_list);
        retryLayout = (RelativeLayout) findViewById(R.id.rl_billpayment_main_retry);
        // Listeners are set after setContentView and the lookups; before that step the views would
        // be null.
        searchLayout.setOnClickListener(getPresenter());
        retryLayout.setOnClickListener(getPresenter());
        list.setOnItemClickListener(getPresenter());
        getActionBarView().setTitle(R.string.billpayment_main_tip);
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return "page_bill_payment_sublist";
    }

}
