/*
 * Main order screen: a list of stops, a return-trip option, an add-stop row, a service choice, a
 * remark, the price with an expandable breakdown, and time and pay buttons. onCreate inflates the
 * layout and binds every view to a public field for the presenter to read. It registers the
 * presenter as the checked-change, click and list-item listener for the interactive views. The
 * action bar gets a text menu item handled by its own listener, and the remark field and
 * background view also get their own click listeners built with this activity.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import unnamed.ModuleRoute;
import unnamed.SkootarBackgroundClickListener;
import unnamed.SkootarRemarkClickListener;
import unnamed.SkootarMenuClickListener;

@ModuleRoute(SkootarMainActivityPresenter.class)
public class SkootarMainActivity extends BeamBaseActivity<SkootarMainActivityPresenter> {
    /**
     * Analytics page name returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_skt";
    public ScrollviewListView placeListView;
    public CheckBox returnTripCheckBox;
    public RelativeLayout returnTripLayout;
    public RelativeLayout addPointLayout;
    public LinearLayout serviceLayout;
    public EditText remarkEditText;
    public TextView priceTextView;
    public LinearLayout priceDetailLayout;
    public ImageView priceArrowImageView;
    public Button timeButton;
    public Button payButton;
    public LinearLayout detailLayout;
    public ScrollviewListView detailListView;
    public TextView jobTypeNameTextView;
    public TextView optionNameTextView;
    /**
     * A view with its own click listener, separate from the views the presenter handles.
     */
    public View backgroundView;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_skootar_main);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.skootar_messager_service);
        // Menu item id 0, labelled with the order string in the action bar's blue text colour.
        getActionBarView().addTextMenu(0, getResources().getString(R.string.skootar_order),
                getResources().getColor(R.color.common_action_blue_text_color), new SkootarMenuClickListener(this));

        placeListView = findViewById(R.id.lv_skootar_main_place_list);
        returnTripCheckBox = findViewById(R.id.cb_skootar_main_return_trip);
        returnTripLayout = findViewById(R.id.rl_skootar_check_return_tirp);
        addPointLayout = findViewById(R.id.rl_skootar_add_point);
        serviceLayout = findViewById(R.id.rl_skootar_choose_service);
        jobTypeNameTextView = findViewById(R.id.tv_service_jobtype_name);
        optionNameTextView = findViewById(R.id.tv_service_option_name);
        remarkEditText = findViewById(R.id.et_skootar_remark);
        priceTextView = findViewById(R.id.tv_skootar_price);
        priceDetailLayout = findViewById(R.id.ll_skootar_price_detail);
        priceArrowImageView = findViewById(R.id.iv_skootar_price_detail_arrows);
        timeButton = findViewById(R.id.btn_skootar_time);
        payButton = findViewById(R.id.btn_skootar_pay);
        detailLayout = findViewById(R.id.ll_skootar_detail);
        detailListView = findViewById(R.id.slv_skootar_detail);
        backgroundView = findViewById(R.id.v_background);

        // The checkbox and the row around it are both wired, so the presenter sees the toggle
        // through onCheckedChanged and taps on the row through onClick.
        returnTripCheckBox.setOnCheckedChangeListener(getPresenter());
        returnTripLayout.setOnClickListener(getPresenter());
        addPointLayout.setOnClickListener(getPresenter());
        serviceLayout.setOnClickListener(getPresenter());
        priceDetailLayout.setOnClickListener(getPresenter());
        timeButton.setOnClickListener(getPresenter());
        payButton.setOnClickListener(getPresenter());
        // Taps on a stop in the list go to the presenter's onItemClick, which receives the tapped
        // position.
        placeListView.setOnItemClickListener(getPresenter());

        // The remark field takes clicks through its own listener rather than the presenter.
        remarkEditText.setOnClickListener(new SkootarRemarkClickListener(this));
        // 设置最大为500
        remarkEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        backgroundView.setOnClickListener(new SkootarBackgroundClickListener(this));

    }


}
