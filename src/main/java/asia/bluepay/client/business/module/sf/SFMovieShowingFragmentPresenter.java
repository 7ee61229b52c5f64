/*
 * Loads and pages the movie list for one SFMovieShowingFragment tab and handles its unpaid-order
 * actions. setView creates the adapter for the tab's position. For position 0 it also shows
 * loading and requests unpaid orders from SfApiService, passing the result to
 * SFUnpaidOrderCallback. loadMovies fetches 20 movies from pageOffset for listType, appends to or
 * replaces the adapter list, and advances the offset. finishRefresh closes whichever indicator was
 * active. payUnpaidOrder and openUnpaidOrder take an order plus a DialogInterface and a button
 * index, the same parameters as a dialog click handler.
 */
package asia.bluepay.client.business.module.sf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MovieShowingRefreshListener;
import unnamed.ResourceUtil;
import unnamed.SFCancelCallback;
import unnamed.SFMovieLoadMoreListener;
import unnamed.SFUnpaidOrderCallback;
import unnamed.ServiceClientFactory;
import unnamed.SfApiService;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class SFMovieShowingFragmentPresenter extends BasePresenter implements SFMovieAdapter
        .OnMovieItemClickListener{

    /**
     * Created in setView with the tab position; loadMovies and finishRefresh use it without a null
     * check, so setView must run first.
     */
    public SFMovieAdapter adapter;
    /** 电影列表的分页偏移量 */
    public int pageOffset = 0;
    /** 列表类型，正在上映或即将上映，默认是正在上映 */
    public String listType = "1";
    @Override
    public void setView(@NonNull Object view) {
        // Casts the view and reads its position and recyclerView, so the fragment's onCreateView
        // must have run already.
        this.view = (SFMovieShowingFragment) view;

        adapter = new SFMovieAdapter(((SFMovieShowingFragment) view).getActivity(), ((SFMovieShowingFragment) this.view).position);
        ((SFMovieShowingFragment) this.view).recyclerView.setAdapter(adapter);
        // Only the now-showing tab starts a request at setup. The coming-soon tab loads when it
        // becomes visible.
        if (((SFMovieShowingFragment) this.view).position == 0) {
            listType = "1";
            showLoadingState(true);
            // LinkedHashMap keeps the parameters in insertion order for the request.
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            StringUtils.putParams(params, "lang", "req0", "");
            params.put("req1", "");
            params.put("req2","");
            params.put("api", "2");
            // 获取待支付订单
            ServiceClientFactory.getGatewayService(SfApiService.class)
                    .getUnpaidOrders(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SFMovieShowingFragment) this.view).bindToDestroyEvent())
                    .subscribe(new SFUnpaidOrderCallback(this, null));
        }
        ((SFMovieShowingFragment) this.view).refreshLayout.refreshListener = new MovieShowingRefreshListener(this);
        ((SFMovieShowingFragment) this.view).refreshLayout.setLoadMoreListener(new SFMovieLoadMoreListener(this));
    }

    public void payUnpaidOrder(SFUnPayOrderEntity order, DialogInterface dialog, int which) {
        showLoadingState(true);
        // Despite its name, this sends a cancel request for order.orderId, with "2" and three
        // empty strings, after showing loading. The result goes to SFCancelCallback together with
        // the loading dialog.
        ResourceUtil.cancelSfOrder(order.orderId, "2", "", "","")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFMovieShowingFragment) view).bindToDestroyEvent())
                .subscribe(new SFCancelCallback(this, ((SFMovieShowingFragment) view).getLoadingDialog()));
    }

    /**
     * refresh and loadMore select both the indicator to close and the append-or-replace behaviour.
     * When both are false, the call is treated as a first load and shows the loading state.
     */
    public final void loadMovies(boolean refresh, boolean loadMore) {
        if (!refresh && !loadMore) {//是否是首次加载
            showLoadingState(true);
        }
        ((SFMovieShowingFragment) view).emptyView.setVisibility(View.GONE);
        // No keyword filter: the list type and offset, a page size of 20, and empty strings for
        // the rest.
        ResourceUtil.getMovieList(listType, pageOffset, 20, "", "", "","")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFMovieShowingFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFMovieShowingFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        SFMovieEntity sfMovieEntity = (SFMovieEntity) o;
                        finishRefresh(SFMovieShowingFragmentPresenter.this, refresh);
                        // Appends only when items exist and this is not a refresh. Example: 20
                        // shown plus a load-more page of 15 gives 35, and because 15 < 20
                        // load-more then turns off.
                        if (adapter.getItemCount() != 0 && !refresh) {
                            adapter.movieList.addAll(sfMovieEntity.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.movieList = sfMovieEntity.data;
                            adapter.notifyDataSetChanged();
                        }
                        adapter.listener = SFMovieShowingFragmentPresenter.this;
                        if (sfMovieEntity.data.size() < 20) {
                            ((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).refreshLayout.setLoadMoreEnabled(false);
                            adapter.refresh(true);
                        }
                        // Advances after every data page, including a short one. Example: 0, 20,
                        // 40.
                        pageOffset = pageOffset + 20;
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        finishRefresh(SFMovieShowingFragmentPresenter.this, refresh);
                        // The BC524 message is shown on every no-data answer, whether on the first
                        // page or past the end.
                        Toast.makeText(((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).getActivity().getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                        // Offset 0 means the list has nothing at all, so the empty view is shown.
                        // Otherwise this is the end of paging, so load-more turns off.
                        if (pageOffset == 0) {
                            ((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).emptyView.setVisibility(View.VISIBLE);
                        } else {
                            ((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).refreshLayout.setLoadMoreEnabled(false);
                            adapter.refresh(true);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        finishRefresh(SFMovieShowingFragmentPresenter.this, refresh);
                        // Shows the server message and leaves the list and the empty view as they
                        // are.
                        Toast.makeText(((SFMovieShowingFragment) SFMovieShowingFragmentPresenter.this.view).getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static void finishRefresh(SFMovieShowingFragmentPresenter pre, boolean refresh) {
        // A refresh stops the refresh indicator, turns load-more back on and passes false to
        // adapter.refresh. Otherwise only the load-more indicator stops, with 0 passed as its
        // argument.
        if (refresh) {
            ((SFMovieShowingFragment) pre.view).refreshLayout.stopRefreshing(true);
            ((SFMovieShowingFragment) pre.view).refreshLayout.setLoadMoreEnabled(true);//仅刷新的情况下，才重置加载的状态
            pre.adapter.refresh(false);
        } else {
            ((SFMovieShowingFragment) pre.view).refreshLayout.stopLoadingMore(0);
        }
    }

    public void openUnpaidOrder(SFUnPayOrderEntity order, DialogInterface dialog, int which) {
        // Opens SFTicketOrderActivity with the order as a parcelable and this fragment's simple
        // class name as FROM_ACT, then finishes the host activity, so going back does not return
        // to this screen.
        Intent intent = new Intent(((SFMovieShowingFragment) view).getActivity(), SFTicketOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_parcelable_unpay_order", order);
        bundle.putString("FROM_ACT", ((SFMovieShowingFragment) view).getClass().getSimpleName());
        intent.putExtras(bundle);
        ((SFMovieShowingFragment) view).getActivity().startActivity(intent);
        ((SFMovieShowingFragment) view).getActivity().finish();
    }

    @Override
    public void onMovieItemClick(int index, SFMovieItemEntity movie) {
        Analytics.getTracker().trackEvent(((SFMovieShowingFragment) view).getAFPageName(), "view_movie_detail", null);
        // The detail screen opens only when the analytics session is valid; the click event is
        // logged either way.
        if (Analytics.getSession().isValid()) {
            ResourceUtil.openSfMovieDetailRoute(((SFMovieShowingFragment) view).getActivity(), movie);
        }
    }
}
