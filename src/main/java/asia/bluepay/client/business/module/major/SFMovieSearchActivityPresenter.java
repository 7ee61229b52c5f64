/*
 * Runs movie search in pages of 20 for SFMovieSearchActivity. A text change or pull-to-refresh
 * resets offset to 0 and reloads the first page; load-more requests the next page at the current
 * offset. Each reply is checked against the keyword and offset in force when it was sent, and
 * stale replies only stop the refresh or load-more spinner. Accepted pages replace or extend the
 * adapter's list and advance offset by 20.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.major.bean.SFMovieEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieItemEntity;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.netlib.exception.BlueNoDataException;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.LoadMoreListener2;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.Schedulers;

/**
 * Movie Search Presenter
 */
public class SFMovieSearchActivityPresenter extends BasePresenter implements SFMovieAdapter.OnItemClickListener,
        SFSearchView.OnSearchChangedListener {

    /**
     * Latest search keyword. The refresh and load-more listeners reuse it, and replies are checked
     * against it.
     */
    public String query;
    public SFMovieAdapter adapter;
    /**
     * Start index of the next page. It is reset to 0 on a new keyword or refresh and grows by 20
     * with each accepted page.
     */
    public int offset = 0;
    /**
     * Passed as the list type argument on every search request.
     */
    public String movieType = "3";

    @Override
    public void attachView(@NonNull Object v) {
        // The refresh listener resets offset and reloads page one for the current query. The
        // load-more listener asks for the page at the current offset.
        view = (SFMovieSearchActivity) v;

        this.adapter = new SFMovieAdapter(((SFMovieSearchActivity) view), 2);
        ((SFMovieSearchActivity) view).resultList.setAdapter(adapter);


        ((SFMovieSearchActivity) view).refreshLayout.layoutRefreshListener = builder -> { offset = 0; searchMovies(true, false, query); };
        ((SFMovieSearchActivity) view).refreshLayout.setOnLoadMoreListener((LoadMoreListener2) builder -> searchMovies(false, true, query));
    }


    /**
     * An empty keyword logs a delete event and then takes the clearing branch of searchMovies. Any
     * keyword is stored, offset is reset, and a refresh-mode search runs.
     */
    @Override
    public void onSearchTextChanged(String keyword) {
        if(TextUtils.isEmpty(keyword)){
            Analytics.getInstance().trackEvent(((SFMovieSearchActivity)view).getAFPageName(),"view_majorsearch_ delete1",null);
        }
        query = keyword;
        offset = 0;
        adapter.keyword = query;
        searchMovies(true, false, keyword);


    }

    public final void showEmptyState() {
        ((SFMovieSearchActivity)view).emptyView5.setVisibility(View.VISIBLE);
        ((SFMovieSearchActivity)view).resultList.setVisibility(View.GONE);
        ((SFMovieSearchActivity)view).resultCountView.setVisibility(View.GONE);
    }

    /**
     * isRefresh marks a first-page load, isLoadMore marks paging. Only when both are false is the
     * loading state shown.
     */
    public final void searchMovies(final boolean isRefresh, boolean isLoadMore, String keyword) {
        // An empty keyword clears the list, shows the empty view and stops any running refresh or
        // load-more spinner without a request.
        if (TextUtils.isEmpty(keyword)) {
            if (adapter != null) {
                adapter.items = null;
                adapter.notifyDataSetChanged();
            }
            showEmptyState();
            if (isRefresh || isLoadMore) {
                updateRefreshState(isRefresh);
            }


        } else {

            if (!isRefresh && !isLoadMore) {
                showLoadingState(true);
            }
            // Captured so the reply can tell whether offset moved while it was in flight.
            final int requestOffset = offset;

            // Requests 20 items from the captured offset for this keyword. It runs off the main
            // thread, reports on the main thread and is dropped when the activity is destroyed.
            ResourceUtil.getMajorMovieList(
                    movieType,
                    offset,
                    20, keyword, "","","")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SFMovieSearchActivity)view).bindToDestroyEvent())
                    .subscribe(new DialogObserver((((SFMovieSearchActivity)view)).getLoadingDialog()) {
                        @Override
                        public void onData(Object data) {


                            SFMovieEntity response = (SFMovieEntity) data;
                            // The spinner is finished before the stale check so it stops even when
                            // the reply is thrown away. Example: a reply for "ab" arriving after
                            // the query became "abc" is ignored.
                            updateRefreshState(isRefresh);
                            if (!TextUtils.equals(keyword, query) || requestOffset != offset) {
                                return;
                            }
                            ((SFMovieSearchActivity)view).emptyView5.setVisibility(View.GONE);
                            ((SFMovieSearchActivity)view).resultList.setVisibility(View.VISIBLE);
                            ((SFMovieSearchActivity)view).resultCountView.setVisibility(View.VISIBLE);

                            // Replaces the list on refresh or when it is empty, otherwise appends.
                            // Appending calls addAll on the list taken from an earlier response,
                            // so that list must accept additions.
                            if (adapter.getItemCount() == 0 || isRefresh) {
                                adapter.items = response.data;

                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.items.addAll(response.data);

                                adapter.notifyDataSetChanged();
                            }
                            adapter.listener = SFMovieSearchActivityPresenter.this;

                            // A short page marks the end. For example, 13 results disable
                            // load-more, and offset still moves to 20.
                            if (response.data.size() < 20) {
                                ((SFMovieSearchActivity)view).refreshLayout.setEnableLoadMore(false);
                            }
                            offset += 20;
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            updateRefreshState(isRefresh);
                            if (!TextUtils.equals(keyword, query) || requestOffset != offset) {
                                return;
                            }
                            // No data on the first page means there are no matches. No data on a
                            // later page just ends paging and keeps the shown results.
                            if (offset == 0) {

                                showEmptyState();
                            } else {
                                ((SFMovieSearchActivity)view).refreshLayout.setEnableLoadMore(false);
                            }


                        }

                        @Override
                        public void onFail(String code, String message) {
                            updateRefreshState(isRefresh);
                            if (!TextUtils.equals(keyword, query) || requestOffset != offset) {
                                return;
                            }

                            // Any failure on a current request switches to the empty state, even
                            // if earlier pages were shown.
                            showEmptyState();
                        }
                    });





        }
    }

    /**
     * Finishing a refresh also re-enables load-more, which an earlier short last page may have
     * turned off. Otherwise the load-more spinner is finished with no delay.
     */
    public void updateRefreshState(boolean isRefresh) {
        if (isRefresh) {
            ((SFMovieSearchActivity)view).refreshLayout.finishRefresh(true);
            ((SFMovieSearchActivity)view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFMovieSearchActivity)view).refreshLayout.finishLoadMore(0);
        }
    }



    @Override
    public void onItemClick(int pos, SFMovieItemEntity item) {
        // Every click logs an event. The second event and the detail screen only happen when the
        // session is logged in.
        Analytics.getInstance().trackEvent(((SFMovieSearchActivity)view).getAFPageName(),"view_ majorsearch_Movie details1",null);
        if (Analytics.getSession().isLoggedIn()) {
            Analytics.getInstance().trackEvent(((SFMovieSearchActivity)view).getAFPageName(),"view_moviessearch_information",null);
            ResourceUtil.openMovieDetailRoute((Context)view, item);
        }




    }
}
