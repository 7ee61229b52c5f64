/*
 * Turns Huawei street view long clicks into the library's model: null goes in the first XBox slot,
 * the Huawei orientation in the second, before reaching the stored listener.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnStreetViewPanoramaLongClickListener on to the wrapped StreetViewPanorama.OnStreetViewPanoramaLongClickListener.
 */
public class StreetViewPanoramaOnStreetViewPanoramaLongClickListenerHuawei implements com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener {

	/**
	 * Final and set only here; a null listener fails at the first long click.
	 */
	public final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener listener;

	public StreetViewPanoramaOnStreetViewPanoramaLongClickListenerHuawei(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStreetViewPanoramaLongClick(com.huawei.hms.maps.model.StreetViewPanoramaOrientation orientation) {
		listener.onStreetViewPanoramaLongClick((orientation != null ? new org.norvevik.g.maps.model.StreetViewPanoramaOrientation(new org.norvevik.g.utils.XBox(null, orientation)) : null));
	}
}
