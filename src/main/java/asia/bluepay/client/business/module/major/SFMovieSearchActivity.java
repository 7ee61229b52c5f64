/*
 * Screen for searching movies by keyword: a search box above a pull-to-refresh result list, driven
 * by the presenter named in ModuleRoute. onCreate binds the views, sets up a vertical list with
 * dividers, sends search text changes to the presenter and cancel taps to MovieSearchBackListener,
 * and hides the list, the result count and the empty view. The presenter reads these public view
 * fields directly to show results or the empty state.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.MovieSearchBackListener;
import unnamed.ModuleRoute;

/**
 * Movie Search
 */
@ModuleRoute(SFMovieSearchActivityPresenter.class)
public class SFMovieSearchActivity extends BeamBaseActivity<SFMovieSearchActivityPresenter> {

    /**
     * Page name that the presenter passes with its analytics events.
     */
    public static final String AF_PAGE_NAME = "page_major_ movesearch1";
    public SFSearchView searchView;
    public RecyclerView resultList;
    public TextView emptyView5;
    public BlueSmartRefreshLayout refreshLayout;
    public TextView resultCountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;

        setContentView(R.layout.activity_sf_movie_search);

        setActionBarTitleRes(R.string.sf_movie_search_title);

        searchView = findViewById(R.id.sv_sf_search_movie);
        refreshLayout = findViewById(R.id.bsrl_sf_movie_search);
        resultList = findViewById(R.id.rv_sf_movie_search);
        emptyView5 = findViewById(R.id.tv_sf_search_no_data);
        resultCountView = findViewById(R.id.tv_sf_search_movie);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        resultList.setLayoutManager(layoutManager);
        // Draws a 1.0f-thick divider between rows in the common_background colour.
        resultList.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 1.0f, R.color.common_background));

        // Each text change reaches the presenter, which starts a new first-page search.
        this.searchView.setOnSearchChanged(getPresenter());
        searchView.setOnClickCancelListener(new MovieSearchBackListener(this));

        // All three start hidden. The presenter shows either the list and count or the empty view
        // once a search answers.
        resultList.setVisibility(View.GONE);
        resultCountView.setVisibility(View.GONE);
        emptyView5.setVisibility(View.GONE);
    }


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
