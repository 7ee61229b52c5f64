/*
 * Drives one date tab of a movie's cinema picker: it fetches cinemas in pages of 20, fills the
 * list and the region and feature dialogs, and sends taps on to the showtime screen. bindView
 * builds the adapter and handler, and for tab position 0 shows the data the fragment already
 * holds. loadCinemas sends the request; a success goes through applyCinemaData, which replaces or
 * appends adapter rows and advances the shared pageOffset. The refresh and load-more listeners,
 * dialog listeners and CinemaHandler call back into these methods. EventBus is registered in
 * onAttach and unregistered in onDestroy, which also clears the handler.
 */
package asia.bluepay.client.business.module.sf;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaIntentEntity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRegion;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.ApiCallback;
import unnamed.CinemaFeatureDialog2;
import unnamed.CinemaFeatureSelectListener;
import unnamed.CinemaLayoutCallback;
import unnamed.CinemaLayoutRunnable;
import unnamed.CinemaLoadMoreListener2;
import unnamed.CinemaPullListener3;
import unnamed.CinemaRefreshListener;
import unnamed.CinemaRegionDialog;
import unnamed.CinemaRegionListener2;
import unnamed.CinemaRegionPullListener;
import unnamed.CinemaSessionClickListener;
import unnamed.CollectEvent;
import unnamed.BlueLog;
import unnamed.MainThreadScheduler;
import unnamed.ViewUtils;
import unnamed.ResourceUtil;
import unnamed.SearchCinemaEvent;
import unnamed.SessionSeatCallback;
import unnamed.Schedulers;

/**
 * <p>
 * DESCRIPTION： 根据自身特点 既有联网请求获取数据，还有获取定位
 * <p>
 */
