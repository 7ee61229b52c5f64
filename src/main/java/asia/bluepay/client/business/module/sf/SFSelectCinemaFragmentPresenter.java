/*
 * Drives the cinema list: it loads pages of cinemas from the gateway, fills the adapter, and
 * builds the region and feature pop-ups from the same response. setView must run first, because it
 * creates the handler and adapter and installs the refresh and load-more listeners on the
 * fragment's views; onViewCreated registers with EventBus, and onDestroy removes the handler's
 * messages and unregisters. Paging is held in limitStart: each successful load advances it by 20,
 * and callers reset it to 0 to start over. Clicks on the choosers open the pop-ups, row clicks
 * start SFSelectTimeActivity with the cinema code, and the static helpers dim the background and
 * end the refresh indicators.
 */
package asia.bluepay.client.business.module.sf;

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
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaFeature;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRegion;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectEvent;
import unnamed.CinemaExpandListener;
import unnamed.CinemaFeatureDialog2;
import unnamed.CinemaFeatureListener2;
import unnamed.CinemaPanelUpdater;
import unnamed.CinemaRegionDialog;
import unnamed.CinemaSelectLoadMoreListener;
import unnamed.DialogObserver;
import unnamed.LocationCallback2;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.SelectCinemaCallback;
import unnamed.SelectCinemaRefreshListener2;
import unnamed.ResourceUtil;
import unnamed.RegionPickListener;
import unnamed.PullIndicatorListener;
import unnamed.SfApiService;
import unnamed.ServiceClientFactory;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SFSelectCinemaFragmentPresenter extends BeamBasePresenter
        implements View.OnClickListener, AdapterView.OnItemClickListener, SfCinemaAdapter.OnCinemaClickListener {

    /**
     * mainCode and movieId are passed unchanged to SFSelectTimeActivity on every cinema click;
     * movieDate goes only into the onItemClick analytics event.
     */
    public String mainCode = "";
    public String movieId = "";//跳转 选择时间 界面 所需参数
    public String movieDate = "";
    /**
     * Taken from the response region flagged as default and sent with the region and selection
     * analytics events; it stays null until a load flags a default region.
     */
    public String regionName;
    /**
     * The fragment's onResume passes this back into loadCinemas. loadCinemas stores only latitude
     * and longitude, not the city code.
     */
    public String cityCode = "";
    /**
     * Offset of the next page. Each successful load reads it and then adds 20, so pages run 0, 20,
     * 40; onNoData and onFail use 0 to tell a first-page result from a later one.
     */
    public int limitStart = 0;

    /**
     * Set by a CollectEvent and cleared at the start of every loadCinemas; while it is true, the
     * fragment's onResume reloads from the first page.
     */
    public boolean pendingReload;
    public SfCinemaAdapter adapter;
    public SFCinemaMainEntity cinemaEntity;
    public CinemaRegionDialog regionPopup;
    public CinemaFeatureDialog2 featurePopup;
    /**
     * Points at adapter.cinemaList and is reassigned after each successful load.
     */
    public List<SFCinemaData> cinemaList;

    public String latitude = "";
    public String longitude = "";
    /**
     * A CinemaHandler created in setView; onDestroy clears its queued messages and drops it.
     */
    public Handler handler;

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. A message is dropped if
     * the fragment is gone, has no presenter, or on API 17 and later is being removed.
     */
    public static final class CinemaHandler extends Handler {
        public WeakReference<SFSelectCinemaFragment> fragmentRef;

        public CinemaHandler(SFSelectCinemaFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SFSelectCinemaFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.presenterHolder.presenter == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 17) {
                if (fragment.isRemoving()) {
                    return;
                }
            }
            // Message 1 carries an optional map of coordinates read under the keys "latitude" and
            // "longtitude"; without a map, the load goes out with empty coordinates. Both cases
            // use refresh false and an empty city code.
            switch (msg.what) {
                case 1:
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    if (map == null) {
                        ((SFSelectCinemaFragmentPresenter) fragment.presenterHolder.presenter)
                                .loadCinemas(false, false, "", "", "");
                    } else {
                        ((SFSelectCinemaFragmentPresenter) fragment.presenterHolder.presenter).loadCinemas(
                                false, false, map.get("latitude"), map.get("longtitude"), "");
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull Object object, Bundle savedInstanceState) {
        // EventBus throws when the same subscriber is registered twice, so the check keeps
        // repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing all callbacks and messages stops a queued message from starting a load after
        // destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment) this.view;
        switch (view.getId()) {
            case R.id.ll_sf_cinema_choose: //选取城市
                if (TextUtils.isEmpty(regionName)) {
                    Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_cinema_region",
                            new String[]{""});
                } else {
                    Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_cinema_region",
                            new String[]{regionName});
                }
                // The region pop-up exists only after the first successful load and opens only
                // when it holds at least one region; before that, a click only records analytics.
                if (regionPopup != null && regionPopup.regionAdapter.regions != null
                        && regionPopup.regionAdapter.regions.size() > 0) {
                    regionPopup.showBelow(fragment.regionChooser);
                    regionPopup.show();
                }
                break;
            case R.id.rl_sf_feature_choose:
                if (featurePopup != null) {
                    // Same rule as the region chooser: the feature pop-up opens only when it
                    // exists and has at least one feature.
                    List<SFCinemaFeature> items = featurePopup.adapter.features;
                    if (items != null && items.size() > 0) {
                        featurePopup.attachToView(fragment.featureChooser);
                        featurePopup.show();
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the adapter row with the event's cinema code takes the new
     * type directly. The flag then makes the next visible onResume fetch the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent event) {
        adapter.updateCinemaType(event.cinemaCode, event.type);
        pendingReload = true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment) this.view;
        Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_select_cinema",
                new String[]{TextUtils.isEmpty(regionName) ? "" : regionName,
                        adapter.cinemaList.get(position).cinema_code, movieDate});
        // Per the inline comments, type "0" is a recent purchase and "1" a favourite; these add a
        // second event after the general selection event.
        if ("0".equals(adapter.cinemaList.get(position).type)) {// 0表示最近购买
            Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_cinemalist_Lastpurchase ", null);
        } else if ("1".equals(adapter.cinemaList.get(position).type)) {// 1表示 收藏
            Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_cinemalist_Collection ", null);
        }

        Intent intent = new Intent(fragment.getActivity(), SFSelectTimeActivity.class);
        intent.putExtra("cinema_code", adapter.cinemaList.get(position).cinema_code);
        intent.putExtra("movieId", movieId);
        intent.putExtra("mainCode", mainCode);
        startActivity(intent);
    }

    @Override
    public void setView(@NonNull Object object) {
        // view is assigned first because every later step casts it back to the fragment. The
        // fragment's views must already be inflated, since the adapter and listeners go onto
        // cinemaList and refreshLayout.
        view = (SFSelectCinemaFragment) object;
        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment) view;
        handler = new CinemaHandler(fragment);
        // Starts the location permission flow without a callback; the fragment runs it again, with
        // or without a callback, when the page becomes visible.
        ResourceUtil.requestLocationDenyPermissionFragment((BaseWalletFragment) view, (LocationCallback2) null);

        // 影院列表相关
        adapter = new SfCinemaAdapter(fragment.getActivity(), 0); // 影院列表适配器
        fragment.cinemaList.setAdapter(adapter);
        fragment.refreshLayout.layoutRefreshListener = new SelectCinemaRefreshListener2(this);// 刷新、加载更多
        fragment.refreshLayout.setOnLoadMoreListener(new CinemaSelectLoadMoreListener(this));
    }

    /**
     * 获取影院信息
     */
    public final void loadCinemas(final boolean refresh, final boolean firstRequest,
                                  final String latitude, final String longitude, final String cityCode) {
        // refresh decides whether the result replaces the list and ends pull-to-refresh, or is
        // appended and ends load-more; firstRequest true skips the loading state. The stored
        // coordinates are the ones onResume reuses.
        BlueLog.info("/SF/", "坐标为let" + latitude + "  longLocation" + longitude);
        pendingReload = false;
        this.latitude = latitude;
        this.longitude = longitude;
        if (!firstRequest) {
            showLoadingState(true);
        }
        // The offset is captured before the request. limitStart advances only in onData, so a page
        // that fails is asked for again at the same offset.
        int start = limitStart;

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putValue(params, "lang", "latitude", latitude);
        params.put("longitude", longitude);
        params.put("city_code", cityCode);
        params.put("limit_start", start);
        // The page size of 20 must match the "under 20" end-of-list check and the += 20 offset
        // step in onData.
        params.put("limit", 20);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "4");
        SfApiService service = ServiceClientFactory.getGatewayService(SfApiService.class);
        // Work runs on the computation scheduler and results arrive on the main thread. The stream
        // is bound to the fragment's destroy event, and DialogObserver is given the fragment's
        // loading dialog.
        service.queryCinemaRights(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFSelectCinemaFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFSelectCinemaFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        SFCinemaMainEntity value = (SFCinemaMainEntity) data;
                        SFSelectCinemaFragment fragment =
                                (SFSelectCinemaFragment) SFSelectCinemaFragmentPresenter.this.view;
                        // Every successful response clears the empty state, even when the page
                        // itself has no cinemas.
                        fragment.noDataText.setVisibility(View.GONE);
                        fragment.cinemaList.setVisibility(View.VISIBLE);
                        finishRefresh(SFSelectCinemaFragmentPresenter.this, refresh);
                        SFSelectCinemaFragmentPresenter.this.cinemaEntity = value;
                        if (value != null) {
                            // 地区列表に初期設定
                            List<SFCinemaRegion> regionList = value.data.region;
                            // The first region whose default_falg is "1" becomes regionName and
                            // the chooser label; if none is flagged, both keep their previous
                            // values.
                            if (regionList != null && regionList.size() > 0) {
                                for (int i = 0; i < regionList.size(); i++) {
                                    boolean defaultRegion = "1".equals(regionList.get(i).default_falg);
                                    if (defaultRegion) {
                                        regionName = regionList.get(i).region_name;
                                        fragment.regionText.setText(regionName);
                                        break;
                                    }
                                }
                            }
                        }
                        // Each pop-up is built once, on the first success, with its top at the
                        // chooser's screen y plus its measured height. For example, y 300 and
                        // height 120 give 420.
                        if (regionPopup == null) {
                            int[] location = new int[2];
                            fragment.regionChooser.getLocationOnScreen(location); // 资源筛选弹窗
                            int x = (int) location[0];
                            int y = (int) location[1];
                            int height = fragment.regionChooser.getMeasuredHeight();
                            CinemaRegionDialog popup = new CinemaRegionDialog(fragment.getActivity(), 0, y + height);
                            popup.buildView();
                            CinemaRegionDialog configured = popup.setCancelable(false)
                                    .setCanceledOnTouchOutside(true);
                            // Region picks and dismissals come back to this presenter through
                            // these listener objects.
                            configured.regionListener = new RegionPickListener(
                                    SFSelectCinemaFragmentPresenter.this);
                            configured.dismissListener = new CinemaExpandListener(
                                    SFSelectCinemaFragmentPresenter.this);
                            regionPopup = configured;
                        }

                        if (featurePopup == null) {
                            int[] location = new int[2];
                            fragment.featureChooser.getLocationOnScreen(location);// 资源筛选弹窗
                            int x = (int) location[0];
                            int y = (int) location[1];
                            int height = fragment.featureChooser.getMeasuredHeight();
                            CinemaFeatureDialog2 popup = new CinemaFeatureDialog2(fragment.getActivity(), 0, y + height);
                            popup.buildDialog();
                            CinemaFeatureDialog2 configured = popup.setCancelable(false)
                                    .setCanceledOnTouchOutside(true);
                            // Feature picks and visibility changes come back to this presenter the
                            // same way.
                            configured.featureListener = new CinemaFeatureListener2(
                                    SFSelectCinemaFragmentPresenter.this);
                            configured.visibilityListener = new PullIndicatorListener(
                                    SFSelectCinemaFragmentPresenter.this);
                            featurePopup = configured;
                        }
                        // Regions and features are reset from every successful response, not just
                        // the first one.
                        regionPopup.setRegions(cinemaEntity.data.region);
                        featurePopup.setFeatures(cinemaEntity.data.feature);

                        fragment.showCinemaList();

                        // 列表相关
                        if (cinemaEntity.data.cinema_data == null) {
                            // A missing cinema list becomes an empty one so the size checks below
                            // work; an empty page still advances limitStart by 20.
                            cinemaEntity.data.cinema_data = new ArrayList<>();
                        }
                        // The list is replaced on refresh or when the adapter is empty; otherwise
                        // the page is appended. For example, a load-more after 20 rows adds rows
                        // 21 to 40.
                        if (adapter.getItemCount() == 0 || refresh) {
                            adapter.cinemaList = cinemaEntity.data.cinema_data;
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.appendCinemas(cinemaEntity.data.cinema_data);
                        }
                        adapter.cinemaClickListener = SFSelectCinemaFragmentPresenter.this;
                        // A page shorter than 20 means the end was reached, so load-more is
                        // switched off; a later finishRefresh with refresh true switches it back
                        // on.
                        if (cinemaEntity.data.cinema_data.size() < 20) {
                            fragment.refreshLayout.setEnableLoadMore(false);
                        }
                        limitStart += 20;
                        // Mode 0 waits for bottomTipView to be laid out before running
                        // SelectCinemaCallback; any other mode posts CinemaPanelUpdater to
                        // selectCinemaView.
                        if (fragment.mode == 0) {
                            ViewUtils.notifyOnLayout(fragment.bottomTipView, new SelectCinemaCallback(fragment));
                        } else {
                            fragment.selectCinemaView.post(new CinemaPanelUpdater(fragment));
                        }
                        cinemaList = adapter.cinemaList; //  update找影院列表

                        // A page with no cinemas shows a toast after the adapter update, so a
                        // refreshed empty page has already cleared the list.
                        if (cinemaEntity.data.cinema_data == null || cinemaEntity.data.cinema_data.size() <= 0) {
                            Toast.makeText(fragment.getActivity().getApplicationContext(),
                                    R.string.sf_select_cinema_no_cinema, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        finishRefresh(SFSelectCinemaFragmentPresenter.this, refresh);
                        SFSelectCinemaFragment fragment =
                                (SFSelectCinemaFragment) SFSelectCinemaFragmentPresenter.this.view;
                        // With limitStart above 0, this was a later page, so only load-more is
                        // turned off and the rows already shown stay. At 0, the empty state
                        // replaces the list.
                        if (limitStart != 0) {
                            fragment.refreshLayout.setEnableLoadMore(false);
                        } else {
                            fragment.showNoData();
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // Only a failed first page shows the empty state; the server's message is
                        // shown as a toast in every case.
                        if (limitStart == 0) {
                            ((SFSelectCinemaFragment) SFSelectCinemaFragmentPresenter.this.view).showNoData();
                        }
                        finishRefresh(SFSelectCinemaFragmentPresenter.this, refresh);
                        Toast.makeText(((SFSelectCinemaFragment) SFSelectCinemaFragmentPresenter.this.view)
                                .getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onCinemaClick(int position, SFCinemaData item) {
        // 影院点击事件
        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment) view;
        // Row click path from the adapter: unlike onItemClick, it sends exactly one event chosen
        // by type, falls back to the general selection event, and sends no region or date.
        if ("0".equals(adapter.cinemaList.get(position).type)) {// 0表示最近购买
            Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_cinemalist_Lastpurchase", null);
        } else if ("1".equals(adapter.cinemaList.get(position).type)) {// 1表示 收藏
            Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_cinemalist_Collection", null);
        } else {
            Analytics.getInstance().trackEvent(fragment.getAFPageName(), "view_select_cinema", null);
        }
        Intent intent = new Intent(fragment.getActivity(), SFSelectTimeActivity.class);
        intent.putExtra("cinema_code", adapter.cinemaList.get(position).cinema_code);
        intent.putExtra("movieId", movieId);
        intent.putExtra("mainCode", mainCode);
        startActivity(intent);
    }

    /**
     * 显示半透明控件
     *
     * @param presenter presenter
     */
    public static void showDimBackground(SFSelectCinemaFragmentPresenter presenter) {
        ((SFSelectCinemaFragment) presenter.view).dimBackground.setVisibility(View.VISIBLE);
        ((SFMainActivity) ((SFSelectCinemaFragment) presenter.view).getActivity()).backgroundView
                .setVisibility(View.VISIBLE);
        // Both the fragment's dim view and the activity's background view fade over 200 ms from
        // transparent white to black at alpha 0x60 (about 38% opaque). ArgbEvaluator interpolates
        // each colour channel separately rather than the int as a whole.
        ValueAnimator animator = ObjectAnimator.ofInt(
                ((SFSelectCinemaFragment) presenter.view).dimBackground,
                "backgroundColor",
                0x00ffffff, 0x60000000);
        animator.setDuration(200L);
        animator.setEvaluator(new ArgbEvaluator());
        animator.start();
        ValueAnimator fragmentBgAnimator = ObjectAnimator.ofInt(
                ((SFMainActivity) ((SFSelectCinemaFragment) presenter.view).getActivity()).backgroundView,
                "backgroundColor",
                0x00ffffff, 0x60000000);
        fragmentBgAnimator.setDuration(200L);
        fragmentBgAnimator.setEvaluator(new ArgbEvaluator());
        fragmentBgAnimator.start();
    }

    /**
     * 隐藏半透明背景
     *
     * @param presenter presenter
     */
    public static void hideDimBackground(SFSelectCinemaFragmentPresenter presenter) {
        ((SFSelectCinemaFragment) presenter.view).dimBackground.setVisibility(View.GONE);
        ((SFMainActivity) ((SFSelectCinemaFragment) presenter.view).getActivity()).backgroundView
                .setVisibility(View.GONE);
    }

    public static void finishRefresh(SFSelectCinemaFragmentPresenter presenter, boolean loadMore) {
        // Callers pass loadCinemas's refresh flag. When it is true, pull-to-refresh ends and
        // load-more is enabled again; otherwise the load-more indicator ends with no delay.
        if (loadMore) {
            ((SFSelectCinemaFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((SFSelectCinemaFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFSelectCinemaFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
