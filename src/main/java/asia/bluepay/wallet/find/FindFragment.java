/*
 * Shows vending machines around the user, or around the map centre, as markers on a map above a
 * scrolling bottom list, and lets the user pick a machine location to see its goods, FAQ entries
 * or a route. Location access decides the start point: requestLocationAndUpdate or
 * moveToDefaultLocation feeds requestVmList, whose result handleVmListResult merges into vmGroups
 * and the markers map, with one marker per distinct lat/lng string pair. Marker clicks,
 * camera-idle events and EventBus events reach selectVmGroup, which swaps marker icons, rebuilds
 * the sticky header and calls requestGoods to fill the left list (adapter) or the right list
 * (rightAdapter). slideInLeftPanel and slideInRightPanel animate between the two lists.
 * selectedGroup, vmGroups, markers and faqResp are shared by most methods, and map stays null
 * until onMapReady runs.
 */
package asia.bluepay.wallet.find;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamNestFragment;
import asia.bluepay.wallet.find.bean.DirectionResp;
import asia.bluepay.wallet.find.bean.VmFaqResp;
import asia.bluepay.wallet.find.bean.VmGoodsResp;
import asia.bluepay.wallet.find.bean.VmListResp;
import asia.bluepay.wallet.find.bean.VmListResp.DataBean.VmListBean;
import asia.bluepay.wallet.find.databinding.FindFragFindBinding;
import asia.bluepay.wallet.find.item.GoodsRowVH;
import asia.bluepay.wallet.find.item.GoodsTitleVH;
import asia.bluepay.wallet.find.item.VmMultiHeaderVH;
import asia.bluepay.wallet.find.item.VmSelHeaderVH;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.norvevik.g.maps.CameraUpdate;
import org.norvevik.g.maps.CameraUpdateFactory;
import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.OnMapReadyCallback;
import org.norvevik.g.maps.SupportMapFragment;
import org.norvevik.g.maps.UiSettings;
import org.norvevik.g.maps.model.BitmapDescriptor;
import org.norvevik.g.maps.model.BitmapDescriptorFactory;
import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.maps.model.LatLngBounds;
import org.norvevik.g.maps.model.Marker;
import org.norvevik.g.maps.model.MarkerOptions;
import org.norvevik.g.maps.model.Polyline;
import org.norvevik.g.utils.GlobalEnvSetting;

import unnamed.Analytics;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.CameraMoveListenerDefaults2;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.CustomDialog;
import unnamed.DensityUtils;
import unnamed.DimenIds;
import unnamed.DirectionsPolylineMapper;
import unnamed.DoubleClickListener;
import unnamed.DrawableIds;
import unnamed.FindApiService;
import unnamed.FindFragmentListener;
import unnamed.FindRefreshListener;
import unnamed.FindScrollListener;
import unnamed.GeoUtils;
import unnamed.GoodsInfoApi;
import unnamed.IpAddressHelper;
import unnamed.LayoutIds;
import unnamed.ListItem;
import unnamed.LocationButtonInitTask;
import unnamed.LocationHelper;
import unnamed.MainPageSelectEvent;
import unnamed.MainThreadScheduler;
import unnamed.Mapper;
import unnamed.NavigationClickEvent;
import unnamed.NearVmSelectEvent;
import unnamed.OpenLocationDialog;
import unnamed.PermissionResult;
import unnamed.RoutePolylineCallback;
import unnamed.RunOnPreDrawListener;
import io.reactivex.disposables.Disposable;
import unnamed.RxObserver;
import unnamed.RxSchedulers;
import unnamed.SafeDialog;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ToastUtils;
import unnamed.ViewIds;
import unnamed.ViewModelHolder;
import unnamed.ViewUtils;
import unnamed.VmInfoExpand;
import unnamed.VmInfoHolder;

/**
 * Registered under a route path so it can be opened by path. It also acts as the map-ready
 * callback and as the DoubleClickListener, whose onDoubleClick clears the current selection and
 * locates the user again.
 */
