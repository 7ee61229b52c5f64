/*
 * Screen showing the outcome of saving a bill. onCreate inflates the layout and binds the icon,
 * title, result list and failure text that BillsSaveResultActivityPresenter fills in its setView.
 * Back press follows the presenter's result flag: on success it runs finishFlow, and otherwise it
 * just closes this screen.
 */
package asia.bluepay.client.business.module.billpayment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import unnamed.ModuleRoute;

@ModuleRoute(BillsSaveResultActivityPresenter.class)
public class BillsSaveResultActivity extends BeamBaseActivity<BillsSaveResultActivityPresenter> {

    /**
     * Returned by getAFPageName and used by the presenter as the page name of its "Closed"
     * analytics event.
     */
    public static final String AF_PAGE_NAME = "View_Result";
    public ScrollviewListView resultList;

    public ImageView resultIcon;

    public TextView titleView;

    public TextView failedContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_bills_save_result);

        // The presenter's setView also sets the action bar title, to a success or failure string.
        setActionBarTitleRes(R.string.pay_comp_result_success);
        getActionBarView().setStyle(1);

        resultIcon = findViewById(R.id.iv_pay_result_icon);
        titleView = findViewById(R.id.tv_pay_result_title);
        resultList = findViewById(R.id.slv_save_result_success);
        failedContent = findViewById(R.id.tv_save_result_failed_content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On a failed save, back closes only this screen; on success it goes through finishFlow so
        // the bill list is refreshed and reopened.
        if (((BillsSaveResultActivityPresenter) getPresenter()).mPayResultIssuccess) {
            getPresenter().finishFlow();
        } else {
            ((BillsSaveResultActivity) ((BillsSaveResultActivityPresenter) getPresenter()).view).finish();
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
