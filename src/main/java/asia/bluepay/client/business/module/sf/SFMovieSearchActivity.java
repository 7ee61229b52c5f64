/*
 * Movie search screen. onCreate inflates the layout, looks up the search box, refresh layout,
 * result list, empty message and result count views, and hands the search box to the presenter
 * that @ModuleRoute names. The presenter fills or hides these fields in response to text changes.
 * All three result views start hidden until a search answers.
 */
package asia.bluepay.client.business.module.sf;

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

import unnamed.ModuleRoute;
import unnamed.MovieSearchBackListener;

@ModuleRoute(SFMovieSearchActivityPresenter.class)
public class SFMovieSearchActivity extends BeamBaseActivity<SFMovieSearchActivityPresenter>{


    /** 页面名 */
    public static final String AF_PAGE_NAME = "page_movies_search";

    /**
     * Each field is public because SFMovieSearchActivityPresenter reads and toggles it directly.
     */
    public SFSearchView searchView;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView noDataView;
    public TextView resultCountView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wrapInBaseLayout = false;
        setContentView(R.layout.activity_sf_movie_search);
        setActionBarTitleRes(R.string.sf_movie_search_title);

        searchView = (SFSearchView) findViewById(R.id.sv_sf_search_movie);
        refreshLayout = (BlueSmartRefreshLayout) findViewById(R.id.bsrl_sf_movie_search);
        recyclerView = (RecyclerView) findViewById(R.id.rv_sf_movie_search);
        noDataView = (TextView) findViewById(R.id.tv_sf_search_no_data);
        resultCountView = (TextView) findViewById(R.id.tv_sf_search_movie);
        // Vertical list with 1.0F dividers in the common_background colour.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1.0F,
                R.color.common_background));

        // Every change of search text goes to the presenter's onSearchTextChanged.
        searchView.setOnSearchChanged(getPresenter());
        // The cancel action is handled by MovieSearchBackListener, which is given this activity.
        searchView.setOnClickCancelListener(new MovieSearchBackListener(this));
        // Results, the count and the empty message stay hidden until the presenter receives its
        // first answer.
        recyclerView.setVisibility(View.GONE);
        resultCountView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public String getAFPageName() {
        // Same value as AF_PAGE_NAME; the presenter uses it for analytics events.
        return "page_movies_search";
    }
}
