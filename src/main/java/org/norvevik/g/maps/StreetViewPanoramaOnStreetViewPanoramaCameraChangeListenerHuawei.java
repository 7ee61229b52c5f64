/*
 * Turns Huawei street view camera changes into the library's model: null goes in the first XBox
 * slot, the Huawei camera in the second, and the wrapped camera reaches the stored listener.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnStreetViewPanoramaCameraChangeListener on to the wrapped StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener.
 */
public class StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerHuawei implements com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener {

	public final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener;

	public StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerHuawei(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStreetViewPanoramaCameraChange(com.huawei.hms.maps.model.StreetViewPanoramaCamera camera) {
		// A null camera is forwarded as null; otherwise a new wrapper is built per event.
		listener.onStreetViewPanoramaCameraChange((camera != null ? new org.norvevik.g.maps.model.StreetViewPanoramaCamera(new org.norvevik.g.utils.XBox(null, camera)) : null));
	}
}
