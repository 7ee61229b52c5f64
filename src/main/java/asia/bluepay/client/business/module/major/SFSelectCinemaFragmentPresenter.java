/*
 * Loads pages of cinemas for a location and region, fills the cinema list, builds the region and
 * feature pickers on the first successful load, and opens the show-time screen when a cinema is
 * tapped. A location result reaches CinemaLocationHandler as a message, and the handler calls
 * loadCinemas with the coordinates carried in msg.obj. The page field is state shared by the three
 * result callbacks: each success advances it by 20, and onNoData and onFail test page == 0 to
 * decide whether to show the empty view. onBindView must run before any load, because it creates
 * the adapter and the handler that loadCinemas and its callbacks use. EventBus registration in
 * onCreateWithState and unregistration in onUnbindView bracket the KeyValue events that update
 * cinema types in the adapter.
 */
package asia.bluepay.client.business.module.major;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.adapter.MajorCinemaAdapter;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.major.bean.SFCinemaRegion;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.CinemaFeatureDialog;
import unnamed.CinemaFeatureListener;
import unnamed.CinemaListLayoutTask;
import unnamed.CinemaPanelTask;
import unnamed.CinemaPanelListener;
import unnamed.CinemaPullListener2;
import unnamed.DialogObserver;
import unnamed.KeyValue;
import unnamed.ResourceUtil;
import unnamed.RefreshListener;
import unnamed.RegionPickerDialog;
import unnamed.SFRegionSelectListener;
import unnamed.SelectCinemaLoadMoreListener;
import unnamed.ViewUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class SFSelectCinemaFragmentPresenter extends BeamBasePresenter<SFSelectCinemaFragment>
        implements View.OnClickListener, MajorCinemaAdapter.OnCinemaClickListener {
    /**
     * Holds the fragment through a WeakReference, so a pending location message does not keep a
     * dropped fragment reachable; only what == 1 is acted on.
     */
    public static final class CinemaLocationHandler extends Handler {
        public WeakReference<SFSelectCinemaFragment> fragmentRef;

        public CinemaLocationHandler(SFSelectCinemaFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            SFSelectCinemaFragment fragment = fragmentRef.get();

            // Drops the message once the fragment has been collected or its presenter is gone, so
            // no load starts without a view.
            if (fragment == null || fragment.presenterHolder.presenter == null)
                return;
            // On API 17 and above, a fragment that is being removed also drops the message; below
            // that level the check is skipped.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (fragment.isRemoving()) {
                    return;
                }
            }

            switch (msg.what) {
                case 1: {
                    // msg.obj is read as a map keyed "latitude" and "longtitude", spelled as the
                    // code has them; a null map sends empty coordinates. The call is neither
                    // refresh nor silent, so the loading state is shown and rows are appended if
                    // the adapter already holds some.
                    Map<String, String> maps = (Map) msg.obj;

                    SFSelectCinemaFragmentPresenter presenter =
                            (SFSelectCinemaFragmentPresenter) fragment.presenterHolder.presenter;

                    // 获取影院列表
                    if (maps == null) {
                        presenter.loadCinemas(false, false, "", "", "");
                    } else {
                        presenter.loadCinemas(false, false, maps.get("latitude"), maps.get("longtitude"), "");
                    }
                    break;
                }
            }
        }
    }

    public String mainCode = "";
    public String movieId = "";
    public String keyword = "";

    /**
     * Overwritten at the start of every load, so these hold the coordinates of the most recent
     * request, not the last successful one.
     */
    public String lastLatitude = "", lastLongitude = "";

    public RegionPickerDialog regionPopup;
    public CinemaFeatureDialog featurePopup;

    /**
     * Set after each success to the adapter's full list, not to the page just received.
     */
    public List<SFCinemaData> cinemaData;

    public SFCinemaMainEntity mainEntity;

    public String regionName;
    /**
     * Offset sent with each request; it grows by 20 on every success and is not reset anywhere in
     * this class.
     */
    public int page = 0;

    public MajorCinemaAdapter cinemaAdapter;
    /**
     * Set false when a load starts and true only after a KeyValue event arrives.
     */
    public boolean loaded;
    public Handler handler;

    /**
     * With refresh true the adapter list is replaced and load-more is re-enabled; otherwise rows
     * are appended. silent skips showLoadingState. Results are delivered on the main thread and
     * stop with the fragment's destroy event.
     */
    public final void loadCinemas(final boolean refresh, final boolean silent, String lat, String longt, String regionCode) {
        BlueLog.info("/SF/", "坐标为let"+lat+"  longLocation"+longt);
        loaded = false;
        lastLatitude = lat;
        lastLongitude = longt;
        if (!silent) {
            showLoadingState(true);
        }
        // page is the offset and 20 the page size; after two successful loads the third request
        // asks from offset 40.
        ResourceUtil.getCinemaMainListByLocation(lat, longt, regionCode, "", "", "", "", page, 20)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFSelectCinemaFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFSelectCinemaFragment) view).getLoadingDialog()) {
                    @Override
                    public void onSuccess(Object t) {
                        SFCinemaMainEntity entity = (SFCinemaMainEntity) t;
                        ((SFSelectCinemaFragment) view).noDataText.setVisibility(View.GONE);
                        ((SFSelectCinemaFragment) view).cinemaRecyclerView.setVisibility(View.VISIBLE);
                        // Ends the refresh or load-more spinner before the entity is applied.
                        setRefreshState(SFSelectCinemaFragmentPresenter.this, refresh);
                        SFSelectCinemaFragmentPresenter.this.mainEntity = entity;
                        // Only the first region whose default_falg is "1" sets regionName and the
                        // area label; if none matches, the previous label stays.
                        if (mainEntity != null) {
                            if (mainEntity.data.region != null
                                    && mainEntity.data.region.size() > 0) {
                                List<SFCinemaRegion> regionItems = mainEntity.data.region;
                                for (int type=0;type<regionItems.size();type++) {
                                    if ("1".equals(regionItems.get(type).default_falg)) {
                                        regionName = regionItems.get(type).region_name;
                                        ((SFSelectCinemaFragment) view).areaText.setText(regionName);
                                        break;
                                    }
                                }
                            }
                        }

                        // Created once, on the first success. The y offset is the anchor's top on
                        // screen plus its measured height: a top of 300 and a height of 120 place
                        // the popup at 420.
                        if (regionPopup == null) {
                            // 创建影院分区display
                            int[] location = new int[2];
                            ((SFSelectCinemaFragment) view).areaChooseLayout.getLocationOnScreen(location);
                            int yOff = location[1] + ((SFSelectCinemaFragment) view).areaChooseLayout.getMeasuredHeight();
                            regionPopup = new RegionPickerDialog(((SFSelectCinemaFragment) view).getActivity(), 0, yOff);
                            regionPopup.showChild();
                            regionPopup.setCancelable(false).setCanceledOnTouchOutside(true);
                            regionPopup.regionListener = new SFRegionSelectListener(SFSelectCinemaFragmentPresenter.this);
                            regionPopup.listener = new CinemaPullListener2(SFSelectCinemaFragmentPresenter.this);
                        }

                        if (featurePopup == null) {
                            // 创建影院特色display
                            int[] location = new int[2];
                            ((SFSelectCinemaFragment) view).featureChooseLayout.getLocationOnScreen(location);
                            int yOff = location[1] + ((SFSelectCinemaFragment) view).featureChooseLayout.getMeasuredHeight();
                            featurePopup = new CinemaFeatureDialog(((SFSelectCinemaFragment) view).getActivity(), 0, yOff);
                            featurePopup.build();
                            featurePopup.setCancelable(false).setCanceledOnTouchOutside(true);
                            featurePopup.featureListener = new CinemaFeatureListener(SFSelectCinemaFragmentPresenter.this);
                            featurePopup.visibilityListener = new CinemaPanelListener(SFSelectCinemaFragmentPresenter.this);
                        }
                        // Each success replaces the lists in the existing popups, so the pickers
                        // always show the latest response.
                        regionPopup.setRegions(mainEntity.data.region);
                        featurePopup.setFeatures(mainEntity.data.feature);
                        ((SFSelectCinemaFragment) view).showCinemaList();

                        // An empty adapter is replaced rather than appended to, even when refresh
                        // is false, as on the first page.
                        if (cinemaAdapter.getItemCount() == 0 || refresh) {
                            cinemaAdapter.cinemas = mainEntity.data.cinema_data;
                            cinemaAdapter.notifyDataSetChanged();
                        } else {
                            cinemaAdapter.addCinemas(mainEntity.data.cinema_data);
                        }
                        cinemaAdapter.cinemaClickListener = SFSelectCinemaFragmentPresenter.this;

                        // 20 is the page size passed to getCinemaMainListByLocation. A shorter
                        // page is the only case on success that calls setEnableLoadMore(false).
                        if (mainEntity.data.cinema_data == null || mainEntity.data.cinema_data.size() < 20) {
                            ((SFSelectCinemaFragment) view).refreshLayout.setEnableLoadMore(false);
                        }

                        // Advances by the full page size even on a short page: a response of 7
                        // rows still moves page from 0 to 20.
                        page = page + 20;

                        // run the fragment's follow-up work either once laid out or posted to its view
                        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment) view;
                        // A pageOffset of 0 waits for bottomTipView to be laid out; any other
                        // value posts CinemaPanelTask to selectCinemaView.
                        if (fragment.pageOffset == 0) {
                            ViewUtils.notifyOnLayout(fragment.bottomTipView, new CinemaListLayoutTask(fragment));
                        } else {
                            fragment.selectCinemaView.post(new CinemaPanelTask(fragment));
                        }
                        cinemaData = cinemaAdapter.cinemas;
                        // This local shadows the field assigned just above and holds only the page
                        // just received; the toast fires when that page is empty.
                        List<SFCinemaData> cinemaData = mainEntity.data.cinema_data;
                        if (cinemaData == null || cinemaData.size() <= 0) {
                            Toast.makeText(((SFSelectCinemaFragment) view).getActivity()
                                    .getApplicationContext(), R.string.sf_select_cinema_no_cinema, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // With page still 0 nothing has loaded, so the empty view is shown; on
                        // later pages load-more is only switched off.
                        setRefreshState(SFSelectCinemaFragmentPresenter.this, refresh);
                        if (SFSelectCinemaFragmentPresenter.this.page != 0) {
                            ((SFSelectCinemaFragment) view).refreshLayout.setEnableLoadMore(false);
                        } else {
                            ((SFSelectCinemaFragment) view).showNoData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Only the first page shows the empty view. page is not advanced, so the
                        // next attempt reuses the same offset, and the server's msg is shown as a
                        // toast.
                        if (SFSelectCinemaFragmentPresenter.this.page == 0) {
                            ((SFSelectCinemaFragment) view).showNoData();
                        }
                        setRefreshState(SFSelectCinemaFragmentPresenter.this, refresh);
                        Toast.makeText(((SFSelectCinemaFragment) view).getActivity()
                                .getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A refresh finishes pull-to-refresh and re-enables load-more, undoing a disable set by an
     * earlier short page; any other load only finishes the load-more state.
     */
    public static void setRefreshState(SFSelectCinemaFragmentPresenter presenter, boolean refresh) {
        if (refresh) {
            ((SFSelectCinemaFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
            ((SFSelectCinemaFragment) presenter.view).refreshLayout.finishRefresh(true);
        } else {
            ((SFSelectCinemaFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

    /**
     * Runs on the main thread and passes the event's key and value to the adapter to update a
     * cinema's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyValue value) {
        cinemaAdapter.updateCinemaType(value.key, value.value);
        loaded = true;
    }

    @Override
    public void onCreateWithState(@NonNull SFSelectCinemaFragment targetView, Bundle savedInstanceState) {
        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment) targetView;
        // The isRegistered check keeps a repeated create from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBindView(@NonNull SFSelectCinemaFragment targetView) {
        // Sets the view, creates the location handler, requests location permission with no
        // callback, then builds the adapter and routes refresh and load-more events to this
        // presenter.
        view = (SFSelectCinemaFragment) targetView;
        handler = new CinemaLocationHandler((SFSelectCinemaFragment) view);

        ResourceUtil.requestLocationPermissionFragment((BaseWalletFragment) view, null);

        cinemaAdapter = new MajorCinemaAdapter(((SFSelectCinemaFragment) view).getActivity(),0);
        ((SFSelectCinemaFragment) view).cinemaRecyclerView.setAdapter(cinemaAdapter);

        ((SFSelectCinemaFragment) view).refreshLayout.layoutRefreshListener =new RefreshListener(this);

        ((SFSelectCinemaFragment) view).refreshLayout.setOnLoadMoreListener(new SelectCinemaLoadMoreListener(this));
    }

    @Override
    public void onUnbindView() {
        if (handler != null) {
            // Removes pending location messages so no load starts after the view is unbound.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sf_cinema_choose: {
                Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) view).getAFPageName(),"view_ cinemalist _Business list1",null);
                // The popup exists only after a successful load has built it, and it is shown only
                // when it has regions to list.
                if (regionPopup != null
                        && regionPopup.adapter.regions != null
                        && regionPopup.adapter.regions.size() > 0) {
                    regionPopup.positionBelow(((SFSelectCinemaFragment) view).areaChooseLayout);
                    regionPopup.show();
                }
                break;
            }

            case R.id.rl_sf_feature_choose: {
                Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) view).getAFPageName(),"view_ cinemalist _Feature list1",null);
                // Same gate as the region popup: a built popup with at least one feature.
                if (featurePopup != null
                        && featurePopup.featureAdapter.features != null
                        && featurePopup.featureAdapter.features.size() > 0) {
                    featurePopup.showAtAnchor(((SFSelectCinemaFragment) view).featureChooseLayout);
                    featurePopup.show();
                }
                break;
            }

        }
    }
    /**
     * Shows the dim layer on both the fragment and the host activity, which must be an
     * SFMainActivity for the cast to work. Each layer animates its background colour over 200 ms,
     * and ArgbEvaluator interpolates alpha and each colour channel separately.
     */
    public static void showOverlay(SFSelectCinemaFragmentPresenter presenter) {
        ((SFSelectCinemaFragment) presenter.view).backgroundView.setVisibility(View.VISIBLE);
        ((SFMainActivity)((SFSelectCinemaFragment) presenter.view).getActivity()).backgroundView.setVisibility(View.VISIBLE);

        ValueAnimator colorAnim1 = ObjectAnimator.ofInt(((SFSelectCinemaFragment) presenter.view).backgroundView, "backgroundColor",
                0x0FFFFFF, 0x60000000);
        colorAnim1.setDuration(200);
        colorAnim1.setEvaluator(new ArgbEvaluator());
        colorAnim1.start();

        ValueAnimator colorAnim2 = ObjectAnimator.ofInt(((SFMainActivity)((SFSelectCinemaFragment) presenter.view).getActivity()).backgroundView, "backgroundColor",
                0x0FFFFFF, 0x60000000);
        colorAnim2.setDuration(200);
        colorAnim2.setEvaluator(new ArgbEvaluator());
        colorAnim2.start();
    }

    /**
     * Hides both layers at once, with no reverse animation.
     */
    public static void hideOverlay(SFSelectCinemaFragmentPresenter presenter) {
        ((SFSelectCinemaFragment) presenter.view).backgroundView.setVisibility(View.GONE);
        ((SFMainActivity)((SFSelectCinemaFragment) presenter.view).getActivity()).backgroundView.setVisibility(View.GONE);
    }

    /**
     * The cinema is read from the adapter list by position, not from data. Type "0", type "1" and
     * any other type each send a different analytics event. The cinema code, movie id and main
     * code are then passed to SFSelectTimeActivity.
     */
    @Override
    public void onCinemaClick(int position, SFCinemaData data) {
        if ("0".equals(cinemaAdapter.cinemas.get(position).type)) {
            Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) view).getAFPageName(),"view_ cinemalist _ Lastpurchase1",null);
        } else if ("1".equals(cinemaAdapter.cinemas.get(position).type)) {
            Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) view).getAFPageName(),"view_ cinemalist _ Collection1",null);
        } else {
            Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) view).getAFPageName(),"view_ cinemalist _Cinema details1",null);
        }
        Intent intent = new Intent(((SFSelectCinemaFragment) view).getActivity(), SFSelectTimeActivity.class);
        intent.putExtra("cinema_code", cinemaAdapter.cinemas.get(position).cinema_code);
        intent.putExtra("movie_id", movieId);
        intent.putExtra("maincode", mainCode);
        startActivity(intent);
    }
}
