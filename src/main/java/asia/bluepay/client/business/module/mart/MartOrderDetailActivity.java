/*
 * Shows the details of one mart order. The layout is inflated, the action bar is styled and
 * titled, and then ButterKnife fills the public view fields. The route-linked
 * MartOrderDetailActivityPresenter then fills those fields from the order-detail response.
 */
package asia.bluepay.client.business.module.mart;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;

@ModuleRoute(MartOrderDetailActivityPresenter.class)
public class MartOrderDetailActivity extends BeamBaseActivity<MartOrderDetailActivityPresenter> {

    /**
     * These fields are not private because MartOrderDetailActivity_ViewBinding assigns them
     * directly by id. Note that btnPutBack is bound to btn_order_status.
     */
    @BindView(R.id.layout_map)
    public AutoRelativeLayout layoutMap;
    @BindView(R.id.tv_mart_info)
    public TextView tvMartInfo;
    @BindView(R.id.tv_address)
    public TextView tvMartAddress;
    @BindView(R.id.iv_product_png)
    public ImageView ivProduct;
    @BindView(R.id.tv_order_info)
    public TextView tvOrderInfo;
    @BindView(R.id.tv_pick_up_label)
    public TextView tvPickUpLabel;
    @BindView(R.id.tv_pick_up_time)
    public TextView tvPickUpTime;
    @BindView(R.id.btn_order_status)
    public Button btnPutBack;
    @BindView(R.id.tv_use_code)
    public TextView tvUseCode;
    @BindView(R.id.tv_tips)
    public TextView tvUseCodeTips;
    @BindView(R.id.tv_order_time)
    public TextView tvUseCodeTime;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_trans_id)
    public TextView tvTransId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mart_order_detail);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getString(R.string.mart_tab_order_detail_title));

        // Binding has to come after setContentView, because the views are looked up in the content
        // view that was just set.
        ButterKnife.bind(this);
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
