/*
 * Shows the bill payment search screen. onCreate inflates the layout, stores its views in public
 * fields for the presenter to use, and hands the presenter the click and text-change events. The
 * ModuleRoute annotation names the presenter class, and getPresenter supplies its instance.
 */
package asia.bluepay.client.business.module.billpayment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(BillPaymentSearchActivityPresenter.class)
public class BillPaymentSearchActivity extends BeamBaseActivity<BillPaymentSearchActivityPresenter> {
    /**
     * The page name reported to analytics through getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_bill_payment_search";

    /**
     * All view fields are null until onCreate has run, so the presenter must not touch them
     * earlier.
     */
    public EditText searchEdit;
    public TextView cancelView;
    public RelativeLayout searchBackground;
    public LinearLayout historyLayout;
    public TextView clearHistoryView;
    public ListView historyList;
    public ListView resultList;
    public TextView noDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billpayment_search);
        searchEdit = findViewById(R.id.et_billpayment_search);
        cancelView = findViewById(R.id.tv_billpayment_search_cancel);
        searchBackground = findViewById(R.id.rl_billpayment_search_bg);
        historyLayout = findViewById(R.id.ll_billpayment_search_history);
        clearHistoryView = findViewById(R.id.tv_billpayment_search_emptied_history);
        historyList = findViewById(R.id.lv_billpayment_search_history);
        resultList = findViewById(R.id.lv_billpayment_search_result);
        noDataView = findViewById(R.id.tv_billpayment_search_no_data);

        // The presenter must act as both a click listener and a text watcher; cancel, clear
        // history and every search edit reach it.
        cancelView.setOnClickListener(getPresenter());
        clearHistoryView.setOnClickListener(getPresenter());
        searchEdit.addTextChangedListener(getPresenter());
        // The base activity's action bar is hidden, leaving the search bar and its cancel text as
        // the top of the screen.
        getActionBarView().setVisibility(View.GONE);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
