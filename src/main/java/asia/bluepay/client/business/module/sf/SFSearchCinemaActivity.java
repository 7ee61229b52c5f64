/*
 * Cinema search screen: it finds its views, makes the presenter the search-text listener and hides
 * the result list, heading and no-data text until results arrive. It copies the selected movie's
 * details from the launching intent into public fields. On every resume, if the presenter has
 * pendingRefresh set, it reloads cinemas from offset 0 using the presenter's stored latitude,
 * longitude and keyword.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Intent;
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
import unnamed.CancelSearchListener;

@ModuleRoute(SFSearchCinemaActivityPresenter.class)
public class SFSearchCinemaActivity extends BeamBaseActivity<SFSearchCinemaActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_sf_search";

    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView resultList;
    public SFSearchView searchView;
    public TextView noDataText;
    public TextView cinemaText;

    /**
     * Entry point read from the intent. It is 0 when the extra is missing, while the string fields
     * below are null when their extras are missing.
     */
    public int entrance;
    public String movieName;
    public String movieImage;
    public String movieDate;
    public String movieId;
    public String mainCode;
    public String movieDateQuery;
    public String cinemaSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        setContentView(R.layout.activity_sf_cinema_search);
        setActionBarTitleRes(R.string.sf_cinema_search_title);
        searchView = (SFSearchView) findViewById(R.id.sv_sf_search_cinema);
        refreshLayout = (BlueSmartRefreshLayout) findViewById(R.id.bsrl_sf_cinema_search);
        resultList = (RecyclerView) findViewById(R.id.lv_sf_cinema_search);
        noDataText = (TextView) findViewById(R.id.tv_sf_search_no_data);
        cinemaText = (TextView) findViewById(R.id.tv_sf_search_cinema);
        // Text changes in the search view go straight to the presenter.
        searchView.setOnSearchChanged(getPresenter());
        // The cancel listener is built with this activity.
        searchView.setOnClickCancelListener(new CancelSearchListener(this));
        LinearLayoutManager border_line = new LinearLayoutManager(this);
        border_line.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(border_line);
        // Results are separated by dividers with a 1.0F size.
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, 1.0F, R.color.common_background);
        resultList.addItemDecoration(divider);
        // All three result views start hidden, so nothing shows before the first search.
        resultList.setVisibility(View.GONE);
        cinemaText.setVisibility(View.GONE);
        noDataText.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Extras are read after the views are set up; a missing string extra leaves its field
        // null.
        entrance = intent.getIntExtra("intent_int_entrance", 0);
        movieName = intent.getStringExtra("movie_name");
        movieImage = intent.getStringExtra("intent_string_movie_img");
        movieDate = intent.getStringExtra("intent_string_movie_date");
        movieId = intent.getStringExtra("movieId");
        mainCode = intent.getStringExtra("mainCode");
        movieDateQuery = intent.getStringExtra("intent_string_movie_date_query");
        cinemaSearch = intent.getStringExtra("intent_string_cinema_search");
    }

    @Override
    public void onResume() {
        super.onResume();
        SFSearchCinemaActivityPresenter presenter = getPresenter();
        // Runs on every resume, including the first after onCreate, but reloads only while the
        // presenter's flag is true.
        if (presenter.pendingRefresh) {
            // Starting again at 0 makes the reload fetch the first page rather than continue from
            // a later offset.
            presenter.limitStart = 0;
            // The last known location and keyword are reused, so the reload repeats the previous
            // search.
            presenter.loadCinemas(true, true, presenter.latitude, presenter.longitude, presenter.searchKeyword);
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
