/*
 * Turns Google street view camera changes into the library's model: the Google camera goes in the
 * first XBox slot, null in the second, and the wrapped camera reaches the stored listener.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Google's OnStreetViewPanoramaCameraChangeListener on to the wrapped StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener.
 */
public class StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerGoogle implements com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener {

	/**
	 * Final and set only by the constructor; a null listener fails at the first camera change.
	 */
	public final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener;

	public StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerGoogle(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStreetViewPanoramaCameraChange(com.google.android.gms.maps.model.StreetViewPanoramaCamera camera) {
		listener.onStreetViewPanoramaCameraChange((camera != null ? new org.norvevik.g.maps.model.StreetViewPanoramaCamera(new org.norvevik.g.utils.XBox(camera, null)) : null));
	}
}
