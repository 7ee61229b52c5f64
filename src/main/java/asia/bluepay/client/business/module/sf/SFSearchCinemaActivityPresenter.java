/*
 * Runs a cinema search screen. On creation it requests location permission, attaches a cinema
 * adapter to the activity's result list, and wires the refresh and load-more listeners. Each
 * non-empty keyword from the search view resets the page offset and calls loadCinemas, which
 * builds one of two parameter maps depending on whether the search is scoped to a movie. The
 * response is handed to CinemaSearchCallback2 on the main thread, and that subscription is tied to
 * the activity's destroy event. The presenter registers with EventBus in onCreate and unregisters
 * in onDestroy, so that CollectEvent updates reach the adapter while the screen lives.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.sf.view.SFSearchView;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CinemaSearchCallback2;
import unnamed.CinemaSearchLoadMoreListener;
import unnamed.CollectEvent;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.Observable2;
import unnamed.StringUtils;
import unnamed.SearchCinemaRefreshListener;
import unnamed.SeatSelectCallback8;
import unnamed.SfApiService;
import unnamed.SFSearchCinemaLocationCallback;
import unnamed.ServiceClientFactory;

public class SFSearchCinemaActivityPresenter extends BasePresenter<SFSearchCinemaActivity> implements SFSearchView.OnSearchChangedListener, SfCinemaAdapter.OnCinemaClickListener {
    public SfCinemaAdapter cinemaAdapter;
    /**
     * Set to true when a CollectEvent changes a cinema's type, and cleared at the start of every
     * loadCinemas call.
     */
    public boolean pendingRefresh;
    public String searchKeyword;
    /**
     * Both coordinates start empty, and every request sends whatever value they hold at that
     * moment.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Offset sent as limit_start, with a fixed page size of 20; a new keyword sets it back to 0 so
     * results start from the first page.
     */
    public int limitStart = 0;

    @Override // unnamed.BasePresenter
    public void onCreateView(@NonNull SFSearchCinemaActivity activity) {
        this.view = activity;
        // The permission callback receives this presenter so it can act on the location result.
        ResourceUtil.requestLocationDenyPermission(activity, new SFSearchCinemaLocationCallback(this));
        this.cinemaAdapter = new SfCinemaAdapter((Context) this.view, ((SFSearchCinemaActivity) this.view).entrance);
        ((SFSearchCinemaActivity) this.view).resultList.setAdapter(this.cinemaAdapter);
        // Registering the presenter here routes row taps to onCinemaClick.
        this.cinemaAdapter.cinemaClickListener = this;
        ((SFSearchCinemaActivity) this.view).refreshLayout.refreshListener = new SearchCinemaRefreshListener(this);
        ((SFSearchCinemaActivity) this.view).refreshLayout.setOnLoadMoreListener(new CinemaSearchLoadMoreListener(this));
    }

    /**
     * Static helper that takes the presenter explicitly. A refresh ends the refresh animation and
     * also marks the list as having no more data; any other load ends load-more with an argument
     * of 0.
     */
    public static void stopLoading(SFSearchCinemaActivityPresenter presenter, boolean refreshing) {
        if (refreshing) {
            ((SFSearchCinemaActivity) presenter.view).refreshLayout.finishRefresh(true);
            ((SFSearchCinemaActivity) presenter.view).refreshLayout.setNoMoreData(true);
        } else {
            ((SFSearchCinemaActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

    /**
     * cinemaCode is passed both to the session info request and to the callback. The request is
     * bound to the destroy event, so a late result is never delivered to a destroyed activity.
     */
    public static void loadRecentSession(SFSearchCinemaActivityPresenter presenter, SFCinemaRecentSession session, String lang, String res0, String res1, String theaterName, String region, String cinemaCode) {
        ((SFSearchCinemaActivity) presenter.view).showLoading(false);
        // The callback receives the loading dialog and every display value so it can carry on once
        // the session info arrives; the work runs on the background scheduler and is observed on
        // the main thread.
        ResourceUtil.requestSessionInfo(session.sid, cinemaCode).subscribeOn(AppSchedulers.background).observeOn(MainThreadScheduler.mainThread()).compose(((SFSearchCinemaActivity) presenter.view).bindToDestroyEvent()).subscribe(new SeatSelectCallback8(presenter, ((SFSearchCinemaActivity) presenter.view).getLoadingDialog(), cinemaCode, lang, res0, res1, session, theaterName, region));
    }

    @Override // unnamed.BasePresenter
    public void onDestroy() {
        // The check keeps unregister from running for a presenter that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // unnamed.BasePresenter
    public void onCreate(@NonNull SFSearchCinemaActivity activity, Bundle bundle) {
        // EventBus throws if the same subscriber registers twice, so a repeated onCreate returns
        // early.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the adapter can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent collectEvent) {
        this.cinemaAdapter.updateCinemaType(collectEvent.cinemaCode, collectEvent.type);
        this.pendingRefresh = true;
    }

    @Override
    public void onCinemaClick(int position, SFCinemaData cinemaData) {
        Analytics.getInstance().trackEvent(((SFSearchCinemaActivity) this.view).getAFPageName(), "view_sfsearch_information", null);
        // The type and the cinema code are read from the adapter's list at the given position; a
        // type of "0" also records the last-purchase event.
        if ("0".equals(this.cinemaAdapter.cinemaList.get(position).type)) {
            Analytics.getInstance().trackEvent(((SFSearchCinemaActivity) this.view).getAFPageName(), "view_sf_search_Lastpurchase", null);
        }
        // The next screen receives the cinema code together with the activity's movie id, main
        // code and date query.
        Intent intent = new Intent((Context) this.view, SFSelectTimeActivity.class);
        intent.putExtra("cinema_code", this.cinemaAdapter.cinemaList.get(position).cinema_code);
        intent.putExtra("movieId", ((SFSearchCinemaActivity) this.view).movieId);
        intent.putExtra("mainCode", ((SFSearchCinemaActivity) this.view).mainCode);
        intent.putExtra("movie_screen_date", ((SFSearchCinemaActivity) this.view).movieDateQuery);
        ((SFSearchCinemaActivity) this.view).startActivity(intent);
    }

    @Override // asia.bluepay.client.business.module.sf.view.SFSearchView.OnSearchChangedListener
    public void onSearchTextChanged(String keyword) {
        // TextUtils.isEmpty treats null as empty. An empty keyword sends no request: it clears
        // searchKeyword and resets the adapter only when the list holds at least one item.
        if (TextUtils.isEmpty(keyword)) {
            this.searchKeyword = "";
            if (this.cinemaAdapter.cinemaList == null || this.cinemaAdapter.cinemaList.size() <= 0) {
                return;
            }
            this.cinemaAdapter.reset();
            return;
        }
        this.searchKeyword = keyword;
        // Each new keyword restarts paging at offset 0.
        this.limitStart = 0;
        loadCinemas(false, true, this.latitude, this.longitude, keyword);
    }

    /**
     * loggedLatitude and loggedLongitude are only logged. The request itself reads this.latitude and
     * this.longitude. isRefresh and isSearch are passed to the callback so it can finish the right
     * kind of loading.
     */
    public final void loadCinemas(final boolean isRefresh, final boolean isSearch, String loggedLatitude, String loggedLongitude, String keyword) {
        this.pendingRefresh = false;
        BlueLog.info("/SF/", StringUtils.concat("坐标为let", loggedLatitude, "  longLocation", loggedLongitude), new Object[0]);
        Observable2<SFCinemaMainEntity> observable;
        // The movie-scoped search is used only when cinemaSearch is "1" and both mainCode and
        // movieId are non-empty. For example, cinemaSearch "1" with an empty movieId falls through
        // to the general search with api "1".
        if ("1".equals(((SFSearchCinemaActivity) this.view).cinemaSearch) && !TextUtils.isEmpty(((SFSearchCinemaActivity) this.view).mainCode) && !TextUtils.isEmpty(((SFSearchCinemaActivity) this.view).movieId)) {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            StringUtils.putWithLang(params, "lang", "movie_id", ((SFSearchCinemaActivity) this.view).movieId);
            params.put("maincode", ((SFSearchCinemaActivity) this.view).mainCode);
            params.put("latitude", this.latitude);
            params.put("longitude", this.longitude);
            params.put("city_code", "");
            params.put("limit_start", this.limitStart);
            params.put("limit", 20);
            params.put("req0", "");
            // In the movie-scoped request the keyword travels in req1 and api is "4".
            params.put("req1", keyword);
            params.put("req2", "");
            params.put("api", "4");
            observable = ServiceClientFactory.getGatewayService(SfApiService.class).searchMovieCinemas(params);
        } else {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            StringUtils.putWithLang(params, "lang", "latitude", this.latitude);
            params.put("longitude", this.longitude);
            params.put("city_code", "");
            params.put("limit_start", this.limitStart);
            params.put("limit", 20);
            // In the general request the keyword travels in req0 and req1 stays empty.
            params.put("req0", keyword);
            params.put("req1", "");
            params.put("req2", "");
            params.put("api", "1");
            observable = ServiceClientFactory.getGatewayService(SfApiService.class).searchCinemas(params);
        }
        // The isRefresh and isSearch flags go to the callback unchanged.
        observable.subscribeOn(AppSchedulers.background).observeOn(MainThreadScheduler.mainThread()).compose(((SFSearchCinemaActivity) this.view).bindToDestroyEvent()).subscribe(new CinemaSearchCallback2(this, ((SFSearchCinemaActivity) this.view).getLoadingDialog(), isRefresh, isSearch));
    }
}
