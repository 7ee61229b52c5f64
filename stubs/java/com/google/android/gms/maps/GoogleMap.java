// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): no tiles; it keeps the camera,
// markers, lines and listeners that the app sets, places them with the Web Mercator projection on the map view
// (SupportMapFragment's MapSurface, which draws the markers and lines and turns taps and drags into marker clicks and
// camera moves, and holds the my-location button, which moves the camera to the user's newest fix), and tells the camera
// listeners of each move as the map does: started, moving, idle.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface CancelableCallback {
        void onCancel();
        void onFinish();
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoContents(com.google.android.gms.maps.model.Marker marker);
        android.view.View getInfoWindow(com.google.android.gms.maps.model.Marker marker);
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
        void onCircleClick(com.google.android.gms.maps.model.Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(com.google.android.gms.maps.model.GroundOverlay overlay);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();
        void onIndoorLevelActivated(com.google.android.gms.maps.model.IndoorBuilding building);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(com.google.android.gms.maps.model.Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(com.google.android.gms.maps.model.Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(com.google.android.gms.maps.model.LatLng latLng);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(com.google.android.gms.maps.model.LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(com.google.android.gms.maps.model.Marker marker);
        void onMarkerDragEnd(com.google.android.gms.maps.model.Marker marker);
        void onMarkerDragStart(com.google.android.gms.maps.model.Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(android.location.Location location);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(com.google.android.gms.maps.model.Polygon polygon);
    }

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    /** The map view, once the fragment has made it. */
    SupportMapFragment.MapSurface view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveCanceledListener onCameraMoveCanceledListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    GoogleMap() {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        onCameraMoveCanceledListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showControls();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The camera is there at once; the listeners hear of the move on the main thread afterwards. */
    public void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** No frames in between: the same as moveCamera. */
    public void animateCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, polylines);
        polylines.add(line);
        redraw();
        return line;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        redraw();
    }

    private void move(CameraUpdate update, int reason) {
        LatLng target = update.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = fromWorld((x(b.southwest) + x(b.northeast)) / 2, (y(b.southwest) + y(b.northeast)) / 2, 1);
            int width = update.width > 0 ? update.width : view == null ? 0 : view.getWidth();
            int height = update.height > 0 ? update.height : view == null ? 0 : view.getHeight();
            if (width > 0 && height > 0) {
                double fit = Math.min(Math.max(1, width - 2 * update.padding) / Math.max(1e-12, x(b.northeast) - x(b.southwest)),
                        Math.max(1, height - 2 * update.padding) / Math.max(1e-12, y(b.southwest) - y(b.northeast)));
                zoom = (float) (Math.log(fit / tile()) / Math.log(2));
            }
        }
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        redraw();
        main.post(() -> {
            started(reason);
            moved();
            idle();
        });
    }

    /** The map view shows its my-location button while my-location and the button are enabled. */
    void showControls() {
        if (view != null) {
            view.myLocation.setVisibility(myLocationEnabled && uiSettings.myLocationButton ? View.VISIBLE : View.GONE);
        }
    }

    // ---- the map view's gestures ----

    /** A tap on the my-location button: unless its listener takes the tap, the camera goes to the newest fix that the location providers hold. */
    void locate() {
        if (onMyLocationButtonClickListener != null && onMyLocationButtonClickListener.onMyLocationButtonClick()) {
            return;
        }
        LocationManager manager = (LocationManager) view.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                fix = last;
            }
        }
        if (fix != null) {
            move(CameraUpdateFactory.newLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())), OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
    }

    /** A finger moved the map by (dx, dy) pixels; the first step of a drag starts the move. */
    void drag(float dx, float dy, boolean first) {
        if (first) {
            started(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        double w = world();
        camera = new CameraPosition(fromWorld(x(camera.target) * w - dx, y(camera.target) * w - dy, w), camera.zoom);
        redraw();
        moved();
    }

    /** The finger that dragged the map is up. */
    void dragEnd() {
        idle();
    }

    /** A tap on the map view: the topmost marker under it is clicked; unless its listener takes the click, the camera centres on it. */
    void tap(float px, float py) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (view.markerBounds(marker).contains(px, py)) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    move(CameraUpdateFactory.newLatLng(marker.getPosition()), OnCameraMoveStartedListener.REASON_API_ANIMATION);
                }
                return;
            }
        }
    }

    // ---- the projection: x and y of the world square at zoom 0 run from 0 to 1 ----

    /** Where a point stands on the map view, in pixels from its top left. */
    float[] toScreen(LatLng p) {
        double w = world();
        return new float[]{(float) (view.getWidth() / 2.0 + (x(p) - x(camera.target)) * w),
                (float) (view.getHeight() / 2.0 + (y(p) - y(camera.target)) * w)};
    }

    private double tile() {
        return 256 * (view == null ? 1 : view.getResources().getDisplayMetrics().density);
    }

    private double world() {
        return tile() * Math.pow(2, camera.zoom);
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y, double world) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world)))), x / world * 360 - 180);
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    private void started(int reason) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void moved() {
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    private void idle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
