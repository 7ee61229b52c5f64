package asia.bluepay.client.business.module.food.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.BluePayScrollView;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ModuleRoute;

/**
 * Food home screen. Its views are assigned by FoodMainActivity_ViewBinding.
 */
@ModuleRoute(FoodMainActivityPresenter.class)
public class FoodMainActivity extends BeamBaseActivity<FoodMainActivityPresenter> {
    @BindView()
    public ImageView mIvBack;
    @BindView()
    public View mLayoutSearch;
    @BindView()
    public TextView mTvAddress;
    @BindView()
    public BlueSmartRefreshLayout mLayoutRefresh;
    @BindView()
    public RecyclerView mBannerFood;
    @BindView()
    public RecyclerView mBannerVoucher;
    @BindView()
    public TextView mTvFoodCount;
    @BindView()
    public View mLayoutSmartChoose;
    @BindView()
    public TextView mTvSmartChoosed;
    @BindView()
    public ImageView mIvSmartIcon;
    @BindView()
    public View mLayoutAnyChoose;
    @BindView()
    public TextView mTvAnyChoosed;
    @BindView()
    public ImageView mIvAnyIcon;
    @BindView()
    public RecyclerView mRvFood;
    @BindView()
    public BluePayScrollView mScrollView;
    @BindView()
    public View mLayoutChoose;
    /**
     * Each mTop field has a non-Top counterpart (food count, smart choose, any choose, with their
     * text and icon). Together the two sets cover the same controls in two places.
     */
    @BindView()
    public View mLayoutTopChoose;
    @BindView()
    public TextView mTvTopFoodCount;
    @BindView()
    public View mLayoutTopSmartChoose;
    @BindView()
    public TextView mTvTopSmartChoosed;
    @BindView()
    public ImageView mIvTopSmartIcon;
    @BindView()
    public View mLayoutTopAnyChoose;
    @BindView()
    public TextView mTvTopAnyChoosed;
    @BindView()
    public ImageView mIvTopAnyIcon;
    @BindView()
    public View view_bg;
    @BindView()
    public TextView tv_my_coupons;
    @BindView()
    public View layout_voucher_title;
    @BindView()
    public TextView tv_push_store_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView. The layout supplies its own back view, mIvBack.
        needTitleBar = false;
        setContentView(R.layout.layout_food_main);
        // Must follow setContentView, otherwise the layout's views do not exist yet.
        ButterKnife.bind(this);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public static final String AF_PAGE_NAME = "FOOD_HOME_PAGE";
}
