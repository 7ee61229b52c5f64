/*
 * Shows the ticket type step. onCreate inflates the layout and binds the views with ButterKnife,
 * then sets the title, strikes through the original subtotal and gives the seat list a vertical
 * layout manager with a white divider. The ModuleRoute annotation names its presenter. The action
 * bar back arrow and the system back key both log the same tracking event and then finish.
 */
package asia.bluepay.client.business.module.major;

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

@ModuleRoute(SFTicketTypeActivityPresenter.class)
public class SFTicketTypeActivity extends BeamBaseActivity<SFTicketTypeActivityPresenter> {

    @BindView(R.id.tv_theater_name)
    public TextView tvTheaterName;
    @BindView(R.id.tv_theme_name)
    public TextView tvThemeName;
    @BindView(R.id.tv_theme_time)
    public TextView tvThemeTime;
    @BindView(R.id.lv_ticket_seat_list)
    public RecyclerView lvTicketSeatList;
    @BindView(R.id.btn_choose_seat)
    public Button btnChooseSeat;
    @BindView(R.id.tv_subtotal_number)
    public TextView tvSubtotalNum;
    @BindView(R.id.tv_original_subtotal_number)
    public TextView tvOriginalSubtotalNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_ticket_type);
        // Binding must come after setContentView so that the annotated fields can find their
        // views.
        ButterKnife.bind(this);

        setActionBarTitleRes(R.string.sf_ticket_type_page_title);

        // Draws the original subtotal struck through, next to the current subtotal.
        tvOriginalSubtotalNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 设置RecycleView相关属性
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvTicketSeatList.setLayoutManager(linearLayoutManager);

        lvTicketSeatList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 5.0F, android.R.color.white));

        getActionBarView().setBackListener(v -> {
            Analytics.getTracker().trackEvent("page_ticket_type", "view_type_back", null);
            finish();
        });

    }

    @Override
    public void onBackPressed() {
        // Does not call super; it logs the back event and finishes, the same as the action bar
        // listener.
        Analytics.getTracker().trackEvent("page_ticket_type", "view_type_back", null);
        finish();
    }

    @Override
    public String getAFPageName() {
        // Page name used for analytics; it is the same literal as the one in the back events
        // above.
        return "page_ticket_type";
    }
}
