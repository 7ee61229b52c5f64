/*
 * Runs the cinema search screen. setView attaches the adapter and reads the location; when no
 * latitude is known it asks for location permission. It then wires refresh to restart at offset 0
 * and load-more to continue at the current offset. Text changes and refreshes call loadCinemas,
 * which requests a page of 20 cinemas near latitude and longitude, filtered by keyword, and hands
 * the result to CinemaSearchCallback. A cinema click logs analytics and opens SFSelectTimeActivity
 * with the cinema and movie extras. querySession fetches seat data for one recent session and
 * passes it to CinemaSeatSelectCallback.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.adapter.MajorCinemaAdapter;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CinemaSearchCallback;
import unnamed.CinemaSeatSelectCallback;
import unnamed.LocationHelper;
import unnamed.SearchCinemaLocationCallback;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.Schedulers;
import unnamed.LoadMoreListener2;

public class SFSearchCinemaActivityPresenter extends BasePresenter implements SFSearchView.OnSearchChangedListener, MajorCinemaAdapter.OnCinemaClickListener {
    public String keyword;
    /**
     * Paging offset sent with the fixed page size of 20. It is set to 0 before every fresh search
     * and refresh.
     */
    public int offset = 0;
    public MajorCinemaAdapter cinemaAdapter;
    /**
     * Empty until setView copies them from LocationHelper; they are sent as strings with each
     * request.
     */
    public String latitude = "";
    public String longitude = "";

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFSearchCinemaActivity) view;

        MajorCinemaAdapter majorCinemaAdapter = new MajorCinemaAdapter((Context) this.view, ((SFSearchCinemaActivity) this.view).entrance);
        this.cinemaAdapter = majorCinemaAdapter;
        ((SFSearchCinemaActivity) this.view).resultList.setAdapter(majorCinemaAdapter);
        this.latitude = LocationHelper.getLatitude();
        this.longitude = LocationHelper.getLongitude();
        // Both branches hide the loading state right after showing it; the permission callback
        // receives this presenter.
        showLoadingState(true);
        // An empty latitude is taken to mean no location, so permission is requested.
        if (TextUtils.isEmpty(this.latitude)) {
            hideLoadingState();
            ResourceUtil.requestLocationPermission((BaseWalletActivity) this.view, new SearchCinemaLocationCallback(this));
        } else {
            hideLoadingState();
        }
        ((SFSearchCinemaActivity) this.view).refreshLayout.onRefreshListener = builder -> { offset = 0; loadCinemas(true, keyword); };
        ((SFSearchCinemaActivity) this.view).refreshLayout.setOnLoadMoreListener((LoadMoreListener2) builder -> loadCinemas(false, keyword));
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        // Clearing the search logs a delete event, yet a search still runs with the empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            Analytics.getInstance().onEvent(((SFSearchCinemaActivity) this.view).getAFPageName(), "view_ major search _delete1", null);
        }
        this.keyword = keyword;
        this.offset = 0;
        loadCinemas(true, keyword);
    }

    /**
     * Ends whichever indicator matches the request. Unlike the popcorn presenter, it does not
     * re-enable load-more here, because loadCinemas does that for refreshes.
     */
    public static void updateRefreshState(SFSearchCinemaActivityPresenter presenter, boolean isRefresh) {
        if (isRefresh) {
            ((SFSearchCinemaActivity) presenter.view).refreshLayout.finishRefresh(true);
        } else {
            ((SFSearchCinemaActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }


    public final void loadCinemas(final boolean isRefresh, String keyword) {
        // Re-enabling load-more before a fresh search lets the new results page.
        if (isRefresh) {
            ((SFSearchCinemaActivity) this.view).refreshLayout.setEnableLoadMore(true);
        }
        // The four empty strings leave those filters unset; page size is fixed at 20.
        ResourceUtil.getCinemaMainListByLocation(this.latitude, this.longitude, "", "", "", "", keyword, this.offset, 20).subscribeOn(Schedulers.background).observeOn(MainThreadScheduler.get()).compose(((SFSearchCinemaActivity) this.view).bindToDestroyEvent()).subscribe(new CinemaSearchCallback(this, ((SFSearchCinemaActivity) this.view).getLoadingDialog(), isRefresh, keyword));
    }

    @Override
    public void onCinemaClick(int position, SFCinemaData cinemaDetail) {
        Analytics.getInstance().onEvent(((SFSearchCinemaActivity) this.view).getAFPageName(), "view_ majorsearch _ Cinema details1", null);
        // The type comes from the adapter list at the clicked position. Types "0" and "1" log an
        // extra event, and any other type logs only the details event.
        if ("0".equals(this.cinemaAdapter.cinemas.get(position).type)) {
            Analytics.getInstance().onEvent(((SFSearchCinemaActivity) this.view).getAFPageName(), "view_ major search _ Lastpurchase1", null);
        } else if ("1".equals(this.cinemaAdapter.cinemas.get(position).type)) {
            Analytics.getInstance().onEvent(((SFSearchCinemaActivity) this.view).getAFPageName(), "view_ major search _ Collection1", null);
        }
        // The next screen gets the cinema code from the adapter and the movie fields the activity
        // read from its intent.
        Intent intent = new Intent((Context) this.view, SFSelectTimeActivity.class);

        intent.putExtra("cinema_code", this.cinemaAdapter.cinemas.get(position).cinema_code);
        intent.putExtra("movie_id", ((SFSearchCinemaActivity) this.view).movieId);
        intent.putExtra("maincode", ((SFSearchCinemaActivity) this.view).mainCode);
        intent.putExtra("movie_screen_date", ((SFSearchCinemaActivity) this.view).movieDateQuery);
        ((SFSearchCinemaActivity) this.view).startActivity(intent);
    }

    /**
     * Shows the loading view, then requests seat data using the session's sid and sref. All the
     * other arguments go to CinemaSeatSelectCallback.
     */
    public static void querySession(SFSearchCinemaActivityPresenter p, SFCinemaRecentSession cinemaRecentSession, String cinemaCode, String movieDateQuery, String movieFilmId, String cinemaAddress, String stf, String sref) {
        ((SFSearchCinemaActivity) p.view).showLoading(false);
        ResourceUtil.getCinemaSeatBeanByCode(cinemaRecentSession.sid, sref).subscribeOn(Schedulers.background).observeOn(MainThreadScheduler.get()).compose(((SFSearchCinemaActivity) p.view).bindToDestroyEvent()).subscribe(new CinemaSeatSelectCallback(p, ((SFSearchCinemaActivity) p.view).getLoadingDialog(), sref, cinemaCode, movieDateQuery, movieFilmId, cinemaRecentSession, cinemaAddress, stf));
    }
}
