/*
 * Sets up the food voucher detail screen, with FoodVoucherDetailActivityPresent as its presenter
 * through ModuleRoute. onCreate turns off the base title bar, inflates the layout and binds nine
 * public view fields with ButterKnife. It sets no text, images or click handling itself. Unlike
 * the other food screens in this package, it does not override getAFPageName.
 */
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

@ModuleRoute(FoodVoucherDetailActivityPresent.class)
public class FoodVoucherDetailActivity extends BeamBaseActivity<FoodVoucherDetailActivityPresent> {
    @BindView(R.id.iv_food_voucher_detail_close)
    public ImageView tvVoucherClose;
    @BindView(R.id.tv_food_voucher_detail_voucher_name)
    public TextView voucherName;
    @BindView(R.id.iv_voucher_store_img)
    public CircleImageView ivVoucherStoreImg;
    @BindView(R.id.tv_food_voucher_detail_store_name)
    public TextView tv_food_voucher_detail_store_name;
    @BindView(R.id.tv_food_voucher_detail_title)
    public TextView tv_food_voucher_detail_title;
    @BindView(R.id.tv_rules)
    public TextView tv_rules;
    @BindView(R.id.tv_food_voucher_detail_voucher_info)
    public TextView tvVoucherInfo;
    @BindView(R.id.tv_voucher_detail_time)
    public TextView tv_voucher_detail_time;
    @BindView(R.id.tv_food_voucher_detail_voucher_get)
    public Button btnVoucherGet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needTitleBar = false;
        setContentView(R.layout.layout_food_voucher_detail);
        // bind must follow setContentView; until it runs, every annotated field is null.
        ButterKnife.bind(this);
    }
}
