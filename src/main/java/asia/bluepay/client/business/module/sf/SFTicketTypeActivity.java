/*
 * Shows the ticket-type selection screen. onCreate sets the layout, binds the views, strikes
 * through the original subtotal and sets up a vertical ticket list with a white divider; the
 * presenter is named by the ModuleRoute annotation. The action-bar back button and the system back
 * key both log the same back event and finish.
 */
package asia.bluepay.client.business.module.sf;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ModuleRoute;
import unnamed.Analytics;

/**
 * 影票类型选择界面
 */
@ModuleRoute(SFTicketTypeActivityPresenter.class)
public class SFTicketTypeActivity extends BeamBaseActivity<SFTicketTypeActivityPresenter> {

    @BindView(R.id.lv_ticket_seat_type)
    public RecyclerView lvTicketSeatList;
    @BindView(R.id.tv_theater_name)
    public TextView tvTheaterName;
    @BindView(R.id.tv_theme_name)
    public TextView tvThemeName;
    @BindView(R.id.tv_theme_time)
    public TextView tvThemeTime;
    @BindView(R.id.tv_original_subtotal_number)
    public TextView tvOriginalSubtotalNum;
    @BindView(R.id.tv_subtotal_number)
    public TextView tvSubtotalNum;
    @BindView(R.id.sf_ticket_confirm_choose_seat)
    public Button btnChooseSeat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_ticket_type);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setPageTitle(R.string.sf_ticket_type_page_title);
        // setFlags replaces all of the paint's flags with strike-through alone, rather than adding
        // it to the existing ones.
        tvOriginalSubtotalNum.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvTicketSeatList.setLayoutManager(linearLayoutManager);
        lvTicketSeatList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 5.0F, android.R.color.white));

        //返回按钮
        getActionBarView().setBackListener(v -> {
            // Logs the same back event as onBackPressed, so both exits are counted alike.
            Analytics.getEventLogger().logEvent("page_ticket_type", "view_type_back", null);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        Analytics.getEventLogger().logEvent("page_ticket_type", "view_type_back", null);
        finish();
    }

    @Override
    public String getAFPageName() {
        // The same page name is used as the page of both back events above.
        return "page_ticket_type";
    }

}
