/*
 * Wraps a boxed Google or Huawei map and forwards each call to the one chosen by
 * GlobalEnvSetting.isHms(), which is read again on every call and not stored. Arguments are
 * wrappers from this package, unwrapped to the platform type with a cast, and results come back
 * boxed in new wrappers with the Google object first and the Huawei object second. Listener
 * setters turn this package's listeners into platform listeners through the getters the nested
 * interfaces declare. Those getters either delegate to helper classes in unnamed or wrap the
 * listener in a per-platform adapter class.
 */
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.CameraPosition;
import org.norvevik.g.maps.model.Marker;
import org.norvevik.g.maps.model.MarkerOptions;
import org.norvevik.g.maps.model.Polyline;
import org.norvevik.g.maps.model.PolylineOptions;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A map that hands each call on to Google's map or, where the app runs on Huawei's services,
 * Huawei's map.
 */
public class ExtensionMap extends XObject {

    /**
     * The box must hold the map of the platform that isHms() will report; the accessors below cast
     * it and throw ClassCastException otherwise.
     */
    public ExtensionMap(XBox box) {
        super(box);
    }

    /**
     * Read on each call and not cached, so every method follows whatever GlobalEnvSetting.isHms()
     * reports at that moment.
     */
    private static boolean hms() {
        return GlobalEnvSetting.isHms();
    }

    /**
     * Casts the boxed Google object to GoogleMap; reached only from branches where isHms() was
     * false.
     */
    private com.google.android.gms.maps.GoogleMap googleMap() {
        return (com.google.android.gms.maps.GoogleMap) getGInstance();
    }

    /**
     * Counterpart for the Huawei branches; a box holding another type makes this cast throw
     * ClassCastException.
     */
    private com.huawei.hms.maps.HuaweiMap huaweiMap() {
        return (com.huawei.hms.maps.HuaweiMap) getHInstance();
    }

    /**
     * The flag goes unchanged to exactly one map, the one the current isHms() value selects.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (hms()) {
            huaweiMap().setMyLocationEnabled(enabled);
        } else {
            googleMap().setMyLocationEnabled(enabled);
        }
    }

    /**
     * update must have been made for the same platform, for example by CameraUpdateFactory under
     * the same isHms() value, or the cast of its boxed object fails.
     */
    public void animateCamera(CameraUpdate update) {
        if (hms()) {
            huaweiMap().animateCamera((com.huawei.hms.maps.CameraUpdate) update.getHInstance());
        } else {
            googleMap().animateCamera((com.google.android.gms.maps.CameraUpdate) update.getGInstance());
        }
    }

    /**
     * A null from the platform map is returned as null; otherwise the new marker is boxed in its
     * own platform's slot.
     */
    public Marker addMarker(MarkerOptions options) {
        if (hms()) {
            com.huawei.hms.maps.model.Marker m = huaweiMap().addMarker((com.huawei.hms.maps.model.MarkerOptions) options.getHInstance());
            return m == null ? null : new Marker(new XBox(null, m));
        }
        com.google.android.gms.maps.model.Marker m = googleMap().addMarker((com.google.android.gms.maps.model.MarkerOptions) options.getGInstance());
        return m == null ? null : new Marker(new XBox(m, null));
    }

    /**
     * Unlike addMarker, there is no null check, so a Polyline wrapper is returned around whatever
     * the map gives back.
     */
    public Polyline addPolyline(PolylineOptions options) {
        if (hms()) {
            return new Polyline(new XBox(null, huaweiMap().addPolyline((com.huawei.hms.maps.model.PolylineOptions) options.getHInstance())));
        }
        return new Polyline(new XBox(googleMap().addPolyline((com.google.android.gms.maps.model.PolylineOptions) options.getGInstance()), null));
    }

    /**
     * Each call makes a new UiSettings wrapper around the platform's settings object.
     */
    public UiSettings getUiSettings() {
        if (hms()) {
            return new UiSettings(new XBox(null, huaweiMap().getUiSettings()));
        }
        return new UiSettings(new XBox(googleMap().getUiSettings(), null));
    }

    /**
     * Likewise returns a new CameraPosition wrapper on every call; nothing is cached.
     */
    public CameraPosition getCameraPosition() {
        if (hms()) {
            return new CameraPosition(new XBox(null, huaweiMap().getCameraPosition()));
        }
        return new CameraPosition(new XBox(googleMap().getCameraPosition(), null));
    }

