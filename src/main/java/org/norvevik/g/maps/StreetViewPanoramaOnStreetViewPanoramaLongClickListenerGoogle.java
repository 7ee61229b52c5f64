/*
 * Turns Google street view long clicks into the library's model: the Google orientation goes in
 * the first XBox slot, null in the second, before reaching the stored listener.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Google's OnStreetViewPanoramaLongClickListener on to the wrapped StreetViewPanorama.OnStreetViewPanoramaLongClickListener.
 */
public class StreetViewPanoramaOnStreetViewPanoramaLongClickListenerGoogle implements com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener {

	public final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener listener;

	public StreetViewPanoramaOnStreetViewPanoramaLongClickListenerGoogle(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStreetViewPanoramaLongClick(com.google.android.gms.maps.model.StreetViewPanoramaOrientation orientation) {
		// Same wrapping as the click adapter; a null orientation is forwarded as null.
		listener.onStreetViewPanoramaLongClick((orientation != null ? new org.norvevik.g.maps.model.StreetViewPanoramaOrientation(new org.norvevik.g.utils.XBox(orientation, null)) : null));
	}
}
