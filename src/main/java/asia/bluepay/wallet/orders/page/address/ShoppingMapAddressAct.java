/*
 * An activity that lets the user pick a shipping address from a map and from a list of nearby
 * addresses, and returns the address tapped in the list through setResult. initView injects the
 * route extras, sets up the map fragment and views, and asks the presenter for data. The presenter
 * replies through updateAddressList, updateNoDate or updateError, and markerMap keeps one map
 * marker per address id, with one of them shown as the selected detail marker. Marker taps, search
 * results, location grants and camera drags each call onMarkerUpdate with their own type code so
 * the presenter can reload the list. Location permission is requested from initView, its result
 * goes through handleLocationPermission and the settings dialog, and onResume checks access again
 * after the user returns.
 */
package asia.bluepay.wallet.orders.page.address;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.orders.adapter.ConfirmAddressAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp.DataBean.AddressListBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.norvevik.g.maps.CameraUpdateFactory;
import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.OnMapReadyCallback;
import org.norvevik.g.maps.SupportMapFragment;
import org.norvevik.g.maps.UiSettings;
import org.norvevik.g.maps.model.BitmapDescriptorFactory;
import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.maps.model.Marker;
import org.norvevik.g.maps.model.MarkerOptions;

import unnamed.LocationHelper;
import unnamed.PermissionResult;
import unnamed.AppHelper;
import unnamed.ListItem;
import unnamed.CustomDialog;
import unnamed.Observer2;
import unnamed.ColorRes6;
import unnamed.DrawableRes6;
import unnamed.IdRes6;
import unnamed.ShoppingMapLayoutListener;
import unnamed.DataCallback;
import unnamed.LayoutRes8;
import unnamed.DeliveryAddressView;
import unnamed.StringResources2;
import unnamed.MapLocationCallback;
import unnamed.BlueLog;
import unnamed.DeliveryAddressPresenter;
import unnamed.Analytics;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils;
import unnamed.CameraMoveListenerDefaults2;

