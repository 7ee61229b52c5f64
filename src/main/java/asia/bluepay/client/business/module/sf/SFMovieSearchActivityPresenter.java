/*
 * Runs the movie search screen. Each text change resets paging and requests the first page of list
 * type "3" filtered by the keyword. Pages of 20 are fetched on a computation thread and delivered
 * on the main thread. Every callback first discards answers whose keyword no longer matches the
 * latest one, so a slow earlier search cannot overwrite a newer one. pageOffset grows by 20 after
 * each data page. A short page, or a no-data answer past the first page, turns off load-more.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.netlib.exception.BlueNoDataException;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MovieSearchLoadMoreListener;
import unnamed.ResourceUtil;
import unnamed.SFMovieSearchRefreshListener;
import unnamed.Schedulers;

public class SFMovieSearchActivityPresenter extends BasePresenter implements SFMovieAdapter.OnMovieItemClickListener, SFSearchView.OnSearchChangedListener {

    /**
     * Created in setView. Only the empty-keyword path in searchMovies checks it for null.
     */
    public SFMovieAdapter adapter;
    /** 电影列表的分页偏移量 */
    public int pageOffset = 0;
    /**
     * Latest search text. Callbacks compare the keyword they captured against this value to detect
     * stale answers.
     */
    public String keyword;
    /** 搜索的列表类型 */
    public String listType = "3";

    @Override
    public void setView(@NonNull Object view) {
        // Casts the view to the activity and reads its recyclerView and refreshLayout, so those
        // fields must already be assigned when this runs.
        this.view = (SFMovieSearchActivity) view;

        adapter = new SFMovieAdapter((Context) view, 2);
        ((SFMovieSearchActivity) this.view).recyclerView.setAdapter(adapter);
        ((SFMovieSearchActivity) this.view).refreshLayout.refreshListener = new SFMovieSearchRefreshListener(this);
        ((SFMovieSearchActivity) this.view).refreshLayout.setLoadMoreListener(new MovieSearchLoadMoreListener(this));
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        this.keyword = keyword;
        // Resets paging so the new keyword starts again at offset 0.
        pageOffset = 0;//关键词变化，页码重置
        adapter.keyword = keyword;
        // Passing refresh=true skips the loading dialog, replaces the list instead of appending to
        // it, and lets finishRefresh turn load-more back on.
        searchMovies(true, false, keyword);
    }

    /**
     * Shows only the no-data message and hides the list and the result count.
     */
    public final void showEmptyState() {
        ((SFMovieSearchActivity) view).noDataView.setVisibility(View.VISIBLE);
        ((SFMovieSearchActivity) view).recyclerView.setVisibility(View.GONE);
        ((SFMovieSearchActivity) view).resultCountView.setVisibility(View.GONE);
    }

    public final void searchMovies(boolean refresh, boolean loadMore, String keyword) {
        // A null or empty keyword clears the list and shows the empty state without sending a
        // request.
        if (TextUtils.isEmpty(keyword)) {
            if (adapter != null) {
                adapter.movieList = null;
                adapter.notifyDataSetChanged();
            }
            showEmptyState();
        } else {
            // Only a call with both flags false shows the loading state.
            if (!refresh && !loadMore) {//是否是首次加载
                showLoadingState(true);
            }
            // Arguments: list type, current offset, a page size of 20, the keyword and three empty
            // strings.
            ResourceUtil.getMovieList(listType, pageOffset, 20, keyword, "", "","")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SFMovieSearchActivity) view).bindToDestroyEvent())
                    .subscribe(new DialogObserver(((SFMovieSearchActivity) view).getLoadingDialog()) {
                        @Override
                        public void onData(Object o) {
                            // Drops stale answers. Example: the user types "ab" and then "abc";
                            // when the "ab" answer arrives, the current keyword is "abc", so it
                            // returns without touching the views, and finishRefresh is not called
                            // for it.
                            if (!TextUtils.equals(keyword, SFMovieSearchActivityPresenter.this.keyword)) {
                                return;
                            }
                            SFMovieEntity sfMovieEntity = (SFMovieEntity) o;
                            finishRefresh(SFMovieSearchActivityPresenter.this, refresh);
                            ((SFMovieSearchActivity) SFMovieSearchActivityPresenter.this.view).noDataView.setVisibility(View.GONE);
                            ((SFMovieSearchActivity) SFMovieSearchActivityPresenter.this.view).recyclerView.setVisibility(View.VISIBLE);
                            ((SFMovieSearchActivity) SFMovieSearchActivityPresenter.this.view).resultCountView.setVisibility(View.VISIBLE);
                            // Appends only when items are already shown and this is not a refresh;
                            // otherwise replaces the list. Example: at offset 20 with 20 items
                            // shown, a load-more page of 20 makes 40.
                            if (adapter.getItemCount() != 0 && !refresh) {
                                adapter.movieList.addAll(sfMovieEntity.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.movieList = sfMovieEntity.data;
                                adapter.notifyDataSetChanged();
                            }
                            adapter.listener = SFMovieSearchActivityPresenter.this;
                            // Fewer than 20 items marks the last page, so load-more is turned off
                            // and true is passed to adapter.refresh.
                            if (sfMovieEntity.data.size() < 20) {
                                ((SFMovieSearchActivity) SFMovieSearchActivityPresenter.this.view).refreshLayout.setLoadMoreEnabled(false);
                                adapter.refresh(true);
                            }
                            // Advances even after a short page. Example: offsets go 0, 20, 40.
                            pageOffset = pageOffset + 20;
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            if (!TextUtils.equals(keyword, SFMovieSearchActivityPresenter.this.keyword)) {
                                return;
                            }
                            finishRefresh(SFMovieSearchActivityPresenter.this, refresh);
                            //此处可能是搜索结果为空，也可能是分页加载没有更多数据
                            //页码若是0，则是一无所获
                            if (pageOffset == 0) {
                                showEmptyState();
                                return;
                            }
                            //已加载完，提示没有更多数据
                            ((SFMovieSearchActivity) SFMovieSearchActivityPresenter.this.view).refreshLayout.setLoadMoreEnabled(false);
                            adapter.refresh(true);
                        }

                        @Override
                        public void onFail(String code, String message) {
                            if (!TextUtils.equals(keyword, SFMovieSearchActivityPresenter.this.keyword)) {
                                return;
                            }
                            finishRefresh(SFMovieSearchActivityPresenter.this, refresh);
                            // A failure during refresh or the first load shows the empty state. A
                            // failure while loading more keeps the current list.
                            if (!loadMore) {
                                showEmptyState();
                            }
                        }
                    });
        }
    }

    /**
     * After a refresh, stops the refresh indicator, turns load-more back on and passes false to
     * adapter.refresh, undoing the last-page state set by a short page. Otherwise only the
     * load-more indicator is stopped.
     */
    public static void finishRefresh(SFMovieSearchActivityPresenter movieSearchActivityPresenter, boolean refresh) {
        if (refresh) {
            ((SFMovieSearchActivity) movieSearchActivityPresenter.view).refreshLayout.stopRefreshing(true);
            ((SFMovieSearchActivity) movieSearchActivityPresenter.view).refreshLayout.setLoadMoreEnabled(true);
            movieSearchActivityPresenter.adapter.refresh(false);
        } else {
            ((SFMovieSearchActivity) movieSearchActivityPresenter.view).refreshLayout.stopLoadingMore(0);
        }
    }

    @Override
    public void onMovieItemClick(int position, SFMovieItemEntity movie) {
        Analytics.getTracker().trackEvent(((SFMovieSearchActivity) view).getAFPageName(), "view_movie_detail",null);
        // The first event is always logged. The second event and the detail screen happen only
        // when the analytics session is valid.
        if (Analytics.getSession().isValid()) {
            Analytics.getTracker().trackEvent(((SFMovieSearchActivity) view).getAFPageName(), "view_moviessearch_information",null);
            ResourceUtil.openSfMovieDetailRoute((Context) view, movie);
        }
    }
}