@Route(path = "/find/fragmentHome")
public class FindFragment extends BeamNestFragment implements OnMapReadyCallback, DoubleClickListener {
    /**
     * Page name passed to the statistics service when the fragment becomes visible or invisible,
     * and reused as the page argument of several click events.
     */
    public static final String AF_PAGE_NAME = "page_find_entrance";
    /**
     * Used as the camera target and as the user position whenever no device location is available
     * or location permission is missing.
     */
    public static final LatLng defaultLocation = new LatLng(-6.1760366, 106.8299231);
    /**
     * Static, so every FindFragment instance posts to the same Handler, and
     * removeCallbacksAndMessages(null) in any instance's onDestroy drops all pending posts,
     * including the delayed location dialog from onFragmentVisible.
     */
    public static Handler handler = new Handler();
    /**
     * Several vm ids map to the same Marker when machines share coordinates, and lookups use the
     * group's first vm id, so every id of a group must point at that group's marker.
     */
    public Map<String, Marker> markers = new HashMap<>(); //用于记录vm的id和marker的映射关系
    /**
     * Groups currently drawn on the map, one per coordinate pair compared as strings;
     * handleVmListResult appends new locations and removes vanished ones, and findStoredVmGroup
     * searches this list.
     */
    public List<ViewModelHolder> vmGroups = new ArrayList<>();
    public ExtensionMap map;
    /**
     * One instance is registered for all six map callbacks so its counters can carry state from
     * camera-move-start through cancel to camera-idle.
     */
    public MapEventListener mapListener = new MapEventListener();
    /**
     * Route line of the current selection; it is removed whenever the selection changes or is
     * cleared.
     */
    public Polyline polyline;
    /**
     * Metres, because it is compared with GeoUtils.distanceMeters results; replaced by the server
     * radius only when that value parses as a double, and read by findNearestVm.
     */
    public double searchRadius = 5000.0;
    /**
     * Group at the selected location, or null when nothing is selected. The one-argument
     * selectVmGroup stores the matching entry from vmGroups rather than its argument.
     */
    public ViewModelHolder selectedGroup;
    /**
     * Guards the one-time extra top padding of the feedback tip, because initMyLocationButton can
     * run on every visibility change or permission grant.
     */
    public boolean feedbackTipPadded;
    public View vmIconView;
    /**
     * Cached FAQ response; when it is null, clearing the selection triggers requestFaq instead of
     * showFaqList.
     */
    public VmFaqResp faqResp;
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Commodity filter for the next vm list request only: both are cleared in onComplete or
     * onError, and while either is set requestLocationAndUpdate leaves the camera where it is.
     */
    public String mCommodityId, mCommodityType;
    /**
     * Child fragment obtained from the SupportMapFragment wrapper; its view gives the map height
     * for list padding and the hierarchy searched for the location button.
     */
    public Fragment mapFragment;
    public FindFragFindBinding binding;
    /**
     * True from onCreateView until the next onFragmentVisible, which then fixes list padding and
     * may show the location dialog.
     */
    public boolean pendingRefresh = true;
    /**
     * When true, onFragmentVisible repeats the location or default-location flow even though
     * pendingRefresh is false, then resets it.
     */
    public boolean resumeRefresh = false;
    public boolean showRationale; //请求权限前是否应显示位置权限说明
    /**
     * Map library's own location button found inside the map view; the back, feedback, direction
     * and tip views are sized and placed relative to it.
     */
    public ImageView myLocationButton;
    public FindAdapter adapter;
    public FindAdapter rightAdapter;
    /**
     * Holder currently attached to stickyHeaderLayout; its class (VmSelHeaderVH, VmMultiHeaderVH
     * or BaseMultipleTypeVH) tells the show*Header methods whether a new view must be inflated.
     */
    public BaseMultipleTypeVH headerHolder;
    public LayoutInflater inflater;
    /**
     * Vm id passed in the arguments; sent once as the vmId request parameter, then cleared by
     * handleVmListResult or onError.
     */
    public String targetVmId;
    public VmListBean selectedVmBean; //当前选中的vm
    /**
     * Last expand state from a VmInfoExpand event; reset to false whenever a single vm is newly
     * selected.
     */
    public boolean expanded;
    /**
     * Kept so slideInLeftPanel ignores further calls while its AnimatorSet is still running.
     */
    public Animator recyclerAnimator;
    /**
     * Same role as recyclerAnimator, for slideInRightPanel.
     */
    public Animator recyclerRightAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the @Subscribe methods below receive
        // events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        Bundle b = getArguments();
        if (b != null) {
            targetVmId = b.getString("targetVmId", null);
        }
        // Cached inflater used for marker bitmaps and sticky headers, created before any view
        // exists so marker code can run from map callbacks.
        inflater = LayoutInflater.from(getNonNullContext());
    }

    /**
     * Builds both lists, attaches the map fragment, wires the back, feedback and direction
     * buttons, and shows a placeholder list while the FAQ request runs.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FindFragFindBinding.inflate(getLayoutInflater(), container, false);
        FrameLayout rootView = (FrameLayout) binding.getRoot();
        // Status-bar top padding is added only on API 23 and above and only when the host is not
        // FindActivity; in FindActivity the back button is shown instead.
        if (Build.VERSION.SDK_INT >= 23
                && !(getActivity() instanceof FindActivity)) {
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtils.getStatusBarHeight(getNonNullContext()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // Both lists share one scroll listener instance, so the sticky header follows whichever
        // list is scrolled.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(getListAdapter());
        binding.recycler.addOnScrollListener(getScrollListener());

        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerRight.setAdapter(getRightAdapter());
        binding.recyclerRight.addOnScrollListener(getScrollListener());
        // The map fragment is committed into map_container through the child fragment manager, and
        // getMapAsync later calls onMapReady; until then map is null and every map call here
        // checks for that.
        SupportMapFragment mf = new SupportMapFragment();
        mapFragment = mf.getSupportFragment();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(ViewIds.map_container, mapFragment);
        ft.commit();
        mf.getMapAsync(this);
        // A top padding equal to the full screen height pushes list content below the visible
        // area; onFragmentVisible later replaces it with map height minus shadow height. For a
        // 2000 px screen both lists start with 2000 px of top padding.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        binding.recycler.setPadding(binding.recycler.getPaddingLeft(), screenHeight, binding.recycler.getPaddingRight(), binding.recycler.getPaddingBottom());
        binding.recyclerRight.setPadding(binding.recyclerRight.getPaddingLeft(), screenHeight, binding.recyclerRight.getPaddingRight(), binding.recyclerRight.getPaddingBottom());
        // Only recycler_right is registered as a draggable child of the scroll layout.
        binding.findScrollLayout.setDragableChildId(new int[]{ViewIds.recycler_right});
        binding.findScrollLayout.setCallback(new FindScrollListener(this));
        if (getActivity() instanceof FindActivity) {
            binding.back.setVisibility(View.VISIBLE);
        } else {
            binding.back.setVisibility(View.GONE); //处理后退按钮
        }
        binding.back.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        // The flag written here is the one setFeedbackVisible reads, so the tip stays hidden in
        // later sessions.
        binding.feedbackTip.setOnClickListener(v -> { //点击后不再显示提示
            CommonUtils.getPreferences().edit().putBoolean("find_feedback_clicked", true).apply();
            binding.feedbackTip.setVisibility(View.GONE);
        });
        // With no selection, vmCode and vmId stay empty strings and the feedback page still opens;
        // the event page name depends on which panel isRightPanelVisible reports.
        binding.feedbackBtn.setOnClickListener(v -> {
            String vmCode = "";
            String vmId = "";
            if (selectedGroup != null && selectedGroup.vmList != null && !selectedGroup.vmList.isEmpty()) {
                VmListBean bean = selectedGroup.vmList.get(0);
                if (bean != null) {
                    vmCode = bean.getVmCode();
                    vmId = bean.getVmId();
                }
            }
            FindFeedbackActivity.start(getNonNullContext(), vmCode); //先进入反馈页，再隐藏提示
            CommonUtils.getPreferences().edit().putBoolean("find_feedback_clicked", true).apply();
            binding.feedbackTip.setVisibility(View.GONE);
            String pageName = isRightPanelVisible() ? "page_find_vm_list_detail" : "page_find_vm";
            BlueLog.debug("=====reportClickFeedback,pageName=" + pageName + "=====");
            Analytics.getStatisticsService().logEventWithArgs(pageName, "event_click_find_list_feedback", new String[]{vmId});
        });

        // The route always starts at the last known location, or at defaultLocation when there is
        // none, and ends at the first vm of the selected group; the bean's lat and lng strings
        // must parse with Double.parseDouble.
        binding.directionBtn.setOnClickListener(v -> { //查询路线
            if (selectedGroup == null || selectedGroup.vmList == null || selectedGroup.vmList.isEmpty()) {
                return;
            }
            VmListBean bean = selectedGroup.vmList.get(0); //仅查询第一个售货机的
            Location lastLocation = LocationHelper.lastLocation;
            double startLat = lastLocation == null ? defaultLocation.getLatitude() : lastLocation.getLatitude();
            double startLng = lastLocation == null ? defaultLocation.getLongitude() : lastLocation.getLongitude();
            double destLat = Double.parseDouble(bean.getLat());
            double destLng = Double.parseDouble(bean.getLng());
            FindApiService api = ApiFactory.getGatewayService(FindApiService.class);
            // LinkedHashMap keeps the four parameters in insertion order.
            HashMap params = new LinkedHashMap<>();
            params.put("origin_lat", String.valueOf(startLat));
            params.put("origin_long", String.valueOf(startLng));
            params.put("dest_lat", String.valueOf(destLat));
            params.put("dest_long", String.valueOf(destLng));
            // The response data is passed through DirectionsPolylineMapper on a background
            // scheduler, delivered on the main thread, disposed when the view is destroyed, and
            // handed to RoutePolylineCallback with the bean and start location.
            api.getDirection(params).map((Mapper<DirectionResp, JsonObject>) DirectionResp::getData)
                    .map(new DirectionsPolylineMapper(this))
                    .subscribeOn(RxSchedulers.background)
                    .observeOn(MainThreadScheduler.get())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new RoutePolylineCallback(this, null, bean, lastLocation));
        });
        // A placeholder list appears immediately; requestFaq replaces it with real entries if the
        // request succeeds.
        showDefaultHeaderList();
        requestFaq();
        // Set here so the next onFragmentVisible recomputes list padding against the newly created
        // map view.
        pendingRefresh = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops all pending posts on the shared static handler, including the delayed
        // OpenLocationDialog.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * All three conditions are needed: during a slide animation the list is visible but
     * translated, so it counts as shown only once translationX returns to 0.
     */
    public final boolean isRightPanelVisible() {
        return binding.recyclerRight.getVisibility() == View.VISIBLE
                && binding.recyclerRight.getTranslationX() == 0
                && binding.recyclerRight.getLeft() == 0;
    }

    /**
     * INVISIBLE rather than GONE keeps the feedback views' layout space, so the margins set in
     * initMyLocationButton remain in effect.
     */
    public final void setFeedbackVisible(boolean visible) {
        if (visible) {
            binding.feedbackLayout.setVisibility(View.VISIBLE);
            binding.directionBtn.setVisibility(View.VISIBLE);
            boolean feedbackClicked = CommonUtils.getPreferences().getBoolean("find_feedback_clicked", false);
            binding.feedbackTip.setVisibility(feedbackClicked ? View.GONE : View.VISIBLE); //已点击过则不再显示提示
        } else {
            binding.feedbackLayout.setVisibility(View.INVISIBLE);
            binding.directionBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Created lazily once and then shared by both lists; the shadow height is read once and
     * captured by the listener.
     */
    public final RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            final int shadowHeightPx = getResources().getDimensionPixelSize(DimenIds.find_shadow_height);
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //第一项滚出后显示bottom sheet的header区域
                    if (recyclerView.getChildCount() > 0) {
                        // When item 0 is no longer bound (scrolled away) or its top has risen by
                        // at least the shadow height, the sticky header appears. With a 20 px
                        // shadow, a top of -20 shows it and -19 hides it. With no children nothing
                        // changes.
                        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
                        boolean showStickyHeader = vh == null || vh.itemView.getTop() <= -shadowHeightPx;
                        if (showStickyHeader) {
                            binding.stickyHeaderLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.stickyHeaderLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            };
        }
        return scrollListener;
    }

    /**
     * Created lazily; the click listener is an empty anonymous instance, so item clicks do nothing
     * here.
     */
    public final FindAdapter getListAdapter() {
        if (adapter == null) {
            adapter = new FindAdapter(getContext(), null);
            adapter.itemClickListener = new FindAdapter.OnItemClickListener() {
            };
        }
        return adapter;
    }

    /**
     * Created lazily; its back listener restores the multi-vm header, slides the left list back
     * and logs the list-show and back-click events with the selected vm id.
     */
    public final FindAdapter getRightAdapter() {
        if (rightAdapter == null) {
            rightAdapter = new FindAdapter(getContext(), null);
            //back按钮
            rightAdapter.backClickListener = new FindAdapter.OnBackClickListener() {
                @Override
                public void onBack() {
                    showMultiVmHeader();
                    slideInLeftPanel();
                    reportVmListShow(selectedGroup);
                    String vmId = getSelectedVmId();
                    BlueLog.debug("=====reportClickDetailback,vmId=" + vmId + "=====");
                    Analytics.getStatisticsService().logEventWithArgs("page_find_vm_list_detail", "event_click_find_list_back", new String[]{vmId});
                }
            };
        }
        return rightAdapter;
    }

    /**
     * Logs page statistics, then on the first showing after view creation fixes list padding and
     * runs the location flow; later showings only run that flow when resumeRefresh is set.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        Analytics.getStatisticsService().logEvent2(AF_PAGE_NAME, null);
        Analytics.getStatisticsService().logPageEvent(AF_PAGE_NAME, null);
        if (pendingRefresh) {
            final View view = mapFragment.getView();
            if (view != null) {
                // Sets both lists' top padding to map height minus shadow height so list content
                // starts just above the map's bottom edge. With a 1600 px map and a 24 px shadow
                // the padding becomes 1576 px.
                Runnable updatePaddingRunnable = () -> {
                    int l = binding.recycler.getPaddingLeft();
                    int r = binding.recycler.getPaddingRight();
                    int b = binding.recycler.getPaddingBottom();
                    final int shadowHeightPx = getResources().getDimensionPixelSize(DimenIds.find_shadow_height);
                    binding.recycler.setPadding(l, view.getHeight() - shadowHeightPx, r, b);
                    binding.recyclerRight.setPadding(binding.recyclerRight.getPaddingLeft(), view.getHeight() - shadowHeightPx, binding.recyclerRight.getPaddingRight(), binding.recyclerRight.getPaddingBottom());
                };
                // A map view that has not been measured reports height 0, so the update waits for
                // a pre-draw pass through RunOnPreDrawListener.
                if (view.getHeight() > 0) {
                    updatePaddingRunnable.run();
                } else {
                    view.getViewTreeObserver().addOnPreDrawListener(new RunOnPreDrawListener(this, view, updatePaddingRunnable));
                }
            }
        }
        if (pendingRefresh || resumeRefresh) {
            // With permission the location button is placed, the blue dot enabled when the map
            // exists, and a fresh location requested; without it the dialog or default-location
            // path runs.
            if (AppHelper.hasLocationAccess(getNonNullContext())) {//有位置权限
                initMyLocationButton();//初始化位置按钮位置
                if (map != null) {
                    map.setMyLocationEnabled(true);
                }
                requestLocationAndUpdate();
            } else {//无位置权限
                if (pendingRefresh) {
                    boolean showDialog = false;
                    // The dialog is offered when currentAppType is not 1, the stored time is
                    // earlier than now, and it lies on a different day, so it appears at most once
                    // per calendar day. A last show yesterday at 23:00 and now at 08:00 gives
                    // true; a stored time in the future gives false.
                    if (AppConfig.currentAppType != 1) {
                        long now = System.currentTimeMillis();
                        long lastShowTime = CacheUtils.getLong("cache_key_show_dialog_time", 0L);
                        if (!(now <= lastShowTime) && !AppHelper.isSameDay(now, lastShowTime)) {
                            showDialog = true;
                        }
                    }
                    if (showDialog) {
                        // The dialog cannot be dismissed by back or outside touch;
                        // OpenLocationDialog receives this fragment.
                        SafeDialog dialog = new OpenLocationDialog(this, getNonNullContext(), StyleIds.BaseDialog); //去开启位置
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.setOnDismissListener(dialog1 -> {

                        });
                        // Shown after a 500 ms delay, and the timestamp is saved only when the
                        // dialog actually shows, so a post dropped by onDestroy does not consume
                        // the day's showing.
                        handler.postDelayed(() -> {
                            dialog.show();
                            CacheUtils.putLong("cache_key_show_dialog_time", System.currentTimeMillis());
                        }, 500);
                    } else {
                        // Without location the list is loaded around defaultLocation and a
                        // no-location event is logged.
                        reportNoLocation();
                        moveToDefaultLocation();
                    }
                } else {
                    reportNoLocation();
                    moveToDefaultLocation();
                }
            }
            if (resumeRefresh) {
                resumeRefresh = false;
            }
        }
        // The selection statistic is logged on every showing, then pendingRefresh is cleared so
        // padding and the dialog check run only once per view.
        reportSelectStat();
        pendingRefresh = false;
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        Analytics.getStatisticsService().logPageEnd(AF_PAGE_NAME, null);
    }

    /**
     * Finds the map's own location button, then aligns the back button, feedback area, direction
     * button and tip with it once its size is known.
     */
    @SuppressLint("ResourceType")
    public final void initMyLocationButton() {
        View mapView = mapFragment.getView();
        if (mapView == null) {
            return;
        }
        // When GlobalEnvSetting.isHms() is true, the button is reached by a fixed chain of child
        // indexes; any failed cast or missing child is swallowed and myLocationButton keeps its
        // previous value.
        if (GlobalEnvSetting.isHms()) {
            try {
                final ViewGroup childAt = (ViewGroup) mapView;
                ViewGroup childAt0 = (ViewGroup) childAt.getChildAt(0);
                ViewGroup childAt1 = (ViewGroup) childAt0.getChildAt(1);
                ViewGroup childAt2 = (ViewGroup) childAt1.getChildAt(0);
                View locationIcon = childAt2.getChildAt(0);
                if (locationIcon instanceof ImageView) {
                    myLocationButton = (ImageView) locationIcon;
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) myLocationButton.getLayoutParams();
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    lp.topMargin = DensityUtils.dp2px(getNonNullContext(), 10);
                    myLocationButton.setLayoutParams(lp);
                }
            } catch (Exception ignored) {
            }
        } else {
            // Otherwise a view with id 0x00000001 is looked up, then a view with id 0x00000002
            // inside its parent; only an ImageView is accepted, and its image is replaced.
            View two = mapView.findViewById(0x00000001);
            if (two != null) {
                View parent = (View) two.getParent();
                if (parent != null) {
                    View three = parent.findViewById(0x00000002);
                    if (three instanceof ImageView) {
                        myLocationButton = (ImageView) three;
                        myLocationButton.setImageResource(DrawableIds.common_map_mylocation_btn);
                    }
                }
            }
        }
        // Runs once the button has a size: the back button copies its size and top, and the
        // feedback and direction buttons copy its size and line up their right edges with it.
        Runnable updatePos = () -> {
            if (myLocationButton == null) {
                return;
            }
            final int width = myLocationButton.getWidth();
            final int height = myLocationButton.getHeight();
            BlueLog.debug("find:::initFeedbackLayout,w=" + width + ",h=" + height);
            if (width <= 0 || height <= 0) {
                return;
            }
            int[] loc = new int[2];
            myLocationButton.getLocationInWindow(loc);
            // Window x of the button's right edge; right margins are root width minus this value.
            // With a 1080 px root and a 96 px button at x 960, the right edge is 1056 and the
            // margin 24 px.
            final int buttonRightPx = loc[0] + width;
            //调整返回按钮位置
            ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams) binding.back.getLayoutParams();
            backParams.width = width;
            backParams.height = height;
            backParams.topMargin = myLocationButton.getTop();
            binding.back.requestLayout();
            if (!feedbackTipPadded) {
                // Extra padding is the tip height divided by 6.8, rounded: a 68 px tip gets 10 px
                // more top padding, added only once because of feedbackTipPadded.
                int vOffset = Math.round(binding.feedbackTip.getHeight() / 6.8F);
                int t = binding.feedbackTip.getPaddingTop() + vOffset;
                binding.feedbackTip.setPadding(binding.feedbackTip.getPaddingLeft(), t, binding.feedbackTip.getPaddingRight(), binding.feedbackTip.getPaddingBottom());
                feedbackTipPadded = true;
            }
            //调整feedback相关布局位置
            ViewGroup.MarginLayoutParams feedbackAreaParams = (ViewGroup.MarginLayoutParams) binding.feedbackLayout.getLayoutParams();
            if (feedbackAreaParams != null && getView() != null) {
                int myLocationBottom = myLocationButton.getBottom();
                // The feedback area starts 10 dp below the button's bottom edge.
                feedbackAreaParams.topMargin = myLocationBottom + DensityUtils.dp2px(getNonNullContext(), 10);
                binding.feedbackLayout.requestLayout();
            }
            ViewUtils.setViewSize(binding.feedbackBtn, width, height);
            ViewGroup.MarginLayoutParams feedbackBtnParams = (ViewGroup.MarginLayoutParams) binding.feedbackBtn.getLayoutParams();
            if (feedbackBtnParams != null && getView() != null) {
                int rightMargin = getView().getWidth() - buttonRightPx;
                feedbackBtnParams.rightMargin = rightMargin;
                binding.feedbackBtn.requestLayout();
            }

            ViewUtils.setViewSize(binding.directionBtn, width, height);
            ViewGroup.MarginLayoutParams directionBtnParams = (ViewGroup.MarginLayoutParams) binding.directionBtn.getLayoutParams();
            if (directionBtnParams != null && getView() != null) {
                int rightMargin = getView().getWidth() - buttonRightPx;
                directionBtnParams.rightMargin = rightMargin;
                binding.directionBtn.requestLayout();
            }
            ViewGroup.MarginLayoutParams tipParams = (ViewGroup.MarginLayoutParams) binding.feedbackTip.getLayoutParams();
            if (tipParams != null && getView() != null) {
                // Adding half the button width puts the tip's right edge at the button's centre:
                // in the example above, 24 + 48 = 72 px, so the edge sits at 1008, the centre of
                // 960..1056.
                int rightMargin = getView().getWidth() - buttonRightPx + width / 2;
                tipParams.rightMargin = rightMargin;
                binding.feedbackTip.requestLayout();
            }
        };
        // If no button was found nothing is repositioned, and a later call after a layout pass may
        // succeed.
        if (myLocationButton == null) {
            return;
        }
        // If the button has not been measured yet, a one-shot layout listener removes itself
        // before running updatePos, so the positions are applied once per call.
        if (myLocationButton.getWidth() > 0 && myLocationButton.getHeight() > 0) {
            updatePos.run();
        } else {
            myLocationButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    myLocationButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updatePos.run();
                }
            });
        }
    }

    /**
     * Stores the map, configures gestures and controls, and registers mapListener for marker and
     * camera events; when enabling the location layer throws SecurityException, the camera goes to
     * the last saved location or defaultLocation instead.
     */
    @Override
    public void onMapReady(ExtensionMap map) {
        BlueLog.debug("onMapReady");
        this.map = map;
        if (this.map == null) {
            return;
        }
        UiSettings uiSettings = this.map.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(true);
        }
        // The location button exists in the map view only with permission, so it is searched for
        // only then.
        if (AppHelper.hasLocationAccess(getNonNullContext())) {
            initMyLocationButton();
        }
        this.map.setOnMarkerClickListener(mapListener);
        this.map.setOnCameraIdleListener(mapListener);
        this.map.setOnCameraMoveListener(mapListener);
        this.map.setOnCameraMoveCanceledListener(mapListener);
        this.map.setOnCameraMoveStartedListener(mapListener);
        this.map.setOnMyLocationButtonClickListener(mapListener);
        try {
            this.map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            BlueLog.debug("", e);
            updateMapCameraToDefault();
        }
    }

    /**
     * 更新选中状态下的marker图标
     */
    public final void updateMarkerIcon(Marker marker, ViewModelHolder vmGroup, int vmCountInGroup) {
        // Renders the selected-state marker. For several vms the distance shown belongs to the
        // last vm scanned, stopping at the first one with an activity description: for A (100 m,
        // none), B (200 m, has one), C, it shows 200 m and a fixed activity string rather than B's
        // text.
        if (vmCountInGroup > 1) {
            String distance = "";
            String activityDescription = "";
            for (VmListBean vm : vmGroup.vmList) {
                distance = vm.getDistance();
                if (!TextUtils.isEmpty(vm.getActDes())) {
                    activityDescription = vm.getActDes();
                    break;
                }
            }
            // The layout is inflated without a parent and rendered straight into a bitmap by
            // ViewUtils.captureViewBitmap; it is never attached to the screen.
            View view = inflater.inflate(LayoutIds.find_vm_multi_marker_sel, null);
            TextView tv1 = view.findViewById(ViewIds.title1);
            TextView tv2 = view.findViewById(ViewIds.title2);
            TextView tv_vm_num = view.findViewById(ViewIds.tv_vm_num);
            if (!TextUtils.isEmpty(distance)) {
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(String.format(getNonNullContext().getString(StringIds.find_distance), distance));
            } else {
                tv1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityDescription)) {
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(getNonNullContext().getString(StringIds.find_multi_vm_activity_des));
            } else {
                tv2.setVisibility(View.GONE);
            }
            tv_vm_num.setText(String.valueOf(vmCountInGroup));
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(ViewUtils.captureViewBitmap(getActivity(), view)));
        } else {
            // A single-vm location shows that vm's own distance and activity text, each line
            // hidden when empty.
            VmListBean vm = vmGroup.vmList.get(0);
            View view = inflater.inflate(LayoutIds.find_vm_marker_sel, null);
            TextView tv1 = view.findViewById(ViewIds.title1);
            TextView tv2 = view.findViewById(ViewIds.title2);
            if (!TextUtils.isEmpty(vm.getDistance())) {
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(String.format(getNonNullContext().getString(StringIds.find_distance), vm.getDistance()));
            } else {
                tv1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(vm.getActDes())) {
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(vm.getActDes());
            } else {
                tv2.setVisibility(View.GONE);
            }
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(ViewUtils.captureViewBitmap(getActivity(), view)));
        }
    }

    /**
     * 移动到默认位置并请求售货机列表
     */
    public final void moveToDefaultLocation() {
        // Moves the camera to defaultLocation when the map exists, and always requests machines
        // there.
        LatLng latLng = defaultLocation;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        // defaultLocation serves as both map centre and user position, and hasLocationPermission
        // is false, so the server receives hasLocated 0.
        requestVmList(defaultLocation.getLatitude(), defaultLocation.getLongitude(), defaultLocation.getLatitude(), defaultLocation.getLongitude(), false, false, false);
    }

    public final void requestLocationAndUpdate() {
        // The callback may run after the fragment is gone, so the location is saved first and all
        // UI work is skipped once the activity is null or finishing.
        LocationHelper.requestLocation(getNonNullContext(), location -> {
            if (location != null) {
                BlueLog.debug("locationAndUpdateVmList,lat=" + location.getLatitude() + ",lng=" + location.getLongitude());
                // Stored as latitude, "-", longitude; updateMapCameraToDefault splits this back.
                // For -6.17 and 106.82 the value is "-6.17-106.82".
                String val = location.getLatitude() + "-" + location.getLongitude();
                CommonUtils.getPreferences().edit().putString("find_last_location", val).apply();
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (location == null) {
                moveToDefaultLocation();
            } else {
                // A pending commodity search keeps the camera where it is rather than jumping to
                // the user.
                if (mCommodityId == null && mCommodityType == null) {
                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    if (map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLng(ll));
                    }
                }
                // The device position serves as both map centre and user position, with hasLocated
                // 1.
                requestVmList(location.getLatitude(), location.getLongitude(), location.getLatitude(), location.getLongitude(), false, false, true);
            }
        });
    }

    /**
     * Fetches machines around a map centre for a given user position and passes a non-empty result
     * to handleVmListResult. The flags become hasMoved and hasLocated (1 or 0), and onClick is
     * passed through to decide whether an out-of-range selection is dropped.
     */
    public final void requestVmList(final double lat, final double lng, final double startLat, final double startLng, final boolean onClick, final boolean userGestureAction, final boolean hasLocationPermission) {
        //lat、lng为地图中心点的坐标，startLat/startLng为用户的位置
        //没有定位权限时候startLat/startLng为默认地点
        BlueLog.debug("requestVmList,location=" + lat + "," + lng + ",fromMyBtn=" + onClick + ",mCtype=" + mCommodityType);
        String temp = mCommodityId;
        String temp1 = mCommodityType;
        // True when a target vm id is set, or when both commodity fields are non-null (&& binds
        // tighter than ||); only then does handleVmListResult pick a target vm to select.
        final boolean onTargetVm = !TextUtils.isEmpty(targetVmId) || temp != null && temp1 != null;
        FindApiService api = ApiFactory.getGatewayService(FindApiService.class);
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("userLat", startLat);
        params.put("userLng", startLng);
        if (!TextUtils.isEmpty(temp)) {
            params.put("commodityId", temp);
        }
        if (!TextUtils.isEmpty(temp1)) {
            params.put("commodityType", temp1);
        }
        if (!TextUtils.isEmpty(targetVmId)) {
            //如果targetVmId有值，先展示该VM的详情页面
            params.put("vmId", targetVmId);
        }
        params.put("hasMoved", userGestureAction ? 1 : 0);
        params.put("hasLocated", hasLocationPermission ? 1 : 0);

        // The callback has no loading dialog; results after the activity is finishing are ignored.
        ApiCallback<VmListResp> listener = new ApiCallback<VmListResp>(null) {
            @Override
            public void onData(VmListResp data) {
                BlueLog.debug("requestVmList onSuccess");
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // searchRadius changes only when the server radius parses; otherwise the local
                // 5000 m is used for this result and searchRadius keeps its previous value.
                double radius = 5000;
                try {
                    radius = Double.parseDouble(data.getData().getRadius());
                    searchRadius = radius;
                } catch (NumberFormatException ignored) {
                }
                List<VmListBean> vmList = data.getData().getVmList();
                // An empty list leaves the map and markers unchanged; the not-found dialog appears
                // only during a commodity search.
                if (vmList == null || vmList.isEmpty()) {
                    if (mCommodityType != null && mCommodityId != null) {
                        showNotFoundDialog();
                    }
                    return;
                }
                handleVmListResult(onTargetVm, startLat, startLng, onClick, vmList, radius);
            }

            // Clears the commodity filter after each finished request; targetVmId is cleared by
            // handleVmListResult instead.
            @Override
            public void onComplete() {
                mCommodityId = null;
                mCommodityType = null;
            }

            // On error the commodity filter and targetVmId are all cleared, so a failed target
            // search is not retried with the next request.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mCommodityId != null && mCommodityType != null) {
                    showNotFoundDialog();
                }
                mCommodityId = null;
                mCommodityType = null;
                targetVmId = null;
            }

            @Override
            public void onNoData(BlueNoDataException t) {
                BlueLog.debug("requestVmList onNoData");
            }

            @Override
            public void onFail(String resultCode, String resultMsg) {
                BlueLog.debug("requestVmList onFail");
            }
        };
        // Bound to DESTROY_VIEW, so callbacks never touch binding after the view is destroyed.
        api.getVmList(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(listener);
    }

    public final void showNotFoundDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is configured field by field from AlertParams; with a null positive listener
        // the OK button has no extra action, and cancel flags come from the params' defaults.
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = activity;
        params.message = activity.getResources().getString(StringIds.find_vm_not_found);
        params.positiveText = params.context.getResources().getString(StringIds.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    public final void slideInLeftPanel() {
        // Feedback views are hidden on every call, even when the method then returns early.
        setFeedbackVisible(false);
        // A second request during the running 300 ms slide is ignored, because the field holds the
        // AnimatorSet assigned below.
        if (recyclerAnimator != null && recyclerAnimator.isRunning()) {
            return;
        }
        // When the left list already sits in place, the right list is hidden at once and parked
        // one width to the right, ready for slideInRightPanel to animate in from there.
        if (binding.recycler.getVisibility() == View.VISIBLE
                && binding.recycler.getLeft() == 0
                && binding.recycler.getTranslationX() == 0) { //recycler已经显示
            binding.recyclerRight.setVisibility(View.INVISIBLE);
            binding.recyclerRight.setTranslationX(binding.recyclerRight.getWidth());
            return;
        }
        //动画执行过程中隐藏bottom sheet头部
        binding.stickyHeaderLayout.setVisibility(View.INVISIBLE);
        // Both lists must be visible during the slide; the left one moves from minus its width to
        // 0 while the right one moves from 0 to plus its width, and the right list is hidden when
        // the animation ends.
        binding.recycler.setVisibility(View.VISIBLE);
        binding.recyclerRight.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator recyclerAnimator = ObjectAnimator.ofFloat(binding.recycler, View.TRANSLATION_X, -binding.recycler.getWidth(), 0);
        ObjectAnimator recyclerRightAnimator = ObjectAnimator.ofFloat(binding.recyclerRight, View.TRANSLATION_X, 0, binding.recyclerRight.getWidth());
        animatorSet.setDuration(300);
        animatorSet.playTogether(recyclerAnimator, recyclerRightAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.recyclerRight.setVisibility(View.INVISIBLE);
            }
        });
        this.recyclerAnimator = animatorSet;
    }

    /**
     * Mirror of slideInLeftPanel for the right list, with the same 300 ms duration and guard; it
     * does not change feedback visibility.
     */
    public final void slideInRightPanel() {
        if (recyclerRightAnimator != null && recyclerRightAnimator.isRunning()) {
            return;
        }
        // When the right list already sits in place, the left list is hidden and parked one width
        // to the left.
        if (binding.recyclerRight.getVisibility() == View.VISIBLE
                && binding.recyclerRight.getLeft() == 0
                && binding.recyclerRight.getTranslationX() == 0) { //recyclerRight已经显示
            binding.recycler.setVisibility(View.INVISIBLE);
            binding.recycler.setTranslationX(-binding.recycler.getWidth());
            return;
        }
        binding.stickyHeaderLayout.setVisibility(View.INVISIBLE);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.recyclerRight.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator recyclerAnimator = ObjectAnimator.ofFloat(binding.recycler, View.TRANSLATION_X, 0, -binding.recycler.getWidth());
        ObjectAnimator recyclerRightAnimator = ObjectAnimator.ofFloat(binding.recyclerRight, View.TRANSLATION_X, binding.recyclerRight.getWidth(), 0);
        animatorSet.setDuration(300);
        animatorSet.playTogether(recyclerAnimator, recyclerRightAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.recycler.setVisibility(View.INVISIBLE);
            }
        });
        this.recyclerRightAnimator = animatorSet;
    }

    public final void showDefaultHeaderList() {
        setFeedbackVisible(false);
        // Builds a fixed placeholder of nine items: item type 14, item type 1, three pairs of type
        // 12 (data 3) followed by type 3 (type 9 for the last pair), then type 4. It writes to the
        // adapter field, so getListAdapter must have run first.
        List<ListItem> data = new ArrayList<>();
        data.add(new ListItem(14, null)); //上端空出一块
        showNoVmHeader();
        data.add(new ListItem(1, null));
        List<ListItem> faqList = new ArrayList<>();
        final int lineCount = 3;
        for (int i = 0; i < lineCount; i++) {
            faqList.add(new ListItem(12, 3));
            faqList.add(new ListItem(i == lineCount - 1 ? 9 : 3, null));
        }
        data.addAll(faqList);
        data.add(new ListItem(4, null));
        adapter.setData(data);
        // Posted so the scroll runs after the new data has been laid out.
        binding.recycler.post(() -> binding.recycler.scrollToPosition(0));
    }

    public final void showFaqList(VmFaqResp data) {
        setFeedbackVisible(false);
        List<ListItem> listData = new ArrayList<>();
        listData.add(new ListItem(14, null));
        showNoVmHeader();
        listData.add(new ListItem(1, null));
        List<ListItem> faqList = null;
        // Each FAQ entry becomes a type 2 item followed by a type 3 item, with type 9 after the
        // last entry. Two entries give item types 14, 1, 2, 3, 2, 9, 4.
        List dataList = data.getData();
        if (dataList != null && !dataList.isEmpty()) {
            faqList = new ArrayList<>();
            int total = dataList.size();
            for (int j = 0; j < total; j++) {
                faqList.add(new ListItem(2, dataList.get(j)));
                faqList.add(new ListItem(j == total - 1 ? 9 : 3, null));
            }
        }
        // A null or empty FAQ list falls back to the placeholder list.
        if (faqList == null || faqList.isEmpty()) {
            showDefaultHeaderList();
        } else {
            listData.addAll(faqList);
            listData.add(new ListItem(4, null));
            adapter.setData(listData);
        }
        binding.recycler.post(() -> binding.recycler.scrollToPosition(0));
    }

    /**
     * 请求vm的商品信息，如果请求不到则查询最近的售货机
     *
     * @param vm
     * @param needSlide
     */
    public final void requestGoods(VmListBean vm, boolean needSlide) {
        // Loads the vm's goods and shows them in the left list when needSlide is false or in the
        // right list when it is true; failures and empty results show a no-goods view plus the
        // nearest in-stock machine.
        showLoading();
        GoodsInfoApi.fetchGoodsInfo(vm.getVmId(), "1")
                .map((Mapper<VmGoodsResp, GoodsBundle>) resp -> {
                    // An empty or null goods list makes the mapper return null, which RxJava 2
                    // turns into an error, so the onError branch below also handles machines
                    // without goods.
                    List<VmGoodsResp.DataBean.GoodsListBean> goodsList = resp.getData().getGoodsList();
                    if (goodsList == null || goodsList.isEmpty()) {
                        return null;
                    }
                    //按type分为3组
                    List<VmGoodsResp.DataBean.GoodsListBean> beans0 = new ArrayList<>();
                    // Buckets by type: "1" goes to index 0, "2" to index 1 and "3" to index 2; any
                    // other type is dropped. Types 2, 1, 9, 3 give [[1], [2], [3]].
                    List<VmGoodsResp.DataBean.GoodsListBean> beans1 = new ArrayList<>();
                    List<VmGoodsResp.DataBean.GoodsListBean> beans2 = new ArrayList<>();
                    List<List<VmGoodsResp.DataBean.GoodsListBean>> list = new ArrayList<>();
                    list.add(beans0);
                    list.add(beans1);
                    list.add(beans2);
                    for (VmGoodsResp.DataBean.GoodsListBean bean : goodsList) {
                        if ("2".equals(bean.getType())) {
                            beans1.add(bean);
                        } else if ("1".equals(bean.getType())) {
                            beans0.add(bean);
                        } else if ("3".equals(bean.getType())) {
                            beans2.add(bean);
                        }
                    }
                    return new GoodsBundle(list, resp.getData().getVmInfo());
                })
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiCallback<GoodsBundle>(getLoadingDialog()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Feedback views are shown and the left list is slid back before the
                        // no-goods content is built.
                        setFeedbackVisible(true);
                        if (binding.recyclerRight.getVisibility() == View.VISIBLE) {
                            slideInLeftPanel();
                        }
                        if (!needSlide) {//仍然停留在左边panel,就显示无商品的左边panel
                            Analytics.getStatisticsService().logPageEvent("event_view_nogoods", null);
                            List<ListItem> data = new ArrayList<>();
                            // The left no-goods list is a header for the vm, a type 7 item
                            // carrying the vm id, a type 9 item and, when one exists, a type 10
                            // title plus a type 8 item for the nearest machine.
                            VmSelHeaderVH.HeaderData headerData = new VmSelHeaderVH.HeaderData(vm, false);
                            data.add(FindAdapter.toItem(headerData));
                            showSingleVmHeader(vm);
                            String vmInfo = vm != null ? vm.getVmId() : "";
                            data.add(new ListItem(7, vmInfo));
                            data.add(new ListItem(9, null));
                            //查找附近售货机
                            ViewModelHolder vmGroup = findNearestVm();
                            // findNearestVm returns null when nothing is selected or no other
                            // in-stock machine lies within searchRadius, and then the nearby
                            // section is left out.
                            if (vmGroup != null) {
                                String text = getNonNullContext().getString(StringIds.find_nearby_vm);
                                data.add(new ListItem(10, text));
                                data.add(new ListItem(8, vmGroup));
                            }
                            getListAdapter().setData(data);
                        } else {//slide了,显示无商品的右边panel
                            Analytics.getStatisticsService().logPageEvent("event_view_nogoods", null);
                            List<ListItem> data = new ArrayList<>();
                            // The three-argument HeaderData is used for the right panel, and the
                            // sticky header gets a FindFragmentListener as its back listener.
                            VmSelHeaderVH.HeaderData headerData = new VmSelHeaderVH.HeaderData(vm, false, true);
                            data.add(0, FindAdapter.toItem(headerData));
                            showVmHeaderWithListener(vm, true, new FindFragmentListener(FindFragment.this));
                            String vmInfo = vm == null ? "" : vm.getVmId();

                            data.add(new ListItem(7, vmInfo)); //显示无商品
                            data.add(new ListItem(9, null));
                            //查找附近售货机
                            ViewModelHolder vmGroup = findNearestVm();
                            if (vmGroup != null) {
                                String text = getNonNullContext().getString(StringIds.find_nearby_vm);
                                data.add(new ListItem(10, text));
                                data.add(new ListItem(8, vmGroup));
                            }
                            // The right list is filled before sliding it in, and the detail event
                            // is logged with hasGoods "0".
                            getRightAdapter().setData(data);
                            slideInRightPanel();
                            reportVmListDetail(vm != null ? vm.getVmId() : "", false);
                        }
                    }

                    @Override
                    public void onData(GoodsBundle data) {
                        // Sections are added in index order (discount, bind, hot), each as a title
                        // item followed by one row item holding all goods of that type.
                        setFeedbackVisible(true);
                        List<List<VmGoodsResp.DataBean.GoodsListBean>> goods = data.goodsLists;
                        String distance = vm.getDistance();
                        VmGoodsResp.DataBean.VmInfoBean vmInfoBean = data.vmInfo;
                        List<VmGoodsResp.DataBean.GoodsListBean> goodsList0 = goods.get(0);
                        List<VmGoodsResp.DataBean.GoodsListBean> goodsList1 = goods.get(1);
                        List<VmGoodsResp.DataBean.GoodsListBean> goodsList2 = goods.get(2);
                        List<ListItem> goodListData = new ArrayList<>();
                        if (!(goodsList0 == null || goodsList0.isEmpty())) {
                            String name = getNonNullContext().getString(StringIds.find_goods_discount);
                            goodListData.add(FindAdapter.toItem(new GoodsTitleVH.GoodsTitleData(name, vmInfoBean, distance)));
                            goodListData.add(FindAdapter.toItem((new GoodsRowVH.GoodsRowData(goodsList0, vmInfoBean.getVmId()))));
                        }
                        if (!(goodsList1 == null || goodsList1.isEmpty())) {
                            String name = getNonNullContext().getString(StringIds.find_goods_bind);
                            goodListData.add(FindAdapter.toItem((new GoodsTitleVH.GoodsTitleData(name, vmInfoBean, distance))));
                            goodListData.add(FindAdapter.toItem((new GoodsRowVH.GoodsRowData(goodsList1, vmInfoBean.getVmId()))));
                        }
                        if (!(goodsList2 == null || goodsList2.isEmpty())) {
                            String title = getNonNullContext().getString(StringIds.find_goods_hot);
                            goodListData.add(FindAdapter.toItem(new GoodsTitleVH.GoodsTitleData(title, vmInfoBean, distance)));
                            goodListData.add(FindAdapter.toItem((new GoodsRowVH.GoodsRowData(goodsList2, vmInfoBean.getVmId()))));
                        }
                        // When none of the three lists has goods, neither branch runs and both
                        // lists keep their content, while the detail event is still logged with
                        // hasGoods "1".
                        if (!goodListData.isEmpty() && !needSlide) {//有商品且停留在左边panel
                            goodListData.add(0, FindAdapter.toItem(new VmSelHeaderVH.HeaderData(vm, false)));
                            showSingleVmHeader(vm);
                            getListAdapter().setData(goodListData);
                            // The smooth scroll to the top is delayed 160 ms, after the new data
                            // has been laid out.
                            binding.recycler.postDelayed(() -> scrollToTop(), 160);
                            if (binding.recyclerRight.getVisibility() == View.VISIBLE) {
                                slideInLeftPanel();
                            }
                        } else if (!goodListData.isEmpty() && needSlide) {//有商品且slide了,显示在右边panel
                            // The right panel gets the three-argument header and a
                            // FindRefreshListener as its back listener.
                            goodListData.add(0, FindAdapter.toItem(new VmSelHeaderVH.HeaderData(vm, false, true)));
                            showVmHeaderWithListener(vm, true, new FindRefreshListener(FindFragment.this));
                            getRightAdapter().setData(goodListData);
                            slideInRightPanel();
                        }
                        reportVmListDetail(vm == null ? "" : vm.getVmId(), true);
                    }
                });
    }

    /**
     * 根据service请求的结果信息更新显示
     * 1.核对目标售货机信息，打开目标售货机的页面
     * 2.将返回的列表更新到地图上
     * 3.如果当前有选中的售货机且超出范围，清除
     *
     * @param findTarget 是否查找目标售货机
     * @param lat        当前用户的位置
     * @param lng
     * @param onClick    是否点击了定位
     * @param vmBeanList
     * @param radius     搜索半径
     */
    public final void handleVmListResult(boolean findTarget, double lat, double lng, boolean onClick, List<VmListBean> vmBeanList, double radius) {
        // Merges a vm list response into vmGroups and markers in three stages: vms already on the
        // map are removed from the new list, remaining new vms either join an existing location or
        // get a new marker, and old vms missing from the response are removed. A target vm, if
        // any, is selected at the end, and the camera is refitted only when a new location
        // appeared.
        VmListBean targetVm = null;
        // Picks the vm whose id equals targetVmId; without that id, or until it is met, the
        // nearest vm to (lat, lng) seen so far is kept. With vms at 300 m and 120 m and no target
        // id, the 120 m one is chosen.
        if (findTarget) {
            // Integer.MAX_VALUE metres is far larger than any distance on Earth, so the first vm
            // always replaces it.
            double minDistance = Integer.MAX_VALUE;
            if (vmBeanList != null) {
                for (VmListBean vm : vmBeanList) {
                    if (targetVmId != null && targetVmId.equals(vm.getVmId())) {
                        BlueLog.debug("find-target::find target vm");
                        targetVm = vm;
                        break;
                    }
                    // parseDoubleSafe is used so one malformed coordinate does not abort the
                    // search.
                    double vmLat = AppHelper.parseDoubleSafe(vm.getLat());
                    double vmLng = AppHelper.parseDoubleSafe(vm.getLng());
                    double distance = GeoUtils.distanceMeters(lat, lng, vmLat, vmLng);
                    if (distance < minDistance) {
                        minDistance = distance;
                        targetVm = vm;
                    }
                }
                if (targetVmId != null && (targetVm == null || !targetVm.getVmId().equals(targetVmId))) { //未找到
                    BlueLog.debug("find-target::target vm not found");
                }
            }
            //只用一次
            targetVmId = null;
        }

        //先找出新老vmlist的交集，从新的列表中移除
        List<ViewModelHolder> oldGroups = new ArrayList<>(vmGroups.size());
        // Working copies let the loops below remove items without altering vmGroups or the
        // response list.
        oldGroups.addAll(vmGroups);
        List<VmListBean> newVmList = new ArrayList<>();
        newVmList.addAll(vmBeanList);
        Iterator<VmListBean> it = newVmList.iterator();
        // Stage one: each response vm whose id already belongs to an old group is removed from
        // newVmList, leaving only ids new to the map.
        if (oldGroups.size() > 0) {
            while (it.hasNext()) {
                VmListBean vm = it.next();
                VmListBean copyVm = vm;
                boolean sameVmRemoved = false;
                for (int i = 0; i < oldGroups.size(); i++) {
                    ViewModelHolder group = oldGroups.get(i);
                    for (int j = 0; j < group.vmList.size(); j++) {
                        if (group.vmList.get(j).getVmId().equals(copyVm.getVmId())) {
                            if (onClick) {
                                // On a location-button move, a selected location whose old group
                                // lies farther than radius from the user is deselected: its marker
                                // gets the normal icon for its count, the route is removed and the
                                // FAQ list returns.
                                if (selectedGroup != null && isSameLocation(copyVm, selectedGroup) && isVmGroupOutOfRange(group, lat, lng, radius)) {
                                    Marker marker = null;
                                    boolean multiVmGroup = selectedGroup.vmList.size() > 1 ? true : false;
                                    int vmCount = selectedGroup.vmList.size();
                                    if (selectedGroup != null) {
                                        marker = markers.get(selectedGroup.vmList.get(0).getVmId());
                                        if (marker != null) {
                                            if (!multiVmGroup) {
                                                marker.setIcon(getSmallMarkerIcon());
                                            } else {
                                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(createMultiMarkerBitmap(vmCount)));
                                            }
                                        }
                                        selectedGroup = null;
                                        if (polyline != null) {
                                            polyline.remove();
                                        }
                                        if (faqResp == null) {
                                            requestFaq();
                                        } else {
                                            showFaqList(faqResp);
                                        }
                                    }
                                }
                            }
                            it.remove();
                            sameVmRemoved = true;
                            break;
                        }
                    }
                    if (sameVmRemoved) {
                        break;
                    }
                }
            }
        }
        //同地点更新vm列表，新地点添加marker
        boolean hasChange = false;
        // Stage two: new ids are grouped by coordinates; a group at an old location reuses that
        // location's marker for every new id, while a group at a fresh location gets a new marker.
        List<ViewModelHolder> newGroups = groupVmByLocation(newVmList);
        for (int i = 0; i < newGroups.size(); i++) {
            ViewModelHolder vmGroup = newGroups.get(i);
            boolean matched = false;
            int matchedIndex = 0;
            Marker marker0 = null;
            for (int j = 0; j < oldGroups.size(); j++) {
                if (vmGroup.lat.equals(oldGroups.get(j).lat)
                        && vmGroup.lng.equals(oldGroups.get(j).lng)) { //此位置有老vm
                    matched = true;
                    matchedIndex = j;
                    marker0 = markers.get(oldGroups.get(j).vmList.get(0).getVmId());
                    for (VmListBean v : vmGroup.vmList) {
                        markers.put(v.getVmId(), marker0);
                    }
                    break;
                }
            }
            if (matched) { //同地点的marker，更新下对应的vm列表就行了
                //从原始bean中重新查找数据
                List<VmListBean> vms = new ArrayList<>();
                // The location's list is rebuilt from the full response, so it holds both the ids
                // kept from stage one and the new ones.
                for (VmListBean bean : vmBeanList) {
                    if (bean.getLng().equals(vmGroup.lng) && bean.getLat().equals(vmGroup.lat)) {
                        vms.add(bean);
                    }
                }
                vmGroups.get(matchedIndex).setVmList(vms);
                // Icon and tag follow the rebuilt count; the tag is a new ViewModelHolder built
                // from vms, and marker clicks read it.
                if (vms.size() > 1) {
                    marker0.setIcon(getMultiMarkerIcon(vms.size()));
                } else {
                    marker0.setIcon(getSmallMarkerIcon());
                }
                ViewModelHolder.Builder builder = new ViewModelHolder.Builder();
                builder.setVmList(vms);
                ViewModelHolder groupCopy = new ViewModelHolder(builder);
                marker0.setTag(groupCopy);
                //如果是同一个位置并且是已经选中的vm，更新选中状态下的地图信息
                if ((selectedGroup != null && isSameVmGroup(selectedGroup, vmGroup))) {
                    if (selectedGroup.lat.equals(vmGroup.lat) && selectedGroup.lng.equals(vmGroup.lng)) {
                        selectedGroup.setVmList(vms);
                    }
                    // With a target pending the refresh is skipped, because the target is selected
                    // at the end.
                    if (targetVm == null) { //没有目标售货机时刷新选中状态
                        // fromMarker and fromUpdate are both true, so only the selected icon is
                        // re-rendered and the lists stay unchanged.
                        selectVmGroup(selectedGroup, true, true);
                    }
                }
            } else { //新增marker
                // Only a new location sets hasChange, which later triggers gatherVmInMap.
                hasChange = true;
                if (map != null && vmGroup != null && !TextUtils.isEmpty(vmGroup.lat) && !TextUtils.isEmpty(vmGroup.lng)) {
                    Marker mk;
                    if (vmGroup.vmList.size() > 1) {
                        MarkerOptions options = new MarkerOptions().icon(getMultiMarkerIcon(vmGroup.vmList.size()))
                                .position(new LatLng(Double.parseDouble(vmGroup.lat), Double.parseDouble(vmGroup.lng)));
                        mk = map.addMarker(options);
                    } else {
                        MarkerOptions options = new MarkerOptions().icon(getSmallMarkerIcon())
                                .position(new LatLng(Double.parseDouble(vmGroup.lat), Double.parseDouble(vmGroup.lng)));
                        mk = map.addMarker(options);
                    }
                    // Each id of the new group points at the new marker, and the group is appended
                    // to vmGroups.
                    mk.setTag(vmGroup);
                    for (VmListBean v : vmGroup.vmList) {
                        markers.put(v.getVmId(), mk);
                    }
                    vmGroups.add(vmGroup);
                    boolean multiVmGroup = vmGroup.vmList.size() > 1 ? true : false;
                    int vmCount = vmGroup.vmList.size();
                    if (!multiVmGroup) {
                        mk.setIcon(BitmapDescriptorFactory.fromResource(DrawableIds.find_ic_map_vm_small));
                    } else {
                        mk.setIcon(BitmapDescriptorFactory.fromBitmap(createMultiMarkerBitmap(vmCount)));
                    }
                    BlueLog.debug("FindFragment", "addVmToMap " + vmGroup.lat + "," + vmGroup.lng + "  " + vmGroup.vmList.size());
                }
            }
        }
        //地点变化，一些marker被移除
        List<VmListBean> copyOldVms = new ArrayList<>();
        // Stage three collects old vms whose ids are absent from the response.
        for (int i = 0; i < oldGroups.size(); i++) {
            ViewModelHolder group = oldGroups.get(i);
            for (int j = 0; j < group.vmList.size(); j++) {
                copyOldVms.add(group.vmList.get(j));
            }
        }
        Iterator<VmListBean> oldIt = copyOldVms.iterator();
        while (oldIt.hasNext()) {
            VmListBean vm = oldIt.next();
            for (int k = 0; k < vmBeanList.size(); k++) {
                if (vm.getVmId().equals(vmBeanList.get(k).getVmId())) {
                    oldIt.remove();
                    break;
                }
            }
        }
        // Example: old P{a,b} and Q{c}, response a and d at P and e at R. Stage one drops a; d
        // joins P, whose list becomes {a,d}; e gets a new marker. Here b and c remain: b's
        // location still has vms, so b leaves markers; c's location Q is empty, so its marker is
        // removed.
        newGroups = groupVmByLocation(copyOldVms);
        //移除已不在列表中的vm及其marker
        for (int i = 0; i < newGroups.size(); i++) {
            ViewModelHolder vmGroup = newGroups.get(i);
            String vmlng = "";
            String vmlat = "";
            boolean matched = false;
            Marker marker0 = null;
            // A location counts as still occupied when any response vm has the same lat and lng
            // strings.
            for (int j = 0; j < vmBeanList.size(); j++) {
                if (vmGroup.lat.equals(vmBeanList.get(j).getLat())
                        && vmGroup.lng.equals(vmBeanList.get(j).getLng())) { //此位置还有新vm
                    matched = true;
                    vmlng = vmBeanList.get(j).getLng();
                    vmlat = vmBeanList.get(j).getLat();
                    marker0 = markers.get(vmGroup.vmList.get(0).getVmId());
                    break;
                }
            }
            if (matched) { //同地点的marker，更新下对应的vm列表就行了
                // Stale ids leave markers before the stored list is edited; marker0 was looked up
                // first, so it still refers to the location's marker.
                for (VmListBean v : vmGroup.vmList) {//移除这个地点的所有vmid
                    markers.remove(v.getVmId());
                }
                List<VmListBean> myVmList = null;
                for (ViewModelHolder g : vmGroups) {
                    if (vmlng.equals(g.lng) && vmlat.equals(g.lat)) {
                        myVmList = g.vmList;
                        break;
                    }
                }
                //myVmList中与vmGroup相同vmid的都应该移除
                if (myVmList != null) {
                    Iterator<VmListBean> itr = myVmList.iterator();
                    while (itr.hasNext()) {
                        VmListBean bean = itr.next();
                        for (int jj = 0; jj < vmGroup.vmList.size(); jj++) {
                            if (bean.getVmId().equals(vmGroup.vmList.get(jj).getVmId())) {
                                itr.remove();
                                break;
                            }
                        }
                    }
                    // Icon and tag reflect the remaining count, for example two vms left gives the
                    // multi-vm icon with 2.
                    if (myVmList.size() > 1) {
                        marker0.setIcon(getMultiMarkerIcon(myVmList.size()));
                    } else {
                        marker0.setIcon(getSmallMarkerIcon());
                    }
                    ViewModelHolder.Builder builder = new ViewModelHolder.Builder();
                    builder.setVmList(myVmList);
                    ViewModelHolder groupCopy = new ViewModelHolder(builder);
                    marker0.setTag(groupCopy);
                }
                //如果是同一个位置并且是已经选中的vm，更新选中状态下的地图信息
                if ((selectedGroup != null && isSameVmGroup(selectedGroup, vmGroup))) {
                    // Removed ids are also dropped from the selection so the selected list matches
                    // the map.
                    Iterator<VmListBean> selectedIt = selectedGroup.vmList.iterator();
                    while (selectedIt.hasNext()) {//移除这个地点的所有vmid
                        VmListBean m = selectedIt.next();
                        for (int n = 0; n < vmGroup.vmList.size(); n++) {
                            if (m.getVmId().equals(vmGroup.vmList.get(n).getVmId())) {
                                selectedIt.remove();
                                break;
                            }
                        }
                    }
                    if (targetVm == null) { //没有目标售货机时刷新选中状态
                        selectVmGroup(selectedGroup, true, true);
                    }
                }
            } else {
                //如果是已选中的vm
                if ((selectedGroup != null && isSameVmGroup(selectedGroup, vmGroup))) {
                    // A selected empty location is removed only on a location-button move that
                    // takes it out of range; otherwise it stays on the map.
                    if (onClick && isVmGroupOutOfRange(vmGroup, lat, lng, radius)) {//超出范围了
                        Iterator<ViewModelHolder> groupIt = vmGroups.iterator();
                        while (groupIt.hasNext()) {
                            ViewModelHolder group = groupIt.next();
                            if (vmGroup.lng.equals(group.lng) && vmGroup.lat.equals(group.lat)) {
                                removeVmGroupMarker(vmGroup);
                                groupIt.remove();
                                break;
                            }
                        }
                    }
                } else {//非选中的vm grp，移除
                    // An unselected empty location loses its marker and its vmGroups entry.
                    Iterator<ViewModelHolder> groupIt = vmGroups.iterator();
                    while (groupIt.hasNext()) {
                        ViewModelHolder group = groupIt.next();
                        if (vmGroup.lng.equals(group.lng) && vmGroup.lat.equals(group.lat)) {
                            removeVmGroupMarker(vmGroup);
                            groupIt.remove();
                            break;
                        }
                    }
                }
            }
        }
        // The target is selected through a single-vm holder only when its coordinates match a
        // group in vmGroups.
        if (targetVm != null) {
            for (int j = 0; j < vmGroups.size(); j++) {
                ViewModelHolder group = vmGroups.get(j);
                if (group.lng.equals(targetVm.getLng()) && group.lat.equals(targetVm.getLat())) {
                    ViewModelHolder.Builder builder = new ViewModelHolder.Builder();
                    builder.addVm(targetVm);
                    ViewModelHolder vgh = new ViewModelHolder(builder);
                    selectVmGroup(vgh);
                    break;
                }
            }
        }
        BlueLog.debug("handleVmlistResult,hasAdd=" + hasChange);
        if (hasChange) {
            gatherVmInMap();
        }
    }

    /**
     * 请求到数据后，重新聚焦地图，完全包含所有的vm
     */
    private void gatherVmInMap() {
        // Fits the camera around every group in vmGroups; it only runs after handleVmListResult
        // added a new location.
        BlueLog.debug("gatherVmInMap");
        if (vmGroups == null || vmGroups.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ViewModelHolder vmGroup : vmGroups) {
            LatLng latLng = new LatLng(Double.parseDouble(vmGroup.lat), Double.parseDouble(vmGroup.lng));
            builder.include(latLng);
        }
        CameraUpdate cameraUpdate = null;
        View view = mapFragment.getView();
        int width = 0;
        int height = 0;
        if (view != null) {
            width = view.getWidth();
            height = view.getHeight();
        }
        if (width > 0 && height > 0) {
            // With a measured map the padding is a quarter of the smaller side: a 1080 by 1600 px
            // map gets 270 px.
            int padding = Math.min(width, height) / 4;
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
        } else {
            // Before the map has a size, the bounds-only update with a 16 dp padding is used
            // instead.
            int padding = DensityUtils.dp2px(getNonNullContext(), 16);
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        }
        if (map != null) {
            // Exceptions from animateCamera are printed and ignored, so a failed camera move
            // leaves the markers in place.
            try {
                map.animateCamera(cameraUpdate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 根据vm列表，按照经纬度相同进行分组，列表有相同经纬度的放在一组
     *
     * @param vmList
     * @return
     */
    public final List<ViewModelHolder> groupVmByLocation(List<VmListBean> vmList) {
        // Groups by exact string equality of lat and lng, keeping first-appearance order: a at P,
        // b at Q, c at P give [P{a,c}, Q{b}]. Strings "-6.1" and "-6.10" form separate groups. A
        // null list gives an empty list.
        List<ViewModelHolder> vmGroups = new ArrayList<>();
        if (vmList == null) {
            return vmGroups;
        }
        //遍历列表，按经纬度分组
        for (VmListBean vm : vmList) {
            boolean same = false;
            int groupIndex = 0;
            for (int i = 0; i < vmGroups.size(); i++) {
                ViewModelHolder vmGroup = vmGroups.get(i);
                if (vmGroup.lat.equals(vm.getLat()) && vmGroup.lng.equals(vm.getLng())) {
                    same = true;
                    groupIndex = i;
                    break;
                }
            }
            if (!same) {
                ViewModelHolder.Builder builder = new ViewModelHolder.Builder();
                builder.addVm(vm);
                ViewModelHolder vmGroup = new ViewModelHolder(builder);
                vmGroups.add(vmGroup);
            } else {
                ViewModelHolder curGroup = vmGroups.get(groupIndex);
                if (curGroup.vmList == null) {
                    curGroup.vmList = new ArrayList<>();
                }
                curGroup.vmList.add(vm);
                curGroup.lat = vm.getLat();
                curGroup.lng = vm.getLng();
            }
        }
        return vmGroups;
    }

    /**
     * Single-vm marker icon from a drawable resource.
     */
    public final BitmapDescriptor getSmallMarkerIcon() {
        return BitmapDescriptorFactory.fromResource(DrawableIds.find_ic_map_vm_small);
    }

    public final BitmapDescriptor getMultiMarkerIcon(int vmNum) {
        Bitmap bitmap = createMultiMarkerBitmap(vmNum);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * One inflated view is reused for every call; its count is set and it is rendered into a fresh
     * bitmap, so each bitmap captures the count at the time of its call.
     */
    public final Bitmap createMultiMarkerBitmap(int vmNum) {
        if (vmIconView == null) {
            vmIconView = inflater.inflate(LayoutIds.find_layout_vm_icon_with_text, null);
        }
        //显示售货机数量
        TextView textView = vmIconView.findViewById(ViewIds.tv_vm_num);
        textView.setText(String.valueOf(vmNum));

        Bitmap bitmap = null;
        bitmap = ViewUtils.captureViewBitmap(getActivity(), vmIconView);
        return bitmap;
    }

    /**
     * Compares coordinates only, and requires the local group to have at least one vm; the remote
     * group's list is not checked.
     */
    public final boolean isSameVmGroup(ViewModelHolder localG, ViewModelHolder remoteG) {
        return localG.vmList != null && localG.vmList.size() >= 1
                && localG.lng.equals(remoteG.lng)
                && localG.lat.equals(remoteG.lat);
    }

    /**
     * True only for non-null arguments whose lat and lng strings equal the group's.
     */
    public final boolean isSameLocation(VmListBean myBean, ViewModelHolder vmGroup) {
        return myBean != null && vmGroup != null && myBean.getLat().equals(vmGroup.lat)
                && myBean.getLng().equals(vmGroup.lng);
    }

    /**
     * Removes the location's marker and all its ids from markers, and clears the selection if it
     * was this location; when no marker is found under the first id, the ids stay in markers.
     */
    public final void removeVmGroupMarker(ViewModelHolder vmGroup) {
        Marker marker = null;
        boolean isselectedvm = false;
        marker = markers.get(vmGroup.vmList.get(0).getVmId());
        if (marker != null) {
            //先移除
            marker.remove();
            for (VmListBean v : vmGroup.vmList) {//移除这个地点的所有vmid
                markers.remove(v.getVmId());
            }
        }
        if (selectedGroup != null && isSameVmGroup(selectedGroup, vmGroup)) {
            isselectedvm = true;
        }
        //清除选中状态
        if (isselectedvm) {
            // Deselection here also removes the route and shows the cached FAQ list or requests
            // it.
            selectedGroup = null;
            if (polyline != null) {
                polyline.remove();
            }
            if (faqResp == null) {
                requestFaq();
            } else {
                showFaqList(faqResp);
            }
        }
    }

    /**
     * Out of range means strictly farther than radius: with radius 5000, a group 5000 m away is
     * still in range and 5001 m is not. A null group is never out of range.
     */
    public final boolean isVmGroupOutOfRange(ViewModelHolder vmGroup, double lat, double lng, double radius) {
        //检测vm是否超出了搜索范围
        if (vmGroup == null) {
            return false;
        }
        // The group's coordinate strings must parse as doubles.
        double dis = GeoUtils.distanceMeters(Double.parseDouble(vmGroup.lat), Double.parseDouble(vmGroup.lng), lat, lng);
        if (dis > radius) {//超出边界
            return true;
        }
        return false;
    }

    @Override
    public void onDoubleClick() {
        // Clears any selection, then, with permission, re-enables the location layer and requests
        // a fresh location and list.
        clearSelection();
        if (AppHelper.hasLocationAccess(getNonNullContext())) {
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
            requestLocationAndUpdate();
        }
    }

    /**
     * Acts only when a non-empty group is selected: resets its marker icon, removes the route,
     * restores the FAQ or placeholder list and slides the left list back.
     */
    public final void clearSelection() {
        if (selectedGroup != null) {
            if (selectedGroup.vmList != null && selectedGroup.vmList.size() > 0) {
                Marker marker = markers.get(selectedGroup.vmList.get(0).getVmId());
                if (marker != null) {
                    updateMarkerIconByCount(marker, selectedGroup.vmList.size());
                }
                selectedGroup = null;
                if (polyline != null) {
                    polyline.remove();
                }
                //展示默认的左边侧边栏
                if (faqResp == null) {
                    // Without a cached FAQ, the placeholder shows at once and the request replaces
                    // it on success.
                    showDefaultHeaderList();
                    requestFaq();
                } else {
                    showFaqList(faqResp);
                }
                if (binding.recyclerRight.getVisibility() == View.VISIBLE) {
                    slideInLeftPanel();
                }
            }
        }
    }

    /**
     * 根据vm数量设置marker图标
     */
    public final void updateMarkerIconByCount(Marker marker, int vmNum) {
        // Counts above 1 get the rendered count bitmap; 1 or less get the small drawable.
        boolean multiVmGroup = vmNum > 1 ? true : false;
        if (multiVmGroup) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(createMultiMarkerBitmap(vmNum)));
        } else {
            marker.setIcon(BitmapDescriptorFactory.fromResource(DrawableIds.find_ic_map_vm_small));
        }
    }

    /**
     * Smooth scroll of the left list to position 0.
     */
    public void scrollToTop() {
        binding.recycler.smoothScrollToPosition(0);
    }


    @Subscribe
    public void handleExpandChangedEvent(VmInfoExpand vmInfoExpand) {
        // An event from the sticky header updates the header item at position 0 of the left list;
        // an event from the list updates the sticky header, so both views stay in step.
        expanded = vmInfoExpand.selected;
        if (vmInfoExpand.header == headerHolder) {
            if (selectedGroup != null) {
                // Item 0 is updated only when it holds VmSelHeaderVH.HeaderData.
                Object data = ((ListItem) adapter.getItem(0)).data;
                if (data instanceof VmSelHeaderVH.HeaderData) {
                    ((VmSelHeaderVH.HeaderData) data).expand = expanded;
                }
                adapter.notifyItemChanged(0);
            }
        } else {
            if (headerHolder instanceof VmSelHeaderVH) {
                VmSelHeaderVH vh = (VmSelHeaderVH) headerHolder;
                // When not expanded, the address falls back to the holder's own maxLines.
                vh.moreView.setShowAll(vmInfoExpand.selected);
                vh.addressView.setMaxLines(vmInfoExpand.selected ? Integer.MAX_VALUE : vh.maxLines);
            }
        }
        // Both states are logged with the selected vm id and the page name of the visible panel.
        if (vmInfoExpand.selected) {
            String vmId = getSelectedVmId();
            String pageName = isRightPanelVisible() ? "page_find_vm_list_detail" : "page_find_vm";
            BlueLog.debug("=====reportClickSeeAll,pageName=" + pageName + "=====");
            Analytics.getStatisticsService().logEventWithArgs(pageName, "event_click_find_VM_seeall", new String[]{vmId});
        } else {
            String vmId = getSelectedVmId();
            String pageName = isRightPanelVisible() ? "page_find_vm_list_detail" : "page_find_vm";
            BlueLog.debug("=====reportClickClose,pageName=" + pageName + "=====");
            Analytics.getStatisticsService().logEventWithArgs(pageName, "event_click_find_VM_close", new String[]{vmId});
        }
    }

    @Subscribe
    public void handleMainPageSelectEvent(MainPageSelectEvent event) {
        // Only tab index 2 reacts: it logs the selection statistic and, without permission, asks
        // for location; below API 23 a guide dialog is shown, otherwise the runtime request uses
        // holder 1.
        if (event.tabIndex == 2) {
            reportSelectStat();
            if (!AppHelper.hasLocationAccess(getNonNullContext())) {
                reportNoLocation();
                if (Build.VERSION.SDK_INT < 23) {
                    showLocationGuideDialog();
                } else {
                    requestLocationPermission(1);
                }
            }
        }
    }

    @Subscribe
    public void handleNavigationClickEvent(NavigationClickEvent event) {
        VmListBean bean = event.vmBean;
        if (bean == null) {
            return;
        }
        String vmId = bean.getVmId();
        String actDes = bean.getActDes();
        String distance = bean.getDistance();
        // Arguments are vm id, user latitude and longitude text, activity description and
        // distance, in that order.
        String[] args = {vmId, LocationHelper.getLatText(), LocationHelper.getLngText(), actDes, distance};
        Analytics.getStatisticsService().logEventWithArgs("page_find_entrance", "event_click_find_more", args);
    }

    @Subscribe
    public void handleNearVmSelEvent(NearVmSelectEvent event) {
        // Uses the one-argument selectVmGroup, which always loads goods for the first vm of the
        // event's group.
        if (getActivity() != null && !getActivity().isFinishing()) {
            selectVmGroup(event.vmGroup);
        }
    }

    public final String getSelectedVmId() {
        // selectedVmBean is set only when a single-vm location is picked through the
        // three-argument selectVmGroup, so other selections can report a previous or empty id.
        return selectedVmBean == null ? "" : selectedVmBean.getVmId();
    }

    /**
     * Returns the stored group at the same coordinates, or null when the location is not on the
     * map.
     */
    public final ViewModelHolder findStoredVmGroup(ViewModelHolder selectedVmg) {
        if (vmGroups != null) {
            for (ViewModelHolder vmGroup : vmGroups) {
                if (vmGroup.lng.equals(selectedVmg.lng) && vmGroup.lat.equals(selectedVmg.lat)) {
                    return vmGroup;
                }
            }
        }
        return null;
    }

    /**
     * 选择某个vmgroup
     */
    public final void selectVmGroup(ViewModelHolder vmGroup) {
        // Selects the first vm of a group, as used for nearby-machine and target selection: the
        // previous marker is reset, the new marker re-rendered with the stored location's real vm
        // count, and goods are loaded into the left list.
        slideInLeftPanel();
        if (vmGroup == null || vmGroup.vmList == null || vmGroup.vmList.size() == 0) {
            return;
        }
        //更新selected marker【之前的selectedGroup重置marker】
        if (selectedGroup != null) {
            Marker existMarker = markers.get(selectedGroup.vmList.get(0).getVmId());
            if (existMarker != null) {
                updateMarkerIconByCount(existMarker, selectedGroup.vmList.size());
            }
            if (polyline != null) {
                polyline.remove();
            }
        }
        VmListBean bean = vmGroup.vmList.get(0);
        Marker m = markers.get(bean.getVmId());
        if (m != null) {//地图包含m
            // The count comes from the stored group, so a one-vm holder built by findNearestVm
            // still renders the location's full count.
            int vm_count = (findStoredVmGroup(vmGroup).vmList.size()); //同地点的真实vm数量
            updateMarkerIcon(m, vmGroup, vm_count);
        }
        //重置展开状态
        expanded = false;
        showVmHeaderAndScroll(bean);
        requestGoods(bean, false);
        // selectedGroup becomes the stored group, not the one-vm argument.
        selectedGroup = findStoredVmGroup(vmGroup);
    }

    //点击marker后选中vm
    public final void selectVmGroup(ViewModelHolder vmGroup, final boolean fromMarker, final boolean fromUpdate) {
        //vmGroup为同位置上的vm列表
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Handles marker taps (fromMarker false, fromUpdate false) and list refreshes (both true).
        // A tap on the selected location clears the selection; a refresh only re-renders the
        // selected marker icon.
        slideInLeftPanel();
        if (vmGroup == null || vmGroup.vmList == null || vmGroup.vmList.size() == 0) {
            return;
        }
        // fromMarker false turns a second tap on the selected location into a deselect.
        if (selectedGroup != null && !fromMarker) {
            boolean same = selectedGroup.lat.equals(vmGroup.lat) && selectedGroup.lng.equals(vmGroup.lng);
            if (same) {
                BlueLog.debug("clickVm -- vm not change,just return");
                clearSelection();
                return;
            }
        }
        //更新selected marker【之前的selectedGroup重置marker】
        if (selectedGroup != null && !fromUpdate) {
            Marker existMarker = markers.get(selectedGroup.vmList.get(0).getVmId());
            if (existMarker != null) {
                updateMarkerIconByCount(existMarker, selectedGroup.vmList.size());
            }
            if (polyline != null) {
                polyline.remove();
            }
        }
        final VmListBean bean = vmGroup.vmList.get(0);
        Marker m = markers.get(bean.getVmId());
        if (m != null) {//地图包含m
            updateMarkerIcon(m, vmGroup, vmGroup.vmList.size());
        }
        if (!fromUpdate) {
            // One vm loads its goods directly; several vms show a chooser list of one type 15 item
            // followed by one type 16 item per vm, with the multi-vm sticky header.
            if (vmGroup.vmList.size() == 1) {
                //重置展开状态
                expanded = false;
                showVmHeaderAndScroll(bean);
                requestGoods(bean, false);
                selectedGroup = vmGroup;
                selectedVmBean = bean;
            } else { //多于一个展示列表
                // The list-show event is logged before the list is replaced; selectedVmBean is not
                // updated in this branch.
                reportVmListShow(vmGroup);
                setFeedbackVisible(false);
                if (adapter != null) {
                    List<ListItem> data = new ArrayList<>();
                    data.add(new ListItem(15, null));
                    for (VmListBean vmListBean : vmGroup.vmList) {
                        data.add(new ListItem(16, vmListBean));
                    }
                    adapter.setData(data);
                    showMultiVmHeader();
                    binding.recycler.post(() -> binding.recycler.scrollToPosition(0));
                }
                selectedGroup = vmGroup;
            }
        }
    }

    public final void reportVmListShow(ViewModelHolder finalVmGroup) {
        BlueLog.debug("=====reportVmlistShow=====");
        IStatisticsService instance = Analytics.getStatisticsService();
        String vmIdLost = "";
        if (finalVmGroup != null) {
            List<VmListBean> vmList = finalVmGroup.vmList;
            // Builds a comma-separated id list: vms a, b, c give "a,b,c"; a null or empty group
            // logs an empty string.
            int size = AppHelper.sizeOf(vmList);
            if (vmList != null && size > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    builder.append(vmList.get(i).getVmId());
                    if (i < size - 1) {
                        builder.append(",");
                    }
                }
                vmIdLost = builder.toString();
            }
        }
        instance.logPageEvent("page_find_vm_list", new String[]{vmIdLost});
    }

    /**
     * 获取离最近的售货机
     *
     * @return
     */
    public final ViewModelHolder findNearestVm() {
        // Only while something is selected, finds the closest vm with stock flag "1" within
        // searchRadius, excluding the selected group's first vm. With radius 5000 and x at 800 m
        // (stock), y at 300 m (no stock), z at 1200 m (stock), x is returned.
        if (vmGroups != null && selectedGroup != null) { //当前处于选中状态
            VmListBean nearestVm = null;
            double distance = Integer.MAX_VALUE;
            //遍历所有的售货机，找出范围内有货的最近售货机
            for (ViewModelHolder group : vmGroups) {
                for (VmListBean vm : group.vmList) {
                    double distance0 = Integer.MAX_VALUE;
                    try {
                        // A distance that fails to parse stays at Integer.MAX_VALUE, which
                        // excludes the vm unless searchRadius is that large.
                        distance0 = Double.parseDouble(vm.getDistance());
                    } catch (NumberFormatException ignored) {
                    }
                    if ("1".equals(vm.getStockFlag()) && distance0 <= searchRadius) {
                        if (distance0 < distance) {
                            //排除当前的售货机
                            if (!TextUtils.equals(selectedGroup.vmList.get(0).getVmId(), vm.getVmId())) {
                                distance = distance0;
                                nearestVm = vm;
                            }
                        }
                    }
                }
            }
            // The result is a new one-vm holder, not an entry of vmGroups.
            if (nearestVm != null) {
                ViewModelHolder.Builder builder = new ViewModelHolder.Builder();
                builder.addVm(nearestVm);
                return new ViewModelHolder(builder);
            }
        }
        return null;
    }

    @Subscribe
    public void handleViewVmDetailEvent(VmInfoHolder holder) {
        //查看vm详情页面
        if (selectedGroup != null) {
            // Opens the detail page only for a vm id that belongs to the current selection.
            for (VmListBean vmListBean : selectedGroup.vmList) {
                if (holder.vmInfo.getVmId().equals(vmListBean.getVmId())) {
                    VMDetailActivity.start(getNonNullContext(), vmListBean);
                    break;
                }
            }
        }
    }

    /**
     * 显示多售货机头部
     */
    public final void showMultiVmHeader() {
        // Replaces the sticky header only when the type changes; unlike the single-vm header it is
        // not rebound here.
        if (!(headerHolder instanceof VmMultiHeaderVH)) {
            headerHolder = new VmMultiHeaderVH(
                    inflater.inflate(LayoutIds.find_item_find_bold_multi_title, binding.stickyHeaderLayout, false)
            );
            binding.stickyHeaderLayout.removeAllViews();
            binding.stickyHeaderLayout.addView(headerHolder.itemView);
        }
    }

    /**
     * Reuses an existing VmSelHeaderVH and rebinds it with the new vm on every call.
     */
    public final void showSingleVmHeader(VmListBean vm) {
        if (!(headerHolder instanceof VmSelHeaderVH)) {
            headerHolder = new VmSelHeaderVH(
                    inflater.inflate(LayoutIds.find_header_vm_sel, binding.stickyHeaderLayout, false)
            );
            binding.stickyHeaderLayout.removeAllViews();
            binding.stickyHeaderLayout.addView(headerHolder.itemView);
        }
        VmSelHeaderVH.HeaderData data = new VmSelHeaderVH.HeaderData(vm, false);
        headerHolder.bind(data, false, 0);
    }

    public final void showNoVmHeader() {
        // The no-selection header is inflated when there is none yet or a vm header is showing,
        // and it is bound with null data on every call.
        if (headerHolder == null || headerHolder instanceof VmSelHeaderVH || headerHolder instanceof VmMultiHeaderVH) {
            headerHolder = new BaseMultipleTypeVH<>(
                    inflater.inflate(LayoutIds.find_header_no_vm_sel, binding.stickyHeaderLayout, false)
            );
            binding.stickyHeaderLayout.removeAllViews();
            binding.stickyHeaderLayout.addView(headerHolder.itemView);
        }
        headerHolder.bind(null, false, 0);
    }

    /**
     * Replaces item 0 of the left list with the vm's header and shows the same header above the
     * list; the notified position is shifted by one when the adapter has a header.
     */
    public final void showVmHeaderAndScroll(VmListBean vm) {
        if (adapter != null) {
            VmSelHeaderVH.HeaderData headerData = new VmSelHeaderVH.HeaderData(vm, false);
            ListItem itemData = FindAdapter.toItem(headerData); //更新header

            if (adapter.data.size() > 0) {
                adapter.data.set(0, itemData);
                adapter.notifyItemChanged(adapter.hasHeader() ? 1 : 0);
            }
            showSingleVmHeader(vm);
            binding.recycler.post(new Runnable() {
                @Override
                public void run() {
                    binding.recycler.scrollToPosition(0);
                }
            });
        }
    }

    public final void showVmHeaderWithListener(VmListBean vm, boolean a, FindAdapter.OnBackClickListener listener) {
        // The back listener is attached only when a new holder is created, so an existing
        // VmSelHeaderVH keeps the listener it was created with.
        if (!(headerHolder instanceof VmSelHeaderVH)) {
            VmSelHeaderVH holder = new VmSelHeaderVH(inflater.inflate(LayoutIds.find_header_vm_sel, binding.stickyHeaderLayout, false));
            holder.backListener = listener;
            headerHolder = holder;
            binding.stickyHeaderLayout.removeAllViews();
            binding.stickyHeaderLayout.addView(headerHolder.itemView);
        }
        // The boolean becomes the third HeaderData argument, as used for right-panel headers.
        VmSelHeaderVH.HeaderData data = new VmSelHeaderVH.HeaderData(vm, false, a);
        headerHolder.bind(data, false, 0);
    }

    /**
     * Loads FAQ entries; on success they are cached in faqResp and shown, while no-data and
     * failure only log, leaving the current list.
     */
    public final void requestFaq() {
        BlueLog.debug("requestFaq");
        FindApiService api = ApiFactory.getGatewayService(FindApiService.class);
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("api", "1");
        api.getFaq(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiCallback<VmFaqResp>(null) {
                    @Override
                    public void onData(VmFaqResp data) {
                        BlueLog.debug("requestFaq onSuccess");
                        faqResp = data;
                        showFaqList(faqResp);
                    }

                    @Override
                    public void onNoData(BlueNoDataException t) {
                        BlueLog.debug("requestFaq onNoData");
                    }

                    @Override
                    public void onFail(String resultCode, String resultMsg) {
                        BlueLog.debug("requestFaq onFail");
                    }

                });
    }

    /**
     * Carries the three goods buckets in type order (indexes 0, 1, 2) together with the vm info
     * from the same response.
     */
    public static class GoodsBundle {
        public List<List<VmGoodsResp.DataBean.GoodsListBean>> goodsLists;
        public VmGoodsResp.DataBean.VmInfoBean vmInfo;

        public GoodsBundle(List<List<VmGoodsResp.DataBean.GoodsListBean>> goodsLists, VmGoodsResp.DataBean.VmInfoBean vmInfo) {
            this.goodsLists = goodsLists;
            this.vmInfo = vmInfo;
        }
    }

    /**
     * Routes map events back into the fragment, using three fields to decide at camera-idle
     * whether the move should trigger a new list request.
     */
    public class MapEventListener implements ExtensionMap.OnMarkerClickListener
            , ExtensionMap.OnCameraIdleListener
            , ExtensionMap.OnCameraMoveListener
            , ExtensionMap.OnMyLocationButtonClickListener
            , ExtensionMap.OnCameraMoveCanceledListener
            , ExtensionMap.OnCameraMoveStartedListener {
        /**
         * Set by the location button and cleared at every camera idle.
         */
        public boolean moveFromButton;
        /**
         * Number of camera-move cancellations since the last idle.
         */
        public int moveCount;
        /**
         * Reason code of the most recent camera-move start, compared with the gesture reason at
         * idle.
         */
        public int moveReason;

        public MapEventListener() {
        }

        @Override
        public boolean onMarkerClick(final Marker marker) {
            // Only markers tagged with a ViewModelHolder react; the tap is handled and true is
            // returned.
            if (marker.getTag() instanceof ViewModelHolder) {
                Analytics.getStatisticsService().logEventWithArgs("page_find_entrance", "event_click_vm", new String[0]);
                ViewModelHolder vmGroup = (ViewModelHolder) marker.getTag();
                selectVmGroup(vmGroup, false, false);
                int count = 0;
                final int maxItemCount = 5;
                for (VmListBean item : vmGroup.vmList) {
                    // count runs from 0, so at most six vms are logged per tap: a group of eight
                    // logs its first six.
                    if (count <= maxItemCount) {
                        String[] args = {item.getVmId(), LocationHelper.getLatText(), LocationHelper.getLngText(), item.getActDes(), item.getDistance()};
                        Analytics.getStatisticsService().logEventWithArgs("page_find_entrance", "event_click_find_vmicon", args);
                    }
                    count++;
                }
            }
            return true;
        }

        @Override
        public void onCameraIdle() {
            //地图停下来才请求数据
            BlueLog.debug("onCameraIdle,moveFromClickBtn=" + moveFromButton);
            // A button move counts only if it was cancelled at most once; a move started by a
            // gesture always triggers a request at idle.
            final boolean fromClickBtn = moveFromButton && moveCount <= 1;
            boolean shouldRequest = fromClickBtn || moveReason == CameraMoveListenerDefaults2.getReasonGesture();
            if (shouldRequest) {
                // The request uses the camera target as map centre, and the last known location or
                // defaultLocation as user position.
                LatLng latLng = map.getCameraPosition().getTarget();
                if (latLng == null) {
                    BlueLog.error("map center latlng is null");
                    return;
                }
                boolean hasLocationPermission = AppHelper.hasLocationAccess(getNonNullContext());
                if (hasLocationPermission) {
                    Location location = LocationHelper.lastLocation;
                    if (location != null) {
                        requestVmList(latLng.getLatitude(), latLng.getLongitude(), location.getLatitude(), location.getLongitude(), fromClickBtn, true, true);
                    } else {
                        requestVmList(latLng.getLatitude(), latLng.getLongitude(), defaultLocation.getLatitude(), defaultLocation.getLongitude(), fromClickBtn, true, false);
                    }
                } else if (AppConfig.currentAppType == 2) {
                    // Without permission, only currentAppType 2 requests machines after a move.
                    requestVmList(latLng.getLatitude(), latLng.getLongitude(), defaultLocation.getLatitude(), defaultLocation.getLongitude(), fromClickBtn, true, false);
                }
            }
            // Both fields are reset at every idle, whether a request was made or not.
            moveFromButton = false;
            moveCount = 0;
        }

        @Override
        public void onCameraMove() {
            Log.i("AAA", "");
        }

        @Override
        public void onCameraMoveCanceled() {
            BlueLog.debug("onCameraMoveCanceled");
            // Counted so onCameraIdle can tell whether a button-started move was interrupted more
            // than once.
            moveCount++;
        }

        @Override
        public void onCameraMoveStarted(int reason) {
            BlueLog.debug("onCameraMoveStarted,reason=" + reason);
            // Stored so onCameraIdle can tell a gesture-started move from other moves.
            moveReason = reason;
        }

        @Override
        public boolean onMyLocationButtonClick() {
            BlueLog.debug("onMyLocationButtonClick");
            // The flag is set before the network check, so the camera-idle request still runs when
            // offline.
            moveFromButton = true;
            // Without network a dialog appears and two offline events are logged; the click is not
            // consumed.
            if (!IpAddressHelper.isNetworkAvailable(getNonNullContext())) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    FragmentActivity fragmentActivity = getActivity();
                    CustomDialog dialog = new CustomDialog(fragmentActivity);
                    dialog.setTitle(StringIds.find_net_error);
                    dialog.iconResId = DrawableIds.find_internet_error;
                    DialogInterface.OnClickListener listener = CommonUtils::onDialogOkClick;
                    dialog.controller.setPositiveButton(StringIds.ok, listener);
                    dialog.show();
                    Analytics.getStatisticsService().logPageEvent("event_view_find_nonetwork", null);
                    reportNoInternet();
                }
            }
            //有位置权限时提示定位成功
            if (AppHelper.hasLocationAccess(getNonNullContext())) {
                // The success toast depends only on permission, not on whether a location fix
                // exists.
                ToastUtils.show(StringIds.find_location_success);
            }
            return false;
        }

    }

    public final void showThankYouDialog() {
        // The feedback event is logged even when the activity is gone and no dialog appears.
        String eventName0 = "event_view_showfeedback";
        Analytics.getStatisticsService().logPageEvent(eventName0, null);
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String eventName = "event_view_find_thankyou";
        String eventName1 = "event_view_find_thankyou_ok";
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setTitle(StringIds.find_tips);
        dialog.setMessage(StringIds.find_vm_install_msg);
        dialog.iconResId = DrawableIds.find_vm_install_request;
        DialogInterface.OnClickListener listener = (d, which) -> Analytics.getStatisticsService().logEventWithArgs("page_find_entrance", eventName1, null);
        dialog.controller.setPositiveButton(StringIds.ok, listener);
        dialog.show();
        Analytics.getStatisticsService().logPageEvent(eventName, null);
    }

    /**
     * Requests fine and coarse location; only the fine-location result is acted on, and holder
     * selects what follows (1 for location flow, 2 for the thank-you dialog).
     */
    public final void requestLocationPermission(final int holder) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Read before the request so handleLocationPermissionResult can compare the rationale
            // flag before and after the user's answer.
            showRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            reqEachPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .subscribe(new RxObserver() {
                        @Override
                        public void onNext(Object o) {
                            PermissionResult result = (PermissionResult) o;
                            if ("android.permission.ACCESS_FINE_LOCATION".equals(result.name)) {
                                handleLocationPermissionResult(holder, result.granted, result.shouldShowRequestPermissionRationale);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
    }

    public final void handleLocationPermissionResult(int holder, boolean granted, boolean shouldShowRationale) {
        // On any grant, the location button setup is posted to the map view's queue through
        // LocationButtonInitTask.
        if (granted) {
            View view = mapFragment.getView();
            if (view != null) {
                view.post(new LocationButtonInitTask(this));
            }
        }
        // Holder 1 with a grant starts the location flow; a denial moves the camera to the saved
        // or default location.
        if (holder == 1) {
            if (granted) {
                if (AppHelper.hasLocationAccess(getNonNullContext())) {
                    if (map != null) {
                        map.setMyLocationEnabled(true);
                    }
                    requestLocationAndUpdate();
                }
            } else if (shouldShowRationale) {
                updateMapCameraToDefault();
            } else {
                // The guide dialog appears only when the rationale flag was false both before and
                // after the request.
                updateMapCameraToDefault();
                if (!showRationale) {
                    showLocationGuideDialog();
                }
            }
        } else if (holder == 2 && granted) {
            // Holder 2 shows the thank-you dialog only when the permission was granted.
            showThankYouDialog();
        }
    }

    public final void showLocationGuideDialog() {
        Activity activity = getActivity();
        //弹出引导
        if (activity != null && !activity.isFinishing()) {
            // Shows a non-cancelable guide at the bottom of the window; close dismisses it, and
            // the guide button opens location settings below API 23 or the app settings otherwise.
            View view = activity.getLayoutInflater().inflate(LayoutIds.find_dlg_find_location_guide, null);
            AlertDialog dlg = new AlertDialog.Builder(activity, StyleIds.Find_Location_Guide).setView(view)
                    .setCancelable(false).create();
            view.findViewById(ViewIds.close).setOnClickListener(v -> dlg.dismiss());
            view.findViewById(ViewIds.guide).setOnClickListener(v -> {
                dlg.dismiss();
                if (Build.VERSION.SDK_INT < 23) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    AppHelper.startActivitySafely(getNonNullContext(), intent);
                } else {
                    CommonUtils.openAppSettings(getNonNullContext());
                }
                String eventName = "event_view_find_setting";
                Analytics.getStatisticsService().logEventWithArgs("page_find_entrance", eventName, null);
            });
            Window w = dlg.getWindow();
            if (w != null) {
                WindowManager.LayoutParams params = w.getAttributes();
                // The window has no dim and sits above the main tab bar by that bar's height.
                params.gravity = Gravity.BOTTOM;
                params.dimAmount = 0.0f;
                params.x = 0;
                int mainTabHeight = getResources().getDimensionPixelSize(DimenIds.find_MainTabHight);
                params.y = mainTabHeight;
                w.setAttributes(params);
            }
            dlg.show();
            Analytics.getStatisticsService().logPageEvent("event_view_find_enablelocation", null);
        }
    }

    public final void reportSelectStat() {
        String eventName = "event_view_select";
        String[] params;
        // With a selection, the parameters are "1" and the comma-joined ids, with the trailing
        // comma cut by substring: ids a and b become "a,b,". then "a,b". Without one, the single
        // parameter is "0".
        if (selectedGroup != null) {
            params = new String[2];
            params[0] = "1";
            String vmIds = "";
            Iterator<VmListBean> it = selectedGroup.vmList.iterator();
            while (it.hasNext()) {
                VmListBean vml = it.next();
                vmIds += vml.getVmId() + ",";
            }
            params[1] = vmIds.substring(0, vmIds.length() - 1);
        } else {
            params = new String[]{"0"}; //用户是否选中vm
        }
        Analytics.getStatisticsService().logPageEvent(eventName, params);
    }

    public final void reportNoLocation() {
        String eventName = "event_view_nolocation";
        Analytics.getStatisticsService().logPageEvent(eventName, null);
    }

    public final void reportNoInternet() {
        Analytics.getStatisticsService().logPageEvent("event_view_nointernet", null);
    }

    public final void reportPageShow() {
        Analytics.getReportService().report("1");
    }

    public final void reportVmListDetail(String vmId, boolean hasGoods) {
        BlueLog.debug("===reportVmlistDetail,hasGoods=" + hasGoods + ",vmId=" + vmId + "====");
        // hasGoods becomes "1" or "0", and a null vm id is turned into a non-null string.
        String hasGoodsFlag = hasGoods ? "1" : "0";
        Analytics.getStatisticsService().logPageEvent("page_find_vm_list_detail", new String[]{hasGoodsFlag, AppHelper.toNonNullString(vmId)});
    }

    /**
     * Moves the camera at zoom 16 to the location saved by requestLocationAndUpdate, or to
     * defaultLocation when none can be read.
     */
    public final void updateMapCameraToDefault() {
        if (map == null) {
            return;
        }
        double[] loc = null;
        String val = CommonUtils.getPreferences().getString("find_last_location", "");
        // The lookbehind splits only at a minus sign that follows a digit, so signs stay attached:
        // "-6.17-106.82" gives "-6.17" and "106.82", and "-6.17--106.82" gives "-6.17" and
        // "-106.82".
        String[] split = val.split("(?<=[0-9])-");
        // The saved "find_last_location" is used only when splitting on a "-" that follows a digit
        // yields exactly two parts. Otherwise the camera goes to defaultLocation at zoom 16.
        if (split.length == 2) {
            // Both parts must parse as doubles.
            loc = new double[]{Double.parseDouble(split[0]), Double.parseDouble(split[1])};
        }
        if (loc != null) {
            LatLng targetLatlng = new LatLng(loc[0], loc[1]);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatlng, 16));
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 16));
        }
    }
}
