package asia.bluepay.client.business.module.food.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.food.presenter.FoodVoucherDetailActivityPresent;
import asia.bluepay.wallet.base.widget.CircleImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ModuleRoute;

/**
 * Voucher detail screen. It does not override getAFPageName, so the inherited behaviour applies.
 */
@ModuleRoute(FoodVoucherDetailActivityPresent.class)
public class FoodVoucherDetailActivity extends BeamBaseActivity<FoodVoucherDetailActivityPresent> {
    @BindView()
    public ImageView tvVoucherClose;
    @BindView()
    public TextView voucherName;
    @BindView()
    public CircleImageView ivVoucherStoreImg;
    @BindView()
    public TextView tv_food_voucher_detail_store_name;
    @BindView()
    public TextView tv_food_voucher_detail_title;
    @BindView()
    public TextView tv_rules;
    @BindView()
    public TextView tvVoucherInfo;
    @BindView()
    public TextView tv_voucher_detail_time;
    @BindView()
    public Button btnVoucherGet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView. The layout has its own close view, tvVoucherClose.
        needTitleBar = false;
        setContentView(R.layout.layout_food_voucher_detail);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
    }
}
