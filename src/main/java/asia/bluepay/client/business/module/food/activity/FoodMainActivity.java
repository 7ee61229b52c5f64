/*
 * Builds the food home page, with FoodMainActivityPresenter as its presenter through ModuleRoute.
 * onCreate turns off the base title bar, inflates the layout, lets ButterKnife fill the public
 * fields through FoodMainActivity_ViewBinding, and then re-points mIvBack. The layout holds two
 * sets of filter controls: one inside the scrolling content and a top_ set, each with a count, two
 * chooser labels and their arrow icons. Which set shows is not decided in this class, and no
 * listeners are set here.
 */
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

@ModuleRoute(FoodMainActivityPresenter.class)
public class FoodMainActivity extends BeamBaseActivity<FoodMainActivityPresenter> {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.layout_search)
    public View mLayoutSearch;
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    @BindView(R.id.bsrl_food_main_refresh)
    public BlueSmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.banner_food)
    public RecyclerView mBannerFood;
    @BindView(R.id.banner_voucher)
    public RecyclerView mBannerVoucher;
    @BindView(R.id.tv_food_count)
    public TextView mTvFoodCount;
    @BindView(R.id.layout_smart_choose)
    public View mLayoutSmartChoose;
    @BindView(R.id.tv_smart_choosed)
    public TextView mTvSmartChoosed;
    @BindView(R.id.iv_smart_arror_icon)
    public ImageView mIvSmartIcon;
    @BindView(R.id.layout_any_choose)
    public View mLayoutAnyChoose;
    @BindView(R.id.tv_any_choosed)
    public TextView mTvAnyChoosed;
    @BindView(R.id.iv_any_arror_icon)
    public ImageView mIvAnyIcon;
    @BindView(R.id.rv_food)
    public RecyclerView mRvFood;
    @BindView(R.id.scrollview)
    public BluePayScrollView mScrollView;
    @BindView(R.id.layout_choose)
    public View mLayoutChoose;
    /**
     * The top_ fields from here to mIvTopAnyIcon mirror the in-content filter fields above, one
     * for one, with the same view types.
     */
    @BindView(R.id.layout_top_choose)
    public View mLayoutTopChoose;
    @BindView(R.id.tv_top_food_count)
    public TextView mTvTopFoodCount;
    @BindView(R.id.layout_top_smart_choose)
    public View mLayoutTopSmartChoose;
    @BindView(R.id.tv_top_smart_choosed)
    public TextView mTvTopSmartChoosed;
    @BindView(R.id.iv_top_smart_arror_icon)
    public ImageView mIvTopSmartIcon;
    @BindView(R.id.layout_top_any_choose)
    public View mLayoutTopAnyChoose;
    @BindView(R.id.tv_top_any_choosed)
    public TextView mTvTopAnyChoosed;
    @BindView(R.id.iv_top_any_arror_icon)
    public ImageView mIvTopAnyIcon;
    @BindView(R.id.view_bg)
    public View view_bg;
    @BindView(R.id.tv_my_coupons)
    public TextView tv_my_coupons;
    @BindView(R.id.layout_voucher_title)
    public View layout_voucher_title;
    @BindView(R.id.tv_push_store_title)
    public TextView tv_push_store_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needTitleBar = false;
        setContentView(R.layout.layout_food_main);
        // The reassignment below must come after bind, because bind sets mIvBack itself and would
        // overwrite any earlier value. It also relies on mTvAddress already being bound and
        // sharing a parent with the wanted icon.
        ButterKnife.bind(this);
        // The bar's own back icon: the hidden title bar holds another iv_back.
        mIvBack = ((View) mTvAddress.getParent()).findViewById(R.id.iv_back);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Public, so other code can use the same page name that getAFPageName returns.
     */
    public static final String AF_PAGE_NAME = "FOOD_HOME_PAGE";
}
