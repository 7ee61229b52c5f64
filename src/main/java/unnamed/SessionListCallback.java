/*
 * One observer class serves two SF show-time requests, and the constructor that ran decides every
 * callback. Built with a presenter, fragment is null and replies are read as the movie list. Built
 * with a fragment, presenter is null and replies are read as one date's show times. onSuccess,
 * onNoData and onFail all branch on whether fragment is non-null.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.List;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.sf.SecondLayerFragment;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeCinemaEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovieListEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovielistDateEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * The session lists of the SF show-time screen. For the screen (presenter): the movie gallery, the
 * cinema header with its follow button and the date pages. For one date page (fragment): the
 * cinemas with their show times.
 */
public class SessionListCallback extends DialogObserver {

    /**
     * Exactly one of these two fields is non-null, and each path dereferences only its own field.
     */
    public final SFSelectTimeActivityPresenter presenter;
    public final SecondLayerFragment fragment;

    public SessionListCallback(SFSelectTimeActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
        this.fragment = null;
    }

    public SessionListCallback(SecondLayerFragment fragment, Dialog dialog) {
        super(dialog);
        this.presenter = null;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast follows the constructor that ran. A reply of the other type throws
        // ClassCastException.
        if (fragment != null) {
            showSessions((SFShowTimeEntity) result);
        } else {
            showMovies((SFShowTimeMovieListEntity) result);
        }
    }

    public final void showSessions(SFShowTimeEntity response) {
        // A null or empty data list falls through to the same no-sessions layout as a failed
        // request.
        if (response.data != null && response.data.size() > 0) {
            fragment.noDataLayout.setVisibility(View.GONE);
            fragment.timeTabLayout.setVisibility(View.VISIBLE);
            fragment.showBottomTip();
            ShowTimeAdapter adapter = new ShowTimeAdapter(fragment.getActivity(), response.data);
            adapter.listener = new SecondLayerTimeSelectListener(fragment);
            fragment.timeListView.setAdapter(adapter);
            // With scrollOffset 0, the tip work waits for bottomTipView's next layout. Otherwise
            // LayoutPositionChecker is posted to cinemaView's message queue.
            if (fragment.scrollOffset == 0) {
                ViewUtils.notifyOnLayout(fragment.bottomTipView, new SecondLayerWidthUpdater(fragment));
            } else {
                fragment.cinemaView.post(new LayoutPositionChecker(fragment));
            }
        } else {
            showNoSessions();
        }
    }

    public final void showNoSessions() {
        fragment.noDataLayout.setVisibility(View.VISIBLE);
        fragment.timeTabLayout.setVisibility(View.GONE);
    }

    public final void showMovies(SFShowTimeMovieListEntity entity) {
        SFSelectTimeActivity activity = (SFSelectTimeActivity) presenter.view;
        presenter.movieList = entity;
        // The offscreen limit equals the movie count, so every movie page stays built while
        // swiping.
        activity.movieGallery.setOffscreenPageLimit(entity.data.movieList.size());
        presenter.pageAdapter.movies = entity.data.movieList;
        presenter.pageAdapter.notifyDataSetChanged();
        activity.movieGallery.setAdapter(presenter.pageAdapter);
        // selectedPosition indexes the new movieList directly, so it must be a valid index or the
        // get below throws.
        int selected = presenter.pageAdapter.selectedPosition;
        activity.movieGallery.setCurrentItem(selected);
        activity.bgWhiteView.setVisibility(View.VISIBLE);
        presenter.bindMovieData(entity.data.movieList.get(selected));
        activity.movieGallery.addOnPageChangeListener(new SelectTimePageListener(presenter));
        presenter.pageAdapter.listener = new SelectTimeCallback(presenter);
        SFShowTimeCinemaEntity cinemaInfo = entity.data.cinemaInfo;
        // Without cinema info, the return skips the header, the follow button and the date pager,
        // leaving only the gallery and the bound movie.
        if (cinemaInfo == null) {
            return;
        }
        activity.cinemaNameView.setText(cinemaInfo.cinema_title);
        activity.cinemaDescView.setText(cinemaInfo.cinema_des);
        Glide.with(activity.getApplicationContext())
                .load(cinemaInfo.cinema_img)
                .placeholder(R.drawable.sf_cinema_logo)
                .dontAnimate()
                .into(activity.cinemaIconView);
        ImageButton followButton = new ImageButton(activity);
        // Only the string "1" shows the followed icon. Any other value, including null, shows the
        // normal one.
        followButton.setImageResource("1".equals(cinemaInfo.collect) ? R.drawable.collect_highlight_icon : R.drawable.collect_normal_icon);
        followButton.setBackgroundColor(Color.TRANSPARENT);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        String cinemaId = cinemaInfo.cinema_id;
        // A click passes the cinema id and this button to collect, so the result can update this
        // same button.
        activity.getActionBarView().addRightView(followButton, layoutParams, v -> collect(cinemaId, v));
        presenter.adjustIndicatorWidth(entity, selected);
        presenter.dateAdapter = presenter.new MovieDateAdapter(activity.getSupportFragmentManager(), entity, selected);
        activity.pagerPresenter.setAdapter(presenter.dateAdapter);
        // Opens the first date whose mDefault is "1". If none is flagged, or the list is empty,
        // the pager stays where setAdapter left it.
        List<SFShowTimeMovielistDateEntity> dates = entity.data.movieList.get(selected).dates;
        if (!AppHelper.isEmptyCollection(dates)) {
            for (int i = 0; i < dates.size(); i++) {
                if ("1".equals(dates.get(i).mDefault)) {
                    activity.pagerPresenter.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    /** Follows or unfollows the cinema; CollectObserver shows the new state on the button. */
    public final void collect(String cinemaId, View button) {
        SFSelectTimeActivity activity = (SFSelectTimeActivity) presenter.view;
        // The same loading dialog is shown before the request and then handed to CollectObserver.
        activity.getLoadingDialog().show();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the parameters go out in the order added. The
        // req0 to req2 entries are sent as empty strings.
        StringUtils.putParams(params, "lang", "cinema_id", cinemaId);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");
        ServiceClientFactory.getGatewayService(SfApiService.class).collectCinema(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new CollectObserver(presenter, activity.getLoadingDialog(), button));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A date page shows its no-data layout for both no data and failure. The screen shows a
        // toast instead: the fixed BC524 string here, and the server's message in onFail.
        if (fragment != null) {
            showNoSessions();
        } else {
            Toast.makeText(((SFSelectTimeActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFail(String code, String message) {
        if (fragment != null) {
            showNoSessions();
        } else {
            Toast.makeText(((SFSelectTimeActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
