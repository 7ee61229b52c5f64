/*
 * Drives one date tab of a movie's cinema list. It requests cinemas for the movie, the date and a
 * location in pages of 20, fills MajorCinemaAdapter, and builds the region and feature picker
 * dialogs from the first successful response. Control starts in onTakeView, which either loads at
 * once with a stored latitude or leaves the load to a location listener. Later loads come from the
 * refresh and load-more listeners or from WeakFragmentHandler messages. pageNo is shared by every
 * load: it grows by 20 per successful page and decides whether a failure shows the empty view.
 * EventBus registration in onCreate is undone in onDestroy, which also drops the handler's queued
 * messages.
 */
package asia.bluepay.client.business.module.major;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.adapter.MajorCinemaAdapter;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.major.bean.SFCinemaRegion;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.CinemaLocationListener2;
import unnamed.CinemaFeatureDialog;
import unnamed.CinemaLoadMoreListener;
import unnamed.CinemaPullListener;
import unnamed.CinemaPullStateListener;
import unnamed.CinemaRecentSessionListener;
import unnamed.CinemaRefreshTask;
import unnamed.CinemaRegionListener;
import unnamed.CinemaSelectListener;
import unnamed.DialogObserver;
import unnamed.CinemaFeatureSelectListener2;
import unnamed.KeyValue;
import unnamed.LocationHelper;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.SeatSelectCallback2;
import unnamed.RegionPickerDialog;
import unnamed.RxSchedulers;
import unnamed.SelectCinemaRefreshListener;
import unnamed.ShowBuyListEvent;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SFSelectCinemaChildFragmentPresenter extends BeamBasePresenter<SFSelectCinemaChildFragment> implements View.OnClickListener, MajorCinemaAdapter.OnCinemaClickListener {

    public String searchKeyword = "";
    /**
     * Set from the arguments of every loadCinemas call before its request is sent.
     */
    public String longLocation = "";
    public String latLocation = "";
    /**
     * Name of the first region flagged default_falg "1" in the latest response; stays null until
     * such a region arrives.
     */
    public String regionName;
    /**
     * Both pickers are created on the first successful onData and afterwards only have their
     * entries replaced.
     */
    public CinemaFeatureDialog featurePopup;
    public RegionPickerDialog regionPopup;
    public MajorCinemaAdapter cinemaAdapter;
    /**
     * Cleared by every loadCinemas call; only the KeyValue event sets it back to true.
     */
    public boolean dataLoaded;
    // offset of the next page, advanced by the page size after each load
    public int pageNo = 0;

    /**
     * After each successful page this points at the adapter's whole list, not just the latest
     * page.
     */
    public List<SFCinemaData> cinemaList;

    public SFCinemaMainEntity cinemaMainEntity;

    @Override
    public void onCreate(@NonNull SFSelectCinemaChildFragment mvpView, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so a repeated onCreate must
        // check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            // Passing null removes every pending message, so a queued location message cannot
            // start a load after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View view) {
        // A picker opens only once it exists and holds at least one entry, that is after a
        // successful load returned regions or features; before that a tap only logs the event.
        switch (view.getId()) {
            case R.id.ll_sf_cinema_choose:
                Analytics.getInstance().logEventWithArgs(this.view.getAFPageName(), "view_ buylist _ Area list1", null);
                if (regionPopup != null) {
                    if (regionPopup.adapter.regions != null) {
                        if (regionPopup.adapter.regions.size() > 0) {
                            regionPopup.positionBelow(this.view.cinemaChooseLayout);
                            regionPopup.show();
                        }
                    }
                }
                break;
            case R.id.rl_sf_feature_choose:
                Analytics.getInstance().logEventWithArgs(this.view.getAFPageName(), "view_ buylist _ Feature list1", null);
                if (featurePopup != null) {
                    if (featurePopup.featureAdapter.features != null) {
                        if (featurePopup.featureAdapter.features.size() > 0) {
                            featurePopup.showAtAnchor(this.view.featureChooseLayout);
                            featurePopup.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyValue keyValue) {
        // Forwards the event's key and value to the adapter's type update and marks the data as
        // loaded.
        cinemaAdapter.updateCinemaType(keyValue.key, keyValue.value);
        dataLoaded = true;
    }

    @Override
    public void onTakeView(@NonNull SFSelectCinemaChildFragment mvpView) {
        view = mvpView;
        // Built here, after view is set, because the handler holds the fragment only weakly.
        handler = new WeakFragmentHandler(view);
        ResourceUtil.requestLocationPermissionFragment(view, null);
        cinemaAdapter = new MajorCinemaAdapter(view.getActivity(), 1);
        view.cinemaList.setAdapter(cinemaAdapter);
        String latitude = LocationHelper.getLatitude();
        String longitude = LocationHelper.getLongitude();
        // The loading dialog is shown before branching, so it is already up while the location
        // listener is still pending.
        showLoading(true);
        if (TextUtils.isEmpty(latitude)) {
            // With no stored latitude, no request is made here; the load is left to
            // CinemaLocationListener2.
            ResourceUtil.requestLocationPermissionFragment(view, new CinemaLocationListener2(this));
        } else {
            ResourceUtil.requestLocationPermissionFragment(view, null);
            // The first page uses refresh true, so it replaces the adapter contents and finishes
            // the pull-to-refresh state.
            loadCinemas(true, false, latitude, longitude, "");
        }
        view.refreshLayout.setOnRefreshListener(new SelectCinemaRefreshListener(this));
        view.refreshLayout.setOnLoadMoreListener(new CinemaLoadMoreListener(this));
    }

    /**
     * With refresh true the page replaces the list and ends pull-to-refresh; with false it is
     * appended and ends load-more. noLoading skips the loading dialog. The date comes from
     * view.position and the offset from pageNo, which this method never resets, so the offset sent
     * is whatever earlier loads left.
     */
    public final void loadCinemas(final boolean refresh, final boolean noLoading, String latitude, String longitude, String keyword) {
        dataLoaded = false;
        latLocation = latitude;
        longLocation = longitude;
        if (!noLoading) {
            showLoading(true);
        }
        BlueLog.info("/SF/", StringUtils.format("坐标为let", latitude, "  longLocation", longitude), new Object[0]);
        Analytics.getInstance().logEventWithArgs("page_major_ buylist1", "view_select_time", new String[]{view.cinemaMainEntity.data.dates.get(view.position).mDate});
        // The request runs on the background scheduler, delivers its result on the main thread,
        // and is bound to the view's destroy event so no callback reaches a destroyed view.
        ResourceUtil.getCinemaMainListByKeyword(view.movieId, view.mainCode, latitude, longitude, keyword, view.cinemaMainEntity.data.dates.get(view.position).mDate, "", "", "", "", pageNo, 20).subscribeOn(RxSchedulers.background).observeOn(MainThreadScheduler.mainThread()).compose(view.bindToDestroyEvent()).subscribe(new DialogObserver(view.getLoadingDialog()) {
            @Override
            public void onData(Object mDataEntity) {
                SFCinemaMainEntity cinemaMainEntity1 = (SFCinemaMainEntity) mDataEntity;
                view.noDataText.setVisibility(View.GONE);
                view.cinemaList.setVisibility(View.VISIBLE);
                // Called before the activity check, so the refresh or load-more indicator stops
                // even when the fragment has lost its activity.
                setRefreshing(SFSelectCinemaChildFragmentPresenter.this, refresh);
                if (view.getActivity() != null) {
                    view.cinemaList.setVisibility(View.VISIBLE);
                    cinemaMainEntity = cinemaMainEntity1;
                    cinemaList = cinemaMainEntity.data.cinema_data;
                    List<SFCinemaRegion> regions = cinemaMainEntity.data.region;
                    // Only the first region with default_falg "1" sets the label; if none has it,
                    // the previous label stays.
                    if (regions != null && regions.size() > 0) {
                        List<SFCinemaRegion> regions1 = cinemaMainEntity.data.region;
                        for (int i = 0; i < regions1.size(); i++) {
                            if ("1".equals(regions1.get(i).default_falg)) {
                                regionName = regions1.get(i).region_name;
                                view.cinemaChosenText.setText(regionName);
                                break;
                            }
                        }
                    }

                    if (regionPopup == null) {
                        int[] cinemaChooseLoc = new int[2];
                        view.cinemaChooseLayout.getLocationOnScreen(cinemaChooseLoc);
                        int startX = cinemaChooseLoc[0];
                        // The dialog's y position is the chooser's screen top plus its measured
                        // height, so it opens just below the chooser; a chooser at y 300 that is
                        // 48 high gives 348.
                        int startY = cinemaChooseLoc[1] + view.cinemaChooseLayout.getMeasuredHeight();
                        // If the fragment has no activity by now, the popup stays null and the
                        // next successful page tries again.
                        if (view != null && view.getActivity() != null) {
                            RegionPickerDialog parent = new RegionPickerDialog(view.getActivity(), 0, startY);
                            parent.showChild();
                            RegionPickerDialog regionPopup1 = parent.setCancelable(false).setCanceledOnTouchOutside(true);
                            regionPopup1.regionListener = new CinemaRegionListener(SFSelectCinemaChildFragmentPresenter.this);
                            regionPopup1.listener = new CinemaPullStateListener(SFSelectCinemaChildFragmentPresenter.this);
                            regionPopup = regionPopup1;
                        }
                    }

                    if (featurePopup == null) {
                        int[] cinemaChooseLoc = new int[2];
                        view.featureChooseLayout.getLocationOnScreen(cinemaChooseLoc);
                        int startX = cinemaChooseLoc[0];
                        int startY = cinemaChooseLoc[1] + view.featureChooseLayout.getMeasuredHeight();
                        if (view != null && view.getActivity() != null) {
                            CinemaFeatureDialog parent = new CinemaFeatureDialog(view.getActivity(), 0, startY);
                            parent.build();
                            CinemaFeatureDialog featurePopup1 = parent.setCancelable(false).setCanceledOnTouchOutside(true);
                            featurePopup1.featureListener = new CinemaFeatureSelectListener2(SFSelectCinemaChildFragmentPresenter.this);
                            featurePopup1.visibilityListener = new CinemaPullListener(SFSelectCinemaChildFragmentPresenter.this);
                            featurePopup = featurePopup1;
                        }

                    }

                    // Every successful page, including load-more pages, replaces both pickers'
                    // entries with that response's regions and features.
                    regionPopup.setRegions(cinemaMainEntity.data.region);
                    featurePopup.setFeatures(cinemaMainEntity.data.feature);
                    view.showBottomTip();
                    // An empty adapter or a refresh replaces the list; otherwise the page is
                    // appended. For example, a second load-more page of 20 after 20 shown cinemas
                    // leaves 40.
                    if (cinemaAdapter.getItemCount() == 0 || refresh) {
                        cinemaAdapter.cinemas = cinemaMainEntity.data.cinema_data;
                        cinemaAdapter.notifyDataSetChanged();
                    } else {
                        cinemaAdapter.addCinemas(cinemaMainEntity.data.cinema_data);
                    }
                    cinemaAdapter.cinemaClickListener = SFSelectCinemaChildFragmentPresenter.this;
                    cinemaAdapter.sessionListener = new CinemaRecentSessionListener(SFSelectCinemaChildFragmentPresenter.this);
                    // A null or short page is taken as the last one; with 13 cinemas returned,
                    // load-more is switched off.
                    if (cinemaMainEntity.data.cinema_data == null || cinemaMainEntity.data.cinema_data.size() < 20) {
                        view.refreshLayout.setEnableLoadMore(false);
                    }
                    // Advanced even on a short page, so successive offsets run 0, 20, 40.
                    pageNo += 20;
                    // On the fragment's first page the select-cinema step waits for
                    // bottomTipView's layout; otherwise it is posted to selectCinemaView's queue.
                    if (view.pageNo == 0) {
                        ViewUtils.notifyOnLayout(view.bottomTipView, new CinemaSelectListener(view));
                    } else {
                        view.selectCinemaView.post(new CinemaRefreshTask(view));
                    }
                    cinemaList = cinemaAdapter.cinemas;
                    if (cinemaMainEntity.data.cinema_data != null) {
                        if (cinemaMainEntity.data.cinema_data.size() > 0) {
                            // The no-cinema toast below is reached only when this page is null or
                            // empty.
                            return;
                        }
                    }
                    Toast.makeText(view.getActivity().getApplicationContext(), R.string.sf_select_cinema_no_cinema, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNoData(BlueNoDataException e) {
                setRefreshing(SFSelectCinemaChildFragmentPresenter.this, refresh);
                // After the first page, no data means the end of the list; on the first page it
                // shows the empty view instead.
                if (pageNo != 0) {
                    view.refreshLayout.setEnableLoadMore(false);
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Only a failure on the first page replaces the list with the empty view; later
                // failures keep the loaded cinemas and only toast the message.
                if (pageNo == 0) {
                    view.showNoData();
                }
                setRefreshing(SFSelectCinemaChildFragmentPresenter.this, refresh);
                Toast.makeText(SFSelectCinemaChildFragmentPresenter.this.getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created in onTakeView and set to null in onDestroy.
     */
    public Handler handler;

    // Reloads the cinema list with the location delivered in a message of type 1
    public static final class WeakFragmentHandler extends Handler {
        /**
         * A weak reference, so a message still in the queue does not keep a finished fragment in
         * memory.
         */
        public WeakReference<SFSelectCinemaChildFragment> fragmentRef;

        public WeakFragmentHandler(SFSelectCinemaChildFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SFSelectCinemaChildFragment fragment = fragmentRef.get();
            // Each guard drops the message: a collected fragment, a missing presenter, or, on API
            // 17 and later, a fragment being removed.
            if (fragment == null) {
                return;
            }
            if (fragment.presenterHolder.presenter == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (fragment.isRemoving()) {
                    return;
                }
            }
            if (msg.what == 1) {
                Map locationMap = (Map) msg.obj;
                // A null map still triggers a load, with empty coordinates. Both calls pass
                // refresh false, so the result is appended unless the adapter is empty.
                if (locationMap == null) {
                    fragment.presenterHolder.presenter.loadCinemas(false, false, "", "", "");
                } else {
                    fragment.presenterHolder.presenter.loadCinemas(false, false, (String) locationMap.get("latitude"), (String) locationMap.get("longtitude"), "");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowBuyListEvent event) {
        // Every registered presenter receives this event; only the tab currently visible to the
        // user opens the search screen.
        if (view.userVisible) {
            Analytics.getInstance().logEventWithArgs(view.getAFPageName(), "view_buylist_search", null);
            Intent intent = new Intent(view.getActivity(), SFSearchCinemaActivity.class);
            intent.putExtra("intent_int_entrance", 1);
            intent.putExtra("movie_name", view.movieName);
            intent.putExtra("intent_string_movie_img", view.movieImage);
            // The date label's line breaks become spaces for the search screen's display.
            intent.putExtra("intent_string_movie_date", view.cinemaMainEntity.data.dates.get(view.position).mDateFormat.replace("\n", " "));
            intent.putExtra("movie_id", view.movieId);
            intent.putExtra("maincode", view.mainCode);
            intent.putExtra("intent_string_movie_date_query", view.cinemaMainEntity.data.dates.get(view.position).mDate);
            view.startActivity(intent);
        }
    }

    /**
     * true finishes a pull-to-refresh as successful; false finishes load-more with no delay.
     */
    public static void setRefreshing(SFSelectCinemaChildFragmentPresenter presenter, boolean param) {
        if (param) {
            presenter.view.refreshLayout.finishRefresh(true);
        } else {
            presenter.view.refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onCinemaClick(int position, SFCinemaData data) {
        // The analytics event depends on the tapped cinema's type: "0", "1" or anything else.
        if ("0".equals(cinemaAdapter.cinemas.get(position).type)) {
            Analytics.getInstance().logEventWithArgs(view.getAFPageName(), "view_ buylist _ Lastpurchase 1",null);
        } else if ("1".equals(cinemaAdapter.cinemas.get(position).type)) {
            Analytics.getInstance().logEventWithArgs(view.getAFPageName(), "view_ buylist _ Collection1",null);
        } else {
            Analytics.getInstance().logEventWithArgs(view.getAFPageName(), "view_ buylist _ Cinema details1", null);
        }
        Intent intent = new Intent(view.getActivity(), SFSelectTimeActivity.class);
        // Values are read from the adapter's list by position, not from the data argument,
        // together with this tab's date.
        intent.putExtra("cinema_code", cinemaAdapter.cinemas.get(position).cinema_code);
        intent.putExtra("movie_id", view.movieId);
        intent.putExtra("maincode", view.mainCode);
        intent.putExtra("movie_screen_date", view.cinemaMainEntity.data.dates.get(view.position).mDate);
        startActivity(intent);
    }

    public static void queryCinemaSession(SFSelectCinemaChildFragmentPresenter presenter, SFCinemaRecentSession session, String cinemaName, String sessionId, String showTime, String movieInfo, String date, String cinemaCode) {
        // Shows loading, then fetches seat data for the session's sid and cinema code.
        // SeatSelectCallback2 receives the result with all the passed details.
        presenter.view.showLoading(false);
        ResourceUtil.getCinemaSeatBeanByCode(session.sid, cinemaCode).subscribeOn(RxSchedulers.background).observeOn(MainThreadScheduler.mainThread()).compose(presenter.view.bindToDestroyEvent()).subscribe(new SeatSelectCallback2(presenter, presenter.view.getLoadingDialog(), cinemaCode, cinemaName, sessionId, showTime, session, movieInfo, date));
    }

    public static void animateBackground(SFSelectCinemaChildFragmentPresenter presenter) {
        // ArgbEvaluator interpolates each colour channel separately over the 200 ms, instead of
        // treating the two values as plain integers.
        ValueAnimator colorAnim = ObjectAnimator.ofInt(presenter.view.background, "backgroundColor", 0xffffff, 0x60000000);
        colorAnim.setDuration(200);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }
}