public class SFSelectCinemaChildFragmentPresenter extends BeamBasePresenter<SFSelectCinemaChildFragment> implements View.OnClickListener,
        AdapterView.OnItemClickListener, SfCinemaAdapter.OnCinemaClickListener {
    /**
     * Set from each response, then pointed at the adapter's full list at the end of
     * applyCinemaData, so after a load-more it holds every loaded page.
     */
    public List<SFCinemaData> cinemaDataList;
    public SfCinemaAdapter adapter;

    /**
     * Cleared at the start of every loadCinemas call and set to true when a CollectEvent arrives.
     */
    public boolean dataLoaded;
    public SFCinemaMainEntity cinemaMainEntity;

    /**
     * Passed as the region argument by loadWithoutLocation; it starts empty, so that reload sends
     * no region unless the value was changed.
     */
    public String sessionTag = "";
    //当前选择的地区
    public String regionName;

    /**
     * Hold the coordinates of the most recent loadCinemas call, so loadWithoutLocation can reuse
     * them; they start as empty strings.
     */
    public String latitude = "";
    public String longitude = "";

    /**
     * Offset sent with each page request. It goes up by 20 for every applied page, and a value of
     * 0 marks the first page, which decides whether a failure shows the no-data view.
     */
    public int pageOffset = 0;

    //区域dialog
    public CinemaRegionDialog regionPopup;
    //影厅特征dialog
    public CinemaFeatureDialog2 featurePopup;
    //主线程handler
    public Handler handler;

    public boolean initialized = false;

    /**
     * The isRegistered guard lets onAttach run more than once, because EventBus throws when the
     * same subscriber registers twice.
     */
    @Override
    public void onAttach(@NonNull SFSelectCinemaChildFragment view, Bundle state) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops search and collect events from reaching a presenter whose fragment
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            // Dropping queued messages keeps a pending load from starting after destroy; the
            // handler is then set to null.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void bindView(@NonNull SFSelectCinemaChildFragment baseFragment) {
        // The adapter must be set before updateCinemaView, because applyCinemaData reads
        // adapter.getItemCount() and writes adapter.cinemaList.
        attachedView = baseFragment;
        handler = new CinemaHandler(attachedView);
        ResourceUtil.requestLocationDenyPermissionFragment(attachedView, null);
        adapter = new SfCinemaAdapter(attachedView.getActivity(), 1);
        attachedView.cinemaList.setAdapter(adapter);
        // Only the first date tab shows the cinema data the fragment already holds, with no
        // network request.
        if (attachedView.position == 0) {
            updateCinemaView();
        }
        // Pull-to-refresh and load-more are handed to listener objects that hold this presenter.
        attachedView.refreshLayout.layoutRefreshListener = new CinemaRefreshListener(SFSelectCinemaChildFragmentPresenter.this);
        attachedView.refreshLayout.setOnLoadMoreListener(new CinemaLoadMoreListener2(this));
    }

    /**
     * Holds the fragment only through a WeakReference, so a queued message does not keep a
     * destroyed fragment in memory.
     */
    public static final class CinemaHandler extends Handler {

        public WeakReference<SFSelectCinemaChildFragment> fragmentRef;

        public CinemaHandler(SFSelectCinemaChildFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SFSelectCinemaChildFragment fragment = fragmentRef.get();
            // Gives up when the fragment was collected or has no presenter, since the cast below
            // needs one.
            if (fragment == null || fragment.presenterHolder.presenter == null) {
                return;
            }
            // isRemoving is only checked from API 17 up.
            if (Build.VERSION.SDK_INT >= 17 && fragment.isRemoving()) return;

            // Message 1 starts a non-refresh load with the loading view shown. A null obj sends
            // empty coordinates; otherwise the map must use the keys "latitude" and "longtitude"
            // exactly as spelled here.
            if (msg.what == 1) {
                Map<String, Object> map = (Map<String, Object>) msg.obj;
                if (map == null) {
                    ((SFSelectCinemaChildFragmentPresenter) fragment.presenterHolder.presenter)
                            .loadCinemas(false, false, "", "", "");
                } else {
                    ((SFSelectCinemaChildFragmentPresenter) fragment.presenterHolder.presenter)
                            .loadCinemas(false, false,
                            (String) map.get("latitude"), (String) map.get("longtitude"), "");
                }
            }
        }
    }


    /**
     * 结束刷新/加载状态
     */
    public static void updateRefreshState(SFSelectCinemaChildFragmentPresenter presenter, boolean refresh) {
        // A refresh ends the pull-to-refresh state with success; any other load ends the load-more
        // state, passing 0.
        if (refresh) {
            presenter.attachedView.refreshLayout.finishRefresh(true);
        } else {
            presenter.attachedView.refreshLayout.finishLoadMore(0);
        }
    }

    public final void applyCinemaData(boolean refresh, SFCinemaMainEntity cinemaMainEntity) {
        // Makes the list visible again in case a no-data view hid it earlier.
        attachedView.cinemaList.setVisibility(View.VISIBLE);

        this.cinemaMainEntity = cinemaMainEntity;
        cinemaDataList = cinemaMainEntity.data.cinema_data;

        List<SFCinemaRegion> region = cinemaMainEntity.data.region;
        // The first region whose default_falg is "1" becomes regionName and the header label. If
        // none matches, the earlier regionName and label stay.
        if (region != null && region.size() > 0) {
            List<SFCinemaRegion> regions = this.cinemaMainEntity.data.region;
            for (int i = 0; i < regions.size(); i++) {
                if ("1".equals(regions.get(i).default_falg)) {
                    regionName = regions.get(i).region_name;
                    attachedView.chosenCinemaText
                            .setText(regionName);
                    break;
                }
            }
        }
        // The dialog is built once, on the first applied page. Its top is placed under the trigger
        // layout: a layout at screen y 300 with measured height 120 puts the dialog at 420.
        if (regionPopup == null) {
            // 选择影院（区域）
            int[] location = new int[2];
            attachedView.chooseCinemaLayout.getLocationOnScreen(location);
            int locX = location[0];
            int locY = location[1];
            int height = attachedView.chooseCinemaLayout.getMeasuredHeight();
            regionPopup = new CinemaRegionDialog(attachedView
                    .getActivity(), 0, locY + height);
            regionPopup.buildView();
            // Back does not close it, but a touch outside does.
            regionPopup = regionPopup
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            regionPopup.regionListener = new CinemaRegionListener2(SFSelectCinemaChildFragmentPresenter.this);
            regionPopup.dismissListener = new CinemaRegionPullListener(SFSelectCinemaChildFragmentPresenter.this);
        }

        // Built once in the same way as the region dialog, but anchored below the feature layout.
        if (featurePopup == null) {
            //选择影厅特征
            int[] location = new int[2];
            attachedView.chooseFeatureLayout.getLocationOnScreen(location);
            int locX = location[0];
            int locY = location[1];
            int height = attachedView.chooseFeatureLayout.getMeasuredHeight();
            featurePopup = new CinemaFeatureDialog2(attachedView
                    .getActivity(), 0, locY + height);
            featurePopup.buildDialog();
            featurePopup = featurePopup
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            featurePopup.featureListener = new CinemaFeatureSelectListener(SFSelectCinemaChildFragmentPresenter.this);
            featurePopup.visibilityListener = new CinemaPullListener3(SFSelectCinemaChildFragmentPresenter.this);
        }
        // The region and feature lists are replaced on every page, so both dialogs always show the
        // latest response.
        regionPopup.setRegions(cinemaMainEntity.data.region);
        featurePopup.setFeatures(cinemaMainEntity.data.feature);
        attachedView.showBottomTip();

        // A null cinema list becomes an empty one, so the adapter and the size checks below never
        // see null.
        if (cinemaMainEntity.data.cinema_data == null) {
            cinemaMainEntity.data.cinema_data = new ArrayList<>();
        }
        // An empty adapter or a refresh replaces the rows; otherwise the page is appended. For
        // example, a load-more page of 20 on top of 20 rows gives 40 rows.
        if (adapter.getItemCount() == 0 || refresh) {
            adapter.cinemaList = cinemaMainEntity.data.cinema_data;
            adapter.notifyDataSetChanged();
        } else {
            adapter.appendCinemas(cinemaMainEntity.data.cinema_data);
        }

        adapter.cinemaClickListener = this;
        adapter.recentSessionListener = new CinemaSessionClickListener(SFSelectCinemaChildFragmentPresenter.this);

        // 20 is the page size passed to the request. A page shorter than that leads to setEnableLoadMore(false) on
        // the refresh layout.
        if (cinemaMainEntity.data.cinema_data.size() < 20) {
            attachedView.refreshLayout.setEnableLoadMore(false);
        }
        // The offset grows even when the page is short. After the first page it is 20, so the next
        // load-more asks for cinemas starting at 20.
        pageOffset += 20;
        // Tab 0 waits for bottomTipView to be laid out; other tabs post the layout step to
        // selectCinemaView.
        if (attachedView.pageIndex == 0) {
            ViewUtils.notifyOnLayout(attachedView.bottomTipView, new CinemaLayoutCallback(attachedView));
        } else {
            attachedView.selectCinemaView.post(new CinemaLayoutRunnable(attachedView));
        }
        cinemaDataList = adapter.cinemaList;
        List<SFCinemaData> cinemas = cinemaMainEntity.data.cinema_data;
        if (cinemas == null || cinemas.size() <= 0) {
            Toast.makeText(attachedView.getActivity()
                    .getApplicationContext(), R.string.sf_select_cinema_no_cinema, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * refresh chooses between replacing and appending rows and which refresh state ends; a true
     * flag skips the loading view. The date comes from the fragment's date list at this tab's
     * position, and the page size is fixed at 20.
     */
    public final void loadCinemas(final boolean refresh, boolean flag, String latitude, String longLocation, String region) {
        dataLoaded = false;
        SFSelectCinemaChildFragmentPresenter.this.latitude = latitude;
        SFSelectCinemaChildFragmentPresenter.this.longitude = longLocation;
        if (!flag) {
            showLoading(true);
        }
        BlueLog.debug("/SF/", "坐标为let" + latitude + "  longLocation" + longLocation, new Object[0]);
        // Reads the date at the tab's position, so the fragment's date list must have an entry for
        // that position or this throws before any request.
        Analytics.getService().logEventWithArgs("page_sf_selectcinema", "view_select_time",
                new String[]{attachedView.cinemaMainEntity.data.dates.get(attachedView.position).mDate});


        // The request runs on a computation thread, its result is delivered on the main thread,
        // and the subscription ends when the fragment is destroyed.
        ResourceUtil.getCinemaMainList(attachedView.movieId, attachedView
                .mainCode, latitude, longLocation, region, attachedView.cinemaMainEntity.data.dates.get(attachedView.position).mDate, "", "", "", pageOffset, 20)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(attachedView
                        .bindToDestroyEvent())
                .subscribe(new ApiCallback<SFCinemaMainEntity>(attachedView
                        .getLoadingDialog()) {
                    @Override
                    public void onData(SFCinemaMainEntity cinemaMainEntity) {
                        attachedView.showCinemaList();
                        updateRefreshState(SFSelectCinemaChildFragmentPresenter.this, refresh);
                        // applyCinemaData needs the activity for its dialogs and toast, so a
                        // response arriving after detach only ends the refresh state.
                        if (attachedView
                                .getActivity() != null) {
                            applyCinemaData(refresh, cinemaMainEntity);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        updateRefreshState(SFSelectCinemaChildFragmentPresenter.this, refresh);
                        // An empty later page only turns off load-more; an empty first page shows
                        // the no-data view.
                        if (pageOffset != 0) {
                            attachedView.refreshLayout.setEnableLoadMore(false);
                        } else {
                            attachedView.showNoData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Only a first-page failure replaces the list with the no-data view; the
                        // server message is toasted in every case.
                        if (pageOffset == 0) {
                            attachedView.showNoData();
                        }
                        updateRefreshState(SFSelectCinemaChildFragmentPresenter.this, refresh);
                        Toast.makeText(attachedView.getActivity()
                                .getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchCinemaEvent event) {
        // Only a tab visible to the user handles the event. It passes the rows loaded so far, not
        // every cinema, to the search screen.
        if (attachedView.userVisible) {
            Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_buylist_search", null);
            List<SFCinemaData> cinemaList = new ArrayList<>();
            if (adapter != null) {
                cinemaList = adapter.cinemaList;
            }
            SFCinemaIntentEntity cinemaIntentEntity = new SFCinemaIntentEntity();
            cinemaIntentEntity.cinema_data = cinemaList;
            Intent intent = new Intent(attachedView
                    .getActivity(), SFSearchCinemaActivity.class);
            intent.putExtra("intent_Parcelable_cinema_search_data", cinemaIntentEntity);
            intent.putExtra("intent_int_entrance", 1);
            intent.putExtra("movie_name", attachedView.movieName);
            intent.putExtra("intent_string_movie_img", attachedView.movieImage);
            // The date label has its newlines replaced by spaces, so it shows on one line in the
            // search screen.
            intent.putExtra("intent_string_movie_date", attachedView.cinemaMainEntity.data.dates.get(attachedView.position)
                    .mDateFormat.replace("\n", " "));
            intent.putExtra("movieId", attachedView.movieId);
            intent.putExtra("mainCode", attachedView.mainCode);
            intent.putExtra("intent_string_movie_date_query", attachedView.cinemaMainEntity.data.dates.get(attachedView.position).mDate);
            attachedView.startActivity(intent);
        }
    }

    /**
     * 动画渐变背景色
     */
    public static void animateBackground(SFSelectCinemaChildFragmentPresenter presenter) {
        // Fades the background from fully transparent white to black at alpha 0x60 over 200 ms.
        // ArgbEvaluator blends each color channel; plain int interpolation would step through
        // unrelated colors.
        ObjectAnimator animator1 = ObjectAnimator.ofInt(presenter.attachedView.backgroundView,
                "backgroundColor", 0x00FFFFFF, 0x60000000);
        animator1.setDuration(200);
        animator1.setEvaluator(new ArgbEvaluator());
        animator1.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent event) {
        // Updates the row type of the cinema with the given code, using the type the event
        // carries.
        adapter.updateCinemaType(event.cinemaCode, event.type);
        dataLoaded = true;
    }


    /**
     * Loads the first page again with the coordinates already held, without asking for a location.
     */
    public final void loadWithoutLocation() {
        // Resetting the offset makes the load below fetch page one and, with refresh true, replace
        // the list.
        pageOffset = 0;
        loadCinemas(true, false, latitude, longitude, sessionTag);
    }

    public final void updateCinemaView() {
        // Shows the no-data view when the held list is empty. Otherwise it applies the data as a
        // refresh, which replaces any adapter rows.
        if (attachedView.cinemaMainEntity.data.cinema_data.size() == 0) {
            attachedView.showNoData();
        } else {
            attachedView.showCinemaList();
            if (attachedView.getActivity() != null) {
                applyCinemaData(true, attachedView.cinemaMainEntity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sf_cinema_choose://选择地区
                // Logs an empty string as the region when none has been chosen yet.
                if (TextUtils.isEmpty(regionName)) {
                    Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_cinema_region", new String[]{""});
                } else {
                    Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_cinema_region", new String[]{regionName});
                }
                if (regionPopup != null) {
                    // The region dialog opens only when it exists and has regions, so a tap before
                    // the first page arrives does nothing.
                    if (regionPopup.regionAdapter.regions != null && regionPopup.regionAdapter.regions.size() > 0) {
                        regionPopup.showBelow(attachedView.chooseCinemaLayout);
                        regionPopup.show();

                    }
                }
                break;
            case R.id.rl_sf_feature_choose://选择放映特征
                if (featurePopup != null) {
                    // The feature dialog follows the same rule, opening only when it exists and
                    // its adapter holds features.
                    if (featurePopup.adapter.features != null && featurePopup.adapter.features.size() > 0) {
                        featurePopup.attachToView(attachedView.chooseFeatureLayout);
                        featurePopup.show();

                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position indexes adapter.cinemaList directly, so it has to match the adapter's
        // rows.
        Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_select_cinema",
                new String[]{TextUtils.isEmpty(regionName) ? "" : regionName, adapter.cinemaList
                        .get(position).cinema_code, ""});
        // Type "0" and "1" rows are logged separately; any other type adds no extra event.
        if ("0".equals(adapter.cinemaList.get(position).type)) {
            Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_buylist_Lastpurchase ", null);
        } else if ("1".equals(adapter.cinemaList.get(position).type)) {
            Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_buylist_Collection ", null);
        }
        Intent intent = new Intent(attachedView
                .getActivity(), SFSelectTimeActivity.class);
        intent.putExtra("cinema_code", adapter.cinemaList.get(position).cinema_code);
        intent.putExtra("movieId", attachedView.movieId);
        intent.putExtra("mainCode", attachedView.mainCode);
        intent.putExtra("movie_screen_date", attachedView.cinemaMainEntity.data.dates.get(attachedView.position).mDate);
        startActivity(intent);
    }

    @Override
    public void onCinemaClick(int position, SFCinemaData cinemaData) {
        if ("0".equals(adapter.cinemaList.get(position).type)) {
            Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_buylist_Lastpurchase ", null);
        } else if ("1".equals(adapter.cinemaList.get(position).type)) {
            Analytics.getService().logEventWithArgs(attachedView.getAFPageName(), "view_buylist_Collection ", null);
        }
        Intent intent = new Intent(attachedView
                .getActivity(), SFSelectTimeActivity.class);
        intent.putExtra("cinema_code", adapter.cinemaList.get(position).cinema_code);
        intent.putExtra("movieId", attachedView.movieId);
        intent.putExtra("mainCode", attachedView.mainCode);
        intent.putExtra("movie_screen_date", attachedView.cinemaMainEntity.data.dates.get(attachedView.position).mDate);
        startActivity(intent);
    }

    /**
     * 查询所选场次
     */
    public static void checkSession(SFSelectCinemaChildFragmentPresenter presenter,
                                    SFCinemaRecentSession sfCinemaSessionData,
                                    String cinemaName, String cinemaGivenName, String showTime,
                                    String locLong, String latLong, String cinemaId) {
        // Shows the loading view with false, then requests seat data for the session's sid and
        // cinemaId. SessionSeatCallback gets the cinema names, show time and coordinates it needs
        // to handle the result.
        presenter.attachedView.showLoading(false);
        ResourceUtil.getCinemaSeatBean(sfCinemaSessionData.sid, cinemaId)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(presenter.attachedView.bindToDestroyEvent())
                .subscribe(new SessionSeatCallback(presenter,
                        presenter.attachedView
                                .getLoadingDialog(), cinemaId, cinemaName, cinemaGivenName, showTime, sfCinemaSessionData, locLong, latLong));
    }
}
