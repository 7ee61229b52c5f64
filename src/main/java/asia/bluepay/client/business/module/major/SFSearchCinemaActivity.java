/*
 * Screen for searching cinemas for a chosen movie. onCreate inflates the layout, finds the views,
 * and routes search text changes to the presenter and cancel taps to CancelSearchListener. It sets
 * up a vertical result list with dividers and hides the result list, tip and no-data views.
 * Finally it copies the intent extras into public fields, which the presenter reads when a cinema
 * is opened. The presenter type comes from the ModuleRoute annotation.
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

import unnamed.CancelSearchListener;
import unnamed.ModuleRoute;

@ModuleRoute(SFSearchCinemaActivityPresenter.class)
public class SFSearchCinemaActivity extends BeamBaseActivity<SFSearchCinemaActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_major_ search1";
    /**
     * Read from the intent, defaulting to 0, and passed by the presenter to MajorCinemaAdapter.
     */
    public int entrance;
    public String movieName;
    public String movieImage;
    public String movieDate;
    /**
     * movieId, mainCode and movieDateQuery are forwarded by the presenter as extras when a cinema
     * is clicked. movieDateQuery is sent under the key movie_screen_date.
     */
    public String movieId;
    public String mainCode;
    public String movieDateQuery;
    public SFSearchView searchView;
    public RecyclerView resultList;
    public BlueSmartRefreshLayout refreshLayout;
    public TextView noDataView;
    public TextView cinemaTipView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        setContentView(R.layout.activity_major_cinema_search);
        setActionBarTitleRes(R.string.sf_cinema_search_title);
        searchView = (SFSearchView) findViewById(R.id.sv_sf_search_cinema);
        refreshLayout = (BlueSmartRefreshLayout) findViewById(R.id.bsrl_cinema_major_search);
        resultList = (RecyclerView) findViewById(R.id.lv_sf_cinema_search);
        noDataView = (TextView) findViewById(R.id.tv_sf_search_no_data);
        cinemaTipView = (TextView) findViewById(R.id.tv_sf_search_cinema);
        // Each text change reaches onSearchTextChanged, which resets the offset and runs a fresh
        // search.
        searchView.setOnSearchChanged(getPresenter());
        searchView.setOnClickCancelListener(new CancelSearchListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(linearLayoutManager);
        // Result rows are separated by a 1.0F divider in the common background color.
        resultList.addItemDecoration(new RecycleViewDivider(this, 0, 1.0F, R.color.common_background));

        // All three result-area views start hidden.
        resultList.setVisibility(View.GONE);
        cinemaTipView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);


        this.entrance = getIntent().getIntExtra("intent_int_entrance", 0);
        this.movieName = getIntent().getStringExtra("movie_name");
        this.movieImage = getIntent().getStringExtra("intent_string_movie_img");
        this.movieDate = getIntent().getStringExtra("intent_string_movie_date");
        this.movieId = getIntent().getStringExtra("movie_id");
        this.mainCode = getIntent().getStringExtra("maincode");
        this.movieDateQuery = getIntent().getStringExtra("intent_string_movie_date_query");
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
