// Stand-in for the Huawei Map Kit (not served): no map engine here; it keeps the camera, markers and listeners that the app sets, and draws nothing.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

public final class HuaweiMap {

    public interface CancelableCallback {
        void onCancel();
        void onFinish();
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoContents(com.huawei.hms.maps.model.Marker marker);
        android.view.View getInfoWindow(com.huawei.hms.maps.model.Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }

    public interface OnCircleClickListener {
        void onCircleClick(com.huawei.hms.maps.model.Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(com.huawei.hms.maps.model.GroundOverlay overlay);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();
        void onIndoorLevelActivated(com.huawei.hms.maps.model.IndoorBuilding building);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(com.huawei.hms.maps.model.Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(com.huawei.hms.maps.model.Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(com.huawei.hms.maps.model.Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(com.huawei.hms.maps.model.LatLng latLng);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(com.huawei.hms.maps.model.LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(com.huawei.hms.maps.model.Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(com.huawei.hms.maps.model.Marker marker);
        void onMarkerDragEnd(com.huawei.hms.maps.model.Marker marker);
        void onMarkerDragStart(com.huawei.hms.maps.model.Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(com.huawei.hms.maps.model.Polygon polygon);
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveCanceledListener onCameraMoveCanceledListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        onCameraMoveCanceledListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    /**
     * Never called in this stub, unlike the Map Kit, which reports each camera move start with its
     * reason.
     */
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    /**
     * Never called here, unlike the Map Kit, which calls it when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    /**
     * Only stored; no location layer appears.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once and tells the idle listener, as a finished animation would. */
    public void animateCamera(CameraUpdate update) {
        // The idle listener runs inside this call, before it returns, while the Map Kit calls it
        // later, once the animation ends.
        LatLng target = update.position.target;
        float zoom = update.position.zoom < 0 ? cameraPosition.zoom : update.position.zoom;
        cameraPosition = new CameraPosition(target, zoom);
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    /**
     * Ignores the options: the returned line holds no points, width or color.
     */
    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }
}
