/*
 * Order confirmation screen. onCreate sets a white status bar and the title, then finds the views
 * for the job date, pick-up, finish, place list, pay point, remark and net price, and makes the
 * presenter the pay button's click handler. The fields are public and nothing here sets their
 * text, so other code fills them. The presenter is the one declared in ModuleRoute.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import unnamed.ModuleRoute;

@ModuleRoute(SkootarPayActivityPresenter.class)
public class SkootarPayActivity extends BeamBaseActivity<SkootarPayActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_sktconfirmation";

    public TextView jobDateText;
    public TextView pickUpText;
    public TextView finishText;
    public ScrollviewListView placeListView;
    public TextView payPointText;
    public TextView remarkText;
    public TextView netPriceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        // setContentView must run before the lookups below; without it, findViewById would find
        // none of these views.
        setContentView(R.layout.activity_skootar_pay);
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.skootar_order_confirmation);
        jobDateText = findViewById(R.id.tv_skootar_pay_job_date);
        pickUpText = findViewById(R.id.tv_skootar_pay_pick_up);
        finishText = findViewById(R.id.tv_skootar_pay_finish);
        placeListView = findViewById(R.id.slv_skootar_pay_placelist);
        payPointText = findViewById(R.id.tv_skootar_pay_paypoint);
        remarkText = findViewById(R.id.tv_skootar_pay_remark);
        netPriceText = findViewById(R.id.tv_skootar_pay_netprice);
        Button payButton = findViewById(R.id.btn_skootar_pay);
        // The presenter must implement View.OnClickListener, because it is passed straight to
        // setOnClickListener as the pay button's handler.
        payButton.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