    /**
     * A null listener reaches the map as null instead of being adapted; otherwise the getter for
     * the branch's platform supplies the object the map is given.
     */
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        if (hms()) {
            huaweiMap().setOnCameraIdleListener(listener == null ? null : listener.getHInstanceOnCameraIdleListener());
        } else {
            googleMap().setOnCameraIdleListener(listener == null ? null : listener.getGInstanceOnCameraIdleListener());
        }
    }

    /**
     * Here the getters wrap the listener in an ExtensionMapOnCameraMoveCanceledListener adapter,
     * unless it is an XGettable, in which case its boxed platform listener is handed over
     * directly.
     */
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        if (hms()) {
            huaweiMap().setOnCameraMoveCanceledListener(listener == null ? null : listener.getHInstanceOnCameraMoveCanceledListener());
        } else {
            googleMap().setOnCameraMoveCanceledListener(listener == null ? null : listener.getGInstanceOnCameraMoveCanceledListener());
        }
    }

    /**
     * Same null rule; the adapted listener comes from CameraMoveListenerDefaults helpers.
     */
    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        if (hms()) {
            huaweiMap().setOnCameraMoveListener(listener == null ? null : listener.getHInstanceOnCameraMoveListener());
        } else {
            googleMap().setOnCameraMoveListener(listener == null ? null : listener.getGInstanceOnCameraMoveListener());
        }
    }

    /**
     * Same pattern; the platform listener comes from CameraMoveListenerDefaults2 helpers.
     */
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        if (hms()) {
            huaweiMap().setOnCameraMoveStartedListener(listener == null ? null : listener.getHInstanceOnCameraMoveStartedListener());
        } else {
            googleMap().setOnCameraMoveStartedListener(listener == null ? null : listener.getGInstanceOnCameraMoveStartedListener());
        }
    }

    /**
     * Only the listener is adapted here; this class never reads the boolean that onMarkerClick
     * returns.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (hms()) {
            huaweiMap().setOnMarkerClickListener(listener == null ? null : listener.getHInstanceOnMarkerClickListener());
        } else {
            googleMap().setOnMarkerClickListener(listener == null ? null : listener.getGInstanceOnMarkerClickListener());
        }
    }

    /**
     * As with marker clicks, the boolean onMyLocationButtonClick returns is not read here; the
     * helper-supplied listener is passed to the map.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        if (hms()) {
            huaweiMap().setOnMyLocationButtonClickListener(listener == null ? null : listener.getHInstanceOnMyLocationButtonClickListener());
        } else {
            googleMap().setOnMyLocationButtonClickListener(listener == null ? null : listener.getGInstanceOnMyLocationButtonClickListener());
        }
    }

    /**
     * Callback with a cancel and a finish outcome, turned into Google's or Huawei's
     * CancelableCallback by CancelableCallbackDefaults helpers in unnamed.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();

        default com.google.android.gms.maps.GoogleMap.CancelableCallback getGInstanceCancelableCallback() {
            return unnamed.CancelableCallbackDefaults.$default$getGInstanceCancelableCallback(this);
        }

        default com.huawei.hms.maps.HuaweiMap.CancelableCallback getHInstanceCancelableCallback() {
            return unnamed.CancelableCallbackDefaults.$default$getHInstanceCancelableCallback(this);
        }

        /**
         * Typed Object because the platform is chosen at run time; the caller casts the result.
         */
        default java.lang.Object getZInstanceCancelableCallback() {
            return unnamed.CancelableCallbackDefaults.$default$getZInstanceCancelableCallback(this);
        }
    }

    /**
     * Builds the views of a marker's info window; both methods receive the Marker wrapper, and the
     * getters below convert the adapter inline instead of through unnamed helpers.
     */
    public interface InfoWindowAdapter {
        android.view.View getInfoContents(org.norvevik.g.maps.model.Marker marker);

        android.view.View getInfoWindow(org.norvevik.g.maps.model.Marker marker);

        /**
         * If the adapter is already an XGettable, its boxed Google object is returned as is, so a
         * wrapped platform adapter comes back unwrapped instead of wrapped twice. Any other
         * implementation gets a new ExtensionMapInfoWindowAdapterGoogle on each call, so two calls
         * give two distinct objects.
         */
        default com.google.android.gms.maps.GoogleMap.InfoWindowAdapter getGInstanceInfoWindowAdapter() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.google.android.gms.maps.GoogleMap.InfoWindowAdapter) ((org.norvevik.g.utils.XGettable) this).getGInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapInfoWindowAdapterGoogle(this);
        }

        /**
         * Same rule for Huawei: an XGettable yields its boxed Huawei adapter, and anything else
         * gets a new ExtensionMapInfoWindowAdapterHuawei.
         */
        default com.huawei.hms.maps.HuaweiMap.InfoWindowAdapter getHInstanceInfoWindowAdapter() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.huawei.hms.maps.HuaweiMap.InfoWindowAdapter) ((org.norvevik.g.utils.XGettable) this).getHInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapInfoWindowAdapterHuawei(this);
        }

        /**
         * Chooses between the two getters by isHms() at call time, so the same adapter can produce
         * a Google or a Huawei object depending on the setting.
         */
        default java.lang.Object getZInstanceInfoWindowAdapter() {
            return org.norvevik.g.utils.GlobalEnvSetting.isHms() ? getHInstanceInfoWindowAdapter() : getGInstanceInfoWindowAdapter();
        }
    }

    /**
     * Taken by setOnCameraIdleListener; its three getters hand the conversion to
     * CameraIdleListenerKt in unnamed.
     */
    public interface OnCameraIdleListener {
        void onCameraIdle();

        default com.google.android.gms.maps.GoogleMap.OnCameraIdleListener getGInstanceOnCameraIdleListener() {
            return unnamed.CameraIdleListenerKt.$default$getGInstanceOnCameraIdleListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnCameraIdleListener getHInstanceOnCameraIdleListener() {
            return unnamed.CameraIdleListenerKt.$default$getHInstanceOnCameraIdleListener(this);
        }

        default java.lang.Object getZInstanceOnCameraIdleListener() {
            return unnamed.CameraIdleListenerKt.$default$getZInstanceOnCameraIdleListener(this);
        }
    }

    /**
     * Follows the InfoWindowAdapter pattern: an XGettable gives up its boxed platform listener,
     * and others are wrapped in ExtensionMapOnCameraMoveCanceledListenerGoogle or its Huawei
     * counterpart.
     */
    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();

        /**
         * Each call on a listener that is not an XGettable allocates a fresh adapter, so repeated
         * calls return different objects.
         */
        default com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener getGInstanceOnCameraMoveCanceledListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener) ((org.norvevik.g.utils.XGettable) this).getGInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnCameraMoveCanceledListenerGoogle(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnCameraMoveCanceledListener getHInstanceOnCameraMoveCanceledListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.huawei.hms.maps.HuaweiMap.OnCameraMoveCanceledListener) ((org.norvevik.g.utils.XGettable) this).getHInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnCameraMoveCanceledListenerHuawei(this);
        }

        /**
         * The only getter here that reads isHms(); the other two are each fixed to one platform.
         */
        default java.lang.Object getZInstanceOnCameraMoveCanceledListener() {
            return org.norvevik.g.utils.GlobalEnvSetting.isHms() ? getHInstanceOnCameraMoveCanceledListener() : getGInstanceOnCameraMoveCanceledListener();
        }
    }

    /**
     * Taken by setOnCameraMoveListener; CameraMoveListenerDefaults supplies all three platform
     * objects.
     */
    public interface OnCameraMoveListener {
        void onCameraMove();

        default com.google.android.gms.maps.GoogleMap.OnCameraMoveListener getGInstanceOnCameraMoveListener() {
            return unnamed.CameraMoveListenerDefaults.$default$getGInstanceOnCameraMoveListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnCameraMoveListener getHInstanceOnCameraMoveListener() {
            return unnamed.CameraMoveListenerDefaults.$default$getHInstanceOnCameraMoveListener(this);
        }

        default java.lang.Object getZInstanceOnCameraMoveListener() {
            return unnamed.CameraMoveListenerDefaults.$default$getZInstanceOnCameraMoveListener(this);
        }
    }

    /**
     * The reason arrives as a plain int, and the getters defer to CameraMoveListenerDefaults2.
     */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);

        default com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener getGInstanceOnCameraMoveStartedListener() {
            return unnamed.CameraMoveListenerDefaults2.getGInstanceOnCameraMoveStartedListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener getHInstanceOnCameraMoveStartedListener() {
            return unnamed.CameraMoveListenerDefaults2.getHInstanceOnCameraMoveStartedListener(this);
        }

        default java.lang.Object getZInstanceOnCameraMoveStartedListener() {
            return unnamed.CameraMoveListenerDefaults2.getZInstanceOnCameraMoveStartedListener(this);
        }
    }

    /**
     * The circle arrives as the Circle wrapper; CircleClickListenerDefaults does the adapting for
     * both platforms.
     */
    public interface OnCircleClickListener {
        void onCircleClick(org.norvevik.g.maps.model.Circle circle);

        default com.google.android.gms.maps.GoogleMap.OnCircleClickListener getGInstanceOnCircleClickListener() {
            return unnamed.CircleClickListenerDefaults.$default$getGInstanceOnCircleClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnCircleClickListener getHInstanceOnCircleClickListener() {
            return unnamed.CircleClickListenerDefaults.$default$getHInstanceOnCircleClickListener(this);
        }

        default java.lang.Object getZInstanceOnCircleClickListener() {
            return unnamed.CircleClickListenerDefaults.$default$getZInstanceOnCircleClickListener(this);
        }
    }

    /**
     * Another inline adapter: an XGettable hands back its boxed platform listener, and any other
     * implementation is wrapped in a new ExtensionMapOnGroundOverlayClickListener adapter of the
     * matching platform.
     */
    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(org.norvevik.g.maps.model.GroundOverlay overlay);

        default com.google.android.gms.maps.GoogleMap.OnGroundOverlayClickListener getGInstanceOnGroundOverlayClickListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.google.android.gms.maps.GoogleMap.OnGroundOverlayClickListener) ((org.norvevik.g.utils.XGettable) this).getGInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnGroundOverlayClickListenerGoogle(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnGroundOverlayClickListener getHInstanceOnGroundOverlayClickListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.huawei.hms.maps.HuaweiMap.OnGroundOverlayClickListener) ((org.norvevik.g.utils.XGettable) this).getHInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnGroundOverlayClickListenerHuawei(this);
        }

        default java.lang.Object getZInstanceOnGroundOverlayClickListener() {
            return org.norvevik.g.utils.GlobalEnvSetting.isHms() ? getHInstanceOnGroundOverlayClickListener() : getGInstanceOnGroundOverlayClickListener();
        }
    }

    /**
     * Has two callbacks, one with no argument and one with the IndoorBuilding wrapper, so each
     * adapter object built below stands for both methods at once.
     */
    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(org.norvevik.g.maps.model.IndoorBuilding building);

        default com.google.android.gms.maps.GoogleMap.OnIndoorStateChangeListener getGInstanceOnIndoorStateChangeListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.google.android.gms.maps.GoogleMap.OnIndoorStateChangeListener) ((org.norvevik.g.utils.XGettable) this).getGInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnIndoorStateChangeListenerGoogle(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnIndoorStateChangeListener getHInstanceOnIndoorStateChangeListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.huawei.hms.maps.HuaweiMap.OnIndoorStateChangeListener) ((org.norvevik.g.utils.XGettable) this).getHInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnIndoorStateChangeListenerHuawei(this);
        }

        /**
         * For a listener that is an XGettable, this returns one of its two boxed objects, chosen
         * by isHms().
         */
        default java.lang.Object getZInstanceOnIndoorStateChangeListener() {
            return org.norvevik.g.utils.GlobalEnvSetting.isHms() ? getHInstanceOnIndoorStateChangeListener() : getGInstanceOnIndoorStateChangeListener();
        }
    }

    /**
     * The clicked marker comes as the Marker wrapper; OnInfoWindowClickListenerDefaultsKt supplies
     * the platform listeners.
     */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(org.norvevik.g.maps.model.Marker marker);

        default com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener getGInstanceOnInfoWindowClickListener() {
            return unnamed.OnInfoWindowClickListenerDefaultsKt.$default$getGInstanceOnInfoWindowClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnInfoWindowClickListener getHInstanceOnInfoWindowClickListener() {
            return unnamed.OnInfoWindowClickListenerDefaultsKt.$default$getHInstanceOnInfoWindowClickListener(this);
        }

        default java.lang.Object getZInstanceOnInfoWindowClickListener() {
            return unnamed.OnInfoWindowClickListenerDefaultsKt.$default$getZInstanceOnInfoWindowClickListener(this);
        }
    }

    /**
     * Adapted through InfoWindowCloseListenerDefaults, with the closed window's marker passed as
     * the Marker wrapper.
     */
    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(org.norvevik.g.maps.model.Marker marker);

        default com.google.android.gms.maps.GoogleMap.OnInfoWindowCloseListener getGInstanceOnInfoWindowCloseListener() {
            return unnamed.InfoWindowCloseListenerDefaults.$default$getGInstanceOnInfoWindowCloseListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnInfoWindowCloseListener getHInstanceOnInfoWindowCloseListener() {
            return unnamed.InfoWindowCloseListenerDefaults.$default$getHInstanceOnInfoWindowCloseListener(this);
        }

        default java.lang.Object getZInstanceOnInfoWindowCloseListener() {
            return unnamed.InfoWindowCloseListenerDefaults.$default$getZInstanceOnInfoWindowCloseListener(this);
        }
    }

    /**
     * Long clicks on an info window are adapted through ExtensionMapInfoWindowLongClickListenerKt
     * helpers.
     */
    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(org.norvevik.g.maps.model.Marker marker);

        default com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener getGInstanceOnInfoWindowLongClickListener() {
            return unnamed.ExtensionMapInfoWindowLongClickListenerKt.$default$getGInstanceOnInfoWindowLongClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnInfoWindowLongClickListener getHInstanceOnInfoWindowLongClickListener() {
            return unnamed.ExtensionMapInfoWindowLongClickListenerKt.$default$getHInstanceOnInfoWindowLongClickListener(this);
        }

        default java.lang.Object getZInstanceOnInfoWindowLongClickListener() {
            return unnamed.ExtensionMapInfoWindowLongClickListenerKt.$default$getZInstanceOnInfoWindowLongClickListener(this);
        }
    }

    /**
     * Receives the LatLng wrapper; adaptation follows the XGettable-or-wrap rule, with
     * ExtensionMapOnMapClickListenerGoogle and its Huawei counterpart.
     */
    public interface OnMapClickListener {
        void onMapClick(org.norvevik.g.maps.model.LatLng latLng);

        default com.google.android.gms.maps.GoogleMap.OnMapClickListener getGInstanceOnMapClickListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.google.android.gms.maps.GoogleMap.OnMapClickListener) ((org.norvevik.g.utils.XGettable) this).getGInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnMapClickListenerGoogle(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnMapClickListener getHInstanceOnMapClickListener() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.huawei.hms.maps.HuaweiMap.OnMapClickListener) ((org.norvevik.g.utils.XGettable) this).getHInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnMapClickListenerHuawei(this);
        }

        default java.lang.Object getZInstanceOnMapClickListener() {
            return org.norvevik.g.utils.GlobalEnvSetting.isHms() ? getHInstanceOnMapClickListener() : getGInstanceOnMapClickListener();
        }
    }

    /**
     * Takes no arguments; an XGettable callback returns its boxed object, and any other is wrapped
     * in ExtensionMapOnMapLoadedCallbackGoogle or its Huawei counterpart.
     */
    public interface OnMapLoadedCallback {
        void onMapLoaded();

        default com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback getGInstanceOnMapLoadedCallback() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback) ((org.norvevik.g.utils.XGettable) this).getGInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnMapLoadedCallbackGoogle(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnMapLoadedCallback getHInstanceOnMapLoadedCallback() {
            if (this instanceof org.norvevik.g.utils.XGettable) {
                return (com.huawei.hms.maps.HuaweiMap.OnMapLoadedCallback) ((org.norvevik.g.utils.XGettable) this).getHInstance();
            }
            return new org.norvevik.g.maps.ExtensionMapOnMapLoadedCallbackHuawei(this);
        }

        default java.lang.Object getZInstanceOnMapLoadedCallback() {
            return org.norvevik.g.utils.GlobalEnvSetting.isHms() ? getHInstanceOnMapLoadedCallback() : getGInstanceOnMapLoadedCallback();
        }
    }

    /**
     * Like map clicks it receives the LatLng wrapper, but here MapLongClickDefaults does the
     * adapting.
     */
    public interface OnMapLongClickListener {
        void onMapLongClick(org.norvevik.g.maps.model.LatLng latLng);

        default com.google.android.gms.maps.GoogleMap.OnMapLongClickListener getGInstanceOnMapLongClickListener() {
            return unnamed.MapLongClickDefaults.getGInstanceOnMapLongClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnMapLongClickListener getHInstanceOnMapLongClickListener() {
            return unnamed.MapLongClickDefaults.getHInstanceOnMapLongClickListener(this);
        }

        default java.lang.Object getZInstanceOnMapLongClickListener() {
            return unnamed.MapLongClickDefaults.getZInstanceOnMapLongClickListener(this);
        }
    }

    /**
     * Returns a boolean, as OnMyLocationButtonClickListener does; the getters defer to
     * OnMarkerClickListenerDefaultsKt.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(org.norvevik.g.maps.model.Marker marker);

        default com.google.android.gms.maps.GoogleMap.OnMarkerClickListener getGInstanceOnMarkerClickListener() {
            return unnamed.OnMarkerClickListenerDefaultsKt.$default$getGInstanceOnMarkerClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener getHInstanceOnMarkerClickListener() {
            return unnamed.OnMarkerClickListenerDefaultsKt.$default$getHInstanceOnMarkerClickListener(this);
        }

        default java.lang.Object getZInstanceOnMarkerClickListener() {
            return unnamed.OnMarkerClickListenerDefaultsKt.$default$getZInstanceOnMarkerClickListener(this);
        }
    }

    /**
     * Three drag callbacks share one listener, each receiving the Marker wrapper;
     * OnMarkerDragListenerDefaults supplies the platform objects.
     */
    public interface OnMarkerDragListener {
        void onMarkerDrag(org.norvevik.g.maps.model.Marker marker);

        void onMarkerDragEnd(org.norvevik.g.maps.model.Marker marker);

        void onMarkerDragStart(org.norvevik.g.maps.model.Marker marker);

        default com.google.android.gms.maps.GoogleMap.OnMarkerDragListener getGInstanceOnMarkerDragListener() {
            return unnamed.OnMarkerDragListenerDefaults.$default$getGInstanceOnMarkerDragListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnMarkerDragListener getHInstanceOnMarkerDragListener() {
            return unnamed.OnMarkerDragListenerDefaults.$default$getHInstanceOnMarkerDragListener(this);
        }

        default java.lang.Object getZInstanceOnMarkerDragListener() {
            return unnamed.OnMarkerDragListenerDefaults.$default$getZInstanceOnMarkerDragListener(this);
        }
    }

    /**
     * The boolean result is produced by the implementation; MyLocationButtonDefaults builds the
     * platform listeners.
     */
    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();

        default com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener getGInstanceOnMyLocationButtonClickListener() {
            return unnamed.MyLocationButtonDefaults.$default$getGInstanceOnMyLocationButtonClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnMyLocationButtonClickListener getHInstanceOnMyLocationButtonClickListener() {
            return unnamed.MyLocationButtonDefaults.$default$getHInstanceOnMyLocationButtonClickListener(this);
        }

        default java.lang.Object getZInstanceOnMyLocationButtonClickListener() {
            return unnamed.MyLocationButtonDefaults.$default$getZInstanceOnMyLocationButtonClickListener(this);
        }
    }

    /**
     * The location is Android's own Location, not a wrapper, and the Huawei getter is typed Object
     * because no Huawei listener type is named for it.
     */
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(android.location.Location location);

        default com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener getGInstanceOnMyLocationChangeListener() {
            return unnamed.MyLocationListenerDefaults.$default$getGInstanceOnMyLocationChangeListener(this);
        }

        default java.lang.Object getHInstanceOnMyLocationChangeListener() {
            return unnamed.MyLocationListenerDefaults.$default$getHInstanceOnMyLocationChangeListener(this);
        }

        default java.lang.Object getZInstanceOnMyLocationChangeListener() {
            return unnamed.MyLocationListenerDefaults.$default$getZInstanceOnMyLocationChangeListener(this);
        }
    }

    /**
     * PolygonClickListenerKt supplies all three objects; the polygon is passed as the Polygon
     * wrapper.
     */
    public interface OnPolygonClickListener {
        void onPolygonClick(org.norvevik.g.maps.model.Polygon polygon);

        default com.google.android.gms.maps.GoogleMap.OnPolygonClickListener getGInstanceOnPolygonClickListener() {
            return unnamed.PolygonClickListenerKt.getGInstanceOnPolygonClickListener(this);
        }

        default com.huawei.hms.maps.HuaweiMap.OnPolygonClickListener getHInstanceOnPolygonClickListener() {
            return unnamed.PolygonClickListenerKt.getHInstanceOnPolygonClickListener(this);
        }

        default java.lang.Object getZInstanceOnPolygonClickListener() {
            return unnamed.PolygonClickListenerKt.getZInstanceOnPolygonClickListener(this);
        }
    }
}