@Route(path = "/orders/addressSelect")
public class ShoppingMapAddressAct extends BaseMvpActivity implements DeliveryAddressView,
        OnMapReadyCallback {
    /**
     * Request code passed with the system location-settings intent; the return is detected in
     * onResume through pendingLocationSettings, not in onActivityResult.
     */
    public static final int RESULT_GPS_CODE = 13;
    /**
     * Request code for the search screen; onActivityResult only reacts to this code.
     */
    public static final int RESULT_SEARCH_CODE = 11;
    /**
     * Fallback camera target used by updateMapCameraToDefault whenever location can't be used.
     */
    public static final LatLng DEFAULT_LOCATION = new LatLng(-6.1760366, 106.8299231);

    @Autowired(name = "groupId")
    public String groupId;

    @Autowired(name = "useSelectedAddressId")
    public String useSelectedAddressId;

    @Autowired(name = "selectedAddressId")
    public String selectedAddressId;

    public RecyclerView recyclerView;
    public LinearLayout bottomLayout;
    public ConfirmAddressAdapter addressAdapter;
    public View searchView;

    public Fragment mapFragment;
    public View emptyView;
    public ImageView emptyImage;
    public TextView emptyTips;

    /**
     * Set only in onMapReady, so every method that touches it must allow null until the map has
     * loaded.
     */
    public ExtensionMap map;
    /**
     * The marker currently drawn with the detail bitmap; its tag holds the selected
     * AddressListBean and it anchors the drag distance check in onCameraIdle.
     */
    public Marker selectedMarker;
    /**
     * Set when the settings dialog is shown; onResume clears it only once location access is
     * available, so each later resume checks again until then.
     */
    public boolean pendingLocationSettings;
    /**
     * Captured before the permission request so handleLocationPermission can compare it with the
     * rationale flag reported after the user answers.
     */
    public boolean shouldShowRationale;

    public MapEventListener mapListener = new MapEventListener();

    /**
     * Maps address id to that address's current marker; replaceWithDetailMarker overwrites the
     * entry with the new detail marker, so lookups always return the marker now on the map.
     */
    public final HashMap<String, Marker> markerMap = new HashMap<>();

    public static void startAct(Activity activity, int reqCode, String groupId, String selectedAddressId, String useSelectedAddressId) {
        ARouter.getInstance()
                .build("/orders/addressSelect")
                .withString("selectedAddressId", selectedAddressId)
                .withString("groupId", groupId)
                .withString("useSelectedAddressId", useSelectedAddressId)
                .navigation(activity, reqCode);
    }

    @Override
    public DataCallback createPresenter() {
        return new DeliveryAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes8.orders_activity_address_select;
    }

    @Override
    public void initView() {
        // Must run first so groupId and the address ids are filled before the presenter call below
        // uses them.
        ARouter.getInstance().inject(this);
        final View mapContainer = findViewById(IdRes6.map_container);
        final CoordinatorLayout.LayoutParams layLp = (CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams();
        layLp.topMargin = DensityUtils.dp2px(getApplicationContext(), 48.0f);
        // The bottom margin leaves 28.5% of the screen below the map, e.g. 570 px on a 2000 px
        // tall screen.
        layLp.bottomMargin = (int) (DensityUtils.getScreenHeight(getApplicationContext()) * 0.285);
        mapContainer.setLayoutParams(layLp);

        final SupportMapFragment supportMapFragment = new SupportMapFragment();
        // The fragment placed in the container comes from the wrapper, while getMapAsync is called
        // on the wrapper and later delivers the map to onMapReady.
        mapFragment = supportMapFragment.getSupportFragment();
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(IdRes6.map_container, mapFragment);
        ft.commit();
        supportMapFragment.getMapAsync(this);

        final ViewTreeObserver vo = mapContainer.getViewTreeObserver();
        vo.addOnGlobalLayoutListener(new ShoppingMapLayoutListener(this, mapContainer));

        recyclerView = findViewById(IdRes6.recycler_view);
        bottomLayout = findViewById(IdRes6.ll_bottom);
        searchView = findViewById(IdRes6.fl_search);
        emptyView = findViewById(IdRes6.ll_empty_view);
        emptyImage = findViewById(IdRes6.iv_empty);
        emptyTips = findViewById(IdRes6.tv_empty_tips);

        ViewGroup.LayoutParams laParam = bottomLayout.getLayoutParams();
        // Changes the existing params object in place to 80% of the screen height, e.g. 1600 px on
        // a 2000 px screen.
        laParam.height = (int) (DensityUtils.getScreenHeight(this) * 0.8);

        searchView.setOnClickListener(view -> {
            // The search screen gets the presenter's current center as strings, or nulls when
            // there is no center yet; its result comes back to onActivityResult under
            // RESULT_SEARCH_CODE.
            LatLng latLng = ((MapLocationCallback) presenter).getCenter();
            String curLat = null;
            String curLng = null;

            if (latLng != null) {
                curLat = String.valueOf(latLng.getLatitude());
                curLng = String.valueOf(latLng.getLongitude());
            }

            ShoppingAddrSearchActivity.launch(
                    this,
                    groupId,
                    curLat,
                    curLng,
                    RESULT_SEARCH_CODE
            );
            Analytics.getInstance().trackPageEvent(getAFPageName(), "event_c_search", null);
        });

        // The loading view is hidden again by updateAddressList, updateNoDate or updateError when
        // the presenter answers.
        showLoading();

        ((MapLocationCallback) presenter).onAddressSelected(groupId, selectedAddressId, useSelectedAddressId);

        // Both branches request a type 1 marker update; only the branch without access also asks
        // for permission.
        if (AppHelper.hasLocationAccess(this)) {
            // Null unless onMapReady has already run; if it hasn't, onMapReady enables the
            // location layer itself.
            if (map != null) {
                map.setMyLocationEnabled(true);
            }

            ((MapLocationCallback) presenter).onMarkerUpdate(1, null, selectedAddressId);
        } else {
            ((MapLocationCallback) presenter).onMarkerUpdate(1, null, selectedAddressId);
            requestLocationPermission();
        }
    }

    /**
     * Turns the tapped or chosen marker into the single detail marker: the previous selection
     * reverts to the small icon, this marker is removed and replaced by a new one whose icon is a
     * bitmap of the detail layout, and the camera centers on it. The marker must carry an
     * AddressListBean tag.
     */
    public final void replaceWithDetailMarker(Marker marker) {
        if (map == null) {
            return;
        }

        if (selectedMarker != null) {
            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(DrawableRes6.orders_ic_map_vm_small));
        }

        AddressListBean addressData = (AddressListBean) marker.getTag();

        // The removed marker's entry in markerMap is overwritten below by the new detail marker.
        marker.remove();

        // 将地址详情布局绘制成标记图标
        View customMarkerView = LayoutInflater.from(this).inflate(LayoutRes8.orders_layout_marker_detail, null);
        TextView markerName = customMarkerView.findViewById(IdRes6.tv_marker_name);
        TextView distanceText = customMarkerView.findViewById(IdRes6.tv_marker_distance);

        markerName.setText(addressData.getAddress());
        // The distance string is parsed as a number and shown in km from 1000 up: "2500" becomes
        // "2.50 km" and "850" becomes "850.00 m"; Locale.ENGLISH keeps the decimal point a dot.
        float distanceValue = Float.parseFloat(addressData.getDistance());
        if (distanceValue >= 1000) {
            String distanceInKm = String.format(Locale.ENGLISH, "%.2f km", distanceValue / 1000);
            distanceText.setText(distanceInKm);
        } else {
            String distanceInKm = String.format(Locale.ENGLISH, "%.2f m", distanceValue);
            distanceText.setText(distanceInKm);
        }

        // Measuring with UNSPECIFIED lets the layout take its natural size, and layout() must run
        // before the drawing cache can hold a bitmap of it.
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        customMarkerView.setDrawingCacheEnabled(true);

        // The cache is copied before caching is turned off, so the marker icon keeps its own
        // bitmap.
        final Bitmap markerBitmap = Bitmap.createBitmap(customMarkerView.getDrawingCache());
        customMarkerView.setDrawingCacheEnabled(false);

        Marker detailMarker = map.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .position(new LatLng(Double.parseDouble(addressData.getLatitude()), Double.parseDouble(addressData.getLongitude())))
        );

        detailMarker.setTag(addressData);

        markerMap.put(addressData.getAddressId(), detailMarker);

        moveCenterInCamera(detailMarker.getPosition());

        selectedMarker = detailMarker;
    }

    /**
     * Adds a small-icon marker for the address, tags it with the data and records it in markerMap.
     * It returns null when the map isn't ready; replaceWithDetailMarker then also returns before
     * using the marker.
     */
    public final Marker addAddressMarker(AddressListBean addressData) {
        if (map == null) {
            return null;
        }

        final Marker miniMarker = map.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes6.orders_ic_map_vm_small))
                .position(new LatLng(Double.parseDouble(addressData.getLatitude()), Double.parseDouble(addressData.getLongitude())))
        );

        miniMarker.setTag(addressData);
        markerMap.put(addressData.getAddressId(), miniMarker);

        return miniMarker;
    }

    /**
     * 处理定位权限请求结果
     */
    public static void handleLocationPermission(ShoppingMapAddressAct act, boolean hasPermission, boolean shouldShowRequestPermissionRationale) {
        // Granted permission may still leave location unusable, since AppHelper.hasLocationAccess
        // is checked separately, and in that case the settings dialog is offered instead.
        if (hasPermission) {
            if (AppHelper.hasLocationAccess(act)) {
                if (act.map != null) {
                    act.map.setMyLocationEnabled(true);
                }

                ((MapLocationCallback) act.presenter).onMarkerUpdate(5, null, act.selectedAddressId);
            } else {
                act.showLocationSettingsDialog();
            }
        } else {
            // Every denial resets the camera to DEFAULT_LOCATION. The dialog appears only when
            // neither the flag captured before the request nor the one reported after it was true,
            // the pattern Android shows for a permanently denied permission.
            if (shouldShowRequestPermissionRationale) {
                act.updateMapCameraToDefault();
            } else {
                act.updateMapCameraToDefault();

                if (!act.shouldShowRationale) {
                    act.showLocationSettingsDialog();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleRes(StringResources2.orders_choose_your_shipping_address);
        setActionBarBackground(ColorRes6.common_title_white_text_color);
        getActionBarView().setBottomLineShow(false);
    }

    @Override
    public void onMapReady(ExtensionMap googleMap) {
        // The outer catch covers SecurityException from any map call; the inner one lets a refused
        // location layer fall back to the default camera while the listeners stay registered.
        try {
            this.map = googleMap;
            if (map != null) {
                final UiSettings uiSettings = map.getUiSettings();

                if (uiSettings != null) {
                    uiSettings.setZoomControlsEnabled(false);
                }

                // One MapEventListener instance receives all the map events, so its fields are
                // shared between the camera callbacks.
                map.setOnMarkerClickListener(mapListener);
                map.setOnCameraIdleListener(mapListener);
                map.setOnCameraMoveListener(mapListener);
                map.setOnCameraMoveCanceledListener(mapListener);
                map.setOnCameraMoveStartedListener(mapListener);
                map.setOnMyLocationButtonClickListener(mapListener);
                try {
                    map.setMyLocationEnabled(true);
                } catch (SecurityException e) {
                    BlueLog.debug("", e);
                    updateMapCameraToDefault();
                }
            }
        } catch (SecurityException e) {
            BlueLog.debug("", e);
        }
    }

    @Override
    public void updateAddressList(int markerMoveType, List<AddressListBean> data) {
        // The loading view is hidden before the finishing check, so it clears even when the result
        // is ignored.
        hideLoading();
        if (isFinishing()) {
            return;
        }

        // The adapter is built once and wired up on the first reply; later replies only swap its
        // data.
        final List<ListItem> listData = ListItem.wrapAll(data, 0);
        if (addressAdapter == null) {
            addressAdapter = new ConfirmAddressAdapter(this, listData);
            recyclerView.setAdapter(addressAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 0.5f, ColorRes6.common_divider_color));
            // Tapping a list row ends the screen with RESULT_OK and the address text, id and
            // sub-address as extras; rows without data are ignored.
            addressAdapter.itemClickListener = (adapter, view, position) -> {
                final ListItem item = (ListItem) addressAdapter.getItem(position);
                if (item == null || item.data == null) {
                    return;
                }

                final AddressListBean addressData = (AddressListBean) item.data;
                Intent intent = new Intent();
                intent.putExtra("path_shopping_order_select_address_result_address", addressData.getAddress());
                intent.putExtra("path_shopping_order_select_address_result_address_id", addressData.getAddressId());
                intent.putExtra("path_shopping_order_select_address_result_sub_address", addressData.getSubAddress());
                setResult(RESULT_OK, intent);
                finish();
            };

        } else {
            addressAdapter.setData(listData);
            addressAdapter.notifyDataSetChanged();
        }

        // With an empty list, a selected marker is kept at the top of the adapter instead of
        // showing the empty view; the empty view shows only when nothing is selected.
        if (listData.isEmpty()) {
            if (selectedMarker != null) {
                addressAdapter.moveToTop((AddressListBean) selectedMarker.getTag());
                emptyView.setVisibility(View.GONE);
            } else {
                updateNoDate();
            }
        } else {
            emptyView.setVisibility(View.GONE);
            // New address ids get a marker, and ids already on the map only get their tag
            // refreshed, so repeated replies add no duplicate markers.
            for (AddressListBean addressData : data) {
                if (markerMap.get(addressData.getAddressId()) == null) {
                    addAddressMarker(addressData);
                } else {
                    markerMap.get(addressData.getAddressId()).setTag(addressData);
                }
            }

            // When nothing is selected yet, the first address becomes the detail marker, which
            // also moves the camera to it.
            if ((selectedMarker == null) && (data.size() > 0)) {
                final AddressListBean beginningAddressData = data.get(0);
                replaceWithDetailMarker(markerMap.get(beginningAddressData.getAddressId()));
            } else if (markerMoveType == 4) {
                final AddressListBean beginningAddressData = data.get(0);
                if (!((AddressListBean) selectedMarker.getTag()).getAddressId().equals(beginningAddressData.getAddressId())) {
                    addressAdapter.moveToTop((AddressListBean) selectedMarker.getTag());
                }
            }
        }
    }

    @Override
    public void updateNoDate() {
        hideLoading();

        emptyImage.setImageResource(DrawableRes6.common_icon_request_data_empty);
        emptyTips.setText(StringResources2.orders_location_empty_tips);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateError() {
        hideLoading();

        // The error view appears only when no markers exist yet, so a failed reload leaves the
        // current map and list in place.
        if (markerMap.size() ==  0) {
            emptyImage.setImageResource(DrawableRes6.common_icon_request_data_empty);
            emptyTips.setText(StringResources2.orders_address_request_error);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateMapCameraToDefault() {
        if (!isFinishing() && (map != null)) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 16));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reuses the address's marker if it is already on the map, or adds one, before making it
        // the detail marker, then asks for a type 3 update centered on it.
        if (requestCode == RESULT_SEARCH_CODE && data != null) {
            final AddressListBean chosenAddress = data.getParcelableExtra("addressSearch_address");
            if (chosenAddress == null) {
                return;
            }

            Marker marker = markerMap.get(chosenAddress.getAddressId());
            if (marker == null) {
                marker = addAddressMarker(chosenAddress);
            }

            replaceWithDetailMarker(marker);

            if (addressAdapter != null) {
                addressAdapter.moveToTop(chosenAddress);
            }

            final LatLng lastCenter = new LatLng(Double.parseDouble(chosenAddress.getLatitude()), Double.parseDouble(chosenAddress.getLongitude()));
            ((MapLocationCallback) presenter).onMarkerUpdate(3, lastCenter, chosenAddress.getAddressId());
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_CANCELED with an empty intent, set before super.onBackPressed finishes
        // the activity.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);

        super.onBackPressed();
    }

    @Override
    public String getAFPageName() {
        return "page_chooseaddress";
    }

    public final void showLocationSettingsDialog() {
        Analytics.getInstance().trackEvent("event_v_positionpopup", null);
        // Marks that the user may leave for system settings, so onResume can react when they come
        // back.
        pendingLocationSettings = true;
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.iconRes = DrawableRes6.orders_un_open_location;
        customDialog.setMessage(StringResources2.orders_location_permission_tips);

        customDialog.buttonHelper.setNegativeButton(StringResources2.orders_permission_later, null);
        int resId = StringResources2.orders_permission_turn_on;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Opens the system location settings; an activity that can't be started is
                    // only logged.
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    startActivityForResult(intent, RESULT_GPS_CODE);
                } catch (Exception e) {
                    BlueLog.error(getClass().getSimpleName(), e);
                }
            }
        };
        customDialog.buttonHelper.setPositiveButton(resId, onClickListener);

        // Not cancelable, so it closes only through one of its two buttons.
        customDialog.cancelable = false;
        customDialog.show();
    }

    public final void requestLocationPermission() {
        // Below API 23 permissions need no runtime request, so only the settings dialog is shown.
        if (Build.VERSION.SDK_INT < 23) {
            showLocationSettingsDialog();
        } else {
            // Read before the request because the value can differ after the user answers;
            // handleLocationPermission needs the earlier one.
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            reqEachPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe(new Observer2() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    PermissionResult permissionResult = (PermissionResult) o;
                    // Results come one per permission; only the fine-location result is acted on,
                    // and the coarse result is ignored.
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionResult.name)) {
                        handleLocationPermission(
                                ShoppingMapAddressAct.this,
                                permissionResult.granted,
                                permissionResult.shouldShowRequestPermissionRationale
                        );
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires after returning from the settings dialog path once access is available, asking for
        // a type 5 update as handleLocationPermission does.
        if (pendingLocationSettings && AppHelper.hasLocationAccess(this)) {
            pendingLocationSettings = false;
            ((MapLocationCallback) presenter).onMarkerUpdate(5, null, selectedAddressId);
        }
    }

    public class MapEventListener implements ExtensionMap.OnMarkerClickListener,
            ExtensionMap.OnCameraIdleListener,
            ExtensionMap.OnCameraMoveListener,
            ExtensionMap.OnMyLocationButtonClickListener,
            ExtensionMap.OnCameraMoveCanceledListener,
            ExtensionMap.OnCameraMoveStartedListener {

        /**
         * Reason from the latest onCameraMoveStarted, read in onCameraIdle to tell gestures from
         * programmatic moves.
         */
        public int cameraMoveReason;
        /**
         * The center of the last drag-triggered request together with the address it was made for,
         * so further drags are measured from that center while the same address stays selected.
         */
        public double lastLatitude;
        public double lastLongitude;
        public String lastAddressId = "";

        public MapEventListener() {
        }

        @Override
        public boolean onMyLocationButtonClick() {
            Analytics.getInstance().trackPageEvent(getAFPageName(), "event_c_positioning_icon", null);
            // The button asks for permission only when location access is missing.
            if (!AppHelper.hasLocationAccess(getApplicationContext())) {
                requestLocationPermission();
            }

            return false;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Only markers tagged with address data are handled; the tapped marker becomes the
            // detail marker and the presenter gets a type 2 update at its position.
            if (marker.getTag() instanceof AddressListBean) {
                final AddressListBean addressData = (AddressListBean) marker.getTag();
                LatLng center = new LatLng(Double.parseDouble(addressData.getLatitude()), Double.parseDouble(addressData.getLongitude()));
                replaceWithDetailMarker(marker);

                if (presenter != null) {
                    ((MapLocationCallback) presenter).onMarkerUpdate(2, center, addressData.getAddressId());
                }
                Analytics.getInstance().trackPageEvent(getAFPageName(), "event_c_site_selection", null);
            }

            return true;
        }

        @Override
        public void onCameraMoveCanceled() {
            BlueLog.debug("onCameraMoveCanceled");
        }

        @Override
        public void onCameraMoveStarted(int i) {
            BlueLog.debug("onCameraMoveStarted,reason=" + i);
            this.cameraMoveReason = i;
        }

        @Override
        public void onCameraMove() {

        }

        @Override
        public void onCameraIdle() {//地图停止滑动时
            BlueLog.debug("onCameraIdle,moveFromClickBtn=");
            // Reacts only when the last move started from the reason getReasonGesture returns, so
            // camera moves made by code, such as moveCenterInCamera, trigger no reload.
            boolean moveFromClickBtn = CameraMoveListenerDefaults2.getReasonGesture() == cameraMoveReason;
            if (moveFromClickBtn) {
                final LatLng cur = map.getCameraPosition().getTarget();
                LatLng original;
                final AddressListBean addressData;
                // With nothing selected, every such stop asks for a type 4 update at the new
                // center.
                if (selectedMarker == null) {
                    ((MapLocationCallback) presenter).onMarkerUpdate(4, cur, selectedAddressId);
                } else {
                    original = selectedMarker.getPosition();
                    addressData = (AddressListBean) selectedMarker.getTag();

                    // Example: dragging 600 from the selected marker triggers a request and
                    // records that center; a second drag 300 from the recorded center triggers
                    // none, even if the view is then 900 from the marker.
                    if (lastAddressId.equals(addressData.getAddressId())) {
                        original = new LatLng(lastLatitude, lastLongitude);
                    }
                    double rad = LocationHelper.distanceBetween(original.getLatitude(), original.getLongitude(), cur.getLatitude(), cur.getLongitude());
                    if (rad > 500) { // 地定点距离当前中心点大于500米
                        lastAddressId = addressData.getAddressId();
                        lastLatitude = cur.getLatitude();
                        lastLongitude = cur.getLongitude();
                        BlueLog.debug("onCameraIdle,move then request");
                        ((MapLocationCallback) presenter).onMarkerUpdate(4, cur, addressData.getAddressId());
                    }
                }
            }
        }
    }

    /**
     * Centers the camera on the given point at zoom 15 unless the map isn't ready or the activity
     * is finishing.
     */
    @Override
    public void moveCenterInCamera(LatLng center) {
        if (!isFinishing() && map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
        }
    }
}
