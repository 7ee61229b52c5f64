/*
 * Turns Google street view clicks into the library's model: the Google orientation goes in the
 * first XBox slot, null in the second, before reaching the stored listener.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Google's OnStreetViewPanoramaClickListener on to the wrapped StreetViewPanorama.OnStreetViewPanoramaClickListener.
 */
public class StreetViewPanoramaOnStreetViewPanoramaClickListenerGoogle implements com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener {

	public final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener listener;

	public StreetViewPanoramaOnStreetViewPanoramaClickListenerGoogle(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStreetViewPanoramaClick(com.google.android.gms.maps.model.StreetViewPanoramaOrientation orientation) {
		// Null orientations pass as null; each other click builds a new wrapper.
		listener.onStreetViewPanoramaClick((orientation != null ? new org.norvevik.g.maps.model.StreetViewPanoramaOrientation(new org.norvevik.g.utils.XBox(orientation, null)) : null));
	}
}
