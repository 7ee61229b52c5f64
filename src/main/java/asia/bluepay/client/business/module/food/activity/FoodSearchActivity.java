/*
 * Builds the food search screen, with FoodSearchActivityPresenter as its presenter through
 * ModuleRoute. onCreate binds the views and sets up a vertical result list with dividers of size
 * 1f in the common_background colour. It hands search-text changes to the presenter and closes the
 * screen through a FinishClickListener when cancel is pressed. The list and both text views start
 * hidden, so nothing shows until other code makes them visible.
 */
package asia.bluepay.client.business.module.food.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.food.presenter.FoodSearchActivityPresenter;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.FinishClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(FoodSearchActivityPresenter.class)
public class FoodSearchActivity extends BeamBaseActivity<FoodSearchActivityPresenter> {
    @BindView(R.id.sv_sf_search_food)
    public SFSearchView sv_sf_search_food;
    @BindView(R.id.bsrl_food_search)
    public BlueSmartRefreshLayout mBsrlFoodSearch;
    @BindView(R.id.rv_food_search)
    public RecyclerView rv_food_search;
    @BindView(R.id.tv_food_search_no_data)
    public TextView tv_food_search_no_data;
    @BindView(R.id.tv_sf_search_food)
    public TextView tv_sf_search_food;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needTitleBar = false;
        setContentView(R.layout.activity_food_search);
        ButterKnife.bind(this);
        setActionBarTitleRes(R.string.food_comment_post);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_food_search.setLayoutManager(manager);
        rv_food_search.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1f, R.color.common_background));
        // The presenter itself is passed as the listener, so its type must implement the callback
        // that setOnSearchChanged expects. This call only works after bind has filled
        // sv_sf_search_food.
        sv_sf_search_food.setOnSearchChanged(getPresenter());
        sv_sf_search_food.setOnClickCancelListener(new FinishClickListener(this));
        // All three result views start GONE, so the screen opens with only the search view
        // visible.
        rv_food_search.setVisibility(View.GONE);
        tv_sf_search_food.setVisibility(View.GONE);
        tv_food_search_no_data.setVisibility(View.GONE);
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
