/*
 * Turns Huawei street view clicks into the library's model: null goes in the first XBox slot, the
 * Huawei orientation in the second, before reaching the stored listener.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnStreetViewPanoramaClickListener on to the wrapped StreetViewPanorama.OnStreetViewPanoramaClickListener.
 */
public class StreetViewPanoramaOnStreetViewPanoramaClickListenerHuawei implements com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener {

	/**
	 * Set once by the constructor; a null listener fails only when a click arrives.
	 */
	public final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener listener;

	public StreetViewPanoramaOnStreetViewPanoramaClickListenerHuawei(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStreetViewPanoramaClick(com.huawei.hms.maps.model.StreetViewPanoramaOrientation orientation) {
		listener.onStreetViewPanoramaClick((orientation != null ? new org.norvevik.g.maps.model.StreetViewPanoramaOrientation(new org.norvevik.g.utils.XBox(null, orientation)) : null));
	}
}
