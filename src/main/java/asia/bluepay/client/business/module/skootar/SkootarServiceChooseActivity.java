/*
 * Shows the screen for picking an item type and extra services for a courier job. onCreate
 * inflates the layout and keeps the service grid and extra-service list in public fields for the
 * presenter side to fill. It routes the OK button's clicks to the presenter's onClick, which
 * builds the result.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import unnamed.ModuleRoute;

@ModuleRoute(SkootarServiceChooseActivityPresenter.class)
public class SkootarServiceChooseActivity extends BeamBaseActivity<SkootarServiceChooseActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_sktservices";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * These are public and assigned only in onCreate, so they are null before it runs.
     */
    public GridView serviceGrid;
    public ScrollviewListView extraServiceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_skootar_service_choose);
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.skootar_item_type_and_extra_services);
        serviceGrid = findViewById(R.id.gv_skootar_service);
        extraServiceList = findViewById(R.id.slv_skootar_service_extra);

        Button btnOk = findViewById(R.id.btn_skootar_service_ok);
        btnOk.setOnClickListener(getPresenter());
    }

}
