/*
 * Drives the movie list fragment. setView attaches an SFMovieAdapter and the refresh and load-more
 * listeners to the SFMovieShowingFragment, and for the tab at position 0 it first asks the gateway
 * for unpaid orders. loadMovies fetches pages of 20 movies on a computation thread and delivers
 * them on the main thread, bound to the fragment's destroy event. It either appends to or replaces
 * the adapter items, and offset is the shared paging cursor it advances after each page.
 * payUnpaidOrder and openUnpaidOrder act on an unpaid-order entity, and onItemClick opens movie
 * details; the adapter is given this presenter as its listener once data arrives.
 */
package asia.bluepay.client.business.module.major;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.major.bean.SFMovieEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieItemEntity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.LinkedHashMap;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MovieLoadMoreListener;
import unnamed.MovieRefreshListener;
import unnamed.ResourceUtil;
import unnamed.PayUnpaidOrderCallback;
import unnamed.Schedulers;
import unnamed.SfApi;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UnpaidOrderCallback;

public class SFMovieShowingFragmentPresenter extends BasePresenter
        implements SFMovieAdapter.OnItemClickListener {

    /**
     * Created in setView; loadMovies appends to or replaces its items list.
     */
    public SFMovieAdapter movieAdapter;
    /**
     * Row offset for the next page request. It grows by 20 after each successful page, so requests
     * go out with 0, 20, 40 and so on.
     */
    public int offset = 0;
    /**
     * Page number sent with every movie request; only setView assigns it, and only to "1".
     */
    public String pageNo = "1";

    /**
     * Must run before loadMovies or the click handlers, since they cast view to
     * SFMovieShowingFragment and read movieAdapter. The unpaid-order check is made only for
     * position 0; other positions only get the adapter and listeners, and no movie page is
     * requested from here.
     */
    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFMovieShowingFragment) view;

        movieAdapter = new SFMovieAdapter(((SFMovieShowingFragment) this.view).getActivity(), ((SFMovieShowingFragment) this.view).position);
        ((SFMovieShowingFragment) this.view).movieList.setAdapter(movieAdapter);

        if (((SFMovieShowingFragment) this.view).position == 0) {
            pageNo = "1";
            showLoadingState(true);

            // Request map for the unpaid-order query: StringUtils.putBaseParams fills the base
            // params, req1 and req2 are empty, and api is "2".
            LinkedHashMap<String, Object> unpaidOrder = new LinkedHashMap<>();
            StringUtils.putBaseParams(unpaidOrder, "lang", "req0", "");
            unpaidOrder.put("req1", "");
            unpaidOrder.put("req2", "");
            unpaidOrder.put("api", "2");
            // The request runs off the main thread and is dropped when the fragment is destroyed;
            // UnpaidOrderCallback receives this presenter and no dialog.
            ServiceClientFactory.getGatewayService(SfApi.class)
                    .getUnpaidOrders(unpaidOrder)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SFMovieShowingFragment) this.view).bindToDestroyEvent())
                    .subscribe(new UnpaidOrderCallback(this, null));
        }

        ((SFMovieShowingFragment) this.view).refreshLayout.setOnRefreshListener(new MovieRefreshListener(this));
        ((SFMovieShowingFragment) this.view).refreshLayout.setOnLoadMoreListener(new MovieLoadMoreListener(this));
    }

    /**
     * Sends ResourceUtil.cancelSfMajorOrder for the entity's orderId with code "2".
     * PayUnpaidOrderCallback gets the presenter and the fragment's loading dialog so it can act on
     * the outcome.
     */
    public void payUnpaidOrder(SFUnPayOrderEntity entity, DialogInterface dialog, int which) {
        showLoadingState(true);

        String orderId = entity.orderId;
        ResourceUtil.cancelSfMajorOrder(orderId, "2", "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFMovieShowingFragment) this.view).bindToDestroyEvent())
                .subscribe(new PayUnpaidOrderCallback(this, ((SFMovieShowingFragment) this.view).getLoadingDialog()));
    }

    /**
     * Opens SFTicketOrderActivity with the entity as a parcelable and the fragment's simple class
     * name under FROM_ACT. It then finishes the hosting activity, so back navigation does not
     * return to this list.
     */
    public void openUnpaidOrder(SFUnPayOrderEntity entity, DialogInterface dialog, int which) {
        Intent intent = new Intent(((SFMovieShowingFragment) this.view).getActivity(), SFTicketOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_parcelable_unpay_order", entity);
        bundle.putString("FROM_ACT", ((SFMovieShowingFragment) this.view).getClass().getSimpleName());
        intent.putExtras(bundle);
        ((SFMovieShowingFragment) this.view).getActivity().startActivity(intent);
        ((SFMovieShowingFragment) this.view).getActivity().finish();
    }

    /**
     * isRefresh and isLoadMore tell a gesture-driven call from a first load; only a first load
     * (both false) shows the loading state. The empty view is hidden up front and is shown again
     * only by onNoData.
     */
    public final void loadMovies(boolean isRefresh, boolean isLoadMore) {

        if (!isRefresh && !isLoadMore) {
            showLoadingState(true);
        }

        ((SFMovieShowingFragment) this.view).emptyView.setVisibility(View.GONE);

        // Requests 20 items at the current offset; that 20 must match the offset step and the
        // short-page check below.
        ResourceUtil.getMajorMovieList(pageNo, offset, 20, "", "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFMovieShowingFragment) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver<SFMovieEntity>(((SFMovieShowingFragment) this.view).getLoadingDialog()) {

                    @Override
                    public void onData(SFMovieEntity data) {
                        updateRefreshState(SFMovieShowingFragmentPresenter.this, isRefresh);

                        // Appends when the adapter already has rows and this is not a refresh. A
                        // refresh or an empty adapter replaces the list, so a pull-to-refresh
                        // shows only the returned page.
                        if (movieAdapter.getItemCount() != 0 && !isRefresh) {
                            movieAdapter.items.addAll(data.data);
                            movieAdapter.notifyDataSetChanged();
                        }
                        else {
                            movieAdapter.items = data.data;
                            movieAdapter.notifyDataSetChanged();
                        }

                        movieAdapter.listener = SFMovieShowingFragmentPresenter.this;
                        // A page shorter than 20 means there are no more rows: for example, 13
                        // items turns load-more off, and updateRefreshState turns it back on only
                        // for a refresh.
                        if (data.data.size() < 20) {
                            ((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                        }

                        // Advanced only on success, so a failed or empty request retries the same
                        // offset.
                        offset += 20;
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        updateRefreshState(SFMovieShowingFragmentPresenter.this, isRefresh);
                        Toast
                                .makeText(AppContextHolder.getAppContext().getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT)
                                .show();

                        // With nothing loaded yet (offset 0) the empty view is shown; after
                        // earlier pages the list stays and further load-more is stopped.
                        if (offset == 0) {
                            ((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).emptyView.setVisibility(View.VISIBLE);
                        } else {
                            ((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    // A failure only ends the refresh or load-more animation and shows the server
                    // message; offset and items stay as they were.
                    @Override
                    public void onFail(String code, String message) {
                        updateRefreshState(SFMovieShowingFragmentPresenter.this, isRefresh);
                        Toast
                                .makeText(AppContextHolder.getAppContext().getApplicationContext(), message, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Ends the pull-to-refresh or load-more animation. A refresh re-enables load-more, undoing any
     * disable from a short page; every other call, including a first load, ends load-more with no
     * delay.
     */
    public static void updateRefreshState(SFMovieShowingFragmentPresenter presenter, boolean isRefresh) {
        if (isRefresh) {
            ((SFMovieShowingFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((SFMovieShowingFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFMovieShowingFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onItemClick(int position, SFMovieItemEntity entity) {
        // The view_movie_detail event is tracked on every click, but the detail route opens only
        // when Analytics.getGuard().isAllowed() is true.
        Analytics.getTracker().trackEvent(
                ((SFMovieShowingFragment) this.view).getAFPageName(),
                "view_movie_detail",
                null);

        if (Analytics.getGuard().isAllowed()) {
            ResourceUtil.openMovieDetailRoute(((SFMovieShowingFragment) this.view).getActivity(), entity);
        }
    }

}
